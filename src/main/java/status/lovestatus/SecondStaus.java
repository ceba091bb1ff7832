/*
 * Lists every status for the chosen category and subcategory. The rows are loaded into the static
 * statusItems, which FullViewStatus then reads for display and navigation. Tapping a row stores
 * its index in StatusCategories.statusPosition and opens FullViewStatus. Back returns to the
 * subcategory list.
 */
package status.lovestatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondStaus extends Activity {
    ListView statusListView;
    List<HashMap<String, String>> adapterData = new ArrayList<>();
    StatusDatabase dbHelper;
    private AdView adView;
    /**
     * Static so FullViewStatus can read the same list. Each onCreate replaces it for values 1 to 6
     * of selectedCategory.
     */
    public static ArrayList<Status> statusItems = new ArrayList<>();

    public class StatusAdapter extends SimpleAdapter {
        public StatusAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        /**
         * The row text is set again from statusItems at the same position, and the slide animation
         * restarts every time a row is bound, including recycled rows during scrolling.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);
            Animation animation = AnimationUtils.loadAnimation(SecondStaus.this, R.anim.slide_right);
            ((TextView) v.findViewById(R.id.tv_liststatus)).setText(SecondStaus.statusItems.get(position).getText());
            v.startAnimation(animation);
            return v;
        }
    }

    /**
     * Rebuilds the map list from scratch, one map per status under the key "status", then sets a
     * new adapter. statusListView must be found before this is called.
     */
    private void populateAdapter() {
        this.adapterData.clear();
        for (int i = 0; i < statusItems.size(); i++) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("status", statusItems.get(i).getText());
            this.adapterData.add(hashMap);
        }
        this.statusListView.setAdapter(new StatusAdapter(getBaseContext(), this.adapterData, R.layout.mylist, new String[]{"status"}, new int[]{R.id.tv_liststatus}));
    }

    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), StatusListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_main);
        adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_90);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        this.statusListView = (ListView) findViewById(R.id.lv_status);
        this.dbHelper = new StatusDatabase(this);
        // subcategoryNumber holds the 1-based subcategory number set by StatusListActivity. If
        // selectedCategory is outside 1 to 6, statusItems keeps whatever list it held before.
        if (StatusCategories.selectedCategory == 1) {
            statusItems = this.dbHelper.getHindiStatuses(StatusCategories.subcategoryNumber);
        }
        if (StatusCategories.selectedCategory == 2) {
            statusItems = this.dbHelper.getGujaratiStatuses(StatusCategories.subcategoryNumber);
        }
        if (StatusCategories.selectedCategory == 3) {
            statusItems = this.dbHelper.getEnglishStatuses(StatusCategories.subcategoryNumber);
        }
        if (StatusCategories.selectedCategory == 4) {
            statusItems = this.dbHelper.getMarathiStatuses(StatusCategories.subcategoryNumber);
        }
        if (StatusCategories.selectedCategory == 5) {
            statusItems = this.dbHelper.getBanglaStatuses(StatusCategories.subcategoryNumber);
        }
        if (StatusCategories.selectedCategory == 6) {
            statusItems = this.dbHelper.getTamilStatuses(StatusCategories.subcategoryNumber);
        }

        populateAdapter();
        this.statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The position is stored in the static field because FullViewStatus reads
            // statusPosition to pick its first status. The "position" extra is not read by
            // FullViewStatus.
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(SecondStaus.this.getApplicationContext(), FullViewStatus.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                StatusCategories.statusPosition = position;
                intent.putExtra("position", position);
                SecondStaus.this.startActivity(intent);
            }
        });
    }

    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
