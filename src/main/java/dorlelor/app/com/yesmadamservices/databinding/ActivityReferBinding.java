/*
 * Exposes the fragmentContainer FrameLayout of activity_refer and static helpers that inflate the
 * layout or bind an existing root view to it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms, which call inflateInternal or bind with
 * R.layout.activity_refer and cast the result.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_refer. It exposes fragmentContainer.
 */
public abstract class ActivityReferBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Subclasses pass the FrameLayout they found in the inflated tree; the field is set once and
   * cannot change.
   */
  protected ActivityReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the fixed layout id R.layout.activity_refer.
    return (ActivityReferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refer, null, false, component);
  }

  public static ActivityReferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_refer layout.
    return (ActivityReferBinding)bind(component, view, R.layout.activity_refer);
  }
}
