/*
 * Builds the concrete row_home_cart binding: the constructor maps the root LinearLayoutCompat and
 * six id-tagged views into an array in one pass and assigns those six to the parent's fields. With
 * no variables or expressions in the layout, rebinding reduces to a single dirty flag that
 * invalidateAll sets while scheduling a rebind, hasPendingBindings reads, and executeBindings
 * clears without touching views.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class RowHomeCartBindingImpl extends RowHomeCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow layout order starting at 1, with slot 0 for the root, so mapBindings is
        // given 6 + 1 = 7.
        sViewsWithIds.put(R.id.main_catgory_name, 1);
        sViewsWithIds.put(R.id.total_amount, 2);
        sViewsWithIds.put(R.id.total_time, 3);
        sViewsWithIds.put(R.id.view_cart, 4);
        sViewsWithIds.put(R.id.services_count, 5);
        sViewsWithIds.put(R.id.remove_cart, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public RowHomeCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowHomeCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are passed in name order, so the slots arrive as 1, 6, 5, 2, 3, 4; for example
        // totalAmount takes slot 2 and servicesCount slot 5. Reordering the four AppCompatTextView
        // casts would compile yet show amounts, times or counts in the wrong text view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then stores this binding
        // on the root so lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, which the first executeBindings resolves by clearing the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; assigning it drops the all-ones initial value.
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
            // Returns true for every id without keeping the variable, since there are no fields to
            // set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (count 0), no change here can cause a rebind.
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
