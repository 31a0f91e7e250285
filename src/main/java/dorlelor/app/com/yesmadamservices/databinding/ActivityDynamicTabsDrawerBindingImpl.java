/*
 * Builds the drawer layout's binding, including the nested binding of its included services
 * layout, and keeps both in step. mapBindings fills a six-slot array, and the drawer root doubles
 * as the drawerLayout field. The include is linked as a contained binding and treated as local
 * field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding and then pass the same call to services. A change reported by services marks bit 0,
 * and this binding's own invalidation uses bit 1.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for activity_dynamic_tabs_drawer.
 */
public class ActivityDynamicTabsDrawerBindingImpl extends ActivityDynamicTabsDrawerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in all. The include under the root (slot 0) is found by its tag
    // "activity_services" and placed in slot 1, bound with R.layout.activity_services, so slot 1
    // holds an ActivityServicesBinding rather than a view.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"activity_services"},
        new int[] {1},
        new int[] {R.layout.activity_services});
    // Slots 2 to 5 come from plain view ids, so the largest slot, 5, together with slot 0, gives
    // the array size of 6 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_reset, 2);
    sViewsWithIds.put(R.id.reset, 3);
    sViewsWithIds.put(R.id.vRecyclerSubCategoriesFilter, 4);
    sViewsWithIds.put(R.id.done, 5);
  }

  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityDynamicTabsDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityDynamicTabsDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, the included binding, whose changes arrive as
    // localFieldId 0. The DrawerLayout is slot 0, the root itself.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (DrawerLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (ActivityServicesBinding) bindings[1]
        , (RecyclerView) bindings[4]
        );
    this.drawerLayout.setTag(null);
    // Links services to this binding as its parent so that it is rebound through this binding.
    setContainedBinding(this.services);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is this binding's own flag, and bit 0 is left for changes from the include.
        // The include is invalidated as well, so both rebind on the next pass.
        mDirtyFlags = 0x2L;
    }
    services.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the include counts as pending here, even when this binding's flags are
    // zero.
    if (services.hasPendingBindings()) {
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
    // Forwarded so the include observes with the same lifecycle owner as its parent.
    services.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    // Flags are cleared before the include's pending bindings run, so a change raised while the
    // include binds is recorded for a later pass instead of being lost.
    executeBindingsOn(services);
  }
}
