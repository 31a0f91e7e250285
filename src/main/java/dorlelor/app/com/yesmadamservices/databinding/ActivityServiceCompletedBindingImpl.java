/*
 * Concrete binding for activity_service_completed: a static table places the root, an inner
 * container, the recent_bookings include and five views with ids in an 8-entry array, which the
 * constructor casts into the base fields. No values are bound here, so the update cycle keeps a
 * two-bit dirty mask and forwards invalidation, pending checks, the lifecycle owner and binding
 * passes to recentBookings. A change reported by recentBookings sets bit 0x1 and causes another
 * pass.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class ActivityServiceCompletedBindingImpl extends ActivityServiceCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches mapBindings: 0 is the root, 1 the inner LinearLayout holding the include,
        // 2 the include's binding and 3 to 7 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view at index 1 includes recent_bookings and its binding is stored at index 2, which
        // the constructor casts to RecentBookingsBinding.
        sIncludes.setIncludes(
            1
            , new String[]{"recent_bookings"}
            , new int[]{2}
            , new int[]{R.layout.recent_bookings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.vLastThreeBookings, 4);
        sViewsWithIds.put(R.id.tvQueries, 5);
        sViewsWithIds.put(R.id.tvFeedback, 6);
        sViewsWithIds.put(R.id.tvPayments, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityServiceCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityServiceCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes recentBookings, as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (dorlelor.app.com.yesmadamservices.databinding.RecentBookingsBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links recentBookings to this binding so its rebind requests are forwarded here.
        setContainedBinding(this.recentBookings);
        // Stores this binding as the root's tag so a later bind on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L is flag 1; assignment drops any pending 0x1 bit, which a full
                // invalidation covers anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidated too, because executeBindings only forwards to it.
        recentBookings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own mask clear, pending state depends only on the include.
        if (recentBookings.hasPendingBindings()) {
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
        // Keeps the include observing under the same owner.
        recentBookings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecentBookings((dorlelor.app.com.yesmadamservices.databinding.RecentBookingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentBookings(dorlelor.app.com.yesmadamservices.databinding.RecentBookingsBinding RecentBookings, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true; any other field change is ignored.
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
            // Cleared before forwarding, so a change during the pass leaves a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(recentBookings);
    }

    /* flag mapping
        flag 0 (0x1L): recentBookings
        flag 1 (0x2L): null
    flag mapping end*/
}
