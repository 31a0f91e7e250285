/*
 * Concrete binding for activity_reschedule: a static table tells mapBindings where each view and
 * the included slots_ layout sit in a 20-entry array, and the constructor casts those entries into
 * the base class fields. No values are set on views here, so the update cycle only tracks a dirty
 * bit mask and passes work on to the included slots binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on slots. A change
 * reported by slots sets bit 0x1 so that the next pass runs.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class ActivityRescheduleBindingImpl extends ActivityRescheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the mapBindings count: index 0 is the root, 1 to 3 are tagged views
        // with no id entry, 4 holds the include and 5 to 19 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view at index 2 contains the slots_ include, whose binding is stored at index 4, the
        // entry the constructor later casts to SlotsBinding.
        sIncludes.setIncludes(
            2
            , new String[]{"slots_"}
            , new int[]{4}
            , new int[]{R.layout.slots_});
        // Maps each view id to an array index; mapBindings puts the view with that id at that
        // index, so R.id.close lands at 6 and the constructor passes bindings[6] as the close
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.vCashbackContainer, 7);
        sViewsWithIds.put(R.id.vHeading1, 8);
        sViewsWithIds.put(R.id.vHeading2, 9);
        sViewsWithIds.put(R.id.vBeauticianContainer, 10);
        sViewsWithIds.put(R.id.vBeauticians, 11);
        sViewsWithIds.put(R.id.note1, 12);
        sViewsWithIds.put(R.id.note2, 13);
        sViewsWithIds.put(R.id.slot_display_container, 14);
        sViewsWithIds.put(R.id.vDate, 15);
        sViewsWithIds.put(R.id.vTime, 16);
        sViewsWithIds.put(R.id.cancel_booking_container, 17);
        sViewsWithIds.put(R.id.cancel_booking, 18);
        sViewsWithIds.put(R.id.vReschedule, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityRescheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRescheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the included slots binding, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (dorlelor.app.com.yesmadamservices.databinding.SlotsBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to find this view; the same is done for index 1 and the
        // two tagged containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of slots, so a rebind request from slots is forwarded
        // here.
        setContainedBinding(this.slots);
        this.vCheckoutContainer.setTag(null);
        this.vSlotsContainer.setTag(null);
        // Stores this binding as the root's tag so a later bind on the same root finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls slots.invalidateAll and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below; assignment rather than OR replaces any 0x1
                // bit already set.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, because this binding's executeBindings only forwards
        // to it.
        slots.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slots.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value return true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included slots binding observes with the same owner.
        slots.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is slots; any other id falls through to false, so no rebind is
                // requested.
                return onChangeSlots((dorlelor.app.com.yesmadamservices.databinding.SlotsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlots(dorlelor.app.com.yesmadamservices.databinding.SlotsBinding Slots, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids reported by slots are
        // ignored.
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
            // The mask is cleared under the lock before forwarding, so a change arriving during
            // the pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of slots; nothing else is applied to views here.
        executeBindingsOn(slots);
    }

    /* flag mapping
        flag 0 (0x1L): slots
        flag 1 (0x2L): null
    flag mapping end*/
}
