/*
 * Builds the home screen binding from a 34-slot array and ties in two included layout bindings.
 * The dirty state therefore covers this binding and its children. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then
 * forward to noServiceArea and lastService. onFieldChange turns a change reported by either child
 * into its own dirty bit. With no variables of its own, executeBindings only clears the flags and
 * then runs both children's bindings.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Slot layout: 0 is the root, 1 is the inner layout holding the two includes, 2 to 6 are
     * tagged containers, 7 and 8 are the included bindings, and 9 to 33 are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Under slot 1, the include home_service_unavailable fills slot 7 and home_last_service
        // fills slot 8, each inflated from its matching layout.
        sIncludes.setIncludes(
            1, new String[] { "home_service_unavailable", "home_last_service"},
            new int[] { 7, 8},
            new int[] { R.layout.home_service_unavailable, R.layout.home_last_service});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 9 through 33. mapBindings places only the views it can reach by tag, by
        // include or through this table.
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.building, 10);
        sViewsWithIds.put(R.id.ic_address_building, 11);
        sViewsWithIds.put(R.id.ic_address_landmark, 12);
        sViewsWithIds.put(R.id.landmark, 13);
        sViewsWithIds.put(R.id.notification_container, 14);
        sViewsWithIds.put(R.id.notifications, 15);
        sViewsWithIds.put(R.id.notification_count, 16);
        sViewsWithIds.put(R.id.search_container, 17);
        sViewsWithIds.put(R.id.search, 18);
        sViewsWithIds.put(R.id.main_scroll, 19);
        sViewsWithIds.put(R.id.booked_services_container, 20);
        sViewsWithIds.put(R.id.booked_services_label, 21);
        sViewsWithIds.put(R.id.booked_services_tabs, 22);
        sViewsWithIds.put(R.id.booked_services, 23);
        sViewsWithIds.put(R.id.booked_services_count, 24);
        sViewsWithIds.put(R.id.main_categories_container, 25);
        sViewsWithIds.put(R.id.main_categories, 26);
        sViewsWithIds.put(R.id.feedback_container, 27);
        sViewsWithIds.put(R.id.banners, 28);
        sViewsWithIds.put(R.id.new_launches, 29);
        sViewsWithIds.put(R.id.offers, 30);
        sViewsWithIds.put(R.id.product_categories, 31);
        sViewsWithIds.put(R.id.testimonial, 32);
        sViewsWithIds.put(R.id.footer_banners, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 must cover every index used below; an index at or above it would throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 is lastService and index 1 is noServiceArea, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (dorlelor.app.com.yesmadamservices.databinding.HomeLastServiceBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (dorlelor.app.com.yesmadamservices.databinding.HomeServiceUnavailableBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only the views found by tag, slots 0 through 6, have their tags cleared here.
        this.footerBannersContainer.setTag(null);
        // Registering each included binding as contained makes this binding its container, so the
        // child's rebind requests are routed through this one.
        setContainedBinding(this.lastService);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.newLaunchesContainer.setTag(null);
        setContainedBinding(this.noServiceArea);
        this.offersContainer.setTag(null);
        this.productCategoriesContainer.setTag(null);
        this.testimonialContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 (flag 2) marks this binding itself. The two children are invalidated
                // separately and report their state through their own hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        noServiceArea.invalidateAll();
        lastService.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, so this keeps returning true until both
        // children are bound too.
        if (noServiceArea.hasPendingBindings()) {
            return true;
        }
        if (lastService.hasPendingBindings()) {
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
        // Passing the owner down gives the included layouts the same lifecycle owner; without
        // these calls they would not receive it.
        super.setLifecycleOwner(lifecycleOwner);
        noServiceArea.setLifecycleOwner(lifecycleOwner);
        lastService.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change from lastService with fieldId 0 sets bit 0x1 and returns true. Any
        // other localFieldId, or a nonzero fieldId, returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLastService((dorlelor.app.com.yesmadamservices.databinding.HomeLastServiceBinding) object, fieldId);
            case 1 :
                return onChangeNoServiceArea((dorlelor.app.com.yesmadamservices.databinding.HomeServiceUnavailableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLastService(dorlelor.app.com.yesmadamservices.databinding.HomeLastServiceBinding LastService, int fieldId) {
        // fieldId 0 is the data binding id for all properties; a change to any single other
        // property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoServiceArea(dorlelor.app.com.yesmadamservices.databinding.HomeServiceUnavailableBinding NoServiceArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised while they bind
            // sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings immediately, noServiceArea first
        // and then lastService, so both are up to date when this pass ends.
        executeBindingsOn(noServiceArea);
        executeBindingsOn(lastService);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastService
        flag 1 (0x2L): noServiceArea
        flag 2 (0x4L): null
    flag mapping end*/
}
