/*
 * getItemOffsets reserves a strip the size of the divider's intrinsic height (or width) after each
 * item that is not last. onDraw then paints the divider into that same strip. Both methods ask
 * isLast, so space is reserved exactly where a divider is drawn. The divider is the theme's
 * listDivider, read once; when the theme has none, nothing is reserved or drawn.
 */
package dorlelor.app.com.yesmadamservices.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Like RecyclerView's DividerItemDecoration, but draws the theme's list divider only between
 * items: nothing after the last one. orientation is DividerItemDecoration.VERTICAL (dividers under
 * rows) or HORIZONTAL (dividers right of columns).
 */
public class MiddleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;
    /**
     * A scratch rectangle that onDraw refills for each child.
     */
    private final Rect mBounds = new Rect();

    public MiddleDividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        // The TypedArray is released once the drawable has been taken from it.
        a.recycle();
        mOrientation = orientation;
    }

    /**
     * A view counts as last when there is no adapter or the view has no adapter position. With 5
     * items, positions 0 to 3 get a divider and position 4 does not.
     */
    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || isLast(view, parent)) {
            // The offset is zeroed explicitly so the last item and views without a position
            // reserve no space.
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The layout manager is needed for the decorated bounds below.
        if (mDivider == null || parent.getLayoutManager() == null) return;
        c.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            // The bounds include the offsets from getItemOffsets, so their bottom or right edge is
            // the outer edge of the reserved strip.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == RecyclerView.VERTICAL) {
                // Adding the translation keeps the divider with its item while the item is
                // animating.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                // With bounds bottom 200 and a divider height of 2, the divider covers 198 to 200,
                // inside the reserved strip.
                int top = bottom - mDivider.getIntrinsicHeight();
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = mBounds.right + Math.round(child.getTranslationX());
                int left = right - mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
        c.restore();
    }
}
