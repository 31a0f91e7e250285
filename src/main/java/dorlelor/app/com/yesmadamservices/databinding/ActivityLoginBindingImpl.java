/*
 * Builds the login binding from an inflated tree. The static id table tells mapBindings which
 * array slot each view goes into. The private constructor casts those slots and passes them up in
 * the superclass's parameter order. The layout has no variables or expressions, so a single dirty
 * bit is the only state, and a rebind only resets it.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for activity_login.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 go to the ids in layout order, with slot 0 kept for the root; for example, skip
    // is 1 and termsAndConditions is 8.
    sViewsWithIds.put(R.id.skip, 1);
    sViewsWithIds.put(R.id.mobile, 2);
    sViewsWithIds.put(R.id.login, 3);
    sViewsWithIds.put(R.id.loginWithTrueCaller, 4);
    sViewsWithIds.put(R.id.vWhatsAppOptIn, 5);
    sViewsWithIds.put(R.id.whatsAppOptInText, 6);
    sViewsWithIds.put(R.id.termsAndConditionsLabel, 7);
    sViewsWithIds.put(R.id.termsAndConditions, 8);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 equals the root plus the eight mapped ids. A smaller count would leave no room for the
    // highest slot, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is the superclass's, not the slots': login is slot 3 but comes first, and skip,
    // slot 1, comes fourth.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (TextInputEditText) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatCheckBox) bindings[5]
        , (AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the root's mapping marker before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use. Any non-zero value makes hasPendingBindings return true.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it inline.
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
      // No expressions exist, so resetting the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }
}
