/*
 * Shows the steps for earning beauty coins as a vertical list of title, description and image.
 * Steps are read live from the callback on every count and bind, with no local copy. A divider
 * links each step to the next and is left off the last one.
 */
package dorlelor.app.com.yesmadamservices.module.beautycoins;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class BeautyCoinsStepsAdapter extends RecyclerView.Adapter<BeautyCoinsStepsAdapter.Holder> {

    public interface Callback {
        List<BeautyCoinsStep> getSteps();
    }

    /**
     * Supplies the steps list; it must not be null, since getItemCount calls it right away.
     */
    private final Callback mCallback;

    public BeautyCoinsStepsAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        // Read from the callback on every call, so changes show after the caller notifies the
        // adapter.
        return mCallback.getSteps().size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        BeautyCoinsStep step = mCallback.getSteps().get(i);

        String title = step.getTitle();
        // Empty or null titles hide the view rather than leaving a blank line; descriptions below
        // are handled the same way.
        if (!TextUtils.isEmpty(title)) {
            holder.vTitle.setText(title);
            holder.vTitle.setVisibility(View.VISIBLE);
        } else {
            holder.vTitle.setVisibility(View.GONE);
        }

        String description = step.getDescription();
        if (!TextUtils.isEmpty(description)) {
            holder.vDescription.setText(description);
            holder.vDescription.setVisibility(View.VISIBLE);
        } else {
            holder.vDescription.setVisibility(View.GONE);
        }

        // The step supplies a resource id rather than a URL, passed to the Utility.setImage
        // overload that takes an id.
        Utility.setImage(step.getImageResourceId(), holder.vImage);

        // With 3 steps, indices 0 and 1 show the connecting divider and index 2 hides it, so the
        // line stops at the final step.
        if (i == getItemCount() - 1)
            holder.vVerticalDivider.setVisibility(View.GONE);
        else
            holder.vVerticalDivider.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_beauty_coins_step, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        private final TextView vTitle;
        private final TextView vDescription;
        private final AppCompatImageView vImage;
        private final AppCompatImageView vVerticalDivider;

        public Holder(View view) {
            super(view);
            vTitle = view.findViewById(R.id.title);
            vDescription = view.findViewById(R.id.description);
            vImage = view.findViewById(R.id.image);
            vVerticalDivider = view.findViewById(R.id.verticalDivider);
        }
    }
}
