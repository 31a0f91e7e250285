/*
 * RecyclerView adapter that inflates row_special_categories rows. It keeps a list of
 * SpecialCategory items that update replaces, but it reports a fixed count of eight rows and its
 * binding sets nothing, so each row shows the layout as inflated.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.blog.SpecialCategory;

public class SpecialCategories extends RecyclerView.Adapter<SpecialCategories.Holder> {

    private final ArrayList<SpecialCategory> categories = new ArrayList<>();

    @Override
    public int getItemCount() {
        // The count does not depend on categories, so calling update does not change how many rows
        // appear.
        return 8;
    }

    public void update(ArrayList<SpecialCategory> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_special_categories, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {


        public Holder(View itemView) {
            super(itemView);
        }
    }
}
