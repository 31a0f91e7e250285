/*
 * Holds typed references to the four id-bearing views of the sheet_change_address layout: two text
 * views, a recycler view named addresses and an image view named close. The static inflate methods
 * inflate the layout and return its binding, and bind wraps a view that was inflated from it
 * earlier. All of them end in the data binding library, which creates the concrete subclass. The
 * views are final fields assigned once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class SheetChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addNewAddress;

  @NonNull
  public final AppCompatTextView addressChanged;

  @NonNull
  public final RecyclerView addresses;

  @NonNull
  public final AppCompatImageView close;

  /**
   * The subclass supplies the views in this parameter order, which is alphabetical by field name,
   * not the order of their slots in the view array.
   */
  protected SheetChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addNewAddress, AppCompatTextView addressChanged, RecyclerView addresses,
      AppCompatImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddress = addNewAddress;
    this.addressChanged = addressChanged;
    this.addresses = addresses;
    this.close = close;
  }

  @NonNull
  public static SheetChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout parameters for the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_change_address, root, attachToRoot, component);
  }

  @NonNull
  public static SheetChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_change_address, null, false, component);
  }

  public static SheetChangeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetChangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetChangeAddressBinding)bind(component, view, R.layout.sheet_change_address);
  }
}
