/*
 * Builds the activity_helpwith_booking binding. mapBindings walks the inflated tree into a
 * twelve-slot array, the constructor casts slots 1 to 11 to their view types and forwards them to
 * the parent, and slot 0 stays as the private root. There are no variables or observed fields, so
 * the only state is one dirty bit, which invalidateAll sets and executeBindings clears.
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
 * Concrete binding for activity_helpwith_booking.
 */
public class ActivityHelpwithBookingBindingImpl extends ActivityHelpwithBookingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers differ from the parent's alphabetical parameter order, so the constructor maps
    // them one by one. For example, R.id.topics gets slot 11, and bindings[11] is the ninth view
    // argument, which becomes the topics field.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.home, 3);
    sViewsWithIds.put(R.id.bookingContainer, 4);
    sViewsWithIds.put(R.id.status, 5);
    sViewsWithIds.put(R.id.category, 6);
    sViewsWithIds.put(R.id.products, 7);
    sViewsWithIds.put(R.id.dateTime, 8);
    sViewsWithIds.put(R.id.total, 9);
    sViewsWithIds.put(R.id.topicsLabel, 10);
    sViewsWithIds.put(R.id.topics, 11);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityHelpwithBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 and the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityHelpwithBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A mismatched cast here fails with a ClassCastException during construction, so each cast
    // must match the view's type in the layout.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (LinearLayoutCompat) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (RecyclerView) bindings[11]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[9]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules the rebind that later clears the flag set just above.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
