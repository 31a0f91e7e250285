/*
 * Builds the cancel-appointment binding by mapping the layout's views into an array and passing
 * the typed slots to the parent constructor. The layout has no variables or observed fields, so
 * the dirty-flag cycle tracks only one bit. The constructor calls invalidateAll, which sets that
 * bit and requests a rebind, and executeBindings clears it with nothing else to update.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class ActivityCancelAppointmentBindingImpl extends ActivityCancelAppointmentBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indexes here must agree with the casts in the private constructor; slots 0 and 1 are filled
   * from the two containers kept in mboundView0 and mboundView1.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.vSorryToGo, 3);
    sViewsWithIds.put(R.id.cancel_appointment_recycler, 4);
    sViewsWithIds.put(R.id.comments, 5);
    sViewsWithIds.put(R.id.cancel_or_continue, 6);
    sViewsWithIds.put(R.id.reschedule, 7);
  }
  private final LinearLayoutCompat mboundView0;
  private final LinearLayoutCompat mboundView1;

  public ActivityCancelAppointmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is the array size, one more than the highest index 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityCancelAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag on each container once it has been mapped into the array.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so that a later lookup from that view returns this
    // instance.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every variable id and does not store the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll sets the flags to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
