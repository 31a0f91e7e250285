/*
 * Concrete binding for the address row layout. mapBindings fills a six-slot array, with the root
 * LinearLayout in slot 0 and five id'd views in slots 1 to 5. The private constructor casts those
 * slots into the parent's fields in parameter order and holds the root privately. It then clears
 * the root's tag and links the binding to the root, and invalidateAll schedules a rebind whose
 * only effect is to reset mDirtyFlags.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class RowAddressBindingImpl extends RowAddressBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slot numbers back as 1 vSetAsDefault, 2 setDefaultLabel, 3
        // vTick, 4 vBuildingDetails and 5 vLandmarkDetails.
        sViewsWithIds.put(R.id.vSetAsDefault, 1);
        sViewsWithIds.put(R.id.set_default_label, 2);
        sViewsWithIds.put(R.id.vTick, 3);
        sViewsWithIds.put(R.id.vBuildingDetails, 4);
        sViewsWithIds.put(R.id.vLandmarkDetails, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is setDefaultLabel, vBuildingDetails, vLandmarkDetails,
        // vSetAsDefault, vTick, so the slots are read as 2, 4, 5, 1, 3.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout has no variables.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
