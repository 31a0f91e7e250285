/*
 * Gives typed access to the six id-bearing views of the cart summary row: text views for the main
 * category name, service count, total amount and total time, an image used for removal, and a
 * view-cart container. Static inflate overloads all go through ViewDataBinding.inflateInternal
 * with R.layout.row_home_cart, and bind attaches to a tree inflated elsewhere via the base bind
 * call. Where no component is given, DataBindingUtil.getDefaultComponent() is used. The
 * constructor assigns all six final fields once, so callers set text and listeners on them
 * directly.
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

public abstract class RowHomeCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView mainCatgoryName;

  @NonNull
  public final AppCompatImageView removeCart;

  @NonNull
  public final AppCompatTextView servicesCount;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final AppCompatTextView totalTime;

  @NonNull
  public final LinearLayoutCompat viewCart;

  /**
   * Subclasses pass the located views in field order; four of the six parameters share the
   * AppCompatTextView type, so a mismatched argument order compiles but assigns the wrong text
   * view.
   */
  protected RowHomeCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView mainCatgoryName, AppCompatImageView removeCart,
      AppCompatTextView servicesCount, AppCompatTextView totalAmount, AppCompatTextView totalTime,
      LinearLayoutCompat viewCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCatgoryName = mainCatgoryName;
    this.removeCart = removeCart;
    this.servicesCount = servicesCount;
    this.totalAmount = totalAmount;
    this.totalTime = totalTime;
    this.viewCart = viewCart;
  }

  @NonNull
  public static RowHomeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. If attachToRoot is true the row is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_home_cart through the data binding machinery, which creates the binding for the
    // new tree and returns it typed as this class.
    return ViewDataBinding.<RowHomeCartBinding>inflateInternal(inflater, R.layout.row_home_cart, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row is detached and has no parent layout parameters; the caller must
    // add getRoot() to a container.
    return ViewDataBinding.<RowHomeCartBinding>inflateInternal(inflater, R.layout.row_home_cart, null, false, component);
  }

  public static RowHomeCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which is expected to be the root of a row_home_cart layout.
    return (RowHomeCartBinding)bind(component, view, R.layout.row_home_cart);
  }
}
