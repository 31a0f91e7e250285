/*
 * Concrete binding for row_appointment. It maps the inflated tree into 36 slots: the root at index
 * 0, the included appointment_track binding at index 1, and 34 views found by id at indexes 2 to
 * 35. It then passes them to the parent in the parent's parameter order. Local field 0 is the
 * nested binding: its changes reach onFieldChange and set a dirty bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the nested binding, so
 * the two are kept in step.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dorlelor.app.com.yesmadamservices.BR;
import dorlelor.app.com.yesmadamservices.R;

public class RowAppointmentBindingImpl extends RowAppointmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 36 to match the bindings array. Index 0, the root, contains an include that is
        // built from R.layout.appointment_track and is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"appointment_track"},
            new int[] {1},
            new int[] {R.layout.appointment_track});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here must match the index the constructor casts. For example, textProduct is
        // put at 2 and passed as bindings[2]; a mismatch would hand a field the wrong view or fail
        // the cast.
        sViewsWithIds.put(R.id.textProduct, 2);
        sViewsWithIds.put(R.id.textPrice, 3);
        sViewsWithIds.put(R.id.dateCreated, 4);
        sViewsWithIds.put(R.id.orderDate, 5);
        sViewsWithIds.put(R.id.orderId, 6);
        sViewsWithIds.put(R.id.textItemCodeKey, 7);
        sViewsWithIds.put(R.id.textProductCodeValue, 8);
        sViewsWithIds.put(R.id.textPaymentMediunKey, 9);
        sViewsWithIds.put(R.id.textPaymentMediumValue, 10);
        sViewsWithIds.put(R.id.textOrderKey, 11);
        sViewsWithIds.put(R.id.textOrderValue, 12);
        sViewsWithIds.put(R.id.textServiceKey, 13);
        sViewsWithIds.put(R.id.textServiceTypeValue, 14);
        sViewsWithIds.put(R.id.image_status, 15);
        sViewsWithIds.put(R.id.container_free_product, 16);
        sViewsWithIds.put(R.id.freeProduct, 17);
        sViewsWithIds.put(R.id.vOtpContainer, 18);
        sViewsWithIds.put(R.id.vOtp, 19);
        sViewsWithIds.put(R.id.vStartJob, 20);
        sViewsWithIds.put(R.id.container_track_and_share_location, 21);
        sViewsWithIds.put(R.id.vTrackOrderContainer, 22);
        sViewsWithIds.put(R.id.track_order, 23);
        sViewsWithIds.put(R.id.vTrackOrderArrow, 24);
        sViewsWithIds.put(R.id.share_location, 25);
        sViewsWithIds.put(R.id.thirdlayout, 26);
        sViewsWithIds.put(R.id.ratingBars, 27);
        sViewsWithIds.put(R.id.vHygieneRatingContainer, 28);
        sViewsWithIds.put(R.id.vHygieneRating, 29);
        sViewsWithIds.put(R.id.thirdlayouts, 30);
        sViewsWithIds.put(R.id.feedbacktxt, 31);
        sViewsWithIds.put(R.id.vFeedback, 32);
        sViewsWithIds.put(R.id.vBookAgainContainer, 33);
        sViewsWithIds.put(R.id.vBookAgain, 34);
        sViewsWithIds.put(R.id.vViewDetails, 35);
    }

    /**
     * -1 sets every bit until invalidateAll narrows it. Bit 0x1 records a change reported by the
     * nested binding, and bit 0x2 records a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public RowAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots = 1 root + 1 include + 34 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private RowAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the nested binding. Arguments follow the
        // parent's alphabetical order, so the indices look unordered. For example, the fifth
        // argument, firstLayoutRl, is bindings[0], the root.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (dorlelor.app.com.yesmadamservices.misc.smiley.SmRating) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (dorlelor.app.com.yesmadamservices.databinding.AppointmentTrackBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (dorlelor.app.com.yesmadamservices.misc.smiley.SmRating) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            );
        this.firstLayoutRl.setTag(null);
        // Makes this binding the container of the nested one, so a rebind the nested binding
        // requests goes through this binding.
        setContainedBinding(this.trackOrderTracks);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the nested binding is invalidated too, so both
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        trackOrderTracks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checking only the own flags would miss work that is queued in the included layout.
        if (trackOrderTracks.hasPendingBindings()) {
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
        // Gives the nested binding the same lifecycle owner, so it observes and stops with the
        // same owner as this row.
        trackOrderTracks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested track binding, is observed; any other id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTrackOrderTracks((dorlelor.app.com.yesmadamservices.databinding.AppointmentTrackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrackOrderTracks(dorlelor.app.com.yesmadamservices.databinding.AppointmentTrackBinding TrackOrderTracks, int fieldId) {
        // Only BR._all, a change to the whole nested binding, sets bit 0x1 and returns true. A
        // single-property change returns false here.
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
            // No expressions are bound in this layout, so clearing the flags is all its own work.
            // executeBindingsOn then runs whatever the nested binding has pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(trackOrderTracks);
    }
}
