/*
 * Covers Start's entry button with and without a loaded interstitial, the store links on Start and
 * MoreAdd, and MoreAdd's exit dialog, reached by pressing back on Start. Started intents are read
 * from the Robolectric shadow, which hands out each one once, so every check drains the intent it
 * looks at.
 */
package status.lovestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static status.lovestatus.Screens.idle;
import static status.lovestatus.Screens.interstitial;
import static status.lovestatus.Screens.next;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Entering from Start, the promotion links, and leaving through MoreAdd. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own freshly set-up
     * Start.
     */
    private final Start start = Robolectric.buildActivity(Start.class).setup().get();

    @Test
    public void startOpensSelectionThroughLoadedInterstitialElseDirectly() throws Exception {
        InterstitialAd ad = interstitial(start);
        assertTrue(ad.isAdLoaded());

        start.findViewById(R.id.start).performClick();
        assertFalse("the ad is shown", ad.isAdLoaded());
        assertNull("nothing opens before the ad is dismissed", shadowOf(start).peekNextStartedActivity());
        // Idling runs the displayed and dismissed callbacks that show() posted, and
        // StatusSelection has been started after that.
        idle();
        next(start, StatusSelection.class);

        // No idle comes before next here, so this passes only if the click starts StatusSelection
        // straight away instead of showing the ad again.
        start.findViewById(R.id.start).performClick();
        next(start, StatusSelection.class);
    }

    @Test
    public void eachLinkOpensItsStoreListingAndOtherViewsNothing() {
        MoreAdd moreAdd = Robolectric.buildActivity(MoreAdd.class).setup().get();
        assertStoreLink(start, R.id.ad1, "example.apps.app10");
        assertStoreLink(start, R.id.ad10, "example.apps.app11");
        assertStoreLink(moreAdd, R.id.m1, "example.apps.app01");
        assertStoreLink(moreAdd, R.id.m9, "example.apps.app09");

        // ne1 and me1 are passed to onClick directly, and the store-link checks above already
        // drained their own intents, so null here means these two views start nothing.
        start.onClick(start.findViewById(R.id.ne1));
        moreAdd.onClick(moreAdd.findViewById(R.id.me1));
        assertNull(shadowOf(start).getNextStartedActivity());
        assertNull(shadowOf(moreAdd).getNextStartedActivity());
    }

    private static void assertStoreLink(Activity screen, int link, String app) {
        screen.findViewById(link).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + app, intent.getDataString());
        // Masking requires only these three flags and lets the intent carry others.
        int flags = Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NO_HISTORY;
        assertEquals(flags, intent.getFlags() & flags);
    }

    @Test
    public void backLeadsToMoreAddWhichAsksBeforeExiting() {
        start.onBackPressed();
        MoreAdd yes = next(start, MoreAdd.class);
        answerExit(yes, DialogInterface.BUTTON_POSITIVE);
        Intent home = shadowOf(yes).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Here the whole flag set is compared, so any extra flag fails.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertTrue(yes.isFinishing());

        // The same Start takes a second back press and must again start a MoreAdd; this one is
        // answered no, which starts nothing but still finishes it.
        start.onBackPressed();
        MoreAdd no = next(start, MoreAdd.class);
        answerExit(no, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(no).getNextStartedActivity());
        assertTrue(no.isFinishing());
    }

    private static void answerExit(MoreAdd moreAdd, int answer) {
        moreAdd.onBackPressed();
        // The dialog is the latest one Robolectric recorded, shown by the back press above, and
        // the idle after the click lets posted work finish before the caller checks intents.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Exit This App?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(answer).performClick();
        idle();
    }
}
