/*
 * Maps the post-service pictures layout into a two-slot array: the root container at slot 0 and
 * the RecyclerView with id vPics at slot 1. Both go to the base class. With no variables and no
 * observed fields, the only state is mDirtyFlags. invalidateAll sets it to 0x1 and asks for a
 * rebind, hasPendingBindings reports any non-zero value, and executeBindings resets it to zero.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public class AppointmentPostServicePicsBindingImpl extends AppointmentPostServicePicsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vPics, 1);
    }

    public AppointmentPostServicePicsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppointmentPostServicePicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root doubles as vPostServicePicsContainer, so no separate root field is kept.
        // bindings[0] is passed second to match the base constructor.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The tag is cleared after mapping, and setRootTag then records this binding on the root.
        this.vPostServicePicsContainer.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to observe, so every change is reported as unhandled.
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
