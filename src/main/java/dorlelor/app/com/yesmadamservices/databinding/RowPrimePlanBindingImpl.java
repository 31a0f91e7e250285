/*
 * Connects an inflated row_prime_plan tree to the eight handles that RowPrimePlanBinding declares.
 * The constructor walks the tree once with mapBindings and fills a nine-slot array using the
 * id-to-slot table. It passes the slots in the parent's field order and then marks the binding
 * dirty. The layout declares no variables or observable fields, so binding only clears mDirtyFlags
 * and never writes to a view.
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
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for row_prime_plan.
 */
public class RowPrimePlanBindingImpl extends RowPrimePlanBinding {

  /**
   * Null because the layout brings in no included layouts that have bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 8 hold the views that have ids; slot 0 is always the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recommended, 1);
    sViewsWithIds.put(R.id.tick, 2);
    sViewsWithIds.put(R.id.timePeriod, 3);
    sViewsWithIds.put(R.id.price, 4);
    sViewsWithIds.put(R.id.mrp, 5);
    sViewsWithIds.put(R.id.discount, 6);
    sViewsWithIds.put(R.id.bullets, 7);
    sViewsWithIds.put(R.id.productDetails, 8);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public RowPrimePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RowPrimePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameters run alphabetically, not in slot order. bullets comes first and its
    // id was put at 7, so bindings[7] leads, while recommended is at slot 1 but is sixth in the
    // list.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the root's tag now that mapBindings has used it to find the views.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the dirty bit set and requests a rebind, so the first executeBindings call clears it.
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
      // Nonzero means a rebind is still owed; invalidateAll only ever stores 0x1.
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
    // With no observable fields, nothing here can ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so the only effect is marking the binding clean.
      mDirtyFlags = 0;
    }
  }
}
