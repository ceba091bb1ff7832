package status.lovestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;

import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;

/** Moves through the screens as the app joins them: each screen is built from the intent the last one started. */
final class Screens {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    static InterstitialAd interstitial(Activity screen) throws Exception {
        Field field = screen.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(screen);
    }

    /** Waits for StatusListActivity's background copy of the asset: the empty database it replaces is smaller. */
    static void awaitDatabase(Activity screen) throws Exception {
        File file = screen.getDatabasePath("wpdb5.sqlite");
        long size = screen.getAssets().open("wpdb5.sqlite").available();
        for (int i = 0; i < 3000 && file.length() < size; i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("database copied", file.length() >= size);
    }
}
