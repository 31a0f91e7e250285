/*
 * Lists location strings in a RecyclerView, one row per string. Each row is inflated from
 * item_location and shows its string in the locationText view.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dorlelor.app.com.yesmadamservices.R;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView locationText;

        public ViewHolder(View view) {
            super(view);

            locationText = (TextView) view.findViewById(R.id.locationText);

        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    private final ArrayList<String> mValues;

    public LocationAdapter(Context context, ArrayList<String> items) {

        // The caller's list itself is kept, not a copy, so after changing it the caller must
        // notify the adapter for the rows to update.
        mValues = items;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.locationText.setText(mValues.get(position));

    }

    @Override
    public int getItemCount() {

        return mValues.size();
    }

}
