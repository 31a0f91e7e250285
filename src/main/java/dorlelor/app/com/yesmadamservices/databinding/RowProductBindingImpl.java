/*
 * Connects an inflated row_product tree to the twelve handles that RowProductBinding declares. The
 * constructor walks the tree once with mapBindings, which fills a thirteen-slot array using the
 * id-to-slot table. It reorders those slots into the parent's alphabetical parameter order and
 * marks itself dirty. The layout declares no variables or observable fields, so executeBindings
 * only resets mDirtyFlags and never changes a view.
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

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for row_product.
 */
public class RowProductBindingImpl extends RowProductBinding {

  /**
   * Null because the layout brings in no included layouts that have bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 12 go to the views that have ids, and slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.price, 3);
    sViewsWithIds.put(R.id.mrp, 4);
    sViewsWithIds.put(R.id.discount, 5);
    sViewsWithIds.put(R.id.viewDetails, 6);
    sViewsWithIds.put(R.id.outOfStock, 7);
    sViewsWithIds.put(R.id.addToCart, 8);
    sViewsWithIds.put(R.id.quantityContainer, 9);
    sViewsWithIds.put(R.id.decrease, 10);
    sViewsWithIds.put(R.id.quantity, 11);
    sViewsWithIds.put(R.id.increase, 12);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public RowProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus the twelve views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private RowProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is the slot of the matching parent parameter. addToCart comes first and was
    // put at 8, so bindings[8] leads, and decrease follows from slot 10. A wrong index here would
    // throw ClassCastException if the types differ, or silently swap views if they match.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageView) bindings[10]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[12]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[11]
        , (LinearLayoutCompat) bindings[9]
        , (AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the root's tag, since mapBindings has already used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so hasPendingBindings is true until the first
    // executeBindings.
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
      // Nonzero means pending, and 0x1 is the only bit invalidateAll sets.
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
    // No observable fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so this only clears the dirty flag.
      mDirtyFlags = 0;
    }
  }
}
