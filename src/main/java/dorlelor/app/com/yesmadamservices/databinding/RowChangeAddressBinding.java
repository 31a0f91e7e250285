/*
 * Exposes the address text and the check and delete images of the row_change_address layout as
 * final fields, and offers static factories to create the binding. The component-free inflate and
 * bind overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * call ViewDataBinding with R.layout.row_change_address, so the returned object is the subclass
 * that resolved these views.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

/**
 * A concrete subclass supplies the views; this type only declares and stores them.
 */
public abstract class RowChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatImageView delete;

  /**
   * The fields are final, so each view reference is fixed for the life of the binding.
   */
  protected RowChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, AppCompatImageView check, AppCompatImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.check = check;
    this.delete = delete;
  }

  /**
   * Preferred entry. The component comes from DataBindingUtil.getDefaultComponent(), and the deprecated four-argument form does
   * the inflating.
   */
  @NonNull
  public static RowChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and attachToRoot is false, so the caller must add the returned root view
   * wherever it is needed.
   */
  @NonNull
  public static RowChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowChangeAddressBinding bind(@NonNull View view) {
    // For a view already inflated from row_change_address.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChangeAddressBinding>inflateInternal(inflater, R.layout.row_change_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChangeAddressBinding>inflateInternal(inflater, R.layout.row_change_address, null, false, component);
  }

  @Nullable
  @Deprecated
  public static RowChangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_change_address, since that layout
    // id selects the binding class.
    return (RowChangeAddressBinding)bind(component, view, R.layout.row_change_address);
  }
}
