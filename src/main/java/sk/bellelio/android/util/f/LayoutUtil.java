package sk.bellelio.android.util.f;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutUtil {

    /**
     * Inflates the layout without a parent; the caller attaches or hands on the returned view.
     */
    public static View inflate( Context ctx, int layoutResId ) {
        return LayoutInflater.from( ctx ).inflate( layoutResId, null );
    }

    /**
     * Shows the layout as the activity's content. A content tree already shown is kept, so views
     * bound from it stay on screen.
     */
    public static void setupLayout( Activity activity, int layoutResId ) {
        final ViewGroup content = activity.findViewById( android.R.id.content );

        if( content.getChildCount() == 0 ) {
            activity.setContentView( layoutResId );
        }
    }
}
