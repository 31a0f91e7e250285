/*
 * Typed handle for the referral code payment layout that exposes its container and the referral
 * code text view as final fields, which the subclass sets once. Every inflate overload reaches
 * inflateInternal with R.layout.referral_code_payment. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed, and a null root with
 * attachToRoot false when no parent is passed. The bind overloads wrap a view that is already
 * inflated and cast the result of ViewDataBinding.bind to this type.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ReferralCodePaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView referralCode;

  /**
   * The subclass must pass container first and then referralCode; _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected ReferralCodePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, AppCompatTextView referralCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.referralCode = referralCode;
  }

  @NonNull
  public static ReferralCodePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is true, the view is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached view tree, so the caller attaches the root itself.
   */
  @NonNull
  public static ReferralCodePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferralCodePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferralCodePaymentBinding>inflateInternal(inflater, R.layout.referral_code_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReferralCodePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferralCodePaymentBinding>inflateInternal(inflater, R.layout.referral_code_payment, null, false, component);
  }

  /**
   * The lookup uses R.layout.referral_code_payment, so the view should be the root of that layout.
   */
  public static ReferralCodePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferralCodePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReferralCodePaymentBinding)bind(component, view, R.layout.referral_code_payment);
  }
}
