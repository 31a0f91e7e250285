/*
 * Lists filter categories as checkbox rows and tracks which ones are ticked. The selection lives
 * in each FilterCategory's selected flag: the row's checkbox listener writes it, onBindViewHolder
 * reads it back into the checkbox, and getSelectedCategories collects the names of the ticked
 * ones. After each tick change, the optional Callback is told whether at least one category is
 * selected.
 */
package dorlelor.app.com.yesmadamservices.module.service.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;

public class FilterCategoriesAdapter extends RecyclerView.Adapter<FilterCategoriesAdapter.HolderCategories> {

    private final ArrayList<FilterCategory> categories = new ArrayList<>();
    @Nullable
    private final Callback callback;


    public FilterCategoriesAdapter(@Nullable Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Walks the list in display order, so with categories A, B and C where only B is ticked it
     * returns {"B"}. Names are returned as stored, not upper-cased as they are shown.
     */
    public String[] getSelectedCategories() {
        ArrayList<String> selectedCategories = new ArrayList<>();

        for (FilterCategory cat : categories) {
            if (cat.isSelected()) selectedCategories.add(cat.getName());
        }

        return selectedCategories.toArray(new String[selectedCategories.size()]);
    }


    /**
     * Clears every selected flag and rebinds all rows so the checkboxes untick. The callback is
     * not invoked here.
     */
    public void reset() {

        for (int i = 0; i < categories.size(); i++)
            categories.get(i).setSelected(false);

        notifyDataSetChanged();
    }
    /**
     * Replaces the list with the given categories, ignoring null. It then reports no selection to
     * the callback, whatever flags the new items carry.
     */
    public void update(List<FilterCategory> categories) {
        if (categories == null) return;
        this.categories.clear();
        this.categories.addAll(categories);

        if (this.callback != null) callback.onSelection(false);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(HolderCategories holder, int position) {

        FilterCategory category = categories.get(position);

        holder.vCategoryName.setText(category.getName().toUpperCase());
        holder.vCategoryCheckbox.setChecked(category.isSelected());
    }

    @Override
    public HolderCategories onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_filter_categories, parent, false);
        return new HolderCategories(view);
    }

    @Override
    public void onViewRecycled(HolderCategories holder) {
        super.onViewRecycled(holder);
    }

    public class HolderCategories extends RecyclerView.ViewHolder {
        private final CheckBox vCategoryCheckbox;
        private final TextView vCategoryName;

        public HolderCategories(View itemView) {
            super(itemView);
            vCategoryCheckbox = (CheckBox)itemView.findViewById(R.id.vCategoryCheckbox);
            vCategoryName = (TextView) itemView.findViewById(R.id.vCategoryName);

            // Ticking writes the new state into the category at this holder's current adapter
            // position. It then rescans the whole list to report whether any category is still
            // selected.
            vCategoryCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    categories.get(getBindingAdapterPosition()).setSelected(b);

                    if(getSelectedCategories().length<=0){
                        if (callback != null) callback.onSelection(false);

                    }else {
                        if (callback != null) callback.onSelection(true);
                    }
                }
            });

            // Tapping anywhere on the row clicks the checkbox, which toggles it and so runs the
            // listener above.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vCategoryCheckbox.performClick();
                }
            });
        }
    }

    public interface Callback {
        void onSelection(boolean hasSelection);
    }
}
