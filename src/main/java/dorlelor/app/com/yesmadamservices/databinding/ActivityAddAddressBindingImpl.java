/*
 * Concrete binding for activity_add_address, which has no layout variables. The constructor finds
 * the eight id'd views and the root in one walk of the view tree and passes them to the abstract
 * parent. The dirty-flag methods keep the rebind cycle running even though executeBindings has
 * nothing to write.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the bindings array; slot 0 holds the root, so for example
    // R.id.street lands in bindings[7] and becomes the street field.
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.info_container, 2);
    sViewsWithIds.put(R.id.pointer, 3);
    sViewsWithIds.put(R.id.landmark, 4);
    sViewsWithIds.put(R.id.change_address, 5);
    sViewsWithIds.put(R.id.building, 6);
    sViewsWithIds.put(R.id.street, 7);
    sViewsWithIds.put(R.id.add, 8);
  }
  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * -1 marks everything dirty until the constructor's invalidateAll; 0 means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root in slot 0 plus the eight ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order (add comes from slot 8,
    // close from slot 1); 0 local fields because nothing observable is bound.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[8]
        , (TextInputEditText) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (LinearLayoutCompat) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (TextInputEditText) bindings[7]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so a later bind()
    // call finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit and schedules executeBindings through requestRebind.
        mDirtyFlags = 0x1l;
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
    // The layout declares no variables, so any id is accepted and reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the dirty flags; no view is updated because the layout binds no expressions.
        mDirtyFlags = 0;
    }
  }
}
