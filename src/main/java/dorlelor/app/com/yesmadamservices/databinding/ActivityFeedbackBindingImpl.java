/*
 * Fills the feedback binding's fourteen view fields from the inflated layout and keeps the minimal
 * rebind state. The layout has no variables or expressions. The public constructor runs
 * mapBindings over a fifteen-slot array and hands the views to the private constructor. That
 * constructor passes them to the parent, records this binding on the root and calls invalidateAll.
 * From then on, a rebind only clears the single dirty bit, and hasPendingBindings reports whether
 * that bit is set.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for activity_feedback.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id names its slot in the bindings array, from 1 to 14. Slot 0 is the root, so the array
    // size below is 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vServiceProvider, 1);
    sViewsWithIds.put(R.id.vServiceRatingContainer, 2);
    sViewsWithIds.put(R.id.vServiceRating, 3);
    sViewsWithIds.put(R.id.vServiceFeedbackQuestionContainer, 4);
    sViewsWithIds.put(R.id.vServiceFeedbackQuestion, 5);
    sViewsWithIds.put(R.id.vOptions, 6);
    sViewsWithIds.put(R.id.vRemarks, 7);
    sViewsWithIds.put(R.id.vHygieneContainer, 8);
    sViewsWithIds.put(R.id.vHygieneRating, 9);
    sViewsWithIds.put(R.id.vHowToImproveHygiene, 10);
    sViewsWithIds.put(R.id.vSuggestion, 11);
    sViewsWithIds.put(R.id.selectImage, 12);
    sViewsWithIds.put(R.id.selectedImage, 13);
    sViewsWithIds.put(R.id.vShareFeedback, 14);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no local fields are observed. Views go to the parent in its parameter order, not
    // slot order. For example, bindings[12], from R.id.selectImage, is first, and bindings[1],
    // from R.id.vServiceProvider, is tenth. Adding an id means updating both the table and these
    // casts.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[12]
        , (AppCompatImageView) bindings[13]
        , (AppCompatEditText) bindings[10]
        , (LinearLayoutCompat) bindings[8]
        , (AppCompatRatingBar) bindings[9]
        , (RecyclerView) bindings[6]
        , (AppCompatEditText) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (LinearLayoutCompat) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatRatingBar) bindings[3]
        , (LinearLayoutCompat) bindings[2]
        , (AppCompatTextView) bindings[14]
        , (AppCompatEditText) bindings[11]
        );
    // The root layout has no id entry, so it is kept only in this private field.
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit marks the binding as needing a pass; requestRebind arranges for
        // executeBindings to run.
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
    // Reached only after executeBindings has reset the flags to 0.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No local fields are registered, so nothing reported here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flags completes the rebind.
      mDirtyFlags = 0;
    }
  }
}
