package sk.bellelio.android.util.f.a;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

/**
 * Sends a touch to every registered listener on ACTION_DOWN and reports their combined answer
 * later, on ACTION_UP. That answer sits in a static field, so every dispatcher instance shares it.
 */
public class TouchDispatcher extends TouchListenerRegistry
    implements View.OnTouchListener
{


    private static boolean consumed = false;



    @Override
    protected void dispatch( Object ...args ) {

        final View       view = ( View )        args[0];
        final MotionEvent me = ( MotionEvent ) args[ 1 ];
        boolean          result = false;

        for( Map.Entry<String, Object> entry : listeners.entrySet() ) {
            // Each stored value must be a View.OnTouchListener or the cast throws. The |= operator
            // does not short-circuit, so each listener sees the event even after one has consumed
            // it.
            result |=  ( ( View.OnTouchListener )entry.getValue() ).onTouch( view, me );
        }

        consumed = result;
    }

    @Override
    public boolean onTouch(
        View        v
      , MotionEvent motionEvent
    ) {

        boolean result = false;

        switch( motionEvent.getAction() ) {
            case MotionEvent.ACTION_DOWN:
                dispatch( v, motionEvent );
                break;

            case MotionEvent.ACTION_UP:
                result = consumed;
                break;

            // Moves are always reported as handled.
            case MotionEvent.ACTION_MOVE:
                result = true;
                break;
        }

        return result;
    }
}
