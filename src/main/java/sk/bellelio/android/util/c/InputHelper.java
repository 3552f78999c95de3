/*
 * Supplies input filters for text fields and a way to dismiss the soft keyboard. The two character
 * filters reject a whole inserted chunk if any character in it is not allowed, while the length
 * filter caps the total field length. hideKeyboard needs a window token, which it takes from the
 * focused view.
 */
package sk.bellelio.android.util.c;

import android.app.Activity;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import b.b.Logger;
import b.b.LoggerFactory;

public abstract class InputHelper {

    private static final Logger log = LoggerFactory.getLogger( InputHelper.class.getSimpleName() );


    /**
     * Returning an empty string discards the whole range start..end, so pasting "ab!" inserts
     * nothing rather than "ab"; returning null keeps the source unchanged.
     */
    public static InputFilter alphanumericFilter = new InputFilter() {

        @Override
        public CharSequence filter(
            CharSequence source
          , int start
          , int end
          , Spanned dest
          , int dstart
          , int dend )
        {

            for (int i = start; i < end; i++) {
                if( !Character.isLetterOrDigit( source.charAt( i ) )) {
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * Works like the plain filter but also accepts space, hyphen, slash and dot; the first other
     * character is logged and the whole insertion is dropped.
     */
    public static InputFilter alphanumericSymbolFilter = new InputFilter() {

        @Override
        public CharSequence filter(
            CharSequence source
          , int start
          , int end
          , Spanned dest
          , int dstart
          , int dend )
        {

            for (int i = start; i < end; i++) {
                if( !Character.isLetterOrDigit( source.charAt( i ) )
                    && source.charAt( i ) != ' '
                    && source.charAt( i ) != '-'
                    && source.charAt( i ) != '/'
                    && source.charAt( i ) != '.' )
                {
                    log.error( "ignoring: '{}'", Character.valueOf( source.charAt( i ) ));
                    return "";
                }
            }

            return null;
        }
    };

    /**
     * Wraps the platform length filter, which truncates input so the field holds at most maxlength
     * characters.
     */
    public static InputFilter lengthLimit( int maxlength ) {
        return new InputFilter.LengthFilter(  maxlength );
    }

    /**
     * Hide soft keyboard from current activity.
     */
    public static void hideKeyboard( Activity activity) {

        InputMethodManager mgr =
            (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE
        );

        // workaround - currentfocus could be null, so a fresh view supplies the window token
        View focusedView = activity.getCurrentFocus();

        if( focusedView == null) {
            focusedView = new View( activity );
        }

        mgr.hideSoftInputFromWindow(
            focusedView.getWindowToken()
          , 0
        );
    }
}
