/*
 * Shows the feedback options as rows, each with a check box and text. The adapter holds no list:
 * it reads the owner's list through Callback on every count, bind and click. Tapping a row flips
 * the selected flag on that option object and updates its check box, and the owner reads that flag
 * later when it submits.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class FeedbackOptionsAdapter extends RecyclerView.Adapter<FeedbackOptionsAdapter.Holder> {

    private final Callback mCallback;

    public FeedbackOptionsAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        // The count is read on each call, so it follows in-place changes to the owner's list after
        // a notify.
        return mCallback.getOptions().size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FeedbackOptionsApi.Option option = mCallback.getOptions().get(position);
        holder.vCheck.setChecked(option.isSelected());
        holder.vText.setText(option.getFeedback());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_feedback_option, parent, false));
    }

    /**
     * Supplies the live option list; the adapter indexes into it by adapter position.
     */
    public interface Callback {
        List<FeedbackOptionsApi.Option> getOptions();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View vMainContainer;
        private final AppCompatCheckBox vCheck;
        private final AppCompatTextView vText;

        public Holder(@NonNull View itemView) {
            super(itemView);
            vMainContainer = itemView.findViewById(R.id.vMainContainer);
            // The whole row takes the tap, and the check box only mirrors the option's flag.
            vMainContainer.setOnClickListener(this);
            vCheck = itemView.findViewById(R.id.vCheck);
            vText = itemView.findViewById(R.id.vText);
        }

        @Override
        public void onClick(View view) {
            Utility.disableDoubleClick(view);
            if (view == vMainContainer) {
                // The flag is flipped on the model rather than only on the view, so a recycled row
                // rebinds with the right state in onBindViewHolder.
                FeedbackOptionsApi.Option option = mCallback.getOptions().get(getBindingAdapterPosition());
                option.setSelected(!option.isSelected());
                vCheck.setChecked(option.isSelected());
            }
        }
    }
}
