/*
 * Gives typed access to the one header text view of the row_all_topic layout, with static ways to
 * get that access by inflating the layout or by wrapping a view that already exists. The
 * non-deprecated inflate overloads pass the default binding component to their deprecated
 * counterparts, which call inflateInternal with R.layout.row_all_topic. bind does the same for an
 * existing view and casts the ViewDataBinding it gets back for that layout.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowAllTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  /**
   * Subclasses pass in the header view they found in the inflated tree; the local field count goes
   * to ViewDataBinding unchanged.
   */
  protected RowAllTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static RowAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false yields a detached view that the caller still has to
    // place in a hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAllTopicBinding>inflateInternal(inflater, R.layout.row_all_topic, root, attachToRoot, component);
  }

  @NonNull
  public static RowAllTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so layout parameters from a parent are not applied and the returned
    // root is never attached.
    return ViewDataBinding.<RowAllTopicBinding>inflateInternal(inflater, R.layout.row_all_topic, null, false, component);
  }

  public static RowAllTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAllTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a row_all_topic layout.
    return (RowAllTopicBinding)bind(component, view, R.layout.row_all_topic);
  }
}
