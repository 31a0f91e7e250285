/*
 * Declares the typed handle for the row_search_service layout: a container view, a RecyclerView
 * named description, and subtitle and title text views. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.row_search_service, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). bind works the same way for a
 * view that has already been inflated, casting the result to this type.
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

public abstract class RowSearchServiceBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View container;

  /**
   * A RecyclerView, not a text view.
   */
  @NonNull
  public final RecyclerView description;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter order is container, description, subTitle, title; the last two share a type, so
   * swapping them would still compile.
   */
  protected RowSearchServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View container, RecyclerView description, AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static RowSearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root.
   */
  @NonNull
  public static RowSearchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowSearchServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_search_service, root, attachToRoot, component);
  }

  /**
   * Marked deprecated; inflates detached with the given component.
   */
  @NonNull
  @Deprecated
  public static RowSearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowSearchServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_search_service, null, false, component);
  }

  public static RowSearchServiceBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast assumes the view is the root of row_search_service.
   */
  @Deprecated
  public static RowSearchServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSearchServiceBinding)bind(component, view, R.layout.row_search_service);
  }
}
