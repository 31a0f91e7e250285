/*
 * Declares the views of R.layout.otp_input: four edit texts, digit1 to digit4, text views for the
 * mobile number, the message, the retry timer, the resend control and a label, plus a close image
 * and the containing LinearLayout. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads tied to this layout. The constructor stores
 * each view in a final field, in the parameter order declared.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public abstract class OtpInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView didNotReceiveLabel;

  /**
   * digit1 through digit4 are four separate edit texts, which the implementation takes from ids
   * digit_1 through digit_4.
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
   * A read-only text view here, unlike the AutoCompleteTextView mobile field in LoginBinding.
   */
  @NonNull
  public final AppCompatTextView mobile;

  /**
   * The implementation fills this from slot 0, the layout's outer view.
   */
  @NonNull
  public final LinearLayout otpContainer;

  @NonNull
  public final AppCompatTextView resendOtp;

  @NonNull
  public final AppCompatTextView retryTimer;

  /**
   * Parameters are in alphabetical field order; for example, didNotReceiveLabel comes second even
   * though its id maps to slot 8.
   */
  protected OtpInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, AppCompatTextView didNotReceiveLabel, AppCompatEditText digit1,
      AppCompatEditText digit2, AppCompatEditText digit3, AppCompatEditText digit4,
      AppCompatTextView message, AppCompatTextView mobile, LinearLayout otpContainer,
      AppCompatTextView resendOtp, AppCompatTextView retryTimer) {
    // The local field count goes to the base class before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.didNotReceiveLabel = didNotReceiveLabel;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.message = message;
    this.mobile = mobile;
    this.otpContainer = otpContainer;
    this.resendOtp = resendOtp;
    this.retryTimer = retryTimer;
  }

  @NonNull
  public static OtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtpInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent supplying layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.otp_input fixes both the layout inflated and the binding class created.
    return ViewDataBinding.inflateInternal(inflater, R.layout.otp_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.otp_input, null, false, component);
  }

  public static OtpInputBinding bind(@NonNull View view) {
    // Binds an existing view from R.layout.otp_input with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by layout id; its result is cast to OtpInputBinding.
    return (OtpInputBinding)bind(component, view, R.layout.otp_input);
  }
}
