/*
 * Binds row_slot to its views. The static table places heading at slot 1 and recyclerViewTimings
 * at slot 2, and mapBindings fills a three-slot array with the root LinearLayout at slot 0. The
 * constructor casts slots 1 and 2 for RowSlotBinding and keeps the root privately. With no
 * variables or observables, each bind pass only resets the dirty flag.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public class RowSlotBindingImpl extends RowSlotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are registered for this row.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.recyclerViewTimings, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 marks the row pending before anything runs. 1 means a rebind is requested and 0 means the
     * row is bound.
     */
    private long mDirtyFlags = -1L;

    public RowSlotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the root plus the two mapped ids, and it must cover the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1],
                (RecyclerView) bindings[2]);
        // The root LinearLayout has no public field, so it is held here and its tag is reset after
        // mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind as soon as the constructor finishes wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view updates follow, so clearing the flag is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
