/*
 * Binds the service row layout to typed view fields. A static table maps view ids to slots in a
 * 32-entry array, and ViewDataBinding.mapBindings fills that array from the inflated tree. The
 * private constructor then passes the views to RowServicesBinding by slot. Slot 1 hosts an
 * included quantity_management layout, and that layout's binding lands in slot 2 and is kept as a
 * child. The child also receives every invalidate, pending check, lifecycle change and execute on
 * this row. No variables or observable fields are bound, so a bind pass only clears the flag and
 * runs the child.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.misc.ExpandableTextView;
import dorlelor.app.com.yesmadamservices.module.service.services.WrapWidthTextView;

public class RowServicesBindingImpl extends RowServicesBinding {

    /**
     * Registers one include inside the view at slot 1. It is tagged "quantity_management",
     * inflated from R.layout.quantity_management, and its binding is stored at slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots 3 through 31. Slots 0 to 2 (the root, the include host and the
     * included binding) are not in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the included quantity controls. It is read from slot 2 as a binding object
     * rather than a View.
     */
    @NonNull
    private final QuantityManagementBinding mboundView1;

    /**
     * Starts at -1, with every bit set, so the row counts as pending even before the constructor's
     * invalidateAll. After that, 1 means a rebind is due and 0 means the row is bound.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 32 must match the array size passed to mapBindings, so every slot index used in this
        // file stays below 32.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The host index 1 is the FrameLayout the constructor passes as its second argument. The
        // target index 2 is where the constructor later reads mboundView1.
        sIncludes.setIncludes(1, new String[]{"quantity_management"}, new int[]{2}, new int[]{R.layout.quantity_management});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_container, 3);
        sViewsWithIds.put(R.id.heading_name, 4);
        sViewsWithIds.put(R.id.guide, 5);
        sViewsWithIds.put(R.id.vContentContainer, 6);
        sViewsWithIds.put(R.id.container_card, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.marketing_tag_container, 9);
        sViewsWithIds.put(R.id.marketing_tag_image, 10);
        sViewsWithIds.put(R.id.marketing_tag, 11);
        sViewsWithIds.put(R.id.sub_title, 12);
        sViewsWithIds.put(R.id.last_booked, 13);
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.container_add_remove_cost, 15);
        sViewsWithIds.put(R.id.add_to_cart, 16);
        sViewsWithIds.put(R.id.vCostContainer, 17);
        sViewsWithIds.put(R.id.cost, 18);
        sViewsWithIds.put(R.id.cost_mrp, 19);
        sViewsWithIds.put(R.id.discount_divider, 20);
        sViewsWithIds.put(R.id.off_percent, 21);
        sViewsWithIds.put(R.id.vTimeContainer, 22);
        sViewsWithIds.put(R.id.minutes, 23);
        sViewsWithIds.put(R.id.package_description, 24);
        sViewsWithIds.put(R.id.vServiceDescription, 25);
        sViewsWithIds.put(R.id.expandable_text, 26);
        sViewsWithIds.put(R.id.expand_collapse, 27);
        sViewsWithIds.put(R.id.view_details, 28);
        sViewsWithIds.put(R.id.vUpgradeAndAddOn, 29);
        sViewsWithIds.put(R.id.edit_package, 30);
        sViewsWithIds.put(R.id.divider, 31);
    }

    public RowServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns an Object[32] holding each view or included
        // binding at the slot named by the two static tables. The private constructor then only
        // casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private RowServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RowServicesBinding's parameter order, not slot order. For example, the
        // first argument is slot 16 (add_to_cart) and the fifth is slot 0, the root LinearLayout.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[16],
                (FrameLayout) bindings[1],
                (RelativeLayout) bindings[15],
                (FrameLayout) bindings[7],
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[19],
                (View) bindings[20],
                (View) bindings[31],
                (AppCompatTextView) bindings[30],
                (ImageButton) bindings[27],
                (AppCompatTextView) bindings[26],
                (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[14],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11],
                (LinearLayoutCompat) bindings[9],
                (AppCompatImageView) bindings[10],
                (AppCompatTextView) bindings[23],
                (WrapWidthTextView) bindings[8],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[12],
                (RelativeLayout) bindings[6],
                (LinearLayoutCompat) bindings[17],
                (ExpandableTextView) bindings[25],
                (LinearLayoutCompat) bindings[22],
                (AppCompatTextView) bindings[29],
                (LinearLayoutCompat) bindings[28]
        );
        // The two views that are not in sViewsWithIds, the slot 1 host and the slot 0 root, get
        // their tags cleared once the array is built.
        this.containerAddRemove.setTag(null);
        this.containerItem.setTag(null);
        // setContainedBinding makes the included binding a child of this one, so it is tied to
        // this row's binding rather than standing alone.
        this.mboundView1 = (QuantityManagementBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Sets the flag to 1 and requests the first bind, which also invalidates the included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all touch.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The child is invalidated after this row's flag is set and before the rebind request, so
        // one pass covers both.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row whose own flag is clear still reports pending work while the included quantity
        // binding has some.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so no call here ever reports an unknown
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included binding so both observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so no change ever triggers
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the child runs, so an invalidateAll that arrives during
            // the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, inside this row's pass, instead of waiting
        // for a separate frame.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }
}
