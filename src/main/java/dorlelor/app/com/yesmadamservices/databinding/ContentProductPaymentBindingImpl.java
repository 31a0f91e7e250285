/*
 * Concrete binding for content_product_payment with no variables, no includes and nothing
 * observed; it only locates views by id and holds one dirty bit. The constructor maps 15 slots,
 * passes the fourteen id views to the parent, tags the root and marks itself dirty.
 * executeBindings then just clears that bit, since there are no expressions to evaluate.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for content_product_payment.
 */
public class ContentProductPaymentBindingImpl extends ContentProductPaymentBinding {

  /**
   * null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 14 hold the id views and slot 0 the root; e.g. R.id.cod_container sits in slot 4,
    // which the constructor passes as codContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vAddress, 1);
    sViewsWithIds.put(R.id.vChangeAddress, 2);
    sViewsWithIds.put(R.id.contentPayment, 3);
    sViewsWithIds.put(R.id.cod_container, 4);
    sViewsWithIds.put(R.id.codCheckbox, 5);
    sViewsWithIds.put(R.id.paytm_container, 6);
    sViewsWithIds.put(R.id.paytmCheckbox, 7);
    sViewsWithIds.put(R.id.card_container, 8);
    sViewsWithIds.put(R.id.debitCreditCheckbox, 9);
    sViewsWithIds.put(R.id.vSummaryContainer, 10);
    sViewsWithIds.put(R.id.vProductCost, 11);
    sViewsWithIds.put(R.id.vDeliveryCharges, 12);
    sViewsWithIds.put(R.id.vAmountPayable, 13);
    sViewsWithIds.put(R.id.vTaxInfo, 14);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ContentProductPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is one root slot plus fourteen id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ContentProductPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, so onFieldChange never has anything to report.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[8]
        , (AppCompatCheckBox) bindings[5]
        , (LinearLayoutCompat) bindings[4]
        , (LinearLayoutCompat) bindings[3]
        , (AppCompatCheckBox) bindings[9]
        , (AppCompatCheckBox) bindings[7]
        , (LinearLayoutCompat) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[11]
        , (LinearLayoutCompat) bindings[10]
        , (AppCompatImageView) bindings[14]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because it only signals that a pass is pending.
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
    // Always false, because no observable is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing is the whole pass, and it keeps hasPendingBindings false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
