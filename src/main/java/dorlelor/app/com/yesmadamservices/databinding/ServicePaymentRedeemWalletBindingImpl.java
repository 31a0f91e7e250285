/*
 * Same arrangement as the other concrete bindings, here for the wallet-redeem layout and its ten
 * views with ids. Construction calls mapBindings to fill an 11-slot array, casts each slot into
 * the parent's fields, tags the root, and marks the binding dirty. The remaining methods report or
 * clear that dirty state and bind no data.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class ServicePaymentRedeemWalletBindingImpl extends ServicePaymentRedeemWalletBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ten ids take slots 1 to 10 and the root takes slot 0, which is why mapBindings below is
        // asked for 11 slots. Each number here must match the index cast in the private
        // constructor.
        sViewsWithIds.put(R.id.wallet_balance_container, 1);
        sViewsWithIds.put(R.id.walletLabel, 2);
        sViewsWithIds.put(R.id.vInfo, 3);
        sViewsWithIds.put(R.id.wallet_balance_arrow, 4);
        sViewsWithIds.put(R.id.redeem_wallet_checkbox_container, 5);
        sViewsWithIds.put(R.id.walletbalance, 6);
        sViewsWithIds.put(R.id.vWalletExpiryLabel, 7);
        sViewsWithIds.put(R.id.vWalletExpiry, 8);
        sViewsWithIds.put(R.id.check_box, 9);
        sViewsWithIds.put(R.id.vWalletRedeemLabel, 10);
    }

    public ServicePaymentRedeemWalletBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ServicePaymentRedeemWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: checkBox is
        // slot 9 (check_box) and containerRedeemWallet is slot 0, the root. Several slots share a
        // type, so swapping two indexes still compiles and quietly wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.containerRedeemWallet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // At construction the field initializer has set all 64 bits; this call narrows
                // them to 0x1. hasPendingBindings then returns true until executeBindings sets
                // them back to 0.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
