/*
 * Stand-in for the support library's activity base class that FullViewStatus extends under this
 * short name, which no package registry serves. FullViewStatus calls only Activity's members.
 */
package android.support.v4.app;

import android.app.Activity;

public class f extends Activity {
}
