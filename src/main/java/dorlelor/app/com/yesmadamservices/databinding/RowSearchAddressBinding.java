/*
 * Declares the typed handle for the row_search_address layout, which exposes its title and
 * subtitle text views, and provides static inflate and bind entry points. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on. The overloads that take a
 * component call ViewDataBinding.inflateInternal or bind with R.layout.row_search_address and cast
 * the result to this type.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowSearchAddressBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Subclasses pass in both views already looked up; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected RowSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static RowSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static RowSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowSearchAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_search_address, root, attachToRoot, component);
  }

  /**
   * Marked deprecated; the component value reaches inflateInternal unchanged, with no parent.
   */
  @NonNull
  @Deprecated
  public static RowSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowSearchAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_search_address, null, false, component);
  }

  /**
   * Expects the root view of an already inflated row_search_address layout.
   */
  public static RowSearchAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSearchAddressBinding)bind(component, view, R.layout.row_search_address);
  }
}
