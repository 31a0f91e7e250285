/*
 * Concrete binding for activity_services. It maps the inflated tree into a fixed 16-slot array and
 * fills the base-class fields from that array by index. The layout declares no variables, so its
 * only work is keeping the single nested binding, consultation, in step: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on that child.
 * mDirtyFlags is the shared state and is written under synchronized(this). Bit 0x1 marks a change
 * reported by consultation, and bit 0x2 marks a full invalidation.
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

public class ActivityServicesBindingImpl extends ActivityServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has slots 0 to 15. The include sits on the view in slot 1 (kept as
        // mboundView1), is named consultation, and its binding goes into slot 3 using
        // R.layout.consultation.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            1, new String[] {"consultation"},
            new int[] {3},
            new int[] {R.layout.consultation});
        // Views with ids take slots 4 to 15 in this order. Slots 0, 1 and 2 hold the root,
        // mboundView1 and vCheckoutContainer, which are reached without an id; the constructor
        // clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.container_cart, 7);
        sViewsWithIds.put(R.id.cart_item_count, 8);
        sViewsWithIds.put(R.id.filter, 9);
        sViewsWithIds.put(R.id.vSubcategories, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.container_fragment, 12);
        sViewsWithIds.put(R.id.menu, 13);
        sViewsWithIds.put(R.id.vTotalAmount, 14);
        sViewsWithIds.put(R.id.vCheckout, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityServicesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the objects by slot. Slot 3 already holds
        // the consultation binding rather than a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for consultation, which onFieldChange
        // handles. The casts must follow the base constructor's order; for example, slot 2 becomes
        // vCheckoutContainer and slot 3 becomes consultation.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (ConsultationBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Makes this binding the parent of consultation, so the child's changes are reported here.
        setContainedBinding(this.consultation);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.vCheckoutContainer.setTag(null);
        // Tags the root with this binding so the binding can later be found from its view.
        setRootTag(root);
        // This call must stay last, because it uses consultation and so needs every field assigned
        // first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed, because a full invalidation supersedes a
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because executeBindings only runs whatever the child has
        // pending.
        consultation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked outside the lock. A child with pending work makes this binding pending
        // even when mDirtyFlags is 0.
        if (consultation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this one.
        consultation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is consultation, as reserved by the count of 1 in the constructor.
            case 0 :
                return onChangeConsultation((ConsultationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsultation(ConsultationBinding Consultation, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means the whole object changed. The OR keeps 0x2 if it is already
                    // set, so the flags become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any specific property id leaves the flags untouched and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change it reports during execution
            // sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(consultation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consultation
        flag 1 (0x2L): null
    flag mapping end*/
}
