/*
 * Declares the typed binding for dialog_cancellation_info, holding the heading and subHeading text
 * views. It also offers static factories that inflate the layout or look up the binding of an
 * existing root view. The overloads without a component pass DataBindingUtil's default component.
 * Each factory casts its result to this type using R.layout.dialog_cancellation_info.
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
 * Binding for dialog_cancellation_info. It exposes heading, subHeading.
 */
public abstract class DialogCancellationInfoBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and final, so callers can keep the reference for the
   * binding's life.
   */
  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView subHeading;

  /**
   * The views arrive already located and cast by the concrete class. _localFieldCount is 0 there
   * because nothing is observed.
   */
  protected DialogCancellationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView heading,
      AppCompatTextView subHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.subHeading = subHeading;
  }

  @NonNull
  public static DialogCancellationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root when attachToRoot is true. Otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCancellationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancellationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCancellationInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancellation_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCancellationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach set to false.
    return (DialogCancellationInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancellation_info, null, false, component);
  }

  public static DialogCancellationInfoBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancellationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_cancellation_info layout.
    return (DialogCancellationInfoBinding)bind(component, view, R.layout.dialog_cancellation_info);
  }
}
