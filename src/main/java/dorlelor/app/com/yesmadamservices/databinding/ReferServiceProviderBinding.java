/*
 * Typed handle for the refer service provider layout that gives callers vKnowMore, the outer
 * vReferContainer and vWhatsAppContainer as final fields, each set once by the constructor. Every
 * inflate overload reaches inflateInternal with R.layout.refer_service_provider. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(), and overloads without a parent pass a
 * null root with attachToRoot false. The two bind overloads wrap a view that is already inflated
 * and cast what ViewDataBinding.bind returns to this type.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ReferServiceProviderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vKnowMore;

  @NonNull
  public final LinearLayout vReferContainer;

  @NonNull
  public final LinearLayoutCompat vWhatsAppContainer;

  /**
   * The subclass must pass the views in this parameter order; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ReferServiceProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vKnowMore, LinearLayout vReferContainer,
      LinearLayoutCompat vWhatsAppContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vKnowMore = vKnowMore;
    this.vReferContainer = vReferContainer;
    this.vWhatsAppContainer = vWhatsAppContainer;
  }

  @NonNull
  public static ReferServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ReferServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferServiceProviderBinding>inflateInternal(inflater, R.layout.refer_service_provider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReferServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferServiceProviderBinding>inflateInternal(inflater, R.layout.refer_service_provider, null, false, component);
  }

  /**
   * Wraps an existing view that is looked up by R.layout.refer_service_provider, so the view
   * should be the root of that layout.
   */
  public static ReferServiceProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferServiceProviderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReferServiceProviderBinding)bind(component, view, R.layout.refer_service_provider);
  }
}
