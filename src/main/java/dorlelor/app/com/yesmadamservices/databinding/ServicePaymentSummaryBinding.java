/*
 * Exposes each view with an id in the service_payment_summary layout as a public final field, set
 * once in the protected constructor. The class is abstract: the static inflate and bind methods go
 * through ViewDataBinding, which builds the binding for this layout id, and a cast narrows the
 * result to this type. The concrete subclass locates 40 views (the root plus 39 views with ids)
 * and passes them by position to the constructor. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which does the work.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Holds the views with an id of the service_payment_summary layout.
 * <p/>
 * This is an abstract class and cannot be instantiated. Use {@link #inflate}.
 * There are two conventional ways to get a concrete instance of this class.
 * <br>
 * <pre><code>ServicePaymentSummaryBinding b = ServicePaymentSummaryBinding.inflate(layoutInflater, viewGroup, false);</code></pre>
 * <br>
 * or assuming the root is ViewGroup root.
 * <pre><code>ServicePaymentSummaryBinding b = ServicePaymentSummaryBinding.bind(root);</code></pre>
 *
 */
public abstract class ServicePaymentSummaryBinding extends ViewDataBinding {
    /**
     * Filled from slot 15 of the concrete binding's view array, the view with id additional_fee;
     * slot numbers come from that class's sViewsWithIds table.
     */
    @androidx.annotation.NonNull
    public final RecyclerView additionalFee;
    /**
     * Slot 12, id additional_fee_container.
     */
    @androidx.annotation.NonNull
    public final LinearLayout additionalFeeContainer;
    /**
     * Slot 14, id additional_fee_total.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView additionalFeeTotal;
    /**
     * Slot 13, id arrow_summary_additional_fee.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowSummaryAdditionalFee;
    /**
     * Slot 9, id arrow_summary_services.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowSummaryServices;
    /**
     * Slot 39, the highest slot, id cashbackAmount.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView cashbackAmount;
    /**
     * Slot 38, id cashbackLabel.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView cashbackLabel;
    /**
     * Slot 37, id cashbackSummaryContainer.
     */
    @androidx.annotation.NonNull
    public final LinearLayout cashbackSummaryContainer;
    /**
     * Slot 26, id centralAndStateTax.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView centralAndStateTax;
    /**
     * Slot 25, id centralAndStateTaxContainer.
     */
    @androidx.annotation.NonNull
    public final LinearLayout centralAndStateTaxContainer;
    /**
     * Slot 0, the root view of the layout itself; it has no entry in sViewsWithIds, and the
     * concrete constructor clears its plain tag.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerSummary;
    /**
     * Slot 24, id convenience_fee, a text view; summaryConvenienceFee below is a different view,
     * slot 20.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView convenienceFee;
    /**
     * Slot 22, id convenience_info, held as a text view.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView convenienceInfo;
    /**
     * Slot 17, id discount.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView discount;
    /**
     * Slot 16, id discount_container.
     */
    @androidx.annotation.NonNull
    public final LinearLayout discountContainer;
    /**
     * Slot 21, id label_convenience_fee.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelConvenienceFee;
    /**
     * Slot 11, id payment_summary_services, the second of the two RecyclerView fields.
     */
    @androidx.annotation.NonNull
    public final RecyclerView paymentSummaryServices;
    /**
     * Slot 23, id savedConvenienceFee.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView savedConvenienceFee;
    /**
     * Slot 8, id selected_services_container.
     */
    @androidx.annotation.NonNull
    public final LinearLayout selectedServicesContainer;
    /**
     * Slot 20, id summary_convenience_fee, a LinearLayout.
     */
    @androidx.annotation.NonNull
    public final LinearLayout summaryConvenienceFee;
    /**
     * Slot 10, id summary_services_total.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView summaryServicesTotal;
    /**
     * Slot 33, id summary_total, a LinearLayout.
     */
    @androidx.annotation.NonNull
    public final LinearLayout summaryTotal;
    /**
     * Slot 34, id textLabel3.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLabel3;
    /**
     * Slot 35, id total_info, an image view.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView totalInfo;
    /**
     * Slot 32, id vCashback.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vCashback;
    /**
     * Slot 31, id vCashbackContainer.
     */
    @androidx.annotation.NonNull
    public final LinearLayout vCashbackContainer;
    /**
     * Slot 4, id vConsultationDetailArrow.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView vConsultationDetailArrow;
    /**
     * Slot 5, id vConsultationDetails, a LinearLayoutCompat like the root.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat vConsultationDetails;
    /**
     * Slot 2, id vConsultationDiscount.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vConsultationDiscount;
    /**
     * Slot 6, id vConsultationDiscountInRectangle.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vConsultationDiscountInRectangle;
    /**
     * Slot 7, id vConsultationOfferLabel.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vConsultationOfferLabel;
    /**
     * Slot 3, id vConsultationPrice.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vConsultationPrice;
    /**
     * Slot 1, the lowest slot given to a view with an id, id vConsultationPriceContainer.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat vConsultationPriceContainer;
    /**
     * Slot 30, id vCovidSelfTestAmount.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vCovidSelfTestAmount;
    /**
     * Slot 29, id vCovidSelfTestCheckbox, the only checkbox type among these fields.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox vCovidSelfTestCheckbox;
    /**
     * Slot 28, id vCovidSelfTestContainer.
     */
    @androidx.annotation.NonNull
    public final LinearLayout vCovidSelfTestContainer;
    /**
     * Slot 27, id vPrimeSafetyAndHygieneLabel.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vPrimeSafetyAndHygieneLabel;
    /**
     * Slot 36, id vTotal.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vTotal;
    /**
     * Slot 19, id wallet_redeem_amount.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView walletRedeemAmount;
    /**
     * Slot 18, id wallet_redeem_container.
     */
    @androidx.annotation.NonNull
    public final LinearLayout walletRedeemContainer;

