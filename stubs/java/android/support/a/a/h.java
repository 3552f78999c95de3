/*
 * Stand-in for the support library's activity base, under the name the app uses. The framework
 * activity already gives what its subclass calls (action bar and fragment manager).
 */
package android.support.a.a;

import android.app.Activity;

public class h extends Activity {
}
