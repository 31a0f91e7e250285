/*
 * Binds activity_vouchers together with a nested activity_voucher_address binding and keeps the
 * two in step. mapBindings fills five slots and creates the included binding in slot 1. The
 * constructor registers that binding as contained, under local field 0. Invalidation, pending
 * checks, lifecycle owner and rebinding are each forwarded to addressForm, and a change reported
 * by the child sets bit 0 of this binding's dirty flags.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for activity_vouchers.
 */
public class ActivityVouchersBindingImpl extends ActivityVouchersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root, 1 is the included layout, and 2 to 4 are the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Declares that the view in slot 0 contains one include of activity_voucher_address, whose
    // binding goes to slot 1.
    sIncludes.setIncludes(0,
        new String[] {"activity_voucher_address"},
        new int[] {1},
        new int[] {R.layout.activity_voucher_address});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.vouchers, 4);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityVouchersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityVouchersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, id 0, for the included binding.
    super(bindingComponent, root, 1
        , (ActivityVoucherAddressBinding) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (RecyclerView) bindings[4]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Registers addressForm as local field 0 so its changes reach onFieldChange here.
    setContainedBinding(this.addressForm);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is bit 1, kept apart from bit 0, which onFieldChange sets for the child. The child
        // is invalidated too, so both rebind.
        mDirtyFlags = 0x2L;
    }
    addressForm.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts even when this binding's own flags are clear.
    if (addressForm.hasPendingBindings()) {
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
    // Passed on so the included layout follows the same lifecycle as its parent.
    addressForm.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Any change of a contained binding marks its bit.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
      // Only local field 0 exists. With fieldId 0, a change to the whole child, 1L << 0 gives 0x1,
      // so after invalidateAll the flags become 0x3.
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    // Any other local or field id leaves the flags unchanged.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this pass, after the parent's flags are
    // cleared.
    executeBindingsOn(addressForm);
  }
}
