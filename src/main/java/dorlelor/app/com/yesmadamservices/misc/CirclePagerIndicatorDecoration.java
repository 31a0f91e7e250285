package dorlelor.app.com.yesmadamservices.misc;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Row of page dots under a horizontal banner carousel. It reserves a strip of
 * setOffsetFromRecycyler() dp under the items and draws one dot per banner there, the current one
 * in the primary colour. With setInfinite(true, count) the adapter is an endless one
 * (EndlessAdapter), so the dot count comes from `count` and positions wrap around it. With full
 * width items the current dot follows the swipe; otherwise the item nearest the centre is the
 * current one.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    private static final float DOT_DIAMETER_DP = 6;
    private static final float DOT_GAP_DP = 6;

    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean infinite;
    private ItemCount itemCount;
    private boolean fullWidthItem = true;
    private Integer inactiveColor;
    private int offsetFromRecyclerDp = 16;

    /**
     * `count` gives the real number of banners each time the dots are drawn, so it follows later
     * changes of the list.
     */
    public void setInfinite(boolean infinite, ItemCount count) {
        this.infinite = infinite;
        this.itemCount = count;
    }

    public void setFullWidthItem(boolean fullWidthItem) {
        this.fullWidthItem = fullWidthItem;
    }

    public void setInactiveColor(int color) {
        this.inactiveColor = color;
    }

    /**
     * Height in dp of the strip under the items in which the dots are drawn.
     */
    public void setOffsetFromRecycyler(int offsetDp) {
        this.offsetFromRecyclerDp = offsetDp;
    }

    private int getCount(RecyclerView parent) {
        if (infinite && itemCount != null) return itemCount.get();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = (int) (offsetFromRecyclerDp * density);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int count = getCount(parent);
        if (count <= 1 || !(parent.getLayoutManager() instanceof LinearLayoutManager)) return;

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int active = RecyclerView.NO_POSITION;
        float progress = 0;
        if (fullWidthItem) {
            active = layoutManager.findFirstVisibleItemPosition();
            View activeChild = active == RecyclerView.NO_POSITION ? null : layoutManager.findViewByPosition(active);
            if (activeChild != null && activeChild.getWidth() > 0) {
                progress = -activeChild.getLeft() / (float) activeChild.getWidth();
            }
        } else {
            float center = parent.getWidth() / 2f;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
                if (distance < best) {
                    best = distance;
                    active = parent.getChildAdapterPosition(child);
                }
            }
        }
        if (active == RecyclerView.NO_POSITION) return;
        if (progress >= 0.5f) active++;
        active = active % count;

        float diameter = DOT_DIAMETER_DP * density;
        float gap = DOT_GAP_DP * density;
        float totalWidth = count * diameter + (count - 1) * gap;
        float startX = (parent.getWidth() - totalWidth) / 2f + diameter / 2f;
        float y = parent.getHeight() - offsetFromRecyclerDp * density / 2f;

        int activeColor = ContextCompat.getColor(parent.getContext(), R.color.colorPrimary);
        int otherColor = inactiveColor != null ? inactiveColor : ContextCompat.getColor(parent.getContext(), R.color.grey_light);
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? activeColor : otherColor);
            c.drawCircle(startX + i * (diameter + gap), y, diameter / 2f, paint);
        }
    }

    /**
     * Real number of items behind an endless adapter.
     */
    public interface ItemCount {
        int get();
    }
}
