/*
 * Declares the typed binding for dialog_prime_success, holding one image view and three text views
 * for the layout's icon, title, message and ok. It also offers static factories that inflate the
 * layout or look up the binding of an existing root view. The overloads without a component pass
 * DataBindingUtil's default component. Each factory casts its result to this type using
 * R.layout.dialog_prime_success.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for dialog_prime_success. It exposes icon, message, ok, title.
 */
public abstract class DialogPrimeSuccessBinding extends ViewDataBinding {
  /**
   * The fields are final and set once by the constructor, so references stay valid for the
   * binding's life.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters come in name order, not in the order the views appear in the layout. The concrete
   * class reorders its slots to match.
   */
  protected DialogPrimeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon,
      AppCompatTextView message,
      AppCompatTextView ok,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public static DialogPrimeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root when attachToRoot is true. Otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrimeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrimeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPrimeSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prime_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrimeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach set to false.
    return (DialogPrimeSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prime_success, null, false, component);
  }

  public static DialogPrimeSuccessBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrimeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_prime_success layout.
    return (DialogPrimeSuccessBinding)bind(component, view, R.layout.dialog_prime_success);
  }
}
