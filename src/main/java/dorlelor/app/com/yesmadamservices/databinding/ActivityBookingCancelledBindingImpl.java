/*
 * Concrete binding for the booking-cancelled layout. It locates seven views, one of them the
 * binding of an included layout, and keeps that child's rebinding in step with its own.
 * mDirtyFlags has two bits: 0x1 for a change reported by recentBookings and 0x2 for a full
 * invalidation. executeBindings clears both bits and only runs the child's pending bindings.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dorlelor.app.com.yesmadamservices.R;

public class ActivityBookingCancelledBindingImpl extends ActivityBookingCancelledBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The view in slot 1 contains the recent_bookings include, whose
        // binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"recent_bookings"},
            new int[] {2},
            new int[] {R.layout.recent_bookings});
        // Id-bearing views take slots 3 to 6. Slots 0 and 1 are filled from layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.vLastThreeBookings, 4);
        sViewsWithIds.put(R.id.tvQueries, 5);
        sViewsWithIds.put(R.id.tvPayments, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBookingCancelledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBookingCancelledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for recentBookings. Casts map slots by
        // position, e.g. slot 3 becomes back.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (dorlelor.app.com.yesmadamservices.databinding.RecentBookingsBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the include route its rebind requests through this binding.
        setContainedBinding(this.recentBookings);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag. The child is invalidated as well, so its views
                // refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child counts as pending here, since executeBindings runs it.
        if (recentBookings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include binds against the same lifecycle owner.
        recentBookings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 exists, and any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecentBookings((dorlelor.app.com.yesmadamservices.databinding.RecentBookingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentBookings(dorlelor.app.com.yesmadamservices.databinding.RecentBookingsBinding RecentBookings, int fieldId) {
        // fieldId 0 means the whole child changed. Bit 0x1 is set, and returning true asks the
        // library for a rebind.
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
        // Cleared before the child runs, so a change reported meanwhile sets a bit again and
        // triggers another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recentBookings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentBookings
        flag 1 (0x2L): null
    flag mapping end*/
}
