/*
 * Stand-in for the support library's up navigation: it starts the parent activity that the
 * manifest declares for the given activity, above it in a cleared task, and finishes the given one.
 * The library hands on to Activity.navigateUpTo, which does nothing under Robolectric.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public final class NavUtils {

    private NavUtils() {
    }

    public static void navigateUpFromSameTask(Activity activity) {
        Intent up = activity.getParentActivityIntent();
        up.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(up);
        activity.finish();
    }
}
