/*
 * Fills the twelve view fields of FragmentServiceCategoriesBinding. mapBindings walks the root
 * view, storing the root in slot 0 and each id listed in sViewsWithIds in its own slot. The
 * private constructor then casts the slots and passes them on in the superclass's parameter order.
 * Nothing is bound by expression, so the rebind cycle only raises and clears a single dirty bit.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for fragment_service_categories.
 */
public class FragmentServiceCategoriesBindingImpl extends FragmentServiceCategoriesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vBack, 1);
    sViewsWithIds.put(R.id.vAppBar, 2);
    sViewsWithIds.put(R.id.banners, 3);
    sViewsWithIds.put(R.id.vNestedScrollView, 4);
    sViewsWithIds.put(R.id.categories, 5);
    sViewsWithIds.put(R.id.vSubcategoriesContainer, 6);
    sViewsWithIds.put(R.id.subcategories, 7);
    sViewsWithIds.put(R.id.vHorizontalBannersContainer, 8);
    sViewsWithIds.put(R.id.vHorizontalBanners, 9);
    sViewsWithIds.put(R.id.vFooterBanners, 10);
    sViewsWithIds.put(R.id.vArrowCategories, 11);
    sViewsWithIds.put(R.id.vContainerNoData, 12);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public FragmentServiceCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: twelve ids plus the root. Adding an id needs both a larger count and a new
    // super argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentServiceCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order comes from the table and argument order from the superclass, so the mapping is
    // indirect: the first argument, banners, is slot 3, and vArrowCategories, the fifth argument,
    // is slot 11.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[7]
        , (AppBarLayout) bindings[2]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[12]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[9]
        , (LinearLayoutCompat) bindings[8]
        , (NestedScrollView) bindings[4]
        , (CardView) bindings[6]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the layout marker tag the root held for mapBindings; setRootTag then ties this
    // binding to the root view.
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
    // No variables exist, so any id is reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local field count is 0, so nothing is observed and no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings stays false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
