/*
 * Holds typed handles for the sheet_summary_calculations layout, 24 in all, plus static ways to
 * inflate or bind it. Most fields come in pairs: an AppCompatTextView and a LinearLayout container
 * named after it. subTotal and gotIt are the only text views without a container. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.sheet_summary_calculations, and
 * every bind overload passes that layout id to the inherited bind. Overloads without a component
 * supply DataBindingUtil's default. All fields are final and assigned once in the protected
 * constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for sheet_summary_calculations. It exposes couponDiscount, couponDiscountContainer, disposableCharges, disposableChargesContainer, gotIt, premiumSpCharges, premiumSpChargesContainer, primeSubscriptionContainer, primeSubscriptionPrice, primeTimeCharges, primeTimeChargesContainer, productCost, productCostContainer, serviceCharge, serviceChargeContainer, stealDealContainer, stealDealPrice, subTotal, tipAmount, tipContainer, transportCharges, transportChargesContainer, walletRedeemAmount, walletRedeemContainer.
 */
public abstract class SheetSummaryCalculationsBinding extends ViewDataBinding {
  /**
   * Pairs with couponDiscountContainer; the two are separate views, so the text and its container
   * can be changed independently.
   */
  @NonNull
  public final AppCompatTextView couponDiscount;

  @NonNull
  public final LinearLayout couponDiscountContainer;

  @NonNull
  public final AppCompatTextView disposableCharges;

  @NonNull
  public final LinearLayout disposableChargesContainer;

  /**
   * A text view with no container counterpart, unlike most fields here.
   */
  @NonNull
  public final AppCompatTextView gotIt;

  @NonNull
  public final AppCompatTextView premiumSpCharges;

  @NonNull
  public final LinearLayout premiumSpChargesContainer;

  /**
   * The container name drops the Price suffix that its text view, primeSubscriptionPrice, carries.
   */
  @NonNull
  public final LinearLayout primeSubscriptionContainer;

  @NonNull
  public final AppCompatTextView primeSubscriptionPrice;

  @NonNull
  public final AppCompatTextView primeTimeCharges;

  @NonNull
  public final LinearLayout primeTimeChargesContainer;

  @NonNull
  public final AppCompatTextView productCost;

  @NonNull
  public final LinearLayout productCostContainer;

  @NonNull
  public final AppCompatTextView serviceCharge;

  @NonNull
  public final LinearLayout serviceChargeContainer;

  /**
   * Follows the same pattern: stealDealContainer pairs with stealDealPrice.
   */
  @NonNull
  public final LinearLayout stealDealContainer;

  @NonNull
  public final AppCompatTextView stealDealPrice;

  /**
   * The second text view without a container.
   */
  @NonNull
  public final AppCompatTextView subTotal;

  /**
   * tipAmount pairs with tipContainer, and walletRedeemAmount with walletRedeemContainer, so the
   * suffix is not a fixed rule for finding a pair.
   */
  @NonNull
  public final AppCompatTextView tipAmount;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final AppCompatTextView transportCharges;

  @NonNull
  public final LinearLayout transportChargesContainer;

  @NonNull
  public final AppCompatTextView walletRedeemAmount;

  @NonNull
  public final LinearLayout walletRedeemContainer;

  /**
   * Views are taken by position in this alphabetical order. A subclass that swaps two arguments of
   * the same type, such as two LinearLayouts, still compiles but assigns the wrong view.
   */
  protected SheetSummaryCalculationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couponDiscount,
      LinearLayout couponDiscountContainer,
      AppCompatTextView disposableCharges,
      LinearLayout disposableChargesContainer,
      AppCompatTextView gotIt,
      AppCompatTextView premiumSpCharges,
      LinearLayout premiumSpChargesContainer,
      LinearLayout primeSubscriptionContainer,
      AppCompatTextView primeSubscriptionPrice,
      AppCompatTextView primeTimeCharges,
      LinearLayout primeTimeChargesContainer,
      AppCompatTextView productCost,
      LinearLayout productCostContainer,
      AppCompatTextView serviceCharge,
      LinearLayout serviceChargeContainer,
      LinearLayout stealDealContainer,
      AppCompatTextView stealDealPrice,
      AppCompatTextView subTotal,
      AppCompatTextView tipAmount,
      LinearLayout tipContainer,
      AppCompatTextView transportCharges,
      LinearLayout transportChargesContainer,
      AppCompatTextView walletRedeemAmount,
      LinearLayout walletRedeemContainer) {
    // The local field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDiscount = couponDiscount;
    this.couponDiscountContainer = couponDiscountContainer;
    this.disposableCharges = disposableCharges;
    this.disposableChargesContainer = disposableChargesContainer;
    this.gotIt = gotIt;
    this.premiumSpCharges = premiumSpCharges;
    this.premiumSpChargesContainer = premiumSpChargesContainer;
    this.primeSubscriptionContainer = primeSubscriptionContainer;
    this.primeSubscriptionPrice = primeSubscriptionPrice;
    this.primeTimeCharges = primeTimeCharges;
    this.primeTimeChargesContainer = primeTimeChargesContainer;
    this.productCost = productCost;
    this.productCostContainer = productCostContainer;
    this.serviceCharge = serviceCharge;
    this.serviceChargeContainer = serviceChargeContainer;
    this.stealDealContainer = stealDealContainer;
    this.stealDealPrice = stealDealPrice;
    this.subTotal = subTotal;
    this.tipAmount = tipAmount;
    this.tipContainer = tipContainer;
    this.transportCharges = transportCharges;
    this.transportChargesContainer = transportChargesContainer;
    this.walletRedeemAmount = walletRedeemAmount;
    this.walletRedeemContainer = walletRedeemContainer;
  }

  @NonNull
  public static SheetSummaryCalculationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetSummaryCalculationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetSummaryCalculationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is cast here to this
    // type.
    return (SheetSummaryCalculationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_summary_calculations, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetSummaryCalculationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent-less form with an explicit component, which may be null.
    return (SheetSummaryCalculationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_summary_calculations, null, false, component);
  }

  public static SheetSummaryCalculationsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetSummaryCalculationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type is built for view.
    return (SheetSummaryCalculationsBinding)bind(component, view, R.layout.sheet_summary_calculations);
  }
}
