/*
 * Concrete binding for activity_slots. It maps the inflated tree into a 19-slot array and hands
 * the slots to the base constructor in its parameter order. The layout has no variables, so its
 * binding work consists of forwarding to the one included binding, slots, from invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings. mDirtyFlags is the shared state,
 * written under synchronized(this). Bit 0x1 records a change reported by slots, and bit 0x2
 * records a full invalidation.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import dorlelor.app.com.yesmadamservices.R;

public class ActivitySlotsBindingImpl extends ActivitySlotsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has slots 0 to 18. The include is declared on the view in slot 2 (kept as
        // mboundView2), is named slots_, and its binding is stored in slot 4 using
        // R.layout.slots_.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            2, new String[] {"slots_"},
            new int[] {4},
            new int[] {R.layout.slots_});
        // Views with ids fill slots 5 to 18. Slots 0 to 3 (the root, spContainer, mboundView2 and
        // checkoutContainer) have no id entry, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.address_container, 6);
        sViewsWithIds.put(R.id.landmark, 7);
        sViewsWithIds.put(R.id.change_address, 8);
        sViewsWithIds.put(R.id.data_container, 9);
        sViewsWithIds.put(R.id.cashback_container, 10);
        sViewsWithIds.put(R.id.cashback_heading, 11);
        sViewsWithIds.put(R.id.cashback_sub_heading, 12);
        sViewsWithIds.put(R.id.choose_professional, 13);
        sViewsWithIds.put(R.id.service_providers, 14);
        sViewsWithIds.put(R.id.slots_container, 15);
        sViewsWithIds.put(R.id.note, 16);
        sViewsWithIds.put(R.id.total_amount, 17);
        sViewsWithIds.put(R.id.vCheckout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySlotsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings makes one pass over the tree. Slot 4 comes back holding the SlotsBinding
        // instead of a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySlotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slots local field id 0. The casts must follow the base
        // constructor's order; for example, slot 1 becomes spContainer, slot 3 becomes
        // checkoutContainer and slot 4 becomes slots.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (SlotsBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        this.checkoutContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the parent of slots, so the changes slots reports arrive in
        // onFieldChange.
        setContainedBinding(this.slots);
        this.spContainer.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // This call must come after every field is assigned, because it calls
        // slots.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so a full invalidation wipes a pending
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because executeBindings only runs work the child
        // already has pending.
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
        // Read outside the lock. Pending work in slots counts as pending here even when
        // mDirtyFlags is 0.
        if (slots.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout shares this binding's lifecycle owner.
        slots.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is slots, the only id the constructor's count of 1 allows.
            case 0 :
                return onChangeSlots((SlotsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlots(SlotsBinding Slots, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means the whole object changed. ORing keeps any set 0x2, so the
                    // flags become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a specific property id are not recorded and do not cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before running the child, so anything slots reports during
            // execution marks the flags again.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of slots now instead of waiting for its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(slots);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slots
        flag 1 (0x2L): null
    flag mapping end*/
}
