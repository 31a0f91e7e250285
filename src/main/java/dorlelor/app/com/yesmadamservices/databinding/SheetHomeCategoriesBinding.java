/*
 * Exposes the categories RecyclerView and the close icon of the sheet_home_categories layout as
 * final fields set in the constructor. Each inflate and bind overload gives
 * R.layout.sheet_home_categories to ViewDataBinding, which builds the concrete binding for that
 * id, and the result is cast to this type. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent and call the deprecated ones, so all creation goes through
 * one path per operation.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Abstract: this type keeps the two views, and a subclass supplies the rebind logic.
 */
public abstract class SheetHomeCategoriesBinding extends ViewDataBinding {
  /**
   * Holds only the list view; this class sets no adapter or items.
   */
  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final AppCompatImageView close;

  /**
   * A subclass passes categories first, then close, matching these parameters.
   */
  protected SheetHomeCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categories, AppCompatImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.close = close;
  }

  @NonNull
  public static SheetHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the runtime mapping this layout id to a subclass of this type.
    return (SheetHomeCategoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_home_categories, root, attachToRoot, component);
  }

  @NonNull
  public static SheetHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return (SheetHomeCategoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_home_categories, null, false, component);
  }

  public static SheetHomeCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetHomeCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the layout id selects the binding class, as in inflate.
    return (SheetHomeCategoriesBinding)bind(component, view, R.layout.sheet_home_categories);
  }
}
