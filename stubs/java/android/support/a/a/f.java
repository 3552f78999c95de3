/*
 * Stand-in for the support library's dialog fragment, under the name the app uses, on the
 * framework's DialogFragment: c(Bundle) builds the dialog, h() is the activity, a() dismisses and
 * i() gives the resources.
 */
package android.support.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.res.Resources;
import android.os.Bundle;

public class f extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return c(savedInstanceState);
    }

    public Dialog c(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public Activity h() {
        return getActivity();
    }

    public void a() {
        dismiss();
    }

    public Resources i() {
        return getResources();
    }
}
