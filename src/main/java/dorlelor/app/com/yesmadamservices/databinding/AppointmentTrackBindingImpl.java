/*
 * Maps the appointment track layout into three slots: the root FrameLayout at 0, vTracks at 1 and
 * status at 2. It then hands them to the base class in that class's own order. It holds no
 * variables or observed fields. mDirtyFlags, guarded by this object's lock, is the only state:
 * invalidateAll sets it to 0x1, and executeBindings clears it and has nothing else to do.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public class AppointmentTrackBindingImpl extends AppointmentTrackBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTracks, 1);
        sViewsWithIds.put(R.id.status, 2);
    }

    public AppointmentTrackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots because the root takes slot 0 next to the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppointmentTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is status, container, list, so the slots go 2, 0, 1.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // The root is reached as vTrackContainer, so no separate root field is kept.
        this.vTrackContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues the first rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since there are no observed fields.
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
