/*
 * Stand-in for the support library's dialog fragment, on the framework's DialogFragment, which
 * gives what its subclass calls (onCreateDialog, getActivity, dismiss, getResources).
 */
package android.support.v4.app;

public class DialogFragment extends android.app.DialogFragment {
}
