/*
 * Exposes six views of the fragment_services layout as final fields: a LinearLayoutCompat, two
 * AppCompatTextViews, a plain View and two RecyclerViews. Static factories inflate the layout or
 * bind a view already inflated from it. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and pass on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_services.
 * FragmentServicesBindingImpl passes the found views in through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat firstTimeDiscount;

  @NonNull
  public final AppCompatTextView firstTimeDiscountHeading;

  @NonNull
  public final AppCompatTextView firstTimeDiscountSubHeading;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headingsDivider;

  @NonNull
  public final RecyclerView vHeadings;

  @NonNull
  public final RecyclerView vServices;

  /**
   * The parameter order decides which found view lands in which field. The Impl orders its casts
   * to match these parameters, not by slot number.
   */
  protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat firstTimeDiscount, AppCompatTextView firstTimeDiscountHeading,
      AppCompatTextView firstTimeDiscountSubHeading, View headingsDivider, RecyclerView vHeadings,
      RecyclerView vServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTimeDiscount = firstTimeDiscount;
    this.firstTimeDiscountHeading = firstTimeDiscountHeading;
    this.firstTimeDiscountSubHeading = firstTimeDiscountSubHeading;
    this.headingsDivider = headingsDivider;
    this.vHeadings = vHeadings;
    this.vServices = vServices;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, null, false, component);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the caller's parent and attach flag unchanged and fills in only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View view) {
    // Binds an already inflated view with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on is R.layout.fragment_services, and the result is cast to this type.
    return (FragmentServicesBinding)bind(component, view, R.layout.fragment_services);
  }
}
