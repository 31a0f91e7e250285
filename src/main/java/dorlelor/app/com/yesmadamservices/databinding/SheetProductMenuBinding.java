/*
 * Holds the typed view handles for the sheet_product_menu layout and the static ways to get an
 * instance. The plain inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those inflate or bind R.layout.sheet_product_menu and cast the result to this
 * type. The fields are final and set once in the protected constructor.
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
 * Binding for sheet_product_menu. It exposes categories, close, title.
 */
public abstract class SheetProductMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Subclasses must pass views in this parameter order; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected SheetProductMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categories,
      AppCompatImageView close,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.close = close;
    this.title = title;
  }

  @NonNull
  public static SheetProductMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the parent supplies layout params; attachToRoot set to true also adds
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetProductMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetProductMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SheetProductMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_product_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetProductMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SheetProductMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_product_menu, null, false, component);
  }

  public static SheetProductMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetProductMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding type to create for an already inflated view.
    return (SheetProductMenuBinding)bind(component, view, R.layout.sheet_product_menu);
  }
}
