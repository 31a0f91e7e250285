/*
 * Gives typed access to the single okay text view of the info_convenience_fee layout. The inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view tree. The overloads not marked deprecated fill in DataBindingUtil's
 * default component, and InfoConvenienceFeeBindingImpl supplies the view to the constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for info_convenience_fee. It exposes okay.
 */
public abstract class InfoConvenienceFeeBinding extends ViewDataBinding {
  /**
   * Slot 1 of InfoConvenienceFeeBindingImpl's bindings array, the view with id okay.
   */
  @NonNull
  public final AppCompatTextView okay;

  protected InfoConvenienceFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView okay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okay = okay;
  }

  @NonNull
  public static InfoConvenienceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoConvenienceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoConvenienceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InfoConvenienceFeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.info_convenience_fee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InfoConvenienceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attach, matching the one-argument inflate.
    return (InfoConvenienceFeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.info_convenience_fee, null, false, component);
  }

  public static InfoConvenienceFeeBinding bind(@NonNull View view) {
    // Binds to a view already inflated from info_convenience_fee rather than inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoConvenienceFeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoConvenienceFeeBinding)bind(component, view, R.layout.info_convenience_fee);
  }
}
