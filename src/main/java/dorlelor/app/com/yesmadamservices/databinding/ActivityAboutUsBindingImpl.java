/*
 * Connects the views of the about-us layout to the fields of its parent binding and tracks rebind
 * state, though this layout has no data to apply. The constructor has mapBindings collect the root
 * and twelve id-tagged views into an array. It passes those views to the parent constructor, tags
 * the root with this binding and marks it dirty. invalidateAll then schedules a rebind,
 * executeBindings only clears the dirty flag, and hasPendingBindings reports whether that flag is
 * still set.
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
 * Concrete binding for activity_about_us.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the bindings array, and slot 0 is kept for the root. The highest
    // slot, 12, is why mapBindings below is given an array size of 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description, 1);
    sViewsWithIds.put(R.id.started, 2);
    sViewsWithIds.put(R.id.startedArrow, 3);
    sViewsWithIds.put(R.id.startedLabel, 4);
    sViewsWithIds.put(R.id.apart, 5);
    sViewsWithIds.put(R.id.apartArrow, 6);
    sViewsWithIds.put(R.id.apartLabel, 7);
    sViewsWithIds.put(R.id.beliefsContainer, 8);
    sViewsWithIds.put(R.id.beliefs, 9);
    sViewsWithIds.put(R.id.beliefsArrow, 10);
    sViewsWithIds.put(R.id.beliefsPointsContainer1, 11);
    sViewsWithIds.put(R.id.beliefsPointsContainer2, 12);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares that no local fields are observed. Views are passed in the order the parent
    // constructor takes them, not in slot order. For example, bindings[5], found through
    // R.id.apart, comes first, so a change to the id table needs these casts checked too.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (LinearLayoutCompat) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (LinearLayoutCompat) bindings[8]
        , (LinearLayoutCompat) bindings[11]
        , (LinearLayoutCompat) bindings[12]
        , (AppCompatTextView) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // The root sits in slot 0 with no id entry, so it is kept here rather than handed to the
    // parent.
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, so any nonzero value means a rebind is pending; requestRebind
        // then schedules executeBindings.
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
    // With no observed local fields, no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The layout has no expressions, so running the bindings only needs to clear the flags;
      // after that, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
