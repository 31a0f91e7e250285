/*
 * Declares the typed binding for dialog_user_consent, holding the agree, consent and notNow text
 * views. It also offers static factories that inflate the layout or look up the binding of an
 * existing root view. The overloads without a component pass DataBindingUtil's default component.
 * Each factory casts its result to this type using R.layout.dialog_user_consent, so the cast
 * relies on that layout mapping to a subclass of this type.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for dialog_user_consent. It exposes agree, consent, notNow.
 */
public abstract class DialogUserConsentBinding extends ViewDataBinding {
  /**
   * The fields are final and set once by the constructor, so references stay valid for the
   * binding's life.
   */
  @NonNull
  public final AppCompatTextView agree;

  @NonNull
  public final AppCompatTextView consent;

  @NonNull
  public final AppCompatTextView notNow;

  /**
   * Parameters come in name order. A subclass passes each view from whichever slot holds it.
   */
  protected DialogUserConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView agree,
      AppCompatTextView consent,
      AppCompatTextView notNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.consent = consent;
    this.notNow = notNow;
  }

  @NonNull
  public static DialogUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root when attachToRoot is true. Otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogUserConsentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_consent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach set to false.
    return (DialogUserConsentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_consent, null, false, component);
  }

  public static DialogUserConsentBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_user_consent layout.
    return (DialogUserConsentBinding)bind(component, view, R.layout.dialog_user_consent);
  }
}
