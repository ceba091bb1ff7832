/*
 * Walks from Start through StatusSelection into StatusListActivity as a user would, with each
 * screen built by Screens.next from the intent the previous one started. After each language click
 * it reads back the static selected category and checks the list rows against the matching
 * StatusCategories array.
 */
package status.lovestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static status.lovestatus.Screens.awaitDatabase;
import static status.lovestatus.Screens.next;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking a language lists its subcategories; the native banner is rendered once loaded. */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    @Test
    public void eachLanguageListsItsOwnSubcategories() throws Exception {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        start.findViewById(R.id.start).performClick();
        // The click shows the loaded interstitial, and StatusSelection is started only once idling
        // has run the ad's posted displayed and dismissed callbacks, so next would find no intent
        // without this step.
        Screens.idle();
        StatusSelection selection = next(start, StatusSelection.class);

        // next has already idled, which ran the posted onAdLoaded, so the container should now
        // hold exactly one child.
        ViewGroup banner = (ViewGroup) selection.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, banner.getChildCount());
        assertNotNull("the ad unit is rendered", banner.getChildAt(0).findViewById(R.id.native_ad_title));

        // Both clicks come from the same selection screen, and next consumes each started intent,
        // so the second call sees only the Marathi one.
        selection.findViewById(R.id.hindi).performClick();
        assertEquals(1, StatusCategories.selectedCategory);
        assertListed(next(selection, StatusListActivity.class), StatusCategories.hindiCategories);

        selection.findViewById(R.id.marathi).performClick();
        assertEquals(4, StatusCategories.selectedCategory);
        assertListed(next(selection, StatusListActivity.class), StatusCategories.marathiCategories);
    }

    private static void assertListed(StatusListActivity list, String[] names) throws Exception {
        ListView rows = (ListView) list.findViewById(R.id.lView);
        assertEquals(names.length, rows.getAdapter().getCount());
        // Only the first and last rows are compared, so a one-item array checks index 0 twice.
        for (int i : new int[] {0, names.length - 1}) {
            TextView row = (TextView) rows.getAdapter().getView(i, null, rows);
            assertEquals(names[i], row.getText().toString());
        }
        awaitDatabase(list);
    }
}
