/*
 * Concrete binding for the appointment details layout. It locates the layout's views, wires three
 * included layouts as child bindings and keeps their rebinding in step with its own. The static
 * tables give mapBindings 35 slots: tagged views in 0 to 7, the included bindings in 9 to 11, and
 * id-bearing views in 8 and 12 to 34. A change reported by a child sets a bit in mDirtyFlags
 * through onFieldChange. executeBindings clears the bits and then runs each child's pending
 * bindings; it binds no expressions of its own.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dorlelor.app.com.yesmadamservices.R;

public class ActivityAppointmentDetailsBindingImpl extends ActivityAppointmentDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry names the slot of the include's parent view and the slot for the include's
        // binding: slot 1's child goes to 9, slot 6's to 10 and slot 7's to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"delay_pampering_session_on_appointment_details"},
            new int[] {9},
            new int[] {R.layout.delay_pampering_session_on_appointment_details});
        sIncludes.setIncludes(6, 
            new String[] {"appointment_post_service_pics"},
            new int[] {10},
            new int[] {R.layout.appointment_post_service_pics});
        sIncludes.setIncludes(7, 
            new String[] {"row_prime_plan"},
            new int[] {11},
            new int[] {R.layout.row_prime_plan});
        // View ids mapped to slots. vPlayRecordingContainer takes slot 8, just below the include
        // slots, and the rest run from 12 to 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vPlayRecordingContainer, 8);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.nestedScrollBar, 14);
        sViewsWithIds.put(R.id.sp_pic, 15);
        sViewsWithIds.put(R.id.sp_name, 16);
        sViewsWithIds.put(R.id.sp_rating_star, 17);
        sViewsWithIds.put(R.id.sp_rating, 18);
        sViewsWithIds.put(R.id.call_sp, 19);
        sViewsWithIds.put(R.id.order_details, 20);
        sViewsWithIds.put(R.id.services, 21);
        sViewsWithIds.put(R.id.vVoiceInstructions, 22);
        sViewsWithIds.put(R.id.vFeedbackContainer, 23);
        sViewsWithIds.put(R.id.vRatingLabel, 24);
        sViewsWithIds.put(R.id.vRating, 25);
        sViewsWithIds.put(R.id.vHygieneRatingLabel, 26);
        sViewsWithIds.put(R.id.vHygieneRating, 27);
        sViewsWithIds.put(R.id.vRemarksContainer, 28);
        sViewsWithIds.put(R.id.vRemarks, 29);
        sViewsWithIds.put(R.id.vFrameLayoutHelp, 30);
        sViewsWithIds.put(R.id.tvHelp, 31);
        sViewsWithIds.put(R.id.container_reschedule_cancel, 32);
        sViewsWithIds.put(R.id.cancel_appointment, 33);
        sViewsWithIds.put(R.id.reschedule_appointment, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityAppointmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots, indexes 0 through 34, matching the IncludedLayouts size and the highest slot
        // in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0 to 2 for the included bindings that
        // onFieldChange switches on. Casts map slots to the parent's parameters by position, e.g.
        // slot 13 becomes back and slot 9 delayAppointment.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (dorlelor.app.com.yesmadamservices.databinding.DelayPamperingSessionOnAppointmentDetailsBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (dorlelor.app.com.yesmadamservices.databinding.AppointmentPostServicePicsBinding) bindings[10]
            , (dorlelor.app.com.yesmadamservices.databinding.RowPrimePlanBinding) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[30]
            , (dorlelor.app.com.yesmadamservices.misc.smiley.SmRating) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[8]
            , (dorlelor.app.com.yesmadamservices.misc.smiley.SmRating) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Registers the include as contained in this binding, so a rebind request from the child
        // is routed through this binding instead of running its own pass.
        setContainedBinding(this.delayAppointment);
        // mboundView0 and mboundView1 are kept only so their tags can be cleared. Slot 1 is the
        // parent view of the delay include.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the layout tags mapBindings used to find these container views.
        this.orderDetailsContainer.setTag(null);
        setContainedBinding(this.postServicePics);
        setContainedBinding(this.primePlan);
        this.referAndPostServiceContainer.setTag(null);
        this.servicesContainer.setTag(null);
        this.spContainer.setTag(null);
        this.subscriptionContainer.setTag(null);
        this.vVoiceRecorderContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the catch-all flag, and any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full rebind also refreshes every included layout.
        delayAppointment.invalidateAll();
        postServicePics.invalidateAll();
        primePlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, because this binding's executeBindings
        // is what runs the children.
        if (delayAppointment.hasPendingBindings()) {
            return true;
        }
        if (postServicePics.hasPendingBindings()) {
            return true;
        }
        if (primePlan.hasPendingBindings()) {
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
        // Forwards the owner to each include so all of them bind against the same lifecycle owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        delayAppointment.setLifecycleOwner(lifecycleOwner);
        postServicePics.setLifecycleOwner(lifecycleOwner);
        primePlan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 is primePlan, 1 delayAppointment and 2
        // postServicePics. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePrimePlan((dorlelor.app.com.yesmadamservices.databinding.RowPrimePlanBinding) object, fieldId);
            case 1 :
                return onChangeDelayAppointment((dorlelor.app.com.yesmadamservices.databinding.DelayPamperingSessionOnAppointmentDetailsBinding) object, fieldId);
            case 2 :
                return onChangePostServicePics((dorlelor.app.com.yesmadamservices.databinding.AppointmentPostServicePicsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimePlan(dorlelor.app.com.yesmadamservices.databinding.RowPrimePlanBinding PrimePlan, int fieldId) {
        // fieldId 0 means the whole child changed. For example, primePlan reporting 0 sets bit 0x1
        // and returns true, which asks the library for a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDelayAppointment(dorlelor.app.com.yesmadamservices.databinding.DelayPamperingSessionOnAppointmentDetailsBinding DelayAppointment, int fieldId) {
        // Same pattern for delayAppointment, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostServicePics(dorlelor.app.com.yesmadamservices.databinding.AppointmentPostServicePicsBinding PostServicePics, int fieldId) {
        // Same pattern for postServicePics, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change reported during
        // this pass sets a bit again and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in a fixed order: delay, post-service pictures,
        // then prime plan.
        executeBindingsOn(delayAppointment);
        executeBindingsOn(postServicePics);
        executeBindingsOn(primePlan);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primePlan
        flag 1 (0x2L): delayAppointment
        flag 2 (0x4L): postServicePics
        flag 3 (0x8L): null
    flag mapping end*/
}
