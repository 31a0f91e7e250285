/*
 * Declares typed handles to the six views of the disposable_chooser layout, plus static factories.
 * The views are two LinearLayoutCompat containers, an info image and three text views. Every
 * inflate overload ends in inflateInternal with this layout id, passing DataBindingUtil's default
 * component when none is given. bind wraps a view already inflated from that layout. The
 * constructor sets the fields once, and they stay final.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for disposable_chooser. It exposes disposableCharges, disposableChargesContainer, disposableInfo, disposableQuantity, disposableQuantityLabel, totalDisposableCharges.
 */
public abstract class DisposableChooserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView disposableCharges;

  @NonNull
  public final LinearLayoutCompat disposableChargesContainer;

  @NonNull
  public final AppCompatImageView disposableInfo;

  @NonNull
  public final LinearLayoutCompat disposableQuantity;

  @NonNull
  public final AppCompatTextView disposableQuantityLabel;

  @NonNull
  public final AppCompatTextView totalDisposableCharges;

  /**
   * Subclasses pass the views already found, in the same order as the fields. _localFieldCount is
   * how many observable fields they watch and is handed straight to ViewDataBinding.
   */
  protected DisposableChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView disposableCharges,
      LinearLayoutCompat disposableChargesContainer,
      AppCompatImageView disposableInfo,
      LinearLayoutCompat disposableQuantity,
      AppCompatTextView disposableQuantityLabel,
      AppCompatTextView totalDisposableCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disposableCharges = disposableCharges;
    this.disposableChargesContainer = disposableChargesContainer;
    this.disposableInfo = disposableInfo;
    this.disposableQuantity = disposableQuantity;
    this.disposableQuantityLabel = disposableQuantityLabel;
    this.totalDisposableCharges = totalDisposableCharges;
  }

  @NonNull
  public static DisposableChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null. A non-null root still supplies layout
    // params even when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisposableChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisposableChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DisposableChooserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.disposable_chooser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DisposableChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from one and is not attached
    // anywhere.
    return (DisposableChooserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.disposable_chooser, null, false, component);
  }

  public static DisposableChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisposableChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for view belongs to this layout id.
    return (DisposableChooserBinding)bind(component, view, R.layout.disposable_chooser);
  }
}
