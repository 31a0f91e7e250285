/*
 * Binds the sheet_free_coupon views with a single dirty flag and no variables. mapBindings fills
 * three slots, and the private constructor passes them to the parent fields. It then clears the
 * root tag, registers the root and calls invalidateAll, leaving the flag at 1 with a rebind
 * requested. executeBindings clears the flag, and nothing else ever sets it, because setVariable
 * and onFieldChange never mark anything dirty.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class SheetFreeCouponBindingImpl extends SheetFreeCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only two ids are listed; the root container takes slot 0 with no entry, so R.id.close gets
    // slot 1 and R.id.coupons gets slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.coupons, 2);
  }

  public SheetFreeCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two listed ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SheetFreeCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // container is slot 0, which is the root, so no separate mboundView0 field is needed; its
    // layout tag is cleared before setRootTag.
    this.container.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings returns true right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; any nonzero value counts as pending in
        // hasPendingBindings.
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
    // Accepts any variableId and reports success without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the only work done; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
