/*
 * Exposes four views of the home_bottom_notification_bar layout as final fields: a
 * LinearLayoutCompat named vBottomNotification and three AppCompatTextViews. Its static factories
 * inflate the layout or bind a view already inflated from it. The overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and pass on to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.home_bottom_notification_bar. A subclass supplies the found views through the protected
 * constructor.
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

public abstract class HomeBottomNotificationBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vActionText;

  @NonNull
  public final LinearLayoutCompat vBottomNotification;

  @NonNull
  public final AppCompatTextView vFirstLine;

  @NonNull
  public final AppCompatTextView vSecondLine;

  /**
   * Each view parameter is stored as given, and _localFieldCount is handed to ViewDataBinding as
   * the number of observed fields.
   */
  protected HomeBottomNotificationBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView vActionText,
      LinearLayoutCompat vBottomNotification, AppCompatTextView vFirstLine,
      AppCompatTextView vSecondLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vActionText = vActionText;
    this.vBottomNotification = vBottomNotification;
    this.vFirstLine = vFirstLine;
    this.vSecondLine = vSecondLine;
  }

  @NonNull
  public static HomeBottomNotificationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBottomNotificationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBottomNotificationBarBinding>inflateInternal(inflater, R.layout.home_bottom_notification_bar, null, false, component);
  }

  @NonNull
  public static HomeBottomNotificationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBottomNotificationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root before the binding is returned.
    return ViewDataBinding.<HomeBottomNotificationBarBinding>inflateInternal(inflater, R.layout.home_bottom_notification_bar, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBottomNotificationBarBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBottomNotificationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on tells ViewDataBinding which binding to create, and the result is
    // cast to this type.
    return (HomeBottomNotificationBarBinding)bind(component, view, R.layout.home_bottom_notification_bar);
  }
}
