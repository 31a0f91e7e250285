/*
 * Gives typed access to six views of the activity_change_address layout: a back icon, a search
 * field and its container, a current-location row, and two recyclers for saved and searched
 * addresses. Factories called without a component add the default one and call the deprecated
 * overloads. Those overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_change_address. The concrete subclass fills the final fields once through the
 * protected constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityChangeAddressBinding extends ViewDataBinding {

  public final AppCompatImageView back;

  public final RecyclerView savedAddresses;

  public final TextInputEditText search;

  public final LinearLayoutCompat searchContainer;

  public final RecyclerView searchedAddresses;

  public final LinearLayoutCompat useCurrentLocation;

  /**
   * Each view must already be resolved from the inflated layout; the fields are final and are
   * never reassigned after construction.
   */
  protected ActivityChangeAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, RecyclerView savedAddresses,
      TextInputEditText search, LinearLayoutCompat searchContainer,
      RecyclerView searchedAddresses, LinearLayoutCompat useCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.savedAddresses = savedAddresses;
    this.search = search;
    this.searchContainer = searchContainer;
    this.searchedAddresses = searchedAddresses;
    this.useCurrentLocation = useCurrentLocation;
  }

  public static ActivityChangeAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; a null root with false gives a
    // detached view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_address, root, attachToRoot, _bindingComponent);
  }

  public static ActivityChangeAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAddressBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_address, null, false, _bindingComponent);
  }

  public static ActivityChangeAddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAddressBinding bind(View view,
      Object _bindingComponent) {
    // The cast assumes the view came from activity_change_address, because the layout id picks the
    // binding class.
    return (ActivityChangeAddressBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_change_address);
  }
}
