/*
 * Declares typed references to the views of R.layout.login and the static methods that produce
 * them. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those call inflateInternal or the
 * base bind with R.layout.login and return the result as a LoginBinding. The constructor only
 * stores each view in a final field, so a subclass must pass the views in exactly the parameter
 * order declared.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Abstract: callers get instances from inflate or bind, and a concrete subclass supplies the views
 * it mapped.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView login;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final LinearLayoutCompat loginWithTrueCaller;

  @NonNull
  public final AutoCompleteTextView mobile;

  @NonNull
  public final AppCompatTextView termsAndConditions;

  @NonNull
  public final AppCompatTextView termsAndConditionsLabel;

  /**
   * The field name follows the view id vWhatsAppOptIn as it stands.
   */
  @NonNull
  public final AppCompatCheckBox vWhatsAppOptIn;

  @NonNull
  public final AppCompatTextView whatsAppOptInText;

  /**
   * Parameters are in alphabetical field order (close, login, loginContainer and onward), not in
   * the order the views appear in the layout.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, AppCompatTextView login, LinearLayout loginContainer,
      LinearLayoutCompat loginWithTrueCaller, AutoCompleteTextView mobile,
      AppCompatTextView termsAndConditions, AppCompatTextView termsAndConditionsLabel,
      AppCompatCheckBox vWhatsAppOptIn, AppCompatTextView whatsAppOptInText) {
    // The base class receives the local field count before any view field is assigned;
    // LoginBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.login = login;
    this.loginContainer = loginContainer;
    this.loginWithTrueCaller = loginWithTrueCaller;
    this.mobile = mobile;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsLabel = termsAndConditionsLabel;
    this.vWhatsAppOptIn = vWhatsAppOptIn;
    this.whatsAppOptInText = whatsAppOptInText;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with the default component; when attachToRoot is
    // true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.login tells inflateInternal which layout to inflate and which binding class to
    // build for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the returned view hierarchy is not attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login, null, false, component);
  }

  public static LoginBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.login, binds it using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for this layout before the result is
    // cast to LoginBinding.
    return (LoginBinding)bind(component, view, R.layout.login);
  }
}
