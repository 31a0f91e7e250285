/*
 * Gives typed access to the seven views of the row_package_title layout. These are a check image;
 * name, price, time and serviceName text views; and two LinearLayoutCompat containers, one for the
 * service name and one for the package service rows. The static inflate overloads all resolve to
 * inflateInternal with row_package_title, and bind wraps a view already inflated from it. The
 * overloads without a component argument insert DataBindingUtil's default component. Each field is
 * final, so the view references stay fixed for the life of the binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowPackageTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat packageServiceContainer;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView serviceName;

  @NonNull
  public final LinearLayoutCompat serviceNameContainer;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * must therefore place each view by parameter position, and two same-typed neighbours, such as
   * the containers, would not be caught by the compiler if swapped.
   */
  protected RowPackageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView check, AppCompatTextView name, LinearLayoutCompat packageServiceContainer,
      AppCompatTextView price, AppCompatTextView serviceName,
      LinearLayoutCompat serviceNameContainer, AppCompatTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.name = name;
    this.packageServiceContainer = packageServiceContainer;
    this.price = price;
    this.serviceName = serviceName;
    this.serviceNameContainer = serviceNameContainer;
    this.time = time;
  }

  @NonNull
  public static RowPackageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout parameters for the row come from root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPackageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row with no parent; the caller is responsible for attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPackageTitleBinding>inflateInternal(inflater, R.layout.row_package_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowPackageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPackageTitleBinding>inflateInternal(inflater, R.layout.row_package_title, null, false, component);
  }

  @NonNull
  public static RowPackageTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from row_package_title can be bound here, since the layout id is what
    // selects this binding type.
    return (RowPackageTitleBinding)bind(component, view, R.layout.row_package_title);
  }
}
