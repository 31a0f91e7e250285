/*
 * Lists category images from a Callback-owned list and marks the selected category with a stroke
 * view. The item count and each bind read the callback's list when they run, so the list must not
 * be null. After a category's selected flag changes, the owner of the list has to notify the
 * adapter before the stroke is redrawn. A tap on a category image passes that Category back to the
 * Callback.
 */
package dorlelor.app.com.yesmadamservices.module.service.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.home_old.categories.Category;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.Holder> {
    private final Callback mCallback;

    public CategoriesAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        // The count follows the size of the list at the moment RecyclerView asks for it.
        return mCallback.getCategories().size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        final Category category = mCallback.getCategories().get(i);

        Utility.setImage(category.getImage(), holder.vImage);

        // Both branches set the visibility because holders are recycled. Without the else, a row
        // that once showed a selected category would keep its stroke.
        if (category.isSelected()) {
            holder.vStroke.setVisibility(View.VISIBLE);
        } else {
            holder.vStroke.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_categories_category, parent, false));
    }

    public interface Callback {
        List<Category> getCategories();

        void onClickCategory(Category category);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AppCompatImageView vImage;
        private final View vStroke;

        public Holder(View itemView) {
            super(itemView);
            vStroke = itemView.findViewById(R.id.vStroke);
            // The stroke starts hidden until onBindViewHolder decides from isSelected.
            vStroke.setVisibility(View.GONE);
            vImage = itemView.findViewById(R.id.image);
            vImage.setOnClickListener(Holder.this);
        }

        @Override
        public void onClick(View v) {
            Utility.disableDoubleClick(v);
            if (v == vImage) {
                int position = getBindingAdapterPosition();
                // getBindingAdapterPosition returns NO_POSITION (-1) when the item was removed or
                // the layout is pending. Such clicks are dropped instead of calling get(-1).
                if (position != RecyclerView.NO_POSITION) {
                    mCallback.onClickCategory(mCallback.getCategories().get(position));
                }
            }
        }
    }
}
