/*
 * Holds typed handles to the views of activity_tie_up_form: a RecyclerView, six text inputs, a
 * submit text view and a toolbar. It also provides the static ways to create or attach that
 * binding. The constructor only stores views that a subclass found in the inflated tree. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal with R.layout.activity_tie_up_form and cast the result.
 * The bind overloads do the same for a root view that is already inflated.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_tie_up_form. It exposes banners, city, companyName, email, message, mobile, name, submit, toolbar.
 */
public abstract class ActivityTieUpFormBinding extends ViewDataBinding {
  /**
   * This binding gives the RecyclerView no adapter or layout manager; the caller must set them
   * before it shows items.
   */
  @NonNull
  public final RecyclerView banners;

  /**
   * The six input fields expose only the views; their text is not bound, so values must be read
   * from the views directly.
   */
  @NonNull
  public final AppCompatEditText city;

  @NonNull
  public final AppCompatEditText companyName;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatEditText message;

  @NonNull
  public final AppCompatEditText mobile;

  @NonNull
  public final AppCompatEditText name;

  /**
   * submit is a text view, not a Button, so it needs its own click listener.
   */
  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The nine views must arrive in this order, because the subclass passes them by position.
   */
  protected ActivityTieUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView banners,
      AppCompatEditText city,
      AppCompatEditText companyName,
      AppCompatEditText email,
      AppCompatEditText message,
      AppCompatEditText mobile,
      AppCompatEditText name,
      AppCompatTextView submit,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.city = city;
    this.companyName = companyName;
    this.email = email;
    this.message = message;
    this.mobile = mobile;
    this.name = name;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTieUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params; the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTieUpFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTieUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is fixed to activity_tie_up_form.
    return (ActivityTieUpFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tie_up_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTieUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTieUpFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tie_up_form, null, false, component);
  }

  public static ActivityTieUpFormBinding bind(@NonNull View view) {
    // Fills in the default component so bind can be called with only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTieUpFormBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_tie_up_form layout.
    return (ActivityTieUpFormBinding)bind(component, view, R.layout.activity_tie_up_form);
  }
}
