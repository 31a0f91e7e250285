package dorlelor.app.com.yesmadamservices.misc;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the banner carousels that wrap around: with two or more items the list reports
 * Integer.MAX_VALUE rows and row n shows item n % size, so scrolling (and AutoScroll) can go on
 * forward without an end. A single item, or none, is shown as it is. Subclasses supply the items,
 * create the holders and bind one item; click handlers map a row back to its item with
 * getActualPosition.
 */
public abstract class EndlessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every call, so the carousel always shows the current list.
     */
    public abstract List<?> getItems();

    protected abstract void onBind(RecyclerView.ViewHolder holder, Object item);

    private int getRealCount() {
        List<?> items = getItems();
        return items == null ? 0 : items.size();
    }

    /**
     * Index in getItems() of the given adapter position.
     */
    public int getActualPosition(int position) {
        int count = getRealCount();
        return count == 0 ? position : position % count;
    }

    @Override
    public int getItemCount() {
        int count = getRealCount();
        return count > 1 ? Integer.MAX_VALUE : count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBind(holder, getItems().get(getActualPosition(position)));
    }
}
