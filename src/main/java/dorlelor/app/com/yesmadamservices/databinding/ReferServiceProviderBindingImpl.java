/*
 * Concrete binding for the refer service provider layout. mapBindings fills a four-slot array.
 * Slots 2 and 3 come from the ids listed in sViewsWithIds, and slots 0 and 1 come from views the
 * layout tags, namely the root container and an inner LinearLayoutCompat. The constructor casts
 * the slots into the parent's fields, clears the tags on both tagged views and schedules the first
 * rebind. That rebind only resets mDirtyFlags, because the binding has no variables.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class ReferServiceProviderBindingImpl extends ReferServiceProviderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent from this map because mapBindings finds those views by their
        // tags, which is why the constructor clears both tags.
        sViewsWithIds.put(R.id.vKnowMore, 2);
        sViewsWithIds.put(R.id.vWhatsAppContainer, 3);
    }

    // views
    @NonNull
    private final LinearLayoutCompat mboundView1;

    public ReferServiceProviderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReferServiceProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is vKnowMore, vReferContainer, vWhatsAppContainer, so the slots are
        // read as 2, 0, 3.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayoutCompat) bindings[3]
            );
        // The inner container has no public field; it is held here only so its tag can be cleared.
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.vReferContainer.setTag(null);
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
