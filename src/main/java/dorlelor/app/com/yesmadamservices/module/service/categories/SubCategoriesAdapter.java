/*
 * A RecyclerView adapter that shows sub-categories from a list it asks its Callback for on every
 * call, so the count and the items always match the caller's current list. Each row binds an image
 * and a title. Only the image is clickable, and a tap is forwarded with the item at the holder's
 * current binding position.
 */
package dorlelor.app.com.yesmadamservices.module.service.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.Holder> {

    public interface Callback {
        List<SubCategory> getSubCategories();

        void onClickSubCategory(SubCategory subCategory);
    }

    private final Callback mCallback;

    public SubCategoriesAdapter(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public int getItemCount() {
        // Read live from the callback, so a notify after the caller changes its list is enough to
        // refresh.
        return mCallback.getSubCategories().size();
    }

    @Override
    public void onBindViewHolder(Holder h, int p) {
        SubCategory item = mCallback.getSubCategories().get(p);
        Utility.setImage(item.getHttppath(), h.vImage, false, true);
        h.vTitle.setText(item.getSubCat());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup p, int t) {
        return new Holder(LayoutInflater.from(p.getContext()).inflate(R.layout.row_category_detail_sub_category, p, false));
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView vImage;
        private final TextView vTitle;

        public Holder(View v) {
            super(v);
            vImage = v.findViewById(R.id.image);
            vTitle = v.findViewById(R.id.title);
            // Only the image gets the listener, so tapping the title does nothing.
            vImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Utility.disableDoubleClick(v);
            if (v == vImage) {
                try {
                    // After the item is removed the position can be NO_POSITION (-1), or it can
                    // point past a list that has shrunk. get then throws
                    // IndexOutOfBoundsException, and the tap is ignored.
                    mCallback.onClickSubCategory(mCallback.getSubCategories().get(getBindingAdapterPosition()));
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }
    }
}
