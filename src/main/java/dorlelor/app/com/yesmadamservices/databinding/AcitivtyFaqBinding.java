/*
 * Abstract data-binding type for the acitivty_faq layout, holding its one RecyclerView as a public
 * final field. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.acitivty_faq, and the overloads without a component use DataBindingUtil's
 * default one. AcitivtyFaqBindingImpl in this package extends it.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for acitivty_faq. It exposes faq.
 */
public abstract class AcitivtyFaqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView faq;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  protected AcitivtyFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView faq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faq = faq;
  }

  @NonNull
  public static AcitivtyFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the component overload give the
    // same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcitivtyFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivtyFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id resolves to a subclass of this type.
    return (AcitivtyFaqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.acitivty_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcitivtyFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the inflated view has no parent and the caller must
    // add getRoot() itself.
    return (AcitivtyFaqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.acitivty_faq, null, false, component);
  }

  public static AcitivtyFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitivtyFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one.
    return (AcitivtyFaqBinding)bind(component, view, R.layout.acitivty_faq);
  }
}
