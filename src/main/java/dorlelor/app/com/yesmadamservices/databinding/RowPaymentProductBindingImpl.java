/*
 * Concrete binding for row_payment_product. It resolves the layout's views into an eight-slot
 * array and keeps one dirty-flag word that tracks both itself and the included quantity binding.
 * The public constructor maps the views; the private one casts the slots into the parent's fields,
 * registers quantity as a contained binding and marks everything dirty. A change reported by
 * quantity sets bit 0x1 and invalidateAll sets 0x2, while executeBindings clears the word and
 * forwards to quantity. No expression is bound to the row's own views.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class RowPaymentProductBindingImpl extends RowPaymentProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the CardView root, 1 is the FrameLayout holding the include, 2 is the
        // included root, and 3 to 7 are the id-bearing views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"quantity_management"},
            new int[] {2},
            new int[] {R.layout.quantity_management});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.mrp, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.add_to_cart, 7);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public RowPaymentProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowPaymentProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange uses for the
        // quantity binding; the casts then turn slots 7, 3, 5, 6, 2 and 4 into the parent's
        // parameters in order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (dorlelor.app.com.yesmadamservices.databinding.QuantityManagementBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering quantity is what lets its changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.quantity);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a word of 0x3 becomes 0x2. The pending quantity bit
                // is dropped because quantity is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        quantity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this word is
        // 0.
        if (quantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the call returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quantity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuantity((dorlelor.app.com.yesmadamservices.databinding.QuantityManagementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuantity(dorlelor.app.com.yesmadamservices.databinding.QuantityManagementBinding QuantityObj, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the other bits: a word of 0x2 becomes 0x3, and hasPendingBindings
                    // then returns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The word is cleared under the lock before the pass, so a change that arrives during
            // the pass sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included quantity binding's pending bindings as part of this pass.
        executeBindingsOn(quantity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantity
        flag 1 (0x2L): null
    flag mapping end*/
}
