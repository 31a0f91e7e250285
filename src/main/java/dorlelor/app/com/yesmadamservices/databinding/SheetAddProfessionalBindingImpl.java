/*
 * Binds sheet_add_professional. mapBindings fills a twelve-slot array, with the root at slot 0 and
 * the eleven id-mapped views at 1 to 11 in layout order. The constructor reorders those slots into
 * the parent's alphabetical argument order. The layout has no variables, so the only state is a
 * dirty bit that invalidateAll raises and executeBindings clears.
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
import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for sheet_add_professional.
 */
public class SheetAddProfessionalBindingImpl extends SheetAddProfessionalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 11 follow layout order, starting with vClose at 1 and ending with vAdd at 11.
    // Slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vClose, 1);
    sViewsWithIds.put(R.id.vInputCode, 2);
    sViewsWithIds.put(R.id.vVerify, 3);
    sViewsWithIds.put(R.id.vError, 4);
    sViewsWithIds.put(R.id.vLoader, 5);
    sViewsWithIds.put(R.id.vProfessionalContainer, 6);
    sViewsWithIds.put(R.id.vImage, 7);
    sViewsWithIds.put(R.id.vName, 8);
    sViewsWithIds.put(R.id.vCategory, 9);
    sViewsWithIds.put(R.id.vStatus, 10);
    sViewsWithIds.put(R.id.vAdd, 11);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public SheetAddProfessionalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is the root plus eleven views. The highest slot, 11, must stay below this
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SheetAddProfessionalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is picked to match a parent parameter. For example, vAdd is first among the
    // parameters but sits in slot 11, and vCategory comes from slot 9. Casting a slot to the wrong
    // widget type throws a ClassCastException, but swapping two slots of the same type would
    // silently wire the wrong view.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[9]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[7]
        , (TextInputEditText) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[8]
        , (LinearLayoutCompat) bindings[6]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables to track. hasPendingBindings only
        // tests for a nonzero value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings, because the constructor
      // calls invalidateAll.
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
      // Clearing the flags is the whole rebind, since no view receives a bound value.
      mDirtyFlags = 0;
    }
  }
}
