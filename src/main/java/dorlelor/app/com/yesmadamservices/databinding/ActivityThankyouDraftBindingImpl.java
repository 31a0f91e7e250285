/*
 * Concrete binding for the draft thank-you layout, built mainly around six included sections.
 * mapBindings fills an 11-slot array from two tables. One table places one include inside slot 1
 * and five inside slot 2. The other finds two more views by id. The constructor registers all six
 * included bindings before its first invalidateAll. After that, invalidation, pending checks,
 * lifecycle owner and each binding pass are forwarded to every child. A 7-bit dirty mask gives one
 * bit to each child plus a rebind-all bit.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dorlelor.app.com.yesmadamservices.R;

public class ActivityThankyouDraftBindingImpl extends ActivityThankyouDraftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 to 2 are tagged layouts, 3 to 8 are included bindings, and 9 and 10 are
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The confirmation section is included inside the view at slot 1, and its binding goes to
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"thanks_confirmation"},
            new int[] {3},
            new int[] {R.layout.thanks_confirmation});
        // Five sections are included inside slot 2. The names, slot numbers and layout ids line up
        // by position, so donate goes to slot 4 and banners to slot 8.
        sIncludes.setIncludes(2, 
            new String[] {"thanks_donate", "thanks_order_track", "thanks_consultation", "thanks_alert", "thanks_banners"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.thanks_donate,
                R.layout.thanks_order_track,
                R.layout.thanks_consultation,
                R.layout.thanks_alert,
                R.layout.thanks_banners});
        // The back view goes to slot 9 and checkAppointment to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.checkAppointment, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public ActivityThankyouDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must match the include table's size and cover index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityThankyouDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields give ids 0 to 5, one for each included binding, as dispatched in
        // onFieldChange. The casts follow the parent's parameter order.
        super(bindingComponent, root, 6
            , (dorlelor.app.com.yesmadamservices.databinding.ThanksAlertBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (dorlelor.app.com.yesmadamservices.databinding.ThanksBannersBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (dorlelor.app.com.yesmadamservices.databinding.ThanksConfirmationBinding) bindings[3]
            , (dorlelor.app.com.yesmadamservices.databinding.ThanksConsultationBinding) bindings[6]
            , (dorlelor.app.com.yesmadamservices.databinding.ThanksDonateBinding) bindings[4]
            , (dorlelor.app.com.yesmadamservices.databinding.ThanksOrderTrackBinding) bindings[5]
            );
        // Each included binding is linked to this one as its container. Track is linked further
        // down, but all six are linked before invalidateAll runs.
        setContainedBinding(this.alert);
        setContainedBinding(this.banners);
        setContainedBinding(this.confirmed);
        setContainedBinding(this.consultation);
        setContainedBinding(this.donate);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags mapBindings used to locate the three container layouts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.track);
        setRootTag(root);
        // Triggers the first full pass so all six sections bind once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40L (flag 6), the rebind-all flag, replacing any per-child bits.
                mDirtyFlags = 0x40L;
        }
        // Every child is invalidated as well, so the whole tree rebinds together.
        confirmed.invalidateAll();
        donate.invalidateAll();
        track.invalidateAll();
        consultation.invalidateAll();
        alert.invalidateAll();
        banners.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked first. The children are then checked in a fixed order, and
        // the first with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (confirmed.hasPendingBindings()) {
            return true;
        }
        if (donate.hasPendingBindings()) {
            return true;
        }
        if (track.hasPendingBindings()) {
            return true;
        }
        if (consultation.hasPendingBindings()) {
            return true;
        }
        if (alert.hasPendingBindings()) {
            return true;
        }
        if (banners.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id reports true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so all sections observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        confirmed.setLifecycleOwner(lifecycleOwner);
        donate.setLifecycleOwner(lifecycleOwner);
        track.setLifecycleOwner(lifecycleOwner);
        consultation.setLifecycleOwner(lifecycleOwner);
        alert.setLifecycleOwner(lifecycleOwner);
        banners.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as 0 alert, 1 banners, 2 consultation, 3 donate, 4 confirmed and 5 track.
        // Each handler sets bit 1 shifted left by its id. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlert((dorlelor.app.com.yesmadamservices.databinding.ThanksAlertBinding) object, fieldId);
            case 1 :
                return onChangeBanners((dorlelor.app.com.yesmadamservices.databinding.ThanksBannersBinding) object, fieldId);
            case 2 :
                return onChangeConsultation((dorlelor.app.com.yesmadamservices.databinding.ThanksConsultationBinding) object, fieldId);
            case 3 :
                return onChangeDonate((dorlelor.app.com.yesmadamservices.databinding.ThanksDonateBinding) object, fieldId);
            case 4 :
                return onChangeConfirmed((dorlelor.app.com.yesmadamservices.databinding.ThanksConfirmationBinding) object, fieldId);
            case 5 :
                return onChangeTrack((dorlelor.app.com.yesmadamservices.databinding.ThanksOrderTrackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlert(dorlelor.app.com.yesmadamservices.databinding.ThanksAlertBinding Alert, int fieldId) {
        // For example, a whole-object change on alert while the mask is 0 leaves it at 0x1L, and
        // the returned true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBanners(dorlelor.app.com.yesmadamservices.databinding.ThanksBannersBinding Banners, int fieldId) {
        // A whole-object change on banners sets bit 1 (0x2L); other field ids return false and
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsultation(dorlelor.app.com.yesmadamservices.databinding.ThanksConsultationBinding Consultation, int fieldId) {
        // Sets bit 2 (0x4L) for the consultation section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDonate(dorlelor.app.com.yesmadamservices.databinding.ThanksDonateBinding Donate, int fieldId) {
        // Sets bit 3 (0x8L) for the donate section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmed(dorlelor.app.com.yesmadamservices.databinding.ThanksConfirmationBinding Confirmed, int fieldId) {
        // Sets bit 4 (0x10L) for the confirmation section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrack(dorlelor.app.com.yesmadamservices.databinding.ThanksOrderTrackBinding Track, int fieldId) {
        // Sets bit 5 (0x20L), the highest per-child bit, just below the rebind-all flag 0x40L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run, so a change raised
            // during the pass marks the mask dirty again.
            mDirtyFlags = 0;
        }
        // The children run in include-table order (confirmed, donate, track, consultation, alert,
        // banners), not in local-id order.
        executeBindingsOn(confirmed);
        executeBindingsOn(donate);
        executeBindingsOn(track);
        executeBindingsOn(consultation);
        executeBindingsOn(alert);
        executeBindingsOn(banners);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alert
        flag 1 (0x2L): banners
        flag 2 (0x4L): consultation
        flag 3 (0x8L): donate
        flag 4 (0x10L): confirmed
        flag 5 (0x20L): track
        flag 6 (0x40L): null
    flag mapping end*/
}
