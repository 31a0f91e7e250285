/*
 * Builds the prime binding, whose layout includes prime_content as a child binding. mapBindings
 * puts that child at slot 1 and the four text views at slots 2 to 5. The constructor links the
 * child and hands everything to the superclass. Dirty bit 0 tracks changes reported by the child
 * and bit 1 marks this binding's own invalidation. Invalidation, pending checks, the lifecycle
 * owner and execution are each passed on to primeContent.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for activity_prime.
 */
public class ActivityPrimeBindingImpl extends ActivityPrimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 6 like the slot array. setIncludes(0, ...) puts the prime_content include under the
    // root and sends its binding to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"prime_content"},
        new int[] {1},
        new int[] {R.layout.prime_content});
    // Numbering starts at 2 because slot 1 holds the included binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vAmount, 2);
    sViewsWithIds.put(R.id.vPayNow, 3);
    sViewsWithIds.put(R.id.vSkip, 4);
    sViewsWithIds.put(R.id.vContinue, 5);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityPrimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus one include plus four views, which fill slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPrimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 tracks the included binding as localFieldId 0. vContinue, slot 5, is
    // passed third because of parameter order.
    super(bindingComponent, root, 1
        , (PrimeContentBinding) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Makes primeContent route its rebind requests through this binding.
    setContainedBinding(this.primeContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is this binding's own bit 1. Bit 0 stays clear until the child reports a change.
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the child, so both trees rebind together.
    primeContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work left in the child even when this binding's own flags are 0.
    if (primeContent.hasPendingBindings()) {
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
    // The child uses the same owner, so lifecycle-aware values in both follow one lifecycle.
    primeContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Any change of a contained binding marks its bit.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
      synchronized(this) {
        // Only localFieldId 0 passes the check, so this sets 1L << 0 = 0x1, the child's bit.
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
    // Executes the child's pending bindings in the same pass, after the parent's flags are
    // cleared.
    executeBindingsOn(primeContent);
  }
}
