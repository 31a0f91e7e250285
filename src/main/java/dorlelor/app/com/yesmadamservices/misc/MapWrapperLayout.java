package dorlelor.app.com.yesmadamservices.misc;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout put around the map view by CustomMapFragment, because the map swallows touch events.
 * It passes every touch on its way to the map to the OnDragListener, which reads a lifted finger
 * (ACTION_UP) as the end of a drag.
 */
public class MapWrapperLayout extends FrameLayout {

    private OnDragListener mOnDragListener;

    public MapWrapperLayout(Context context) {
        super(context);
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        mOnDragListener = onDragListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mOnDragListener != null) {
            mOnDragListener.onDrag(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnDragListener {
        void onDrag(MotionEvent motionEvent);
    }
}
