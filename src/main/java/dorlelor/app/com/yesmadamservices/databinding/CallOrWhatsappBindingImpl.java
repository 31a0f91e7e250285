/*
 * Maps the call-or-WhatsApp layout into three slots: the root at 0, container_call_us at 1 and
 * container_whats_app at 2. All three go straight to the base class. Having no variables or
 * observed fields, it keeps only mDirtyFlags, under this object's lock. invalidateAll sets it to
 * 0x1 and requests a rebind, and executeBindings clears it with nothing else to run.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class CallOrWhatsappBindingImpl extends CallOrWhatsappBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_call_us, 1);
        sViewsWithIds.put(R.id.container_whats_app, 2);
    }

    public CallOrWhatsappBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CallOrWhatsappBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root slot becomes containerCallOrWhatsapp, so no extra root field is kept, and slots
        // 0, 1 and 2 pass in order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // The tag is cleared once mapping has used it, and setRootTag then stores this binding on
        // the root.
        this.containerCallOrWhatsapp.setTag(null);
        setRootTag(root);
        // The field initializer left the flags at all ones; this call lowers them to 0x1 and
        // queues a rebind.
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
        // Stores nothing and reports true for any id.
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
}
