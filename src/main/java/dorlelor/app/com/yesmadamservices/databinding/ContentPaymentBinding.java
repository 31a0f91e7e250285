/*
 * Holds the views and nested bindings of the content_payment layout as final fields, and offers
 * static factories that inflate the layout or wrap an existing view. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.content_payment. Every bind overload ends in
 * ViewDataBinding.bind with the same id. Each factory hands back the concrete subclass cast to
 * this type. The constructor only stores references the subclass has already looked up, so they
 * stay fixed for the binding's life.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for content_payment. It exposes cashbackImage, confettiView, coupon, paymentContainer, primeMembership, products, referral, sheetMaskCheck, sheetMaskContainer, suggestions, summary, tip, walletRedeemContainer, whatsApp.
 */
public abstract class ContentPaymentBinding extends ViewDataBinding {
  /**
   * Nine of these fields are typed as other bindings; each one wraps an included layout and
   * carries its own views and its own pending state.
   */
  @NonNull
  public final AppCompatImageView cashbackImage;

  @NonNull
  public final FrameLayout confettiView;

  @NonNull
  public final CouponContainerBinding coupon;

  @NonNull
  public final RelativeLayout paymentContainer;

  @NonNull
  public final ServicePaymentPrimeMembershipBinding primeMembership;

  @NonNull
  public final PaymentProductsBinding products;

  @NonNull
  public final ReferralCodePaymentBinding referral;

  @NonNull
  public final AppCompatCheckBox sheetMaskCheck;

  @NonNull
  public final LinearLayoutCompat sheetMaskContainer;

  @NonNull
  public final SuggestionPaymentBinding suggestions;

  @NonNull
  public final ServicePaymentSummaryBinding summary;

  @NonNull
  public final ServicePaymentTipBinding tip;

  @NonNull
  public final ServicePaymentRedeemWalletBinding walletRedeemContainer;

  @NonNull
  public final WhatsAppOptInPaymentBinding whatsApp;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots, and the concrete
   * subclass passes 9, one per nested binding. The parameter order here must match the order in
   * which the subclass passes its arguments.
   */
  protected ContentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cashbackImage,
      FrameLayout confettiView,
      CouponContainerBinding coupon,
      RelativeLayout paymentContainer,
      ServicePaymentPrimeMembershipBinding primeMembership,
      PaymentProductsBinding products,
      ReferralCodePaymentBinding referral,
      AppCompatCheckBox sheetMaskCheck,
      LinearLayoutCompat sheetMaskContainer,
      SuggestionPaymentBinding suggestions,
      ServicePaymentSummaryBinding summary,
      ServicePaymentTipBinding tip,
      ServicePaymentRedeemWalletBinding walletRedeemContainer,
      WhatsAppOptInPaymentBinding whatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashbackImage = cashbackImage;
    this.confettiView = confettiView;
    this.coupon = coupon;
    this.paymentContainer = paymentContainer;
    this.primeMembership = primeMembership;
    this.products = products;
    this.referral = referral;
    this.sheetMaskCheck = sheetMaskCheck;
    this.sheetMaskContainer = sheetMaskContainer;
    this.suggestions = suggestions;
    this.summary = summary;
    this.tip = tip;
    this.walletRedeemContainer = walletRedeemContainer;
    this.whatsApp = whatsApp;
  }

  @NonNull
  public static ContentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument form; with
    // attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal builds the binding for R.layout.content_payment;
    // a different layout id would produce another class and a ClassCastException.
    return (ContentPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_payment, null, false, component);
  }

  public static ContentPaymentBinding bind(@NonNull View view) {
    // view must be the root of an inflated content_payment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view and layout id, then narrows it to this type.
    return (ContentPaymentBinding)bind(component, view, R.layout.content_payment);
  }
}