    /**
     * Parameters run alphabetically by field name, not in slot order, and many share a type, so
     * views passed in the wrong position still compile. The concrete binding's cast list must
     * follow this exact order: for example, additionalFee comes first and walletRedeemContainer
     * last, filled from slots 15 and 18.
     */
    protected ServicePaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView additionalFee
        , LinearLayout additionalFeeContainer
        , androidx.appcompat.widget.AppCompatTextView additionalFeeTotal
        , androidx.appcompat.widget.AppCompatImageView arrowSummaryAdditionalFee
        , androidx.appcompat.widget.AppCompatImageView arrowSummaryServices
        , androidx.appcompat.widget.AppCompatTextView cashbackAmount
        , androidx.appcompat.widget.AppCompatTextView cashbackLabel
        , LinearLayout cashbackSummaryContainer
        , androidx.appcompat.widget.AppCompatTextView centralAndStateTax
        , LinearLayout centralAndStateTaxContainer
        , androidx.appcompat.widget.LinearLayoutCompat containerSummary
        , androidx.appcompat.widget.AppCompatTextView convenienceFee
        , androidx.appcompat.widget.AppCompatTextView convenienceInfo
        , androidx.appcompat.widget.AppCompatTextView discount
        , LinearLayout discountContainer
        , androidx.appcompat.widget.AppCompatTextView labelConvenienceFee
        , RecyclerView paymentSummaryServices
        , androidx.appcompat.widget.AppCompatTextView savedConvenienceFee
        , LinearLayout selectedServicesContainer
        , LinearLayout summaryConvenienceFee
        , androidx.appcompat.widget.AppCompatTextView summaryServicesTotal
        , LinearLayout summaryTotal
        , androidx.appcompat.widget.AppCompatTextView textLabel3
        , androidx.appcompat.widget.AppCompatImageView totalInfo
        , androidx.appcompat.widget.AppCompatTextView vCashback
        , LinearLayout vCashbackContainer
        , androidx.appcompat.widget.AppCompatImageView vConsultationDetailArrow
        , androidx.appcompat.widget.LinearLayoutCompat vConsultationDetails
        , androidx.appcompat.widget.AppCompatTextView vConsultationDiscount
        , androidx.appcompat.widget.AppCompatTextView vConsultationDiscountInRectangle
        , androidx.appcompat.widget.AppCompatTextView vConsultationOfferLabel
        , androidx.appcompat.widget.AppCompatTextView vConsultationPrice
        , androidx.appcompat.widget.LinearLayoutCompat vConsultationPriceContainer
        , androidx.appcompat.widget.AppCompatTextView vCovidSelfTestAmount
        , androidx.appcompat.widget.AppCompatCheckBox vCovidSelfTestCheckbox
        , LinearLayout vCovidSelfTestContainer
        , androidx.appcompat.widget.AppCompatTextView vPrimeSafetyAndHygieneLabel
        , androidx.appcompat.widget.AppCompatTextView vTotal
        , androidx.appcompat.widget.AppCompatTextView walletRedeemAmount
        , LinearLayout walletRedeemContainer
    ) {
        // The base constructor runs before any field here is set and receives the component, the
        // root and the count of observed local fields, which the concrete binding passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalFee = additionalFee;
        this.additionalFeeContainer = additionalFeeContainer;
        this.additionalFeeTotal = additionalFeeTotal;
        this.arrowSummaryAdditionalFee = arrowSummaryAdditionalFee;
        this.arrowSummaryServices = arrowSummaryServices;
        this.cashbackAmount = cashbackAmount;
        this.cashbackLabel = cashbackLabel;
        this.cashbackSummaryContainer = cashbackSummaryContainer;
        this.centralAndStateTax = centralAndStateTax;
        this.centralAndStateTaxContainer = centralAndStateTaxContainer;
        this.containerSummary = containerSummary;
        this.convenienceFee = convenienceFee;
        this.convenienceInfo = convenienceInfo;
        this.discount = discount;
        this.discountContainer = discountContainer;
        this.labelConvenienceFee = labelConvenienceFee;
        this.paymentSummaryServices = paymentSummaryServices;
        this.savedConvenienceFee = savedConvenienceFee;
        this.selectedServicesContainer = selectedServicesContainer;
        this.summaryConvenienceFee = summaryConvenienceFee;
        this.summaryServicesTotal = summaryServicesTotal;
        this.summaryTotal = summaryTotal;
        this.textLabel3 = textLabel3;
        this.totalInfo = totalInfo;
        this.vCashback = vCashback;
        this.vCashbackContainer = vCashbackContainer;
        this.vConsultationDetailArrow = vConsultationDetailArrow;
        this.vConsultationDetails = vConsultationDetails;
        this.vConsultationDiscount = vConsultationDiscount;
        this.vConsultationDiscountInRectangle = vConsultationDiscountInRectangle;
        this.vConsultationOfferLabel = vConsultationOfferLabel;
        this.vConsultationPrice = vConsultationPrice;
        this.vConsultationPriceContainer = vConsultationPriceContainer;
        this.vCovidSelfTestAmount = vCovidSelfTestAmount;
        this.vCovidSelfTestCheckbox = vCovidSelfTestCheckbox;
        this.vCovidSelfTestContainer = vCovidSelfTestContainer;
        this.vPrimeSafetyAndHygieneLabel = vPrimeSafetyAndHygieneLabel;
        this.vTotal = vTotal;
        this.walletRedeemAmount = walletRedeemAmount;
        this.walletRedeemContainer = walletRedeemContainer;
    }

    /**
     * Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the component. Callers should prefer this one
     * because that form is deprecated.
     */
    @androidx.annotation.NonNull
    public static ServicePaymentSummaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read when this call runs, so whatever DataBindingUtil holds at
        // that moment is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     * @param inflater        The LayoutInflater instance to use
     * @param root            The parent ViewGroup, may be null
     * @param attachToRoot    Whether the inflated layout is attached to root
     * @param component       The binding component to use
     * @return the inflated ServicePaymentSummaryBinding
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ServicePaymentSummaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.service_payment_summary under root and returns its
        // binding typed as ViewDataBinding; the cast expects the binding built for this layout to
        // be a subtype of this class.
        return (ServicePaymentSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_payment_summary, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     * @param inflater        The LayoutInflater instance to use
     * @return the inflated ServicePaymentSummaryBinding
     */
    @androidx.annotation.NonNull
    public static ServicePaymentSummaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the given binding component.
     * @param inflater        The LayoutInflater instance to use
     * @param component       The binding component to use
     * @return the inflated ServicePaymentSummaryBinding
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ServicePaymentSummaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
        // LayoutParams, so the caller must supply them when adding the view.
        return (ServicePaymentSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_payment_summary, null, false, component);
    }

    /**
     * Binds an already inflated view, using the default binding component.
     * @param view       The root view of the layout
     * @return the ServicePaymentSummaryBinding for the view
     */
    @androidx.annotation.NonNull
    public static ServicePaymentSummaryBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of an already inflated service_payment_summary layout, since
        // the layout id passed on is fixed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, using the given binding component.
     * @param view        The root view of the layout
     * @param component       The binding component to use
     * @return the ServicePaymentSummaryBinding for the view
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ServicePaymentSummaryBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind builds the binding for the given layout id around the existing view
        // instead of inflating a new one; the cast narrows the result to this type.
        return (ServicePaymentSummaryBinding)bind(component, view, R.layout.service_payment_summary);
    }

}
