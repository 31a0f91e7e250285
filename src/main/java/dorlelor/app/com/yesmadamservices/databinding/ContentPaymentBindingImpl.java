/*
 * Concrete binding for content_payment that fixes where each view and nested binding sits in the
 * array from mapBindings, and keeps one dirty bit per nested binding plus one of its own. The
 * constructor maps the tree, hands the pieces to the parent and ties the nine nested bindings to
 * this one. It then calls invalidateAll, which marks this binding and every child dirty and asks
 * for a rebind. A later change reported by a child arrives through onFieldChange as a bit in
 * mDirtyFlags. executeBindings clears the flags and runs each child's pending work in a fixed
 * order; no expression of its own is evaluated.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for content_payment.
 */
public class ContentPaymentBindingImpl extends ContentPaymentBinding {

  /**
   * Slot plan of the 15-entry bindings array: 0 is the root, 1 to 9 hold the included layouts and
   * 10 to 14 hold the views found by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // All nine includes sit under the view in slot 0. Each layout name is paired with its slot and
    // its layout resource at the same position in the three arrays, e.g. service_payment_tip goes
    // to slot 5.
    sIncludes.setIncludes(0,
        new String[] {"coupon_container", "service_payment_redeem_wallet", "payment_products", "service_payment_prime_membership", "service_payment_tip", "service_payment_summary", "referral_code_payment", "suggestion_payment", "whats_app_opt_in_payment"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
        new int[] {R.layout.coupon_container, R.layout.service_payment_redeem_wallet, R.layout.payment_products, R.layout.service_payment_prime_membership, R.layout.service_payment_tip, R.layout.service_payment_summary, R.layout.referral_code_payment, R.layout.suggestion_payment, R.layout.whats_app_opt_in_payment});
    // Ids map to slots 10 to 14; e.g. R.id.sheetMaskCheck lands in slot 13, which the constructor
    // casts to AppCompatCheckBox.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paymentContainer, 10);
    sViewsWithIds.put(R.id.cashbackImage, 11);
    sViewsWithIds.put(R.id.sheetMaskContainer, 12);
    sViewsWithIds.put(R.id.sheetMaskCheck, 13);
    sViewsWithIds.put(R.id.confettiView, 14);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ContentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 must cover the highest slot, 14; a smaller count would not fit the id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ContentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 observed slots, one per nested binding; the casts follow the parent constructor's
    // parameter order, not slot order.
    super(bindingComponent, root, 9
        , (AppCompatImageView) bindings[11]
        , (FrameLayout) bindings[14]
        , (CouponContainerBinding) bindings[1]
        , (RelativeLayout) bindings[10]
        , (ServicePaymentPrimeMembershipBinding) bindings[4]
        , (PaymentProductsBinding) bindings[3]
        , (ReferralCodePaymentBinding) bindings[7]
        , (AppCompatCheckBox) bindings[13]
        , (LinearLayoutCompat) bindings[12]
        , (SuggestionPaymentBinding) bindings[8]
        , (ServicePaymentSummaryBinding) bindings[6]
        , (ServicePaymentTipBinding) bindings[5]
        , (ServicePaymentRedeemWalletBinding) bindings[2]
        , (WhatsAppOptInPaymentBinding) bindings[9]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the root's mapping tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    // Makes this binding the container of each nested binding, so the children's rebinds are
    // driven from here.
    setContainedBinding(this.coupon);
    setContainedBinding(this.walletRedeemContainer);
    setContainedBinding(this.products);
    setContainedBinding(this.primeMembership);
    setContainedBinding(this.tip);
    setContainedBinding(this.summary);
    setContainedBinding(this.referral);
    setContainedBinding(this.suggestions);
    setContainedBinding(this.whatsApp);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is bit 9, just above the child bits 0 to 8, so a full invalidation is kept apart
        // from a change reported by one child.
        mDirtyFlags = 0x200L;
    }
    // Children are invalidated as well, so every included layout is refreshed on the next pass,
    // not just this root.
    coupon.invalidateAll();
    walletRedeemContainer.invalidateAll();
    products.invalidateAll();
    primeMembership.invalidateAll();
    tip.invalidateAll();
    summary.invalidateAll();
    referral.invalidateAll();
    suggestions.invalidateAll();
    whatsApp.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are checked under the lock first; the children are then asked in order, and the
      // first one that is pending ends the search.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (coupon.hasPendingBindings()) {
      return true;
    }
    if (walletRedeemContainer.hasPendingBindings()) {
      return true;
    }
    if (products.hasPendingBindings()) {
      return true;
    }
    if (primeMembership.hasPendingBindings()) {
      return true;
    }
    if (tip.hasPendingBindings()) {
      return true;
    }
    if (summary.hasPendingBindings()) {
      return true;
    }
    if (referral.hasPendingBindings()) {
      return true;
    }
    if (suggestions.hasPendingBindings()) {
      return true;
    }
    if (whatsApp.hasPendingBindings()) {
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
    // Hands the same owner to every child, so lifecycle-aware data in the includes follows this
    // binding's owner.
    super.setLifecycleOwner(lifecycleOwner);
    coupon.setLifecycleOwner(lifecycleOwner);
    walletRedeemContainer.setLifecycleOwner(lifecycleOwner);
    products.setLifecycleOwner(lifecycleOwner);
    primeMembership.setLifecycleOwner(lifecycleOwner);
    tip.setLifecycleOwner(lifecycleOwner);
    summary.setLifecycleOwner(lifecycleOwner);
    referral.setLifecycleOwner(lifecycleOwner);
    suggestions.setLifecycleOwner(lifecycleOwner);
    whatsApp.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Any change of a contained binding marks its bit.
    if (localFieldId >= 0 && localFieldId < 9 && fieldId == 0) {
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
      // Flags are cleared before the children run, so a change reported during their execution
      // sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    // Each call runs one child's pending work, in include slot order 1 to 9.
    executeBindingsOn(coupon);
    executeBindingsOn(walletRedeemContainer);
    executeBindingsOn(products);
    executeBindingsOn(primeMembership);
    executeBindingsOn(tip);
    executeBindingsOn(summary);
    executeBindingsOn(referral);
    executeBindingsOn(suggestions);
    executeBindingsOn(whatsApp);
  }
}
