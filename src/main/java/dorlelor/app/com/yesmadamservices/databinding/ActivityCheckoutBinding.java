/*
 * Gives typed access to the activity_checkout layout, which combines plain views (address, date,
 * slot and service lists) with six included layouts exposed as their own binding objects. Static
 * factories reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_checkout, adding the default component when none is passed. The concrete
 * subclass resolves every view and nested binding once and passes them to the protected
 * constructor, which stores them in final fields. Code then works with the included layouts
 * through contact, coupon, disposable, products, summary and wallet.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {

  public final LinearLayoutCompat addMoreServices;

  public final AppCompatTextView address;

  public final LinearLayoutCompat addressContainer;

  public final AppCompatImageView back;

  public final AppCompatImageView changeAddress;

  public final AppCompatTextView checkout;

  /**
   * Included layouts appear as nested bindings rather than views, so their inner views are reached
   * through these objects. The concrete subclass forwards invalidation, lifecycle and rebinding to
   * each of them.
   */
  public final SlotsNotAvailableBinding contact;

  public final CouponContainerBinding coupon;

  public final RecyclerView dates;

  public final DisposableChooserBinding disposable;

  public final AppCompatTextView monthYear;

  public final PaymentProductsBinding products;

  public final RecyclerView recommendedServices;

  public final LinearLayoutCompat recommendedServicesContainer;

  public final RecyclerView serviceProviders;

  public final RecyclerView services;

  public final RecyclerView slots;

  public final LinearLayoutCompat slotsContainer;

  public final LinearLayoutCompat spContainer;

  public final ServicePaymentSummaryBinding summary;

  public final ServicePaymentRedeemWalletBinding wallet;

  /**
   * Parameters follow the fields in alphabetical order, not layout order, which matters when
   * matching the subclass's casts. _localFieldCount covers the nested bindings that the subclass
   * observes.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat addMoreServices, AppCompatTextView address,
      LinearLayoutCompat addressContainer, AppCompatImageView back, AppCompatImageView changeAddress,
      AppCompatTextView checkout, SlotsNotAvailableBinding contact, CouponContainerBinding coupon,
      RecyclerView dates, DisposableChooserBinding disposable, AppCompatTextView monthYear,
      PaymentProductsBinding products, RecyclerView recommendedServices,
      LinearLayoutCompat recommendedServicesContainer, RecyclerView serviceProviders,
      RecyclerView services, RecyclerView slots, LinearLayoutCompat slotsContainer,
      LinearLayoutCompat spContainer, ServicePaymentSummaryBinding summary,
      ServicePaymentRedeemWalletBinding wallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreServices = addMoreServices;
    this.address = address;
    this.addressContainer = addressContainer;
    this.back = back;
    this.changeAddress = changeAddress;
    this.checkout = checkout;
    this.contact = contact;
    this.coupon = coupon;
    this.dates = dates;
    this.disposable = disposable;
    this.monthYear = monthYear;
    this.products = products;
    this.recommendedServices = recommendedServices;
    this.recommendedServicesContainer = recommendedServicesContainer;
    this.serviceProviders = serviceProviders;
    this.services = services;
    this.slots = slots;
    this.slotsContainer = slotsContainer;
    this.spContainer = spContainer;
    this.summary = summary;
    this.wallet = wallet;
  }

  public static ActivityCheckoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root; the nested bindings are
    // created together with the outer one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, _bindingComponent);
  }

  public static ActivityCheckoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates without a parent and returns a detached root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout, null, false, _bindingComponent);
  }

  public static ActivityCheckoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(View view,
      Object _bindingComponent) {
    // The cast assumes the view was inflated from activity_checkout, because the layout id picks
    // the binding class.
    return (ActivityCheckoutBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_checkout);
  }
}
