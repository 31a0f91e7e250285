/*
 * Binds the product-details sheet, which includes a quantity_management layout with its own
 * binding. The constructor maps the inflated tree into eleven slots, passes nine views and the
 * included binding to the superclass, registers the include as a child and schedules a first pass.
 * mDirtyFlags is guarded by the instance lock: bit 0x1 marks a change reported by the include, and
 * bit 0x2 marks a full invalidation.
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

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for sheet_product_details.
 */
public class SheetProductDetailsBindingImpl extends SheetProductDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 11 matches the size given to mapBindings: the root is slot 0, the include is slot 1,
    // and the id-mapped views are slots 2 to 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The include sits under the root (index 0) and fills slot 1.
    sIncludes.setIncludes(0,
        new String[] {"quantity_management"},
        new int[] {1},
        new int[] {R.layout.quantity_management});
    sViewsWithIds = new SparseIntArray();
    // Each id names the slot the constructor reads back; for example, R.id.close goes to slot 2,
    // which is cast to AppCompatImageView.
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.categoryName, 5);
    sViewsWithIds.put(R.id.price, 6);
    sViewsWithIds.put(R.id.mrp, 7);
    sViewsWithIds.put(R.id.discount, 8);
    sViewsWithIds.put(R.id.outOfStock, 9);
    sViewsWithIds.put(R.id.addToCart, 10);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public SheetProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private SheetProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts observed local fields: only the include, which onFieldChange knows as field 0.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[6]
        , (QuantityManagementBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.quantity);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces the starting -1 with the invalidate-all bit, just above the include's bit
        // 0x1.
        mDirtyFlags = 0x2L;
    }
    // The include must be invalidated too, because a bind pass here only forwards to it.
    quantity.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (quantity.hasPendingBindings()) {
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
    quantity.setLifecycleOwner(lifecycleOwner);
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
      // Flags are cleared before forwarding, so a change reported while the include binds sets a
      // fresh bit instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(quantity);
  }
}
