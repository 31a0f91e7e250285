/*
 * Typed handle on the zero_product layout, holding its caution and gotIt text views as final
 * fields. The inflate overloads all end in inflateInternal with R.layout.zero_product, and the
 * bind overloads wrap a view already inflated from it. Forms without a component use
 * DataBindingUtil's default one.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for zero_product. It exposes caution, gotIt.
 */
public abstract class ZeroProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView caution;

  @NonNull
  public final AppCompatTextView gotIt;

  protected ZeroProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView caution,
      AppCompatTextView gotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caution = caution;
    this.gotIt = gotIt;
  }

  @NonNull
  public static ZeroProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZeroProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZeroProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZeroProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zero_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZeroProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root.
    return (ZeroProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zero_product, null, false, component);
  }

  public static ZeroProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZeroProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so view has to be that layout's root; the result is cast
    // to this type.
    return (ZeroProductBinding)bind(component, view, R.layout.zero_product);
  }
}
