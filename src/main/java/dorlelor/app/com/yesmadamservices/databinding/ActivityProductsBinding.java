/*
 * Gives typed access to the products screen: a RecyclerView list, a menu text view, and a checkout
 * container holding the checkout action and the total item and amount texts. Static factories
 * inflate R.layout.activity_products or bind an existing tree. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, and each casts
 * the result to this type.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_products. It exposes checkout, checkoutContainer, content, menu, totalAmount, totalItem.
 */
public abstract class ActivityProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView checkout;

  @NonNull
  public final LinearLayoutCompat checkoutContainer;

  /**
   * A RecyclerView, so it shows nothing until a caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final AppCompatTextView menu;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final AppCompatTextView totalItem;

  /**
   * Takes six views in alphabetical field order. totalAmount and totalItem share a type, so a
   * swapped argument would compile and show the wrong text.
   */
  protected ActivityProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView checkout,
      LinearLayoutCompat checkoutContainer,
      RecyclerView content,
      AppCompatTextView menu,
      AppCompatTextView totalAmount,
      AppCompatTextView totalItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkout = checkout;
    this.checkoutContainer = checkoutContainer;
    this.content = content;
    this.menu = menu;
    this.totalAmount = totalAmount;
    this.totalItem = totalItem;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both public inflate forms end at
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, so root must not be null in that case.
    return (ActivityProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_products, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the layout's root element are not applied until the view is
    // attached.
    return (ActivityProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_products, null, false, component);
  }

  public static ActivityProductsBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_products, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects both the lookup and the cast, so the view must be the
    // activity_products root.
    return (ActivityProductsBinding)bind(component, view, R.layout.activity_products);
  }
}
