/*
 * Offers typed access to the alertArrow, alertContainer and alertDescription views of the
 * thanks_alert layout. The inflate overloads create a new tree from R.layout.thanks_alert, and the
 * bind overloads wrap an existing one. Short overloads fill in DataBindingUtil's default component
 * and hand off to the forms that take a component, which cast the ViewDataBinding result. The
 * concrete subclass feeds the found views into the protected constructor, which stores them in
 * final fields.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for thanks_alert. It exposes alertArrow, alertContainer, alertDescription.
 */
public abstract class ThanksAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView alertArrow;

  @NonNull
  public final LinearLayoutCompat alertContainer;

  @NonNull
  public final AppCompatTextView alertDescription;

  /**
   * Expects the views in name order: arrow, container, description. The concrete class reads them
   * from slots 2, 1 and 3.
   */
  protected ThanksAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView alertArrow,
      LinearLayoutCompat alertContainer,
      AppCompatTextView alertDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertArrow = alertArrow;
    this.alertContainer = alertContainer;
    this.alertDescription = alertDescription;
  }

  @NonNull
  public static ThanksAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root comes back detached.
   */
  @NonNull
  public static ThanksAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThanksAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ThanksAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thanks_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThanksAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ThanksAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thanks_alert, null, false, component);
  }

  /**
   * Binds to a view already inflated from thanks_alert instead of creating one.
   */
  public static ThanksAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThanksAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThanksAlertBinding)bind(component, view, R.layout.thanks_alert);
  }
}
