/*
 * Binds the package layout. The constructor scans the tree into fifteen slots, passes the named
 * views and the included quantity_management binding to the parent, and schedules a first bind. A
 * long dirty-flag word under synchronized(this) tracks pending work: invalidateAll sets bit 0x2, a
 * reported change to the quantity field sets bit 0x1, and executeBindings clears both and then
 * runs the child's bindings. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the child.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class ActivityPackageBindingImpl extends ActivityPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count is fifteen, one more than the more-services layout because of the savings
        // view. The included binding goes in slot 4, nested in the container held in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            3, new String[] {"quantity_management"},
            new int[] {4},
            new int[] {R.layout.quantity_management});
        // Slots 0 to 3 are unnamed containers, so the views with ids run from slot 5 to slot 14,
        // with savings at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_service_time, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.package_sub_categories, 7);
        sViewsWithIds.put(R.id.savings, 8);
        sViewsWithIds.put(R.id.checkout_container, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.mrp, 11);
        sViewsWithIds.put(R.id.saved_amount, 12);
        sViewsWithIds.put(R.id.add_to_cart_container, 13);
        sViewsWithIds.put(R.id.add_to_cart, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, stands for the quantity binding. The casts follow the parent's
        // parameter order; for example, savings takes slot 8 and addToCart takes slot 14.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (QuantityManagementBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.quantity);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the quantity views.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (quantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the child as well, so the included layout follows the same
        // lifecycle.
        quantity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the quantity binding, which matches flag 0 in the mapping
                // below; any other id reports no change.
                return onChangeQuantity((QuantityManagementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuantity(QuantityManagementBinding Quantity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0x1 and returns true. For example, after
                        // invalidateAll the flags go from 0x2 to 0x3. Other field ids return false
                        // and leave the flags alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change reported during the child's
        // bind sets a fresh bit and is not lost.
        executeBindingsOn(quantity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantity
        flag 1 (0x2L): null
    flag mapping end*/
}
