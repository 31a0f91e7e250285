/*
 * Connects dialog_appointment_delay to the binding of the included delay_pampering_session layout,
 * which mapBindings puts in slot 1. Invalidation, pending checks, the lifecycle owner and rebinds
 * are all forwarded to that nested binding. The one local field tracks the nested binding, so
 * dirty bit 0 belongs to it and bit 1 means invalidate all. No views of its own are updated: a
 * rebind clears the flags, then runs the nested binding's pending work.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for dialog_appointment_delay.
 */
public class DialogAppointmentDelayBindingImpl extends DialogAppointmentDelayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The root, at layout index 0, includes delay_pampering_session as slot 1. The include is
    // found by its include entry and not by a view id, so sViewsWithIds stays empty.
    sIncludes.setIncludes(0,
        new String[] {"delay_pampering_session"},
        new int[] {1},
        new int[] {R.layout.delay_pampering_session});
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public DialogAppointmentDelayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the included binding at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogAppointmentDelayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the nested binding.
    super(bindingComponent, root, 1
        , (DelayPamperingSessionBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Registers content so that its changes reach onFieldChange and dirty this binding.
    setContainedBinding(this.content);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, one above bit 0, which onFieldChange sets for content.
        mDirtyFlags = 0x2L;
    }
    // Marks the nested binding dirty too, so a full rebind reaches its views.
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending here even when this binding's own flags
    // are clear.
    if (content.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is reported as set.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the nested binding observes with the same lifecycle as this one.
    content.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Any change of a contained binding marks its bit.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending bindings in the same pass, after this binding's flags are
    // cleared.
    executeBindingsOn(content);
  }
}
