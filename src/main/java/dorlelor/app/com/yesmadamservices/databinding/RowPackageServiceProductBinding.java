/*
 * Gives typed access to the views of the row_package_service_product layout: a check image and the
 * name and price text views. Instances come either from inflating that layout via inflateInternal
 * or from bind on a view already inflated from it. The shorter overloads insert DataBindingUtil's
 * default component and forward to the deprecated ones, so every path reaches the same layout id.
 * All three view fields are final and set only in the constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowPackageServiceProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Receives views already found in the inflated tree; the subclass decides which array slot feeds
   * which parameter.
   */
  protected RowPackageServiceProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView check, AppCompatTextView name, AppCompatTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.name = name;
    this.price = price;
  }

  @NonNull
  public static RowPackageServiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPackageServiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageServiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root. With false, root only supplies layout
    // parameters, and the two-argument overloads pass a null root with false.
    return ViewDataBinding.<RowPackageServiceProductBinding>inflateInternal(inflater, R.layout.row_package_service_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowPackageServiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPackageServiceProductBinding>inflateInternal(inflater, R.layout.row_package_service_product, null, false, component);
  }

  @NonNull
  public static RowPackageServiceProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageServiceProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_package_service_product, the layout id
    // passed here.
    return (RowPackageServiceProductBinding)bind(component, view, R.layout.row_package_service_product);
  }
}
