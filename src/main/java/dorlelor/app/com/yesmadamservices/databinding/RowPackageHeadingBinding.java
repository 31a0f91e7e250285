/*
 * Gives typed access to the two views of the row_package_heading layout: a heading text view and a
 * serviceTitles list, both set once in the constructor. A caller gets an instance in one of two
 * ways: inflate the layout through an inflate overload, all of which end in inflateInternal with
 * the same layout id, or wrap a view already inflated from that layout with bind. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated variants.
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
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowPackageHeadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final RecyclerView serviceTitles;

  /**
   * The views arrive already located in the inflated tree, and the local field count goes straight
   * up to ViewDataBinding.
   */
  protected RowPackageHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView heading, RecyclerView serviceTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.serviceTitles = serviceTitles;
  }

  @NonNull
  public static RowPackageHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPackageHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPackageHeadingBinding>inflateInternal(inflater, R.layout.row_package_heading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowPackageHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPackageHeadingBinding>inflateInternal(inflater, R.layout.row_package_heading, null, false, component);
  }

  @NonNull
  public static RowPackageHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPackageHeadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPackageHeadingBinding)bind(component, view, R.layout.row_package_heading);
  }
}
