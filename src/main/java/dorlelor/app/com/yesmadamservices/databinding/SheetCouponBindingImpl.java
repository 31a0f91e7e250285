/*
 * Binds the coupon sheet over a nested scroll view root with ten id-bearing children, and keeps
 * one dirty flag for pending work. mapBindings walks the inflated tree and fills an eleven-slot
 * array using sViewsWithIds. The constructor casts each slot and passes them to the superclass,
 * and invalidateAll schedules a binding pass. With no variables and no observed fields, that pass
 * only clears mDirtyFlags.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class SheetCouponBindingImpl extends SheetCouponBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final NestedScrollView mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 follow the order of these puts, and slot 0 stays for the root, which is why
    // mapBindings is asked for 11 entries.
    sViewsWithIds.put(R.id.vClose, 1);
    sViewsWithIds.put(R.id.input, 2);
    sViewsWithIds.put(R.id.vLoader, 3);
    sViewsWithIds.put(R.id.couponDetailsContainer, 4);
    sViewsWithIds.put(R.id.couponText, 5);
    sViewsWithIds.put(R.id.couponApplied, 6);
    sViewsWithIds.put(R.id.infoRemove, 7);
    sViewsWithIds.put(R.id.error, 8);
    sViewsWithIds.put(R.id.removeCoupon, 9);
    sViewsWithIds.put(R.id.submit, 10);
  }
  public SheetCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SheetCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // _localFieldCount is 0 because nothing is observed. The casts follow the superclass parameter
    // order, so couponApplied is read from slot 6 and input from slot 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
