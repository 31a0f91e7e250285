/*
 * Links activity_sp_location's root and ten id-marked views to ActivitySpLocationBinding and keeps
 * a one-bit dirty flag. The public constructor has mapBindings place the views into an eleven-slot
 * array using sViewsWithIds. The private constructor then passes slots 1 to 10 to the superclass
 * in its parameter order and keeps slot 0 as the root layout. The layout has no variables or
 * observed fields, so each rebind only clears the flag.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for activity_sp_location.
 */
public class ActivitySpLocationBindingImpl extends ActivitySpLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow this table; slot 0 belongs to the root, so the ten views take 1 to 10
    // and the array needs 11 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.mapContainer, 3);
    sViewsWithIds.put(R.id.status, 4);
    sViewsWithIds.put(R.id.distance, 5);
    sViewsWithIds.put(R.id.spImage, 6);
    sViewsWithIds.put(R.id.spName, 7);
    sViewsWithIds.put(R.id.otp, 8);
    sViewsWithIds.put(R.id.destination, 9);
    sViewsWithIds.put(R.id.call, 10);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivitySpLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 must equal one more than the highest slot in sViewsWithIds, or mapBindings has no
    // room for call at slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivitySpLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, so the slots are out of sequence; for example, call
    // is read from slot 10 and title from slot 2.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[5]
        , (FrameLayout) bindings[3]
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Removes the tag mapBindings used on the root, then setRootTag stores this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit; any nonzero value is reported as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock that invalidateAll and executeBindings use when they write the
      // flag.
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
    // No observed fields are registered, so every change is reported as not handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag only; no view property is set.
      mDirtyFlags = 0;
    }
  }
}
