/*
 * Keeps one reusable CustomToastView for each kind of toast in static fields and hands it out. A
 * new view is built whenever the caller's Context does not equal the one the cached view was built
 * with. Each getter builds its view with a fixed icon. showSignalToast keeps a single view, sets
 * either the signal tower or the alert icon on every call and then refreshes the image.
 * CustomToastView inflates the custom layout, finds its image and text views, and wraps the layout
 * in a vertically centred Toast; the show methods set the text and duration on it and display it.
 */
package sk.bellelio.android.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import sk.bellelio.android.res.ResourceIds;
import sk.bellelio.android.util.f.LayoutUtil;

/**
 * Displays customized Toast.
 */
public abstract class CustomToast {

    /**
     * Each cached view holds its Context until a call with a different Context replaces it.
     */
    private static CustomToastView alertToast;
    private static CustomToastView cancelToast;
    private static CustomToastView globeToast;
    private static CustomToastView paperPlaneToast;
    private static CustomToastView signalToast;

    public static CustomToastView getAlertToast(Context context) {
        // Passing another Context, such as a new Activity instance, builds a fresh view bound to
        // that Context.
        if (alertToast == null || !alertToast.context.equals(context)) {
            alertToast = new CustomToastView(context, ResourceIds.IconIds.customicon_design_flatastic_alert);
        }

        return alertToast;
    }

    public static CustomToastView getCancelToast(Context context) {
        if (cancelToast == null || !cancelToast.context.equals(context)) {
            cancelToast = new CustomToastView(context, ResourceIds.IconIds.customicon_design_flatastic_cancel_big);
        }

        return cancelToast;
    }

    public static CustomToastView getGlobeToast(Context context) {
        if (globeToast == null || !globeToast.context.equals(context)) {
            globeToast = new CustomToastView(context, ResourceIds.IconIds.customicon_design_flatastic_globe);
        }
        return globeToast;
    }

    public static CustomToastView getPaperPlaneToast(Context context) {
        if (paperPlaneToast == null || !paperPlaneToast.context.equals(context)) {
            paperPlaneToast = new CustomToastView(context, ResourceIds.IconIds.customicon_design_pretty_office_simple_paper_plane);
        }
        return paperPlaneToast;
    }

    public static CustomToastView showSignalToast(Context context, boolean connected) {
        if (signalToast == null || !signalToast.context.equals(context)) {
            // Built with no icon here; the code below always sets and applies one before
            // returning.
            signalToast = new CustomToastView(context);
        }

        if (connected) {
            signalToast.setIconResId(ResourceIds.IconIds.customicon_design_pretty_office_simple_signal_tower);
        } else {
            signalToast.setIconResId(ResourceIds.IconIds.customicon_design_flatastic_alert);
        }

        // Needed because setIconResId only stores the id, and the image changes only when
        // refreshIcon applies it.
        signalToast.refreshIcon();

        return signalToast;
    }

    /**
     * Custom toast with an icon and a text.
     */
    public static class CustomToastView {

        private Context context;
        private Toast toast;
        private int iconResId;

        /* components */
        private ImageView imageView;
        private TextView textView;

        /**
         * Leaves iconResId at 0 and does not touch the image; the two-argument constructor or
         * setIconResId plus refreshIcon set the icon.
         */
        public CustomToastView(Context context) {
            this.context = context;

            View customView = LayoutUtil.inflate(this.context, ResourceIds.ToastResources.toast_custom);
            this.imageView = customView.findViewById(ResourceIds.ToastViewIds.customToast_image);
            this.textView = customView.findViewById(ResourceIds.ToastViewIds.customToast_text);

            this.toast = new Toast(this.context);
            // Centred vertically with zero x and y offsets.
            this.toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            this.toast.setView(customView);

        }

        public CustomToastView(Context context, int iconResId) {
            this(context);
            this.iconResId = iconResId;
            this.imageView.setImageResource(this.iconResId);
        }

        public void refreshIcon() {
            this.imageView.setImageResource(this.iconResId);
        }

        /**
         * Each show method reuses the same Toast and only changes its duration and text before
         * show.
         */
        public void showLabeled(String label, String data) {
            this.toast.setDuration(Toast.LENGTH_SHORT);
            // Example: label "Found" and data "abc" show as Found 'abc'; a null data shows as
            // Found 'null'.
            this.textView.setText(label + " '" + data + "'");
            this.toast.show();
        }

        public void showShort(final int stringResId) {
            this.toast.setDuration(Toast.LENGTH_SHORT);
            this.textView.setText(stringResId);
            this.toast.show();
        }

        public void showLong(final int stringResId) {
            this.toast.setDuration(Toast.LENGTH_LONG);
            this.textView.setText(stringResId);
            this.toast.show();
        }

        /**
         * Does not update the ImageView; refreshIcon must follow for the change to appear.
         */
        public void setIconResId(int iconResId) {
            this.iconResId = iconResId;
        }
    }

}
