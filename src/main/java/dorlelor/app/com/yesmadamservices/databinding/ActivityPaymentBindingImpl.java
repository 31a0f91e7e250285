/*
 * Builds the payment binding, whose layout embeds content_payment as a child binding. mapBindings
 * fills the slots: views at the table's indices, and the included layout at slot 5 as a
 * ContentPaymentBinding, stored in paymentContent. Dirty bit 0 records changes reported by the
 * child and bit 1 covers this binding's own invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on paymentContent, so
 * one call refreshes both trees.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for activity_payment.
 */
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 12 to match the slot array. setIncludes(0, ...) places the content_payment include
    // under the root at slot 0 and sends its binding to slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"content_payment"},
        new int[] {5},
        new int[] {R.layout.content_payment});
    // Index 5 is skipped because that slot holds the included binding, not a view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address, 1);
    sViewsWithIds.put(R.id.bottomContainer, 2);
    sViewsWithIds.put(R.id.change_address, 3);
    sViewsWithIds.put(R.id.changeSpOrSlot, 4);
    sViewsWithIds.put(R.id.spAndSlot, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.toolbar_title, 8);
    sViewsWithIds.put(R.id.vPayMainContainer, 9);
    sViewsWithIds.put(R.id.vProceed, 10);
    sViewsWithIds.put(R.id.vProceedContainer, 11);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root plus ten mapped views plus one include, matching slots 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves one observed field, the included binding, which becomes
    // localFieldId 0.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[1]
        , (FrameLayout) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (ContentPaymentBinding) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (Toolbar) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (CardView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (LinearLayout) bindings[11]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Links paymentContent to this binding, so the child's rebind requests go through this parent.
    setContainedBinding(this.paymentContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is bit 1, this binding's own flag. Bit 0, 0x1, is left for changes in
        // paymentContent.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so one call refreshes both trees.
    paymentContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here even when this binding's own flags are 0.
    if (paymentContent.hasPendingBindings()) {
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
    // The child gets the same owner, so lifecycle-aware values in both trees follow one lifecycle.
    paymentContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Any change of a contained binding marks its bit.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
      synchronized(this) {
        // localFieldId 0 is the only value that passes the range check, so this ORs in 1L << 0 =
        // 0x1, the child's bit.
        mDirtyFlags |= 1L << localFieldId;
      }
      // Returning true tells the base class that a rebind is needed.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings in the same pass, after this binding's own flags are
    // cleared.
    executeBindingsOn(paymentContent);
  }
}
