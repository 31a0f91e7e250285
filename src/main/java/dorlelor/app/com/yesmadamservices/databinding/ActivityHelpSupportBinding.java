/*
 * Gives callers typed access to six views of activity_help_support: an image view, two
 * LinearLayoutCompat containers, two RecyclerViews and a plain View. The views arrive through the
 * protected constructor, which the concrete subclass fills from its mapped bindings array. They
 * stay fixed in final fields for the life of the binding. Inflation, and binding of an existing
 * view, go through the static methods; the overloads without a component add the default one and
 * forward to the deprecated ones.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_help_support. It exposes home, llAllTopics, llLastThreeBookings, rvAllTopics, rvLastThreeBookings, view.
 */
public abstract class ActivityHelpSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final LinearLayoutCompat llAllTopics;

  @NonNull
  public final LinearLayoutCompat llLastThreeBookings;

  @NonNull
  public final RecyclerView rvAllTopics;

  @NonNull
  public final RecyclerView rvLastThreeBookings;

  /**
   * Typed as View, so any method specific to its layout needs a cast.
   */
  @NonNull
  public final View view;

  /**
   * Views are assigned by parameter position, not by id. A caller that swaps two arguments of the
   * same type, such as the two RecyclerViews, still compiles but binds the wrong view.
   */
  protected ActivityHelpSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView home,
      LinearLayoutCompat llAllTopics,
      LinearLayoutCompat llLastThreeBookings,
      RecyclerView rvAllTopics,
      RecyclerView rvLastThreeBookings,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.llAllTopics = llAllTopics;
    this.llLastThreeBookings = llLastThreeBookings;
    this.rvAllTopics = rvAllTopics;
    this.rvLastThreeBookings = rvLastThreeBookings;
    this.view = view;
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHelpSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_support, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the inflated root is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHelpSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_support, null, false, component);
  }

  public static ActivityHelpSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_help_support, because the layout id decides which binding
   * class is created.
   */
  @Deprecated
  public static ActivityHelpSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpSupportBinding)bind(component, view, R.layout.activity_help_support);
  }
}
