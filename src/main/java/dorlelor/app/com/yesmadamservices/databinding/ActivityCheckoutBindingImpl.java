/*
 * Builds the checkout binding. mapBindings walks the inflated layout into a 23-slot array, using
 * sIncludes to create nested bindings for six included layouts and sViewsWithIds to place views by
 * id. The private constructor hands the typed slots to the parent, then registers each nested
 * binding as contained so it is driven from here. Each nested binding is an observed local field,
 * and a change in any of them sets its own dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to the six children, because this layout
 * binds no values of its own.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 23 is the total slot count: root at 0, containers at 1 and 2, includes at 3 to 8, and id
    // views at 9 to 22.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // The container at slot 1 holds five includes, placed in slots 3, 5, 6, 7 and 8 in the order
    // the names are listed.
    sIncludes.setIncludes(1
        , new String[] {"disposable_chooser", "payment_products", "coupon_container", "service_payment_redeem_wallet", "service_payment_summary"}
        , new int[] {3, 5, 6, 7, 8}
        , new int[] {R.layout.disposable_chooser,
            R.layout.payment_products, R.layout.coupon_container, R.layout.service_payment_redeem_wallet,
            R.layout.service_payment_summary});
    // The container at slot 2 holds the one remaining include in slot 4, and that container is
    // exposed as slotsContainer.
    sIncludes.setIncludes(2, new String[]{"slots_not_available"},
        new int[]{4}, new int[]{R.layout.slots_not_available});
    // Id views take slots 9 to 22, and each index must match its cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 9);
    sViewsWithIds.put(R.id.address_container, 10);
    sViewsWithIds.put(R.id.address, 11);
    sViewsWithIds.put(R.id.change_address, 12);
    sViewsWithIds.put(R.id.services, 13);
    sViewsWithIds.put(R.id.add_more_services, 14);
    sViewsWithIds.put(R.id.recommended_services_container, 15);
    sViewsWithIds.put(R.id.recommended_services, 16);
    sViewsWithIds.put(R.id.sp_container, 17);
    sViewsWithIds.put(R.id.service_providers, 18);
    sViewsWithIds.put(R.id.month_year, 19);
    sViewsWithIds.put(R.id.dates, 20);
    sViewsWithIds.put(R.id.slots, 21);
    sViewsWithIds.put(R.id.checkout, 22);
  }
  private final LinearLayoutCompat mboundView0;
  private final LinearLayoutCompat mboundView1;

  public ActivityCheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 23 must equal the size given to IncludedLayouts, one past the highest index 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 local fields are the six nested bindings, numbered 0 to 5 as in onFieldChange.
    super(bindingComponent, root, 6
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (dorlelor.app.com.yesmadamservices.databinding.SlotsNotAvailableBinding) bindings[4]
        , (dorlelor.app.com.yesmadamservices.databinding.CouponContainerBinding) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (dorlelor.app.com.yesmadamservices.databinding.DisposableChooserBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (dorlelor.app.com.yesmadamservices.databinding.PaymentProductsBinding) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (dorlelor.app.com.yesmadamservices.databinding.ServicePaymentSummaryBinding) bindings[8]
        , (dorlelor.app.com.yesmadamservices.databinding.ServicePaymentRedeemWalletBinding) bindings[7]
        );
    // Registering a nested binding as contained lets its rebinding run through this binding's
    // executeBindings instead of separately.
    setContainedBinding(this.contact);
    setContainedBinding(this.coupon);
    setContainedBinding(this.disposable);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.products);
    // Slot 2 is also a field, so its tag is cleared through slotsContainer like the other mapped
    // containers.
    this.slotsContainer.setTag(null);
    setContainedBinding(this.summary);
    setContainedBinding(this.wallet);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the bit above the six child bits 0x1 to 0x20, so a full invalidate stays
        // separate from a single child's change; each child is then invalidated directly.
        mDirtyFlags = 0x40L;
    }
    disposable.invalidateAll();
    contact.invalidateAll();
    products.invalidateAll();
    coupon.invalidateAll();
    wallet.invalidateAll();
    summary.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first, then the children in a fixed order; any pending child makes the
    // result true even when this binding's flags are zero.
    if (disposable.hasPendingBindings()) {
        return true;
    }
    if (contact.hasPendingBindings()) {
        return true;
    }
    if (products.hasPendingBindings()) {
        return true;
    }
    if (coupon.hasPendingBindings()) {
        return true;
    }
    if (wallet.hasPendingBindings()) {
        return true;
    }
    if (summary.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id and returns true, and the value is never stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each nested binding gets the same owner, so whatever they observe follows the same lifecycle
    // as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    disposable.setLifecycleOwner(lifecycleOwner);
    contact.setLifecycleOwner(lifecycleOwner);
    products.setLifecycleOwner(lifecycleOwner);
    coupon.setLifecycleOwner(lifecycleOwner);
    wallet.setLifecycleOwner(lifecycleOwner);
    summary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are 0 contact, 1 wallet, 2 disposable, 3 products, 4 summary and 5 coupon;
    // any other id changes nothing and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeContact((dorlelor.app.com.yesmadamservices.databinding.SlotsNotAvailableBinding) object, fieldId);
      case 1 :
        return onChangeWallet((dorlelor.app.com.yesmadamservices.databinding.ServicePaymentRedeemWalletBinding) object, fieldId);
      case 2 :
        return onChangeDisposable((dorlelor.app.com.yesmadamservices.databinding.DisposableChooserBinding) object, fieldId);
      case 3 :
        return onChangeProducts((dorlelor.app.com.yesmadamservices.databinding.PaymentProductsBinding) object, fieldId);
      case 4 :
        return onChangeSummary((dorlelor.app.com.yesmadamservices.databinding.ServicePaymentSummaryBinding) object, fieldId);
      case 5 :
        return onChangeCoupon((dorlelor.app.com.yesmadamservices.databinding.CouponContainerBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means every property of the included binding changed
  private boolean onChangeContact(dorlelor.app.com.yesmadamservices.databinding.SlotsNotAvailableBinding contact, int fieldId) {
    // Each handler ORs its own bit: contact 0x1, wallet 0x2, disposable 0x4, products 0x8, summary
    // 0x10 and coupon 0x20. A coupon change followed by a wallet change leaves 0x22. Any other
    // fieldId leaves the flags alone and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWallet(dorlelor.app.com.yesmadamservices.databinding.ServicePaymentRedeemWalletBinding Wallet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDisposable(dorlelor.app.com.yesmadamservices.databinding.DisposableChooserBinding disposable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProducts(dorlelor.app.com.yesmadamservices.databinding.PaymentProductsBinding products, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSummary(dorlelor.app.com.yesmadamservices.databinding.ServicePaymentSummaryBinding Summary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCoupon(dorlelor.app.com.yesmadamservices.databinding.CouponContainerBinding coupon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the children run, and no bit is read because nothing in this layout
    // is bound directly. Each executeBindingsOn runs that child's pending work in the order
    // disposable, contact, products, coupon, wallet, summary.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(disposable);
    executeBindingsOn(contact);
    executeBindingsOn(products);
    executeBindingsOn(coupon);
    executeBindingsOn(wallet);
    executeBindingsOn(summary);
  }
  /**
   * All bits are set at start, so the binding reports pending through the constructor's
   * invalidateAll, which sets 0x40, until the first executeBindings clears the flags.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
