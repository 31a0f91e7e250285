package dorlelor.app.com.yesmadamservices.misc.ItemDecorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Uniform gaps of `space` dp between list items. By default the list is vertical and the gap goes
 * above every item but the first; horizontal() puts it left of every item but the first instead,
 * and applySpaceOnStart() gives the first item the gap too. applyAsGrid() spaces grid cells
 * evenly: half the gap on every side of each cell, so neighbouring cells are a full gap apart.
 * The setters return the decoration for chaining.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int spaceDp;
    private boolean horizontal;
    private boolean grid;
    private boolean spaceOnStart;

    public SpacesItemDecoration(int space) {
        this.spaceDp = space;
    }

    public SpacesItemDecoration horizontal() {
        horizontal = true;
        return this;
    }

    public SpacesItemDecoration applyAsGrid() {
        grid = true;
        return this;
    }

    public SpacesItemDecoration applySpaceOnStart() {
        spaceOnStart = true;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = Math.round(spaceDp * view.getResources().getDisplayMetrics().density);
        if (grid) {
            int half = space / 2;
            outRect.set(half, half, half, half);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int gap = position > 0 || spaceOnStart ? space : 0;
        if (horizontal) {
            outRect.set(gap, 0, 0, 0);
        } else {
            outRect.set(0, gap, 0, 0);
        }
    }
}
