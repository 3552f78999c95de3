/*
 * Stand-in for the support library's activity base. The framework activity already gives what
 * its subclass calls (action bar and fragment manager).
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
