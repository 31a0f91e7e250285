/*
 * Wires the activity_tie_up_form layout to typed view fields. The public constructor walks the
 * inflated tree once with mapBindings and hands the views it finds to the base class by slot. The
 * layout has no variables or observed fields, so the dirty flag only drives the binding lifecycle:
 * the constructor marks it dirty and requests a rebind, and executeBindings just clears it.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for activity_tie_up_form.
 */
public class ActivityTieUpFormBindingImpl extends ActivityTieUpFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids take slots 1
    // to 9 and mapBindings is given a size of 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.banners, 2);
    sViewsWithIds.put(R.id.companyName, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.mobile, 5);
    sViewsWithIds.put(R.id.email, 6);
    sViewsWithIds.put(R.id.city, 7);
    sViewsWithIds.put(R.id.message, 8);
    sViewsWithIds.put(R.id.submit, 9);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityTieUpFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 10 entries indexed by the slots above, and a slot whose id is not found
    // in the tree stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityTieUpFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: city is slot 7 but the second argument, so each
    // cast picks its slot by id, not by position. The 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (AppCompatEditText) bindings[7]
        , (AppCompatEditText) bindings[3]
        , (AppCompatEditText) bindings[6]
        , (AppCompatEditText) bindings[8]
        , (AppCompatEditText) bindings[5]
        , (AppCompatEditText) bindings[4]
        , (AppCompatTextView) bindings[9]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the layout marker left on the root during mapping. setRootTag then stores this
    // binding on the root so it can be looked up later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1 and schedules executeBindings, so hasPendingBindings reports true
    // until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are written here and read or cleared in hasPendingBindings and executeBindings
    // under the same lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
