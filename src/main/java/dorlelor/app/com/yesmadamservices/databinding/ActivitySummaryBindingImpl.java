/*
 * Holds the summary screen's views and keeps one included chooser binding in step with this one.
 * The static tables tell mapBindings how to fill an 18-slot array. Slot 5 is the included
 * disposable_chooser layout, which sits inside the view at slot 1. Slots 6 to 17 are views found
 * by id, and slots 0 to 4 are tagged views. The constructor passes the array to the parent, links
 * the included binding and calls invalidateAll. A dirty mask records pending work, and
 * executeBindings clears it and passes the pass on to the included binding, because this layout
 * binds no variables of its own.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dorlelor.app.com.yesmadamservices.R;

public class ActivitySummaryBindingImpl extends ActivitySummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 18 must match the count given to mapBindings in the public constructor
        // and cover the highest index used, 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include belongs to the view at slot 1; its binding lands in slot 5 of the array,
        // which the private constructor casts to DisposableChooserBinding.
        sIncludes.setIncludes(1, 
            new String[] {"disposable_chooser"},
            new int[] {5},
            new int[] {R.layout.disposable_chooser});
        // Views with ids but no binding expressions are located by id and placed in slots 6
        // through 17, each used once in the constructor's cast list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.vNestedScrollView, 9);
        sViewsWithIds.put(R.id.know_what_you_are_paying, 10);
        sViewsWithIds.put(R.id.vServices, 11);
        sViewsWithIds.put(R.id.vRecommendedServices, 12);
        sViewsWithIds.put(R.id.vJoinPrime, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.mrp, 15);
        sViewsWithIds.put(R.id.saved_amount, 16);
        sViewsWithIds.put(R.id.checkout, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the included binding, the only field
        // observed in onFieldChange. The casts must follow the parent constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (dorlelor.app.com.yesmadamservices.databinding.DisposableChooserBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the tag mapBindings used to locate this view, leaving the view's tag free for
        // other use.
        this.checkoutContainer.setTag(null);
        // Links the included binding to this one as its container, before the first invalidateAll
        // reaches it.
        setContainedBinding(this.disposable);
        this.loginContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.vRecommendedServicesContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so a fresh binding always
        // binds once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L (flag 1, the whole-layout flag) replaces any bits that were set
                // before, instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both are rebound in the same cycle.
        disposable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, so callers waiting
        // on hasPendingBindings see both.
        if (disposable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the value is discarded and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so it observes under the same lifecycle.
        disposable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDisposable((dorlelor.app.com.yesmadamservices.databinding.DisposableChooserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDisposable(dorlelor.app.com.yesmadamservices.databinding.DisposableChooserBinding Disposable, int fieldId) {
        // Field id 0 means the whole object changed. It sets flag 0 (0x1L) and returns true so a
        // rebind follows; other field ids are ignored.
        if (fieldId == 0) {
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
            // The mask is cleared under the lock before work starts, so a change that arrives
            // during the pass sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout as part of this pass.
        executeBindingsOn(disposable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disposable
        flag 1 (0x2L): null
    flag mapping end*/
}
