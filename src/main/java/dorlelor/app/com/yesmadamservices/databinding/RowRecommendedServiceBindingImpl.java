/*
 * Wires the recommended-service row's views, including a nested quantity-management binding, into
 * the parent class's fields, and keeps that nested binding in step with this one. The static
 * tables tell mapBindings which slot each inflated view fills, and the private constructor casts
 * those slots into the fields. A bit mask records what still needs rebinding. Lifecycle-owner
 * changes and full invalidations are passed on to the nested binding, and its pending state counts
 * as this row's. executeBindings clears the row's flags and then runs the nested binding's pending
 * work.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class RowRecommendedServiceBindingImpl extends RowRecommendedServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 holds the frame that hosts the include, 2 the included
        // binding, and 3 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 hosts one include, layout quantity_management, whose binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"quantity_management"},
            new int[] {2},
            new int[] {R.layout.quantity_management});
        // Maps each view id to its slot; slots 1 and 2 are absent here because the include table
        // fills them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vImage, 3);
        sViewsWithIds.put(R.id.vName, 4);
        sViewsWithIds.put(R.id.vPrice, 5);
        sViewsWithIds.put(R.id.vInfo, 6);
        sViewsWithIds.put(R.id.container_add_remove_cost, 7);
        sViewsWithIds.put(R.id.vAdd, 8);
    }
    @NonNull
    private final FrameLayout rootContainer;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public RowRecommendedServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowRecommendedServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange ties to the included
        // quantity binding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (QuantityManagementBinding) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.containerAddRemove.setTag(null);
        // Links the nested binding to this one as its container, so the two are treated as one
        // unit.
        setContainedBinding(this.increaseDecreaseService);
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is flag 1, the full-invalidation bit; the nested binding is invalidated as well,
            // so both are rebound on the next pass.
            mDirtyFlags = 0x2L;
        }
        increaseDecreaseService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding makes the whole row pending even when this row's own mask is 0.
        if (increaseDecreaseService.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set; no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding follows the same lifecycle owner as this row.
        increaseDecreaseService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one and holds the included quantity binding; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncreaseDecreaseService((QuantityManagementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncreaseDecreaseService(QuantityManagementBinding IncreaseDecreaseService, int fieldId) {
        // Field id 0 means the nested binding changed as a whole: flag 0x1 is set and true is
        // returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the nested binding runs, so a change
            // arriving during the pass sets a bit again and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(increaseDecreaseService);
    }
    /* flag mapping
        flag 0 (0x1L): increaseDecreaseService
        flag 1 (0x2L): null
    flag mapping end*/
}
