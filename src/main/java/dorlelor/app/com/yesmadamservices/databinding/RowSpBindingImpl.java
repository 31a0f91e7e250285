/*
 * Binds row_sp to its eleven views. The static table gives ten ids slots 1 through 10, and
 * mapBindings fills an eleven-slot array whose slot 0 is the root LinearLayout. The private
 * constructor casts each slot and passes them in the base class's alphabetical parameter order.
 * The root is exposed as vBeauticianContainer, so no private root field is needed. With no
 * variables or observables, the invalidate and execute cycle only moves one dirty flag.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class RowSpBindingImpl extends RowSpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are registered for this row.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vImage, 1);
        sViewsWithIds.put(R.id.sp_selected, 2);
        sViewsWithIds.put(R.id.crown, 3);
        sViewsWithIds.put(R.id.vSelectedImage, 4);
        sViewsWithIds.put(R.id.extra_charges, 5);
        sViewsWithIds.put(R.id.vName, 6);
        sViewsWithIds.put(R.id.vPricePerMin, 7);
        sViewsWithIds.put(R.id.rating_container, 8);
        sViewsWithIds.put(R.id.rating, 9);
        sViewsWithIds.put(R.id.cashback, 10);
    }

    /**
     * Starts at -1 so the row counts as pending before the first pass. 1 means a rebind is due and
     * 0 means the row is bound.
     */
    private long mDirtyFlags = -1L;

    public RowSpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots hold the root at 0 plus the ten ids mapped to 1 through 10, so the size
        // must equal the highest slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RowSpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows field names, not slots. For example, cashback comes first from
        // slot 10, crown from slot 3, and vBeauticianContainer from the root at slot 0.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[10],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[9], (LinearLayoutCompat) bindings[8],
                (View) bindings[2], (LinearLayout) bindings[0],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[4]);
        // The root is reached through its public field here, and its tag is cleared after mapping.
        this.vBeauticianContainer.setTag(null);
        setRootTag(root);
        // Requests the first bind once every field is set.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated, so resetting the flag completes the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
