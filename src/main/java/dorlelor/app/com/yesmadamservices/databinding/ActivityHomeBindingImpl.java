/*
 * Builds the activity_home binding from a thirteen-slot array filled by mapBindings. Slot 0 is the
 * root LinearLayoutCompat, held privately, and slots 1 to 12 are cast and handed to the parent in
 * its alphabetical order. With no variables, the only state is one dirty bit: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it without touching any view.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for activity_home.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The constructor reads these exact slots, so renumbering one means updating its index there
    // too. For example, R.id.fragment_container gets slot 1, and bindings[1] is cast to
    // FrameLayout and becomes fragmentContainer.
    sViewsWithIds.put(R.id.fragment_container, 1);
    sViewsWithIds.put(R.id.cashbackExpiryContainer, 2);
    sViewsWithIds.put(R.id.closeCashbackExpiry, 3);
    sViewsWithIds.put(R.id.cartsContainer, 4);
    sViewsWithIds.put(R.id.closeCarts, 5);
    sViewsWithIds.put(R.id.carts, 6);
    sViewsWithIds.put(R.id.showMoreCartsContainer, 7);
    sViewsWithIds.put(R.id.showMoreCarts, 8);
    sViewsWithIds.put(R.id.showMoreCartsArrow, 9);
    sViewsWithIds.put(R.id.clearAllCartContainer, 10);
    sViewsWithIds.put(R.id.clearAllCart, 11);
    sViewsWithIds.put(R.id.bottomNavigation, 12);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root at 0 and the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, bottomNavigation comes first in the parent's parameter list but last in the
    // map, so it is read from bindings[12].
    super(bindingComponent, root, 0
        , (BottomNavigationView) bindings[12]
        , (RecyclerView) bindings[6]
        , (LinearLayoutCompat) bindings[4]
        , (LinearLayoutCompat) bindings[2]
        , (AppCompatTextView) bindings[11]
        , (LinearLayoutCompat) bindings[10]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[3]
        , (FrameLayout) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (LinearLayoutCompat) bindings[7]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending, so hasPendingBindings returns true until that rebind runs.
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
    // No variables exist, so any id is reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
