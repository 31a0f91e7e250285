/*
 * Resolves the slots layout's views and its included slots_not_available layout into the fields of
 * its abstract binding, and keeps the nested binding in step with this one. The included binding
 * is this binding's one observed field. A change in it sets dirty bit 0x1, while invalidateAll
 * sets 0x2 and also invalidates the nested binding. executeBindings clears the bits and then runs
 * the nested binding's pending work. hasPendingBindings consults the nested binding, and
 * setLifecycleOwner forwards to it.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public class SlotsBindingImpl extends SlotsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds one entry per slot, 5 in all. setIncludes(0, ...) says the view in slot
        // 0 contains the include, whose binding lands in slot 1 with layout slots_not_available.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"slots_not_available"},
            new int[] {1},
            new int[] {R.layout.slots_not_available});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMonthYear, 2);
        sViewsWithIds.put(R.id.vDates, 3);
        sViewsWithIds.put(R.id.vSlots, 4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SlotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, index 0, which is the nested contact binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (dorlelor.app.com.yesmadamservices.databinding.SlotsNotAvailableBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // setContainedBinding makes this binding listen to contact, so changes in it reach
        // onFieldChange as field 0.
        setContainedBinding(this.contact);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too keeps its views in step after a full rebind.
        contact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested binding still counts, since executeBindings runs it.
        if (contact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContact((dorlelor.app.com.yesmadamservices.databinding.SlotsNotAvailableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContact(dorlelor.app.com.yesmadamservices.databinding.SlotsNotAvailableBinding ContactBinding, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                    // For example, after construction the flags are 0x2; a change here makes them
                    // 0x3. Returning true lets the library request a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested binding's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(contact);
    }
}
