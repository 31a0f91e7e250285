/*
 * Fills FragmentServicesBinding's six fields from one pass over the inflated tree and keeps one
 * dirty flag. No variables or observed fields exist, so setVariable accepts any id, onFieldChange
 * never requests a rebind, and executeBindings only resets the flag. invalidateAll sets that flag
 * and hasPendingBindings reads it, both under the instance lock.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class FragmentServicesBindingImpl extends FragmentServicesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 6, from headings_divider in slot 1 to vServices in slot 6. Slot
        // 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.headings_divider, 1);
        sViewsWithIds.put(R.id.vHeadings, 2);
        sViewsWithIds.put(R.id.first_time_discount, 3);
        sViewsWithIds.put(R.id.first_time_discount_heading, 4);
        sViewsWithIds.put(R.id.first_time_discount_sub_heading, 5);
        sViewsWithIds.put(R.id.vServices, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the LinearLayout plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes firstTimeDiscount first, so the casts read slot 3 first,
        // then slots 4, 5, 1, 2 and 6, to match its parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending from the start.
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
        return true;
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
