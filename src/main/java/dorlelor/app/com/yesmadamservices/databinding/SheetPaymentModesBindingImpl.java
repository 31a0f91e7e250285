/*
 * Binds the payment-modes sheet: a LinearLayoutCompat root with title, close, modes, vPayContainer
 * and vPay views, with no variables and no observed fields. Constructing it maps the six views
 * into an array, passes five of them to the superclass, keeps the root privately and requests a
 * rebind. executeBindings only clears the flag, since no expressions are bound.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class SheetPaymentModesBindingImpl extends SheetPaymentModesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers: title is 1, close 2, modes 3, vPayContainer 4 and vPay 5, with the root at
        // 0.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.modes, 3);
        sViewsWithIds.put(R.id.vPayContainer, 4);
        sViewsWithIds.put(R.id.vPay, 5);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public SheetPaymentModesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 spans slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SheetPaymentModesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes close, modes, title, vPay, vPayContainer, so the slots are passed
        // as 2, 3, 1, 5, 4 rather than in slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's lookup tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough, since the layout has no state other than this
                // full-rebind state.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
