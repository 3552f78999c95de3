/*
 * Detects taps on one compound drawable of a TextView and hands the drawable to a callback.
 * onTouch picks the drawable by side and ignores all but ACTION_DOWN. It then asks the subclass's
 * isTouchInArea whether the point lies within the drawable's strip widened by a threshold. The
 * nested classes supply that test for the right and left sides.
 */
package sk.bellelio.android.util.f.a;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DrawableTouchListener implements View.OnTouchListener {

    /** Compound drawable position, in the order of TextView.getCompoundDrawables() **/
    public static enum DrawableSide {
        LEFT, TOP, RIGHT, BOTTOM;
    };

    /**
     * Pixels by which the hit area extends past the drawable on each side; 10 when the
     * two-argument constructor is used.
     */
    private final int threshold;
    private TextView textView;
    private DrawableSide drawableSide;

    public DrawableTouchListener(
        final TextView   textView
      , DrawableSide     drawableSide)
    {
        this( textView, drawableSide, 10 );
    }

    public DrawableTouchListener(
        final TextView   textView
      , DrawableSide     drawableSide
      , int              fuzziness)
    {
        this.threshold = fuzziness;
        this.textView = textView;
        this.drawableSide = drawableSide;
    }

    @Override
    public boolean onTouch( View v, MotionEvent event ) {

        Drawable[] array = textView.getCompoundDrawables();
        Drawable draw = null;
        boolean result = false;

        // The enum order matches getCompoundDrawables, so ordinal() indexes it directly; for
        // example, RIGHT is 2.
        if( ( array != null ) && ( array.length == 4 )) {
            draw = array[ drawableSide.ordinal() ];
        }

        // Only the press counts; every other action returns false without calling the callback.
        if( event.getAction() != MotionEvent.ACTION_DOWN ) {
            return false;
        }

        if(( draw != null ) && draw.isVisible() ) {

            if( isTouchInArea(
                (int)event.getX(), (int)event.getY(), v, draw.getBounds(), threshold)
            ) {
                // The callback's return value becomes onTouch's result, so returning true consumes
                // the press.
                result = onDrawableTouched( draw );
            }
        }

        return result;
    }

    protected abstract boolean isTouchInArea(
        int x
      , int y
      , View v
      , Rect bounds
      , int threshold
    );

    public abstract boolean onDrawableTouched( Drawable drawable );

    public static abstract class RightDrawableTouchListener extends DrawableTouchListener {

        public RightDrawableTouchListener( final TextView   textView ) {
            super( textView, DrawableSide.RIGHT );
        }

        @Override
        protected boolean isTouchInArea(
            int x
          , int y
          , View v
          , Rect bounds
          , int threshold
        ) {

            // For a view 300 wide with right padding 20, a drawable 40 wide and threshold 10, x
            // must lie in 230..290. Vertically, the whole padded height plus the threshold counts.
            return x >= ( v.getWidth() - v.getPaddingRight() - bounds.width() - threshold ) &&
                x <= ( v.getWidth() - v.getPaddingRight() + threshold ) &&
                y >= ( v.getPaddingTop() - threshold ) &&
                y <= ( v.getHeight() - v.getPaddingBottom() + threshold );
        }
    }

    public static abstract class LeftDrawableTouchListener extends DrawableTouchListener {

        public LeftDrawableTouchListener( final TextView   textView ) {
            super( textView, DrawableSide.LEFT );
        }

        @Override
        protected boolean isTouchInArea(
            int x
          , int y
          , View v
          , Rect bounds
          , int threshold
        ) {

            // With left padding 20, a drawable 40 wide and threshold 10, x must lie in 10..70,
            // measured from the view's left edge.
            return x >= ( v.getPaddingLeft() - threshold ) &&
                x <= ( v.getPaddingLeft() + bounds.width() + threshold ) &&
                y >= ( v.getPaddingTop() - threshold ) &&
                y <= ( v.getHeight() - v.getPaddingBottom() + threshold );
        }

    }
}
