/*
 * Builds the concrete binding for the payment-summary layout; it only wires views and binds no
 * data. The public constructor has mapBindings walk the view tree into a 40-slot array, placing
 * views with ids by the sViewsWithIds table and the root at slot 0. The private constructor casts
 * each slot into the parent's parameter order, tags the root and marks everything dirty.
 * mDirtyFlags, always accessed under the instance lock, links invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class ServicePaymentSummaryBindingImpl extends ServicePaymentSummaryBinding  {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Thirty-nine ids fill slots 1 to 39 and the root takes slot 0, giving the 40 passed to
        // mapBindings. Adding an id means raising that count and adding its cast at the matching
        // parameter position.
        sViewsWithIds.put(R.id.vConsultationPriceContainer, 1);
        sViewsWithIds.put(R.id.vConsultationDiscount, 2);
        sViewsWithIds.put(R.id.vConsultationPrice, 3);
        sViewsWithIds.put(R.id.vConsultationDetailArrow, 4);
        sViewsWithIds.put(R.id.vConsultationDetails, 5);
        sViewsWithIds.put(R.id.vConsultationDiscountInRectangle, 6);
        sViewsWithIds.put(R.id.vConsultationOfferLabel, 7);
        sViewsWithIds.put(R.id.selected_services_container, 8);
        sViewsWithIds.put(R.id.arrow_summary_services, 9);
        sViewsWithIds.put(R.id.summary_services_total, 10);
        sViewsWithIds.put(R.id.payment_summary_services, 11);
        sViewsWithIds.put(R.id.additional_fee_container, 12);
        sViewsWithIds.put(R.id.arrow_summary_additional_fee, 13);
        sViewsWithIds.put(R.id.additional_fee_total, 14);
        sViewsWithIds.put(R.id.additional_fee, 15);
        sViewsWithIds.put(R.id.discount_container, 16);
        sViewsWithIds.put(R.id.discount, 17);
        sViewsWithIds.put(R.id.wallet_redeem_container, 18);
        sViewsWithIds.put(R.id.wallet_redeem_amount, 19);
        sViewsWithIds.put(R.id.summary_convenience_fee, 20);
        sViewsWithIds.put(R.id.label_convenience_fee, 21);
        sViewsWithIds.put(R.id.convenience_info, 22);
        sViewsWithIds.put(R.id.savedConvenienceFee, 23);
        sViewsWithIds.put(R.id.convenience_fee, 24);
        sViewsWithIds.put(R.id.centralAndStateTaxContainer, 25);
        sViewsWithIds.put(R.id.centralAndStateTax, 26);
        sViewsWithIds.put(R.id.vPrimeSafetyAndHygieneLabel, 27);
        sViewsWithIds.put(R.id.vCovidSelfTestContainer, 28);
        sViewsWithIds.put(R.id.vCovidSelfTestCheckbox, 29);
        sViewsWithIds.put(R.id.vCovidSelfTestAmount, 30);
        sViewsWithIds.put(R.id.vCashbackContainer, 31);
        sViewsWithIds.put(R.id.vCashback, 32);
        sViewsWithIds.put(R.id.summary_total, 33);
        sViewsWithIds.put(R.id.textLabel3, 34);
        sViewsWithIds.put(R.id.total_info, 35);
        sViewsWithIds.put(R.id.vTotal, 36);
        sViewsWithIds.put(R.id.cashbackSummaryContainer, 37);
        sViewsWithIds.put(R.id.cashbackLabel, 38);
        sViewsWithIds.put(R.id.cashbackAmount, 39);
    }

    public ServicePaymentSummaryBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The views are mapped here first because the array must exist before the private
        // constructor's super call, which has to come first in that constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ServicePaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the view the parent expects at that position: the first
        // argument, additionalFee, is slot 15 (additional_fee), and the eleventh,
        // containerSummary, is slot 0, the root. The leading 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the root's plain tag after mapBindings has used it, then attaches this binding to
        // the root and marks it for a first pass.
        this.containerSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding stale; there are no per-field bits because no
                // variables or fields are tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending; right after construction this is 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id without storing the value, since no binding expression reads
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is registered for change callbacks, so this
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the dirty state to 0 and writes to no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
