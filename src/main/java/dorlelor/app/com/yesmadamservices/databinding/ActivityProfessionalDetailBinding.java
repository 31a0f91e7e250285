/*
 * Holds typed handles to six views of activity_professional_detail and provides the static ways to
 * get a binding for that layout. The constructor only stores views that a subclass found in the
 * inflated tree and passes the observed-field count up to ViewDataBinding. The inflate overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which call inflateInternal with R.layout.activity_professional_detail. The bind overloads
 * do the same for a view that is already inflated.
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
 * Binding for activity_professional_detail. It exposes home, llFeedback, tvHappy, tvMessage, tvThanku, tvUnhappy.
 */
public abstract class ActivityProfessionalDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final AppCompatTextView tvHappy;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvThanku;

  @NonNull
  public final AppCompatTextView tvUnhappy;

  /**
   * Parameter order must match the subclass's super call exactly, because the views are matched by
   * position, not by name.
   */
  protected ActivityProfessionalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView home,
      LinearLayoutCompat llFeedback,
      AppCompatTextView tvHappy,
      AppCompatTextView tvMessage,
      AppCompatTextView tvThanku,
      AppCompatTextView tvUnhappy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.llFeedback = llFeedback;
    this.tvHappy = tvHappy;
    this.tvMessage = tvMessage;
    this.tvThanku = tvThanku;
    this.tvUnhappy = tvUnhappy;
  }

  @NonNull
  public static ActivityProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params; the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is fixed to activity_professional_detail, which selects
    // this binding type.
    return (ActivityProfessionalDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_professional_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProfessionalDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_professional_detail, null, false, component);
  }

  public static ActivityProfessionalDetailBinding bind(@NonNull View view) {
    // Fills in the default component so callers of bind do not need one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfessionalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_professional_detail layout.
    return (ActivityProfessionalDetailBinding)bind(component, view, R.layout.activity_professional_detail);
  }
}
