/*
 * Fixed integer ids for the custom toast layout, its child views and several drawables, in nested
 * constant holders. CustomToast passes them to layout inflation, findViewById and
 * setImageResource.
 */
package sk.bellelio.android.res;

public final class ResourceIds {

    public static final class ToastResources {
        /**
         * The layout that CustomToastView inflates; the two view ids below are looked up inside
         * it.
         */
        public static final int toast_custom = 0x7f030022;
    }

    public static final class ToastViewIds {
        public static final int toast_custom_layout = 0x7f0d005a;
        /**
         * If an id matches no view in that layout, findViewById returns null, and the next
         * setImageResource or setText call throws.
         */
        public static final int customToast_image = 0x7f0d005b;
        public static final int customToast_text = 0x7f0d005c;
    }

    public static final class IconIds {

        public static final int ic_launcher = 0x7f02008f;
        public static final int ic_action_search = 0x7f02008e;
        public static final int gradient_grey = 0x7f02008b;
        public static final int rounded_grey = 0x7f02009a;

        public static final int customicon_design_flatastic_globe = 0x7f020073;
        public static final int customicon_design_flatastic_alert = 0x7f020069;
        public static final int customicon_design_flatastic_cancel_big = 0x7f02006c;
        public static final int customicon_design_pretty_office_simple_paper_plane = 0x7f020087;
        public static final int customicon_design_pretty_office_simple_signal_tower = 0x7f020088;
        public static final int customicon_design_flatastic_delete1 = 0x7f020071;

    }

}
