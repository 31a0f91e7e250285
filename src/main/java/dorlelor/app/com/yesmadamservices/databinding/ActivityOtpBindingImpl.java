/*
 * Builds the OTP binding from an inflated tree. A static id table assigns each view to a slot that
 * mapBindings fills while walking the root. The private constructor passes those slots up as typed
 * fields in the superclass's parameter order. The layout has no variables or expressions, so a
 * dirty bit is the only state and a rebind only clears it.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for activity_otp.
 */
public class ActivityOtpBindingImpl extends ActivityOtpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so mobile starts at 1 and the table runs through resendOtp at 9.
    sViewsWithIds.put(R.id.mobile, 1);
    sViewsWithIds.put(R.id.digit1, 2);
    sViewsWithIds.put(R.id.digit2, 3);
    sViewsWithIds.put(R.id.digit3, 4);
    sViewsWithIds.put(R.id.digit4, 5);
    sViewsWithIds.put(R.id.message, 6);
    sViewsWithIds.put(R.id.didNotReceiveLabel, 7);
    sViewsWithIds.put(R.id.retryTimer, 8);
    sViewsWithIds.put(R.id.resendOtp, 9);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 covers the root plus the nine mapped ids, which fill slots 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // didNotReceiveLabel, slot 7, is first because of parameter order. retryTimer, slot 8, comes
    // after resendOtp, slot 9, for the same reason.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[7]
        , (AppCompatEditText) bindings[2]
        , (AppCompatEditText) bindings[3]
        , (AppCompatEditText) bindings[4]
        , (AppCompatEditText) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Removes the root's mapping marker tag; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one dirty bit set and asks for the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Non-zero means pending until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    // The rebind runs later, not inside this call.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views, so the reset is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
