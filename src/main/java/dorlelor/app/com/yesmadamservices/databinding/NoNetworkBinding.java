/*
 * Exposes the no-network layout's try-again text view and the static ways to inflate or bind that
 * layout. The inflate and bind forms without a component add DataBindingUtil's default component
 * and delegate to the deprecated forms. Those pass R.layout.no_network to the base class and
 * return the result as a NoNetworkBinding.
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

public abstract class NoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tryAgain;

  /**
   * The single view parameter is stored after the base class takes the local field count.
   */
  protected NoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, because the deprecated two-argument form passes a null parent and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent of the inflated view; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.no_network, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.no_network, null, false, component);
  }

  public static NoNetworkBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from R.layout.no_network.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.no_network identifies which binding the base class creates for this view before the
    // cast.
    return (NoNetworkBinding)bind(component, view, R.layout.no_network);
  }
}
