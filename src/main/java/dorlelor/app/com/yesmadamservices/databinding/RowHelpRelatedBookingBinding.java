/*
 * Gives typed access to the two image views and the text view that carry ids in the
 * row_help_related_booking layout, plus static ways to obtain the binding. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.row_help_related_booking, and the bind
 * overloads reach the base bind call with that id. Variants lacking a component argument
 * substitute DataBindingUtil.getDefaultComponent(). Fields are final and assigned once in the
 * constructor, so they stay tied to the views of the one tree the binding was built for.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowHelpRelatedBookingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivIcons;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses supply the views already found in the inflated tree, in field order: ivDetail,
   * ivIcons, tvName.
   */
  protected RowHelpRelatedBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetail, ImageView ivIcons, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetail = ivDetail;
    this.ivIcons = ivIcons;
    this.tvName = tvName;
  }

  @NonNull
  public static RowHelpRelatedBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The row joins root only when attachToRoot is true;
    // otherwise root just sizes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHelpRelatedBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_help_related_booking through the data binding machinery, which creates the
    // binding for the new tree and returns it typed as this class.
    return ViewDataBinding.<RowHelpRelatedBookingBinding>inflateInternal(inflater, R.layout.row_help_related_booking, root, attachToRoot, component);
  }

  @NonNull
  public static RowHelpRelatedBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHelpRelatedBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row comes back detached and without parent layout parameters; the
    // caller adds getRoot() to a container.
    return ViewDataBinding.<RowHelpRelatedBookingBinding>inflateInternal(inflater, R.layout.row_help_related_booking, null, false, component);
  }

  public static RowHelpRelatedBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHelpRelatedBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated elsewhere; that view is expected to be the root of a
    // row_help_related_booking layout.
    return (RowHelpRelatedBookingBinding)bind(component, view, R.layout.row_help_related_booking);
  }
}
