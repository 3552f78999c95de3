/*
 * Hides or shows drawables by setting both alpha (0 or 255) and the visible flag, one at a time or
 * for a varargs list; the false second argument asks not to restart animations.
 */
package sk.bellelio.android.util.f;

import android.graphics.drawable.Drawable;

public class DrawableVisibility {

    public static void hide( Drawable draw ) {
        draw.setAlpha( 0 );
        draw.setVisible( false, false );
    }

    public static void hideAll( Drawable ...drawables ) {
        for( Drawable d : drawables ) {
            hide( d );
        }
    }

    public static void show( Drawable draw ) {
        draw.setAlpha( 255 );
        draw.setVisible( true, false );
    }

    public static void showAll( Drawable ...drawables ) {
        for( Drawable d : drawables ) {
            show( d );
        }
    }

}
