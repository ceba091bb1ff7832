/*
 * Shows the subcategory names for the chosen language in a list and starts database preparation
 * off the main thread. Tapping a row records its 0-based index and its 1-based number in
 * StatusCategories, then opens SecondStaus. SecondStaus passes that number to its database
 * queries.
 */
package status.lovestatus;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.IOException;

public class StatusListActivity extends Activity
{

    String[] statusNames;
    ListView listView;
    private AdView adView;

    /**
     * The database is closed in the finally block whether prepareDatabase succeeds or throws. An
     * IOException is only printed, so the screen continues either way.
     */
    public void initDatabase()
    {
        StatusDatabase statusDatabase = new StatusDatabase(this);
        try
        {
            statusDatabase.prepareDatabase();
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            statusDatabase.close();
        }
    }

    public class StatusNameAdapter extends ArrayAdapter<String>
    {
        private final Activity activity;
        private final String[] names;

        public StatusNameAdapter(Activity activity, String[] names)
        {
            super(activity, R.layout.custom, names);
            this.activity = activity;
            this.names = names;

        }

        /**
         * A new row is inflated on every call instead of reusing view, and the slide animation
         * runs each time a row is bound.
         */
        public View getView(int position, View view, ViewGroup viewGroup)
        {
            view = activity.getLayoutInflater().inflate(R.layout.custom, null, true);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_left);
            ((TextView) view.findViewById(R.id.txtCustom)).setText(this.names[position]);
            view.startAnimation(animation);
            return view;
        }
    }

    private class LoadStatusTask extends AsyncTask<String, Void, String>
    {
        private LoadStatusTask() {}
        protected void onPreExecute() {}

        protected String doInBackground(String... params)
        {
            return loadInBackground(params);
        }

        protected void onPostExecute(String s)
        {
            handleResult(s);
        }

        /**
         * Always returns null, so handleResult receives null.
         */
        protected String loadInBackground(String... params)
        {
            return null;
        }

        /**
         * The argument is not read. A plain thread runs initDatabase, so database preparation
         * happens after the task completes and still off the main thread.
         */
        protected void handleResult(String result)
        {
            Thread t = new Thread() {
                public void run()
                {
                    synchronized (this) {
                    }
                    StatusListActivity.this.initDatabase();
                }
            };
            t.start();
        }
    }

    public void onBackPressed()
    {
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // The task is not awaited; the list is built while database preparation may still be
        // running.
        new LoadStatusTask().execute(new String[0]);
        listView = (ListView) findViewById(R.id.lView);
        // Value 4 selects marathiCategories. Values outside 1 to 6 leave statusNames null when
        // the adapter is built.
        if (StatusCategories.selectedCategory == 1) {
            statusNames = StatusCategories.hindiCategories;
        }
        if (StatusCategories.selectedCategory == 2) {
            statusNames = StatusCategories.gujaratiCategories;
        }
        if (StatusCategories.selectedCategory == 3) {
            statusNames = StatusCategories.englishCategories;
        }
        if (StatusCategories.selectedCategory == 4) {
            statusNames = StatusCategories.marathiCategories;
        }
        if (StatusCategories.selectedCategory == 5) {
            statusNames = StatusCategories.banglaCategories;
        }
        if (StatusCategories.selectedCategory == 6) {
            statusNames = StatusCategories.tamilCategories;
        }
        StatusNameAdapter nameAdapter = new StatusNameAdapter(this, this.statusNames);
        listView.setAdapter(nameAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // For example, tapping the third row gives subcategoryIndex 2 and
                // subcategoryNumber 3, and 3 is the value SecondStaus passes to the database
                // queries.
                StatusCategories.subcategoryIndex = position;
                Intent intent = new Intent(StatusListActivity.this, SecondStaus.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                StatusCategories.subcategoryNumber = position + 1;
                intent.putExtra("position", position);
                StatusListActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }
}
