/*
 * Holds typed references to the eight views of the details layout and offers static ways to
 * inflate that layout or bind to an already inflated view. Each overload without a component
 * forwards to one that passes DataBindingUtil.getDefaultComponent(). Those overloads call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_details, so the layout
 * id decides which concrete binding is built and supplies the views. The fields are final and set
 * once by the constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_details. It exposes home, llFeedback, tvDiscription, tvHappy, tvHeader, tvName, tvThanku, tvUnhappy.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final AppCompatTextView tvDiscription;

  @NonNull
  public final AppCompatTextView tvHappy;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvThanku;

  @NonNull
  public final AppCompatTextView tvUnhappy;

  /**
   * The subclass passes each view already found in the inflated tree. _localFieldCount is the
   * number of observed fields the subclass tracks, and it goes to the base constructor before the
   * view fields are stored.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView home,
      LinearLayoutCompat llFeedback,
      AppCompatTextView tvDiscription,
      AppCompatTextView tvHappy,
      AppCompatTextView tvHeader,
      AppCompatTextView tvName,
      AppCompatTextView tvThanku,
      AppCompatTextView tvUnhappy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.llFeedback = llFeedback;
    this.tvDiscription = tvDiscription;
    this.tvHappy = tvHappy;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
    this.tvThanku = tvThanku;
    this.tvUnhappy = tvUnhappy;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as the four-argument form with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on R.layout.activity_details resolving to a binding of this type.
    return (ActivityDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated view takes no layout parameters from a container and is
    // not attached.
    return (ActivityDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    // Binds to a view tree that was inflated without going through these inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_details layout, because the layout id is
    // what selects the binding class.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
