/*
 * Binds a login bottom sheet whose NestedScrollView root holds a LinearLayout with three included
 * layouts, login, sign_up and otp_input, each with its own child binding. A change reported by a
 * child sets that child's bit in mDirtyFlags, while invalidateAll sets the whole-sheet bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's flag word and then pass the call on to all three children, so the sheet and its
 * includes rebind together.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import dorlelor.app.com.yesmadamservices.R;

public class SheetLoginBindingImpl extends SheetLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the LinearLayout, and 2 to 4 the included roots.
        // setIncludes places the includes inside the view in slot 1, with login in slot 2, sign_up
        // in slot 3 and otp_input in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"login", "sign_up", "otp_input"},
            new int[] {2, 3, 4},
            new int[] {R.layout.login, R.layout.sign_up, R.layout.otp_input});
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public SheetLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SheetLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observed fields, one per include; the arguments come in login,
        // otp, signup order, taken from slots 2, 4 and 3.
        super(bindingComponent, root, 3
            , (dorlelor.app.com.yesmadamservices.databinding.LoginBinding) bindings[2]
            , (dorlelor.app.com.yesmadamservices.databinding.OtpInputBinding) bindings[4]
            , (dorlelor.app.com.yesmadamservices.databinding.SignUpBinding) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of each child, so a rebind that a child requests is
        // carried up to this sheet.
        setContainedBinding(this.login);
        setContainedBinding(this.otp);
        setContainedBinding(this.signup);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 marks the whole sheet dirty, and each child is invalidated too so its own
                // bindings rerun.
                mDirtyFlags = 0x8L;
        }
        login.invalidateAll();
        signup.invalidateAll();
        otp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are read under the lock first, then the children in login,
        // signup, otp order, stopping at the first one with pending work.
        if (login.hasPendingBindings()) {
            return true;
        }
        if (signup.hasPendingBindings()) {
            return true;
        }
        if (otp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        login.setLifecycleOwner(lifecycleOwner);
        signup.setLifecycleOwner(lifecycleOwner);
        otp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the child: 0 is otp, 1 is signup, 2 is login; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOtp((dorlelor.app.com.yesmadamservices.databinding.OtpInputBinding) object, fieldId);
            case 1 :
                return onChangeSignup((dorlelor.app.com.yesmadamservices.databinding.SignUpBinding) object, fieldId);
            case 2 :
                return onChangeLogin((dorlelor.app.com.yesmadamservices.databinding.LoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtp(dorlelor.app.com.yesmadamservices.databinding.OtpInputBinding Otp, int fieldId) {
        // Only field id 0 sets a bit. For example, with the flags at 0, an otp change leaves them
        // at 0x1, and a later login change makes them 0x5.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSignup(dorlelor.app.com.yesmadamservices.databinding.SignUpBinding Signup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLogin(dorlelor.app.com.yesmadamservices.databinding.LoginBinding Login, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before the children run, so a change that arrives during their
            // execution sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's bindings now only if that child has pending work.
        executeBindingsOn(login);
        executeBindingsOn(signup);
        executeBindingsOn(otp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Otp
        flag 1 (0x2L): Signup
        flag 2 (0x4L): Login
        flag 3 (0x8L): null
    flag mapping end*/
}
