/*
 * Gives typed access to the OTP screen's views. These are four single-digit edit fields, the text
 * views for the mobile number and message, and the retry timer, resend action and its label.
 * Static factories inflate R.layout.activity_otp or bind an existing tree. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind. The
 * returned object has every field set once, in the constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_otp. It exposes didNotReceiveLabel, digit1, digit2, digit3, digit4, message, mobile, resendOtp, retryTimer.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView didNotReceiveLabel;

  /**
   * digit1 to digit4 are separate edit fields, so a full code is read by joining their four texts
   * in order.
   */
  @NonNull
  public final AppCompatEditText digit1;

  @NonNull
  public final AppCompatEditText digit2;

  @NonNull
  public final AppCompatEditText digit3;

  @NonNull
  public final AppCompatEditText digit4;

  @NonNull
  public final AppCompatTextView message;

  /**
   * A text view here, unlike the input field of the same name in the login binding.
   */
  @NonNull
  public final AppCompatTextView mobile;

  @NonNull
  public final AppCompatTextView resendOtp;

  @NonNull
  public final AppCompatTextView retryTimer;

  /**
   * Takes nine views in alphabetical field order. The subclass must match that order, because the
   * four digit fields share a type and a swap would not fail to compile.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView didNotReceiveLabel,
      AppCompatEditText digit1,
      AppCompatEditText digit2,
      AppCompatEditText digit3,
      AppCompatEditText digit4,
      AppCompatTextView message,
      AppCompatTextView mobile,
      AppCompatTextView resendOtp,
      AppCompatTextView retryTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.didNotReceiveLabel = didNotReceiveLabel;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.message = message;
    this.mobile = mobile;
    this.resendOtp = resendOtp;
    this.retryTimer = retryTimer;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both public inflate forms share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: null root, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root, so root must be non-null.
    return (ActivityOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the root element of activity_otp are not applied until the
    // view is attached.
    return (ActivityOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_otp, for example after setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides both the lookup and the cast, so the view must come from activity_otp.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
