/*
 * Drives the status screens from a StatusSelection built on its own: a language button opens the
 * subcategory list, a row there opens SecondStaus, and a status row opens FullViewStatus. The
 * helpers wait wherever the app copies in the background or posts to the main looper. The tests
 * then check the database copy, the listed texts, stepping and wrapping between statuses, sharing,
 * copying, and the tap on which the interstitial shows.
 */
package status.lovestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static status.lovestatus.Screens.awaitDatabase;
import static status.lovestatus.Screens.idle;
import static status.lovestatus.Screens.interstitial;
import static status.lovestatus.Screens.next;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The database, the status list, and reading, sharing and copying a status. */
@RunWith(RobolectricTestRunner.class)
public class StatusTest {

    private final StatusSelection selection = Robolectric.buildActivity(StatusSelection.class).setup().get();

    /**
     * Waiting for the copy here keeps later queries and row taps from running against the smaller
     * empty database it replaces.
     */
    private StatusListActivity openLanguage(int language) throws Exception {
        selection.findViewById(language).performClick();
        StatusListActivity list = next(selection, StatusListActivity.class);
        awaitDatabase(list);
        return list;
    }

    /**
     * performItemClick fires the list's item click for that position, and next then requires the
     * started screen to be of the given type.
     */
    private static <T extends Activity> T tapRow(Activity screen, int list, int row, Class<T> type) {
        shadowOf((ListView) screen.findViewById(list)).performItemClick(row);
        return next(screen, type);
    }

    private static List<String> listed(SecondStaus statuses) {
        ListView rows = (ListView) statuses.findViewById(R.id.lv_status);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            texts.add(((TextView) rows.getAdapter().getView(i, null, rows)).getText().toString());
        }
        return texts;
    }

    private static String shown(FullViewStatus full) {
        return ((TextView) full.findViewById(R.id.txtStatus)).getText().toString();
    }

    @Test
    public void databaseIsCopiedTheFirstTimeOnly() throws Exception {
        StatusListActivity list = openLanguage(R.id.english);
        StatusDatabase database = new StatusDatabase(list);
        assertEquals(3, database.getEnglishStatuses(1).size());

        SQLiteDatabase db = database.getWritableDatabase();
        // Three rows exist for cat_id 1 before the delete, so a count of 0 afterwards shows that
        // prepareDatabase left the existing file in place.
        db.delete("english_status", "cat_id = ?", new String[] {"1"});
        db.close();
        database.prepareDatabase();
        assertEquals("a second copy would bring the rows back", 0, database.getEnglishStatuses(1).size());
    }

    @Test
    public void subcategoryListsItsLanguagesStatuses() throws Exception {
        // Row 1 of the Gujarati list and row 2 of the Marathi list each show only that language's
        // texts, in the order given.
        SecondStaus love = tapRow(openLanguage(R.id.gujarati), R.id.lView, 1, SecondStaus.class);
        assertEquals(Arrays.asList("Love is a feeling worth sharing. (પ્રેમ)", "Today is all about love. (પ્રેમ)"),
                listed(love));

        SecondStaus sad = tapRow(openLanguage(R.id.marathi), R.id.lView, 2, SecondStaus.class);
        assertEquals(Arrays.asList("Sad is a feeling worth sharing. (दु: खी)", "Today is all about sad. (दु: खी)",
                "A little sad goes a long way. (दु: खी)"), listed(sad));

        // Back finishes SecondStaus and also starts StatusListActivity, which next requires.
        sad.onBackPressed();
        assertTrue(sad.isFinishing());
        next(sad, StatusListActivity.class);
    }

    /**
     * Row 0 of the English list leads to three statuses, at rows 0 to 2: "Attitude is a feeling…",
     * "Today is all about…", then "A little attitude…".
     */
    private FullViewStatus openAttitude(int row) throws Exception {
        SecondStaus attitude = tapRow(openLanguage(R.id.english), R.id.lView, 0, SecondStaus.class);
        return tapRow(attitude, R.id.lv_status, row, FullViewStatus.class);
    }

    @Test
    public void previousAndNextStepWrapAndShowTheInterstitial() throws Exception {
        FullViewStatus full = openAttitude(2);
        assertEquals("A little attitude goes a long way.", shown(full));
        // From index 2, next wraps to 0, previous wraps back to 2, and a second previous lands on
        // 1.
        full.findViewById(R.id.btn_next).performClick();
        assertEquals("Attitude is a feeling worth sharing.", shown(full));
        full.findViewById(R.id.btn_previous).performClick();
        assertEquals("A little attitude goes a long way.", shown(full));
        full.findViewById(R.id.btn_previous).performClick();
        assertEquals("Today is all about attitude.", shown(full));

        // Previous has been tapped twice and next once above, so 6 - 2 gives four more previous
        // taps with the ad on the fourth, and 7 - 1 gives six more next taps.
        assertInterstitialOnTap(full, R.id.btn_previous, 6 - 2);
        assertInterstitialOnTap(full, R.id.btn_next, 7 - 1);

        full.onBackPressed();
        assertTrue(full.isFinishing());
        next(full, SecondStaus.class);
    }

    /** Taps until the ad is due: it shows on the last tap only, and is loaded again once dismissed. */
    private static void assertInterstitialOnTap(FullViewStatus full, int button, int taps) throws Exception {
        InterstitialAd ad = interstitial(full);
        // With taps 4, the loop clicks for i = 1 to 3, and each click must leave the ad loaded;
        // the fourth click follows.
        for (int i = 1; i < taps; i++) {
            full.findViewById(button).performClick();
            assertTrue(ad.isAdLoaded());
        }
        full.findViewById(button).performClick();
        assertFalse("shown", ad.isAdLoaded());
        // Only loadAd sets loaded to true, so it reads true here only if the dismissed callback
        // run by idling calls loadAd.
        idle();
        assertTrue("loaded again", ad.isAdLoaded());
    }

    @Test
    public void shareSendsStoreLinkAndStatus() throws Exception {
        FullViewStatus full = openAttitude(1);
        full.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, whose text is the store link, a
        // newline, then row 1's status.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=status.lovestatus\nToday is all about attitude.",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsStatusOnClipboard() throws Exception {
        FullViewStatus full = openAttitude(0);
        full.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) full.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Attitude is a feeling worth sharing.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Status copied successfully", ShadowToast.getTextOfLatestToast());
        // No idle has run, so the ad's posted callbacks have not fired, and show() alone has
        // already cleared loaded.
        assertFalse("the interstitial is shown", interstitial(full).isAdLoaded());
    }
}
