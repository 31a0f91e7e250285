/*
 * Fills FragmentPrimePlansBinding from the inflated view tree, including a nested
 * PrimeContentBinding for the included prime_content layout, and keeps that nested binding in step
 * with this one. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass on to primeContent as well as acting here. A BR._all change reported for the nested
 * binding, which is local field 0, sets dirty bit 0x1L, while invalidateAll sets 0x2L.
 * executeBindings clears both bits and then runs the nested binding's pending work.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import dorlelor.app.com.yesmadamservices.BR;
import dorlelor.app.com.yesmadamservices.R;

public class FragmentPrimePlansBindingImpl extends FragmentPrimePlansBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1, the CoordinatorLayout, holds the include tagged prime_content. Its
        // binding goes in slot 2 and is inflated from R.layout.prime_content.
        sIncludes.setIncludes(1, 
            new String[] {"prime_content"},
            new int[] {2},
            new int[] {R.layout.prime_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.vAmount, 4);
        sViewsWithIds.put(R.id.vPayNow, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;

    public FragmentPrimePlansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 the CoordinatorLayout, 2 the included binding,
        // and 3 to 5 the toolbar, vAmount and vPayNow views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPrimePlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (PrimeContentBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of primeContent, so a rebind request from the nested
        // binding is handled through this one.
        setContainedBinding(this.primeContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        primeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (primeContent.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        primeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrimeContent((PrimeContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimeContent(PrimeContentBinding PrimeContent, int fieldId) {
        // Any other fieldId returns false and leaves the flags unchanged, so no rebind follows.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(primeContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PrimeContent
    flag mapping end*/
}
