/*
 * Exposes the banners RecyclerView, the close icon and the title text of the sheet_guide layout.
 * The views are assigned to final fields once, by a subclass constructor. Every static factory
 * passes R.layout.sheet_guide to ViewDataBinding, which chooses the binding class from that id;
 * the methods differ only in parent, attach flag and component. The forms that take no component
 * substitute DataBindingUtil.getDefaultComponent and forward to the deprecated overloads.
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

/**
 * Abstract: the subclass finds the views and handles rebinding.
 */
public abstract class SheetGuideBinding extends ViewDataBinding {
  /**
   * Only the list view is held; its contents are set elsewhere.
   */
  @NonNull
  public final RecyclerView banners;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The order banners, close, title is the order in which the subclass must pass its slots.
   */
  protected SheetGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView banners, AppCompatImageView close, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.close = close;
    this.title = title;
  }

  @NonNull
  public static SheetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root.
    return (SheetGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_guide, root, attachToRoot, component);
  }

  @NonNull
  public static SheetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is returned detached.
    return (SheetGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_guide, null, false, component);
  }

  public static SheetGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists, using the layout id to pick the binding class.
    return (SheetGuideBinding)bind(component, view, R.layout.sheet_guide);
  }
}
