package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for sheet_product_details. It exposes only the root.
 */
public abstract class SheetProductDetailsBinding extends ViewDataBinding {
  protected SheetProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SheetProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SheetProductDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_product_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SheetProductDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_product_details, null, false, component);
  }

  public static SheetProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetProductDetailsBinding)bind(component, view, R.layout.sheet_product_details);
  }
}
