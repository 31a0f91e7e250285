/*
 * Holds typed handles for the sheet_services_menu layout (a close image, a subCategories
 * RecyclerView and a title text view) and the static ways to obtain them. Inflate overloads
 * without a component use DataBindingUtil's default and end in ViewDataBinding.inflateInternal
 * with R.layout.sheet_services_menu. Bind overloads pass that layout id to the inherited bind.
 * Results are cast to this type.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for sheet_services_menu. It exposes close, subCategories, title.
 */
public abstract class SheetServicesMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView subCategories;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Each final field is set exactly once here, in parameter order.
   */
  protected SheetServicesMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close,
      RecyclerView subCategories,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.subCategories = subCategories;
    this.title = title;
  }

  @NonNull
  public static SheetServicesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetServicesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetServicesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SheetServicesMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_services_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetServicesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the parent-less overload, but takes an explicit component.
    return (SheetServicesMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_services_menu, null, false, component);
  }

  public static SheetServicesMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetServicesMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from sheet_services_menu, since the result is cast to this type.
    return (SheetServicesMenuBinding)bind(component, view, R.layout.sheet_services_menu);
  }
}
