/*
 * Holds shared icon drawables in static fields so the search screen can swap and compare them.
 * Every field starts null, so loadIcons must run with a Context before SearchScreen uses any of
 * them. SearchScreen's touch listeners compare drawables with equals against these same instances,
 * so the objects placed on the search box must be the ones loaded here.
 */
package sk.bellelio.android.cfn.ui.screen;

import android.content.Context;
import android.graphics.drawable.Drawable;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.util.f.DrawableVisibility;

public class IconDrawables {
    public static Drawable monoDelete;
    public static Drawable flatasticDelete;
    public static Drawable flatasticSearch;
    public static Drawable flatasticCancel;
    public static Drawable faqIcon;
    public static Drawable successIcon;
    public static Drawable warningIcon;
    public static Drawable alertIcon;
    public static Drawable buildingIcon;
    public static Drawable userIcon;
    public static Drawable searchWhiteIcon;

    /**
     * Loads all eleven drawables: the first eight are passed to DrawableVisibility.hide and the
     * last three to show. Calling it again replaces every instance, so drawables already set on a
     * view no longer match the fields.
     */
    public static void loadIcons(Context context) {
        // load drawables
        monoDelete = context.getResources().getDrawable(R.drawable.customicon_design_mono_delete);
        DrawableVisibility.hide(monoDelete);

        flatasticDelete = context.getResources().getDrawable(R.drawable.customicon_design_flatastic_delete);
        DrawableVisibility.hide(flatasticDelete);

        flatasticSearch = context.getResources().getDrawable(R.drawable.customicon_design_flatastic_search);
        DrawableVisibility.hide(flatasticSearch);

        flatasticCancel = context.getResources().getDrawable(R.drawable.customicon_design_flatastic_cancel);
        DrawableVisibility.hide(flatasticCancel);

        faqIcon = context.getResources().getDrawable(R.drawable.customicon_design_pretty_office_simple_faq);
        DrawableVisibility.hide(faqIcon);

        successIcon = context.getResources().getDrawable(R.drawable.customicon_design_pretty_office_simple_success);
        DrawableVisibility.hide(successIcon);

        warningIcon = context.getResources().getDrawable(R.drawable.customicon_design_pretty_office_simple_warning);
        DrawableVisibility.hide(warningIcon);

        alertIcon = context.getResources().getDrawable(R.drawable.customicon_design_flatastic_alert_mini);
        DrawableVisibility.hide(alertIcon);

        buildingIcon = context.getResources().getDrawable(R.drawable.customicon_design_mono_company_building);
        DrawableVisibility.show(buildingIcon);

        userIcon = context.getResources().getDrawable(R.drawable.customicon_design_mono_user);
        DrawableVisibility.show(userIcon);

        searchWhiteIcon = context.getResources().getDrawable(R.drawable.customicon_design_mono_search_white);
        DrawableVisibility.show(searchWhiteIcon);


    }
}
