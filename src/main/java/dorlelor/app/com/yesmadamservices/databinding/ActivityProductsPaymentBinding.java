/*
 * Declares typed handles for the views of activity_products_payment, plus the static entry points
 * that create or attach a binding for that layout. The inflate overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads, which call inflateInternal
 * with R.layout.activity_products_payment and cast the result. bind works the same way on a view
 * that is already inflated. content is a nested binding for an included layout, not a plain view.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_products_payment. It exposes content, toolbar, vCheckoutContainer, vPay.
 */
public abstract class ActivityProductsPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ContentProductPaymentBinding content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat vCheckoutContainer;

  @NonNull
  public final AppCompatTextView vPay;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree; each
   * field is assigned once.
   */
  protected ActivityProductsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentProductPaymentBinding content,
      Toolbar toolbar,
      LinearLayoutCompat vCheckoutContainer,
      AppCompatTextView vPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
    this.vCheckoutContainer = vCheckoutContainer;
    this.vPay = vPay;
  }

  @NonNull
  public static ActivityProductsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params and the
    // new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the fixed layout id passed here, which selects the binding class for
    // activity_products_payment.
    return (ActivityProductsPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_products_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProductsPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_products_payment, null, false, component);
  }

  public static ActivityProductsPaymentBinding bind(@NonNull View view) {
    // Uses the default component, so callers of bind do not need to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_products_payment layout for the
    // layout-specific binding to be found.
    return (ActivityProductsPaymentBinding)bind(component, view, R.layout.activity_products_payment);
  }
}
