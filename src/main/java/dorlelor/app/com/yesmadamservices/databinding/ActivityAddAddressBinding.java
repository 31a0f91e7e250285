/*
 * Typed holder for the views of activity_add_address, letting callers read the add, close,
 * pointer, landmark, address and input views as final fields instead of calling findViewById.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. bind
 * attaches to a view that is already inflated, and the data binding library picks the concrete
 * subclass that is returned.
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

import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final TextInputEditText building;

  @NonNull
  public final AppCompatTextView changeAddress;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  @NonNull
  public final AppCompatTextView landmark;

  @NonNull
  public final AppCompatImageView pointer;

  @NonNull
  public final TextInputEditText street;

  /**
   * Receives views the subclass has already located, in this fixed parameter order;
   * _localFieldCount is the number of observable objects the binding tracks.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView add, TextInputEditText building, AppCompatTextView changeAddress,
      AppCompatImageView close, LinearLayoutCompat infoContainer, AppCompatTextView landmark,
      AppCompatImageView pointer, TextInputEditText street) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.building = building;
    this.changeAddress = changeAddress;
    this.close = close;
    this.infoContainer = infoContainer;
    this.landmark = landmark;
    this.pointer = pointer;
    this.street = street;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps activity_add_address to a subclass of this type.
    return (ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from activity_add_address, reusing a binding already
    // attached to it when there is one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
