/*
 * Shows a long toast through one shared instance whose Context is replaced on every withContext
 * call. withContext must therefore come before show, or show uses whichever Context was stored
 * last.
 */
package sk.bellelio.android.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows plain long toasts.
 */
public final class SimpleToast {

    private static SimpleToast instance = new SimpleToast();
    private Context context;

    private SimpleToast() {
    }

    public static SimpleToast withContext(Context context) {
        instance.context = context;
        return instance;
    }

    public void show(String message) {
        Toast.makeText(this.context,
                message,
                Toast.LENGTH_LONG)
                .show();
    }

}
