/*
 * Maps the OTP input layout's views into eleven slots and passes them to OtpInputBinding, running
 * a binding pass with nothing to evaluate. sViewsWithIds places each id at slots 1 to 10, and the
 * outer LinearLayout takes slot 0. The private constructor reorders the slots into the
 * superclass's alphabetical parameter order, clears the container's tag, records the binding on
 * the root and calls invalidateAll. The dirty flag then stays at 0x1 until executeBindings resets
 * it.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dorlelor.app.com.yesmadamservices.R;

@SuppressWarnings("unchecked")
public class OtpInputBindingImpl extends OtpInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 10 in the order listed; slot 0, the container, has no entry.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.mobile, 2);
        sViewsWithIds.put(R.id.digit_1, 3);
        sViewsWithIds.put(R.id.digit_2, 4);
        sViewsWithIds.put(R.id.digit_3, 5);
        sViewsWithIds.put(R.id.digit_4, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.did_not_receive_label, 8);
        sViewsWithIds.put(R.id.retry_timer, 9);
        sViewsWithIds.put(R.id.resend_otp, 10);
    }
    /**
     * Every bit set at first; the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OtpInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10, the highest being R.id.resend_otp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OtpInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive out of order because the parameters are alphabetical. For example,
        // didNotReceiveLabel, the second parameter, takes bindings[8], and resendOtp takes
        // bindings[10] before retryTimer takes bindings[9].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The container is slot 0 and a public field, so its tag is cleared through that field.
        this.otpContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, once the dirty bit is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction onward until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId)  {
        // A local field count of 0 means no observed fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, because no values are bound to the views.
            mDirtyFlags = 0;
        }
    }
}
