/*
 * Shows a row of selectable headings whose data belongs to the Callback. Every count, bind and
 * click reads the list fresh from getHeadings, so the adapter holds only the index of the current
 * selection. A click on a heading is passed to onClickHeading. The adapter itself changes the
 * highlight only through selectAtPosition, which flips the selected flags and redraws the rows.
 */
package dorlelor.app.com.yesmadamservices.module.service.services;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.home_old.HeaderObject;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class HeadingsAdapter extends RecyclerView.Adapter<HeadingsAdapter.Holder> {

    private final Callback mCallback;
    /**
     * Index of the heading treated as selected, starting at 0. selectAtPosition uses it to clear
     * the previous flag.
     */
    private int selectedPosition = 0;

    public HeadingsAdapter(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return mCallback.getHeadings().size();
    }

    /**
     * Both selectedPosition and position must be valid indexes in the current heading list,
     * because List.get throws otherwise. All rows are rebound, so both the old and the new row
     * restyle.
     */
    public void selectAtPosition(int position) {
        mCallback.getHeadings().get(selectedPosition).setSelected(false);
        mCallback.getHeadings().get(position).setSelected(true);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Resources res = holder.itemView.getContext().getResources();
        HeaderObject object = mCallback.getHeadings().get(position);
        holder.vHeading.setText(object.getName());
        Typeface typeFace = ResourcesCompat.getFont(holder.itemView.getContext(),R.font.app);
        try {
            // A selected heading gets the visible marker, a white rounded background and maroon
            // bold text. Other headings hide the marker with INVISIBLE, which keeps its space so
            // rows do not shift, and use black normal text.
            if (object.isSelected()) {
                holder.vSelection.setVisibility(View.VISIBLE);
                holder.vHeadingContainer.setBackgroundResource(R.drawable.bg_white_rectangle_with_4dp_round_corners);
                holder.vHeading.setTextColor(res.getColor(R.color.maroon));
                holder.vHeading.setTypeface(typeFace,Typeface.BOLD);
            } else {
                holder.vSelection.setVisibility(View.INVISIBLE);
                holder.vHeadingContainer.setBackground(null);
                holder.vHeading.setTextColor(res.getColor(R.color.black));
                holder.vHeading.setTypeface(typeFace,Typeface.NORMAL);
            }
        }catch (IllegalStateException exception){
            Log.exception(exception);
        }

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_service_heading, parent, false);
        return new Holder(view);
    }

    public interface Callback {
        void onClickHeading(HeaderObject headingName, int position);

        List<HeaderObject> getHeadings();
    }


    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View vHeadingContainer;
        public TextView vHeading;
        private final View vSelection;

        public Holder(View itemView) {
            super(itemView);
            vSelection = itemView.findViewById(R.id.selection);
            vHeading = itemView.findViewById(R.id.vHeading);
            vHeadingContainer = itemView.findViewById(R.id.vHeadingContainer);
            vHeadingContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Utility.disableDoubleClick(view);
            // The click is forwarded with the row's binding position. If that index is no longer
            // valid, such as NO_POSITION during a layout change, the IndexOutOfBoundsException is
            // swallowed and the click is dropped.
            try {
                mCallback.onClickHeading(mCallback.getHeadings().get(getBindingAdapterPosition()), getBindingAdapterPosition());
            } catch (IndexOutOfBoundsException exception) {

            }
        }
    }
}
