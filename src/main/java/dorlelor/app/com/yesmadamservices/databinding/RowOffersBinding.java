/*
 * Exposes the image view and text view of the row_offers layout as public final fields, set once
 * by the protected constructor. Inflate overloads all reach the four-argument form, which hands
 * R.layout.row_offers to ViewDataBinding.inflateInternal and casts the result. Shorter overloads
 * supply DataBindingUtil's default component and, if omitted, a null parent with no attach. The
 * bind overloads wrap an already inflated view.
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

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for row_offers. It exposes image, name.
 */
public abstract class RowOffersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  /**
   * RowOffersBindingImpl calls this with image from bindings[1] and name from bindings[2].
   */
  protected RowOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static RowOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root itself.
   */
  @NonNull
  public static RowOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast expects inflateInternal to return the binding built for R.layout.row_offers.
    return (RowOffersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_offers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowOffersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_offers, null, false, component);
  }

  public static RowOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a row_offers layout.
    return (RowOffersBinding)bind(component, view, R.layout.row_offers);
  }
}
