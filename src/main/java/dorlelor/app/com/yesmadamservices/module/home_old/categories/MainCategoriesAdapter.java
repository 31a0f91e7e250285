/*
 * Shows main categories as rows with an HTML-rendered title and an image, and reports row taps to
 * a Callback. update swaps in a new list and redraws everything. getItemViewType marks the single
 * trailing item of an odd-length list as type 0. The holder turns a tap back into the list entry
 * at its current adapter position.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.categories;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.home_old.MainCategoryApi;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class MainCategoriesAdapter extends RecyclerView.Adapter<MainCategoriesAdapter.CategoryHolder> {

    private final Callback callback;
    /**
     * update stores the caller's list reference itself, so later changes the caller makes to that
     * list reach the adapter without a notify call.
     */
    private List<MainCategoryApi.MainCategory> categories = new ArrayList<>();

    public MainCategoriesAdapter(Callback callback) {
        this.callback = callback;
    }

    /**
     * True only for the final position of an odd-sized list: with 5 items, position 4 gives true;
     * with 4 items, position 3 gives false. Any exception is logged and gives false.
     */
    private boolean isLastAndOdd(int position) {
        boolean isLastAndOdd = false;
        try {
            if (position == categories.size() - 1) {
                if (categories.size() % 2 != 0) {
                    isLastAndOdd = true;
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
        return isLastAndOdd;
    }

    /**
     * A null or empty image skips loading, leaving the ImageView with whatever it showed before.
     */
    private void setImage(String image, ImageView imageView) {
        if (!TextUtils.isEmpty(image)) {
            try {
                Utility.setImage(image, R.drawable.placeholder, imageView, false);
            } catch (Exception e) {
                Log.exception(e);
           }
        }
    }

    private void setupCategory(MainCategoryApi.MainCategory mainCategory, CategoryHolder holder, boolean isLastItem) {
        String image = mainCategory.getImage();
        String name = mainCategory.getCategory();
        holder.vTitle.setText(Html.fromHtml(name));
        setImage(image, holder.vImage);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    /**
     * Gives type 0 to the lone last item (position 2 of 3) and type 1 to the rest;
     * onCreateViewHolder ignores the type and inflates the same row for both.
     */
    @Override
    public int getItemViewType(int position) {
        if (isLastAndOdd(position)) {
            return 0;
        } else {
            return 1;
        }
    }

   public void update(List<MainCategoryApi.MainCategory> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * Both branches end in the same setupCategory call; an out-of-range position is swallowed, and
     * the holder keeps its previous title and image.
     */
    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        try {
            MainCategoryApi.MainCategory category = categories.get(position);

            if (position == 0) {
                setupCategory(category, holder, true);
            } else {
                boolean isLastItem = (position % 2) == 0;
                setupCategory(category, holder, isLastItem);
            }
        } catch (IndexOutOfBoundsException ignore) {
        }
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup p, int viewType) {
        View v = LayoutInflater.from(p.getContext()).inflate(R.layout.row_main_category, p, false);
        return new CategoryHolder(v);
    }

    public interface Callback {
        void onClickMainCategory(MainCategoryApi.MainCategory category);
    }

    public class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View vContainerCategories;
        private final TextView vTitle;
        private final ImageView vImage;

        public CategoryHolder(View v) {
            super(v);
            vContainerCategories = v.findViewById(R.id.container_category);
            vContainerCategories.setOnClickListener(this);

            vTitle = v.findViewById(R.id.vTitle);
            vImage = v.findViewById(R.id.image);

        }

        @Override
        public void onClick(View v) {
            // getBindingAdapterPosition returns -1 once the holder is no longer bound, so get
            // throws and the empty catch drops the tap.
            if (v == vContainerCategories && callback != null) {
                try {
                    MainCategoryApi.MainCategory category = categories.get(getBindingAdapterPosition());
                    callback.onClickMainCategory(category);
                } catch (Exception e) {
                }
            }
        }
    }
}
