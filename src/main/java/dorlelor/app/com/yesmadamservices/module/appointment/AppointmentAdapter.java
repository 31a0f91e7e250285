/*
 * Binds appointment rows whose layout depends on screenType: "ongoing" shows OTP, track/share and
 * start-job controls, and any other value shows book-again, ratings and refer controls. Status
 * codes 5 and 6 get a success icon, and codes 13 to 16 get a cancel icon and hide the free
 * product. Tapping a row starts AppointmentDetailsActivity with the appointment in the extras.
 * Other taps go through ViewHolder.onClick to the Callback given by setCallback. The adapter reads
 * the caller's list directly, so the caller must notify the adapter after changing it.
 */
package dorlelor.app.com.yesmadamservices.module.appointment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.misc.smiley.SmRating;
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentDetailsActivity;
import dorlelor.app.com.yesmadamservices.module.service.appointment.OrderTrackManager;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.ViewHolder> {
    /**
     * Kept by reference from the constructor, so getItemCount and clicks always see the caller's
     * current list.
     */
    private final List<Objectappointment> mValues;
    /**
     * Compared case-insensitively with "ongoing" in several places during bind, so it must not be
     * null.
     */
    private String screenType;
    Fragment fragment;
    /**
     * Replaced by the manager returned from toggle on each track-order tap.
     */
    private OrderTrackManager orderTrackManager;
    /**
     * Optional and set after construction through setCallback. Most click paths check it for null,
     * but start-job does not.
     */
    private Callback callback;

    public AppointmentAdapter(Fragment fragment, List<Objectappointment> mValues, String screenType) {
        this.fragment = fragment;
        this.mValues = mValues;
        this.screenType = screenType;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil so that OrderTrackManager can later get the binding
        // back with getBinding(mView).
        View view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_appointment, parent, false).getRoot();
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            Resources resources = holder.itemView.getContext().getResources();
            Objectappointment objectappointment = mValues.get(position);

            String freeProduct = objectappointment.getFreeProduct();
            if (TextUtils.isEmpty(freeProduct)) {
                holder.vContainerFreeProduct.setVisibility(View.GONE);
            } else {
                holder.vContainerFreeProduct.setVisibility(View.VISIBLE);
                holder.vFreeProduct.setText(freeProduct);
            }

            // A status code that is not numeric throws here. The outer catch then skips everything
            // below, including the row tap listener.
            int orderStatusCode = Integer.valueOf(objectappointment.getOrderStatusCode());
            switch (orderStatusCode) {
                case 5:
                case 6:
                    Glide.with(holder.vStatus.getContext()).load(R.drawable.order_success).into(holder.vStatus);
                    holder.vStatus.setVisibility(View.VISIBLE);
                    break;

                // Cancelled codes hide the free-product container even when the block above showed
                // it, so the order of these two blocks matters.
                case 13:
                case 14:
                case 15:
                case 16:

                    Glide.with(holder.vStatus.getContext()).load(R.drawable.order_cancel).into(holder.vStatus);
                    holder.vStatus.setVisibility(View.VISIBLE);
                    holder.vContainerFreeProduct.setVisibility(View.GONE);
                    break;

                default:
                    holder.vStatus.setVisibility(View.GONE);
                    break;
            }

            // Ongoing example: with an OTP of "4821", the row shows "OTP: 4821" and the
            // track/share container, and it hides book-again.
            if (screenType.equalsIgnoreCase("ongoing")) {
                if (TextUtils.isEmpty(objectappointment.getOtp())) {
                    holder.vOtpContainer.setVisibility(View.GONE);
                } else {
                    holder.vOtp.setText("OTP: " + objectappointment.getOtp());
                    holder.vOtpContainer.setVisibility(View.VISIBLE);
                }

                holder.vBookAgainContainer.setVisibility(View.GONE);
                holder.vContainerTrackAndShare.setVisibility(View.VISIBLE);
                // The start-job control appears only at status code 7.
                if (orderStatusCode == 7)
                    holder.vStartJob.setVisibility(View.VISIBLE);
                else
                    holder.vStartJob.setVisibility(View.GONE);

            } else {
                holder.vStartJob.setVisibility(View.GONE);
                holder.vContainerTrackAndShare.setVisibility(View.GONE);
                holder.vBookAgainContainer.setVisibility(View.VISIBLE);
            }

            String product = objectappointment.getProducts();
            holder.textProduct.setText(product);
            holder.productCode.setText(objectappointment.getBookingTime());
            holder.textPrice.setText(resources.getString(R.string.rs_symbol) + objectappointment.getTotal());
            holder.dateCreated.setText(objectappointment.getBookingDate());
            holder.orderId.setText(objectappointment.getDisPlayOrderId());
            holder.orderDate.setText(objectappointment.getOrderDate());
            holder.paymentMedium.setText(objectappointment.getPaymentMode());
            holder.textOrderValue.setText(objectappointment.getOrderStatus());
            holder.textServiceTypeValue.setText(objectappointment.getServiceProviderRating());
            // The tag records the position at bind time, and the tap listener below reads it back.
            holder.firstLayout.setTag(position);

            holder.firstLayout.setOnClickListener(view -> {
                Utility.disableDoubleClick(view);
                try {
                    // The position comes from the tag, not from the holder, so it reflects the
                    // last bind of this row.
                    int viewPosition = Integer.parseInt(String.valueOf(view.getTag()));
                    Objectappointment appointment = mValues.get(viewPosition);

                    Intent intent = new Intent(view.getContext(), AppointmentDetailsActivity.class);
                    intent.putExtra("data", appointment);
                    // When there are no meeting details, the NullPointerException is swallowed and
                    // the meeting URL extra is simply left out.
                    try {
                        intent.putExtra("MEETING_URL", appointment.getMeetingDetails().getJoin_url());
                    } catch (NullPointerException e) {

                    }
                    intent.putExtra("ORDER_ID", appointment.getOrderId());
                    intent.putExtra("KEY_ORDER_STATUS_CODE", Integer.valueOf(appointment.getOrderStatusCode()));
                    intent.putExtra("screen", screenType);
                    intent.putExtra("KEY_IS_CONSULTATION", appointment.isConsultation());
                    view.getContext().startActivity(intent);
                }catch (Exception e) {
                    Log.exception(e);
                }
            });

            // Ongoing rows never show ratings. Other rows show them only when is_feedback is true.
            if (screenType.equalsIgnoreCase("ongoing")) {
                hideRatings(holder);
            } else {

                if (objectappointment.getIs_feedback()) {

                    holder.rating_ll.setVisibility(View.VISIBLE);
                    if (objectappointment.getFeedback() != null && objectappointment.
                            getFeedback().length() > 0) {
                        holder.remarks_ll.setVisibility(View.VISIBLE);
                        holder.feedbacktxt.setText(objectappointment.getFeedback());
                    } else {
                        holder.remarks_ll.setVisibility(View.GONE);
                    }

                    if (objectappointment.getRating() != null) {
                        float rating = (float) ((double) objectappointment.getRating());
                        // Ratings are mapped to a zero-based smiley index: 4.0 becomes 3, and 4.7
                        // truncates to 4 and becomes 3. A null rating selects index 0.
                        holder.vRating.setSelectedSmile((int) rating - 1);
                    } else {
                        holder.vRating.setSelectedSmile(0);
                    }

                    // The hygiene container is shown only when a hygiene rating exists, so older
                    // orders without one show just the main rating.
                    if (objectappointment.getHygieneRating() != null) {
                        float rating = (float) ((double) objectappointment.getHygieneRating());
                        holder.vHygieneRating.setSelectedSmile((int) rating - 1);
                        holder.vHygieneRatingContainer.setVisibility(View.VISIBLE);
                    } else {
                        holder.vHygieneRating.setSelectedSmile(0);
                        holder.vHygieneRatingContainer.setVisibility(View.GONE);
                    }
                } else {
                    hideRatings(holder);
                }

            }


            // The feedback link depends only on showFeedback, whatever the screen type.
            if (objectappointment.showFeedback()) {
                holder.vFeedback.setVisibility(View.VISIBLE);
            } else {
                holder.vFeedback.setVisibility(View.GONE);
            }

            // This tag is set, but ViewHolder.onClick finds the item by binding adapter position
            // instead.
            holder.vFeedback.setTag(position);

            if (screenType.equalsIgnoreCase("ongoing")) {
                holder.vReferContainer.setVisibility(View.GONE);
            } else {

                // Refer is offered only for status codes 5 and 6, and only when isVisible is true.
                switch (orderStatusCode) {
                    case 5:
                    case 6:
                        holder.vReferContainer.setVisibility(objectappointment.isVisible() ? View.VISIBLE : View.GONE);

                        break;

                    default:
                        holder.vReferContainer.setVisibility(View.GONE);
                        break;
                }

            }


            // This runs last so that, for consultations on the ongoing screen, it overrides the
            // OTP and track/share visibility set earlier.
            if (objectappointment.isConsultation() && screenType.equalsIgnoreCase("ongoing")) {
                holder.vOtpContainer.setVisibility(View.GONE);
                holder.vContainerTrackAndShare.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Shared by the ongoing case and the no-feedback case so the three rating containers are
     * hidden together.
     */
    private void hideRatings(ViewHolder holder) {
        holder.rating_ll.setVisibility(View.GONE);
        holder.vHygieneRatingContainer.setVisibility(View.GONE);
        holder.remarks_ll.setVisibility(View.GONE);
    }


    /**
     * Looks up each view once per inflated row and routes every clickable child to this holder's
     * onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View mView;
        private final TextView vFreeProduct;
        private final ImageView vStatus;
        private final View vContainerFreeProduct;
        private final View vOtpContainer;
        private final AppCompatTextView vOtp;
        private final View vTrackOrderContainer;
        private final TextView vShareLocation;
        private final AppCompatTextView vViewDetails;
        public TextView textProduct, productCode;
        public TextView textPrice, orderDate;
        public TextView orderId;
        public TextView textServiceTypeValue, paymentMedium, dateCreated;
        public TextView textOrderValue;
        public AppCompatTextView vFeedback;
        public LinearLayout firstLayout;
        private final View vBookAgainContainer;
        private final AppCompatTextView vBookAgain;
        private final View vReferContainer;
        private final View vStartJob;
        private final LinearLayout rating_ll;
        private final LinearLayout vHygieneRatingContainer;
        private final LinearLayout remarks_ll;
        private final SmRating vRating;
        private final SmRating vHygieneRating;
        private final TextView feedbacktxt;
        private final View vContainerTrackAndShare;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            vReferContainer = mView.findViewById(R.id.vReferContainer);
            vReferContainer.setOnClickListener(this);

            vStartJob = mView.findViewById(R.id.vStartJob);
            vStartJob.setOnClickListener(this);

            vBookAgainContainer = mView.findViewById(R.id.vBookAgainContainer);
            // Starts hidden, and bind shows it for rows that are not ongoing.
            vBookAgainContainer.setVisibility(View.GONE);
            vBookAgain = mView.findViewById(R.id.vBookAgain);
            // The underline flag is OR-ed into the existing paint flags so the other text flags
            // are kept.
            vBookAgain.setPaintFlags(vBookAgain.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            vBookAgain.setOnClickListener(this);

            vViewDetails = mView.findViewById(R.id.vViewDetails);
            vViewDetails.setPaintFlags(vViewDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            vStatus = mView.findViewById(R.id.image_status);
            vFreeProduct = mView.findViewById(R.id.freeProduct);
            vContainerFreeProduct = mView.findViewById(R.id.container_free_product);

            vOtpContainer = mView.findViewById(R.id.vOtpContainer);
            vOtpContainer.setVisibility(View.GONE);
            vOtp = mView.findViewById(R.id.vOtp);

            vTrackOrderContainer = mView.findViewById(R.id.vTrackOrderContainer);
            vShareLocation = mView.findViewById(R.id.share_location);
            vShareLocation.setPaintFlags(vShareLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            textProduct = mView.findViewById(R.id.textProduct);
            productCode = mView.findViewById(R.id.textProductCodeValue);
            textPrice = mView.findViewById(R.id.textPrice);
            orderDate = mView.findViewById(R.id.orderDate);
            orderId = mView.findViewById(R.id.orderId);
            textServiceTypeValue = mView.findViewById(R.id.textServiceTypeValue);
            paymentMedium = mView.findViewById(R.id.textPaymentMediumValue);
            dateCreated = mView.findViewById(R.id.dateCreated);
            textOrderValue = mView.findViewById(R.id.textOrderValue);
            vFeedback = mView.findViewById(R.id.vFeedback);
            vFeedback.setPaintFlags(vFeedback.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            firstLayout = mView.findViewById(R.id.firstLayout_rl);
            rating_ll = mView.findViewById(R.id.thirdlayout);
            vHygieneRatingContainer = mView.findViewById(R.id.vHygieneRatingContainer);
            remarks_ll = mView.findViewById(R.id.thirdlayouts);
            vRating = mView.findViewById(R.id.ratingBars);
            vHygieneRating = mView.findViewById(R.id.vHygieneRating);
            feedbacktxt = mView.findViewById(R.id.feedbacktxt);
            vContainerTrackAndShare = mView.findViewById(R.id.container_track_and_share_location);

            // Hidden until bind finds a non-empty free product.
            vContainerFreeProduct.setVisibility(View.GONE);

            vTrackOrderContainer.setOnClickListener(this);
            vShareLocation.setOnClickListener(this);
            vFeedback.setOnClickListener(this);

        }

        @Override
        public String toString() {
            return super.toString();
        }

        /**
         * The item is looked up by position at click time. A missing position, or the start-job
         * path with no callback set, ends in an exception that is logged. Track-order opens or
         * closes the row's steps and never reaches the callback.
         */
        @Override
        public void onClick(View view) {
            try {
                Objectappointment objectappointment = mValues.get(getBindingAdapterPosition());
                if (view == vStartJob) {
                    callback.onClickStartJob(objectappointment);
                } else if (view == vTrackOrderContainer) {
                    HashMap<String, Object> keys = new HashMap<>();
                    keys.put("order_id", objectappointment.getOrderId());
                    Analytics.getInstance().trackEvent("TRACK_ORDER", keys);
                    // The analytics event is sent before the toggle. getBinding works here only
                    // because the row was inflated through DataBindingUtil.
                    orderTrackManager = new OrderTrackManager(DataBindingUtil.getBinding(mView), objectappointment).toggle();
                } else if (view == vShareLocation) {
                    // disableDoubleClick runs before the callback to keep a quick second tap from
                    // firing it twice.
                    Utility.disableDoubleClick(view);
                    if (callback != null)
                        callback.onShareLocation(objectappointment);
                } else if (view == vFeedback) {
                    Utility.disableDoubleClick(view);
                    if (callback != null)
                        callback.onRequireFeedback(objectappointment);
                } else if (view == vBookAgain) {
                    if (callback != null) {
                        callback.onClickBookAgain(objectappointment);
                    }
                } else if (view == vReferContainer && callback != null) {
                    callback.onClickReferSp(objectappointment);
                }
            } catch (IndexOutOfBoundsException | NullPointerException e) {
                Log.exception(e);
            }
        }
    }

    /**
     * One method per row action. Each receives the appointment at the holder's position when the
     * tap happens.
     */
    public interface Callback {
        void onClickStartJob(Objectappointment objectappointment);

        void onShareLocation(Objectappointment appointment);

        void onRequireFeedback(Objectappointment appointment);

        void onClickBookAgain(Objectappointment appointment);

        void onClickReferSp(Objectappointment appointment);


    }
}
