/*
 * Fills the abstract profile binding by walking the inflated view tree once and putting each view
 * with a listed id into a numbered slot. The slots are then handed to the parent constructor in
 * field order. A static id-to-slot table drives that walk, and slot 0 holds the root layout.
 * Because the binding holds no variables and no observed fields, the rebinding cycle comes down to
 * a dirty flag: the constructor sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it again.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * Null, so mapBindings maps no included layouts and creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. For example, R.id.back
        // maps to slot 1, so the walk stores that view in bindings[1], and the private constructor
        // passes it on as the back parameter. Numbering starts at 1 because slot 0 belongs to the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.save, 2);
        sViewsWithIds.put(R.id.edit_profile_label, 3);
        sViewsWithIds.put(R.id.top_details_container, 4);
        sViewsWithIds.put(R.id.profile_pic, 5);
        sViewsWithIds.put(R.id.name_label, 6);
        sViewsWithIds.put(R.id.profile_progress, 7);
        sViewsWithIds.put(R.id.profile_complete_percentage, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.profile_container, 10);
        sViewsWithIds.put(R.id.mobile_label, 11);
        sViewsWithIds.put(R.id.email_container, 12);
        sViewsWithIds.put(R.id.email_label, 13);
        sViewsWithIds.put(R.id.gender_label, 14);
        sViewsWithIds.put(R.id.date_of_birth_label, 15);
        sViewsWithIds.put(R.id.marital_status_label, 16);
        sViewsWithIds.put(R.id.anniversary_date_label_container, 17);
        sViewsWithIds.put(R.id.anniversary_date_label, 18);
        sViewsWithIds.put(R.id.gift, 19);
        sViewsWithIds.put(R.id.edit_profile_container, 20);
        sViewsWithIds.put(R.id.name, 21);
        sViewsWithIds.put(R.id.email, 22);
        sViewsWithIds.put(R.id.date_of_birth_container, 23);
        sViewsWithIds.put(R.id.date_of_birth, 24);
        sViewsWithIds.put(R.id.male_container, 25);
        sViewsWithIds.put(R.id.male_icon, 26);
        sViewsWithIds.put(R.id.male_label, 27);
        sViewsWithIds.put(R.id.female_container, 28);
        sViewsWithIds.put(R.id.female_icon, 29);
        sViewsWithIds.put(R.id.female_label, 30);
        sViewsWithIds.put(R.id.single_container, 31);
        sViewsWithIds.put(R.id.single_icon, 32);
        sViewsWithIds.put(R.id.single_label, 33);
        sViewsWithIds.put(R.id.married_container, 34);
        sViewsWithIds.put(R.id.married_icon, 35);
        sViewsWithIds.put(R.id.married_label, 36);
        sViewsWithIds.put(R.id.anniversary_date_container, 37);
        sViewsWithIds.put(R.id.anniversary_date, 38);
        sViewsWithIds.put(R.id.terms_and_conditions_container, 39);
        sViewsWithIds.put(R.id.terms_and_conditions_check, 40);
        sViewsWithIds.put(R.id.terms_and_conditions_label, 41);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the length of the bindings array: the root in slot 0 plus slots 1 through 41 from
        // the table. It must stay above the highest slot, or mapBindings would write past the end
        // of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the class of its matching field, so a view whose class in the layout
     * differs from the field type throws ClassCastException here. An id that is absent from the
     * tree leaves its slot null.
     */
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields to attach listeners to, which
        // agrees with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that identified this view as the layout root during mapBindings.
        // setRootTag then attaches the binding under a separate key.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup from the view, such as
        // DataBindingUtil.getBinding, returns this instance.
        setRootTag(root);
        // Java runs field initializers as soon as super returns, so mDirtyFlags is already all
        // ones here. invalidateAll narrows it to 0x1 and schedules the first pass, so
        // hasPendingBindings stays true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because invalidateAll can run on a different thread from
        // the one that clears the flags in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now. Repeated
        // invalidateAll calls before that frame still lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables to bind, every variableId is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no change arrives here to act on, and returning false requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bits, since there are no binding expressions to apply to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
