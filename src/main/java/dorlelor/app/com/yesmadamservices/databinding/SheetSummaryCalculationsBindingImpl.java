/*
 * Resolves the views of the summary-calculations sheet layout into the fields of its abstract
 * binding parent. A static table gives each view that has an id a slot in the array that
 * mapBindings fills, and the private constructor casts each slot to the matching parent parameter.
 * The layout has no variables, no included layouts and no observed fields, so binding is only a
 * dirty flag that construction sets and executeBindings clears.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public class SheetSummaryCalculationsBindingImpl extends SheetSummaryCalculationsBinding  {

    /**
     * No layouts are included inside this sheet, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, and each slot must match
        // the cast in the private constructor: coupon_discount goes to slot 10, and bindings[10]
        // is passed as the first text view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_charge_container, 1);
        sViewsWithIds.put(R.id.service_charge, 2);
        sViewsWithIds.put(R.id.product_cost_container, 3);
        sViewsWithIds.put(R.id.product_cost, 4);
        sViewsWithIds.put(R.id.prime_time_charges_container, 5);
        sViewsWithIds.put(R.id.prime_time_charges, 6);
        sViewsWithIds.put(R.id.transport_charges_container, 7);
        sViewsWithIds.put(R.id.transport_charges, 8);
        sViewsWithIds.put(R.id.coupon_discount_container, 9);
        sViewsWithIds.put(R.id.coupon_discount, 10);
        sViewsWithIds.put(R.id.wallet_redeem_container, 11);
        sViewsWithIds.put(R.id.wallet_redeem_amount, 12);
        sViewsWithIds.put(R.id.disposable_charges_container, 13);
        sViewsWithIds.put(R.id.disposable_charges, 14);
        sViewsWithIds.put(R.id.premium_sp_charges_container, 15);
        sViewsWithIds.put(R.id.premium_sp_charges, 16);
        sViewsWithIds.put(R.id.prime_subscription_container, 17);
        sViewsWithIds.put(R.id.prime_subscription_price, 18);
        sViewsWithIds.put(R.id.steal_deal_container, 19);
        sViewsWithIds.put(R.id.steal_deal_price, 20);
        sViewsWithIds.put(R.id.tip_container, 21);
        sViewsWithIds.put(R.id.tip_amount, 22);
        sViewsWithIds.put(R.id.sub_total, 23);
        sViewsWithIds.put(R.id.got_it, 24);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the inflated tree and fills an array of 25 slots: slot 0 for the root
     * scroll view plus slots 1 to 24 from the table above. The size must stay one above the
     * highest index.
     */
    public SheetSummaryCalculationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SheetSummaryCalculationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked; the views follow the
        // parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Starting dirty makes hasPendingBindings return true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only dirty bit used; it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is answered with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so clearing the flag is all the work;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
