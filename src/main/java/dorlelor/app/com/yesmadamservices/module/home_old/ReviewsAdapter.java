/*
 * Shows customer reviews as cards in a RecyclerView, with one card highlighted. update replaces
 * the list and selects the first review; setSelectedAt moves the selection, flags the models and
 * notifies the rows affected. onBindViewHolder then sizes each card by whether its position equals
 * selectedPosition. Both the selected and unselected paths replay the review animation and rewrite
 * the card's layout params, so every rebind animates.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.home_old.review.Review;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ReviewHolder> {

    /**
     * Sizes are in dp and converted to pixels through dpToPx when a row is bound. A selected card
     * is 60dp taller than an unselected one, and its top and bottom margins shrink from 30dp to
     * 6dp.
     */
    private static final int REVIEW_HEIGHT_UNSELECTED = 460;
    private static final int REVIEW_HEIGHT_SELECTED = 520;
    private static final int REVIEW_MARGIN_SELECTED = 6;
    private static final int REVIEW_MARGIN_UNSELECTED = 30;
    private static final int REVIEW_ELEVATION_SELECTED = 3;
    /**
     * Index into reviews of the highlighted card. It starts at 0 and update resets it to 0.
     */
    private int selectedPosition;
    private final List<Review.ObjectBean> reviews = new ArrayList<>();

    private int dpToPx(int dp) {
        return (int) Utility.dpToPx(dp);
    }

    /**
     * Makes the card 520dp tall with 6dp margins on every side and 3dp elevation. requestLayout is
     * needed because changing the params object alone does not measure the view again.
     */
    private void setSelected(Review.ObjectBean review, ReviewHolder holder) {
        Context context = holder.itemView.getContext();
        Animation a = AnimationUtils.loadAnimation(context, R.anim.review);
        holder.vCard.startAnimation(a);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.vCard.getLayoutParams();
        params.height = dpToPx(REVIEW_HEIGHT_SELECTED);
        params.setMargins(dpToPx(REVIEW_MARGIN_SELECTED), dpToPx(REVIEW_MARGIN_SELECTED),
                dpToPx(REVIEW_MARGIN_SELECTED), dpToPx(REVIEW_MARGIN_SELECTED));
        holder.vCard.requestLayout();
        holder.vCard.setCardElevation(dpToPx(REVIEW_ELEVATION_SELECTED));
    }

    /**
     * Keeps the 6dp side margins of the selected state but uses 30dp top and bottom, a 460dp
     * height and no elevation, so the selected card stands out against these cards.
     */
    private void setUnselected(Review.ObjectBean review, ReviewHolder holder) {
        Context context = holder.itemView.getContext();
        Animation a = AnimationUtils.loadAnimation(context, R.anim.review);
        holder.vCard.startAnimation(a);
        holder.vCard.setCardElevation(0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.vCard.getLayoutParams();
        params.height = dpToPx(REVIEW_HEIGHT_UNSELECTED);
        params.setMargins(dpToPx(REVIEW_MARGIN_SELECTED), dpToPx(REVIEW_MARGIN_UNSELECTED),
                dpToPx(REVIEW_MARGIN_SELECTED), dpToPx(REVIEW_MARGIN_UNSELECTED));
        holder.vCard.requestLayout();
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    /**
     * Ignores a repeat of the current position and any negative position. The old row is rebound,
     * along with the new row and its two neighbours; moving from 2 to 5 refreshes rows 2, 4, 5 and
     * 6. A position past the end throws on the first get, before any state changes, so it is only
     * logged and the selection stays where it was.
     */
    public void setSelectedAt(int position) {
        if (selectedPosition == position || position < 0) return;
        try {
            reviews.get(position).setSelected(true);
            reviews.get(selectedPosition).setSelected(false);
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
            notifyItemChanged(selectedPosition - 1);
            notifyItemChanged(selectedPosition + 1);
        } catch (IndexOutOfBoundsException e) {
            Log.exception(e);
        }
    }

    /**
     * An empty list is ignored, and the previous reviews stay on screen. Otherwise the items are
     * copied into this adapter's own list and the first one becomes selected.
     */
    public void update(List<Review.ObjectBean> reviews) {
        if (reviews.isEmpty()) return;
        this.reviews.clear();
        this.reviews.addAll(reviews);
        this.reviews.get(0).setSelected(true);
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReviewHolder holder, int position) {
        // Each text field is set inside its own try, so a failure in one does not stop the others.
        // A failed review or customer-name field is hidden, while the beautician name stays
        // visible.
        Review.ObjectBean review = reviews.get(position);
        try {
            holder.vReview.setVisibility(View.VISIBLE);
            holder.vReview.setText(review.getReview());
        } catch (Exception e) {
            Log.exception(e);
            holder.vReview.setVisibility(View.GONE);
        }
        try {
            holder.vCustomerName.setVisibility(View.VISIBLE);
            holder.vCustomerName.setText(review.getName());
        } catch (Exception e) {
            Log.exception(e);
            holder.vCustomerName.setVisibility(View.GONE);
        }
        try {
            holder.vBeauticianName.setVisibility(View.VISIBLE);
            holder.vBeauticianName.setText(review.getBeauticianName());
        } catch (Exception e) {
            Log.exception(e);
        }
        holder.vRating.setRating(review.getRating());
        if (position == selectedPosition) {
            setSelected(review, holder);
        } else {
            setUnselected(review, holder);
        }
    }

    @Override
    public ReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review, parent, false));
    }

    public class ReviewHolder extends RecyclerView.ViewHolder {

        private final TextView vReview;
        private final TextView vCustomerName;
        private final TextView vBeauticianName;
        private final RatingBar vRating;
        private final CardView vCard;

        public ReviewHolder(View itemView) {
            super(itemView);
            vReview = itemView.findViewById(R.id.review);
            vCustomerName = itemView.findViewById(R.id.customer_name);
            vBeauticianName = itemView.findViewById(R.id.name);
            vRating = itemView.findViewById(R.id.rating);
            vCard = itemView.findViewById(R.id.container_review_card);
        }
    }


}
