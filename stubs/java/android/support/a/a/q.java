/*
 * Stand-in for the support library's up navigation, under the name the app uses: it goes up to
 * the parent activity that the manifest declares for the given activity.
 */
package android.support.a.a;

import android.app.Activity;
import android.content.Intent;

public final class q {

    private q() {
    }

    public static void a(Activity activity) {
        Intent up = activity.getParentActivityIntent();
        up.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(up);
        activity.finish();
    }
}
