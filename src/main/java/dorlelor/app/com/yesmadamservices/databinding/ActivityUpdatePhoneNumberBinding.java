/*
 * Typed holder for the update-phone-number layout's six views. Static factories inflate
 * R.layout.activity_update_phone_number or wrap an existing view. Overloads without a component
 * fill in the default component and delegate to the deprecated forms, which call inflateInternal
 * or bind. Each field is assigned once in the constructor from views a subclass has found.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityUpdatePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout llFeedback;

  /**
   * The toolbar field is a FrameLayout, not a toolbar widget.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final AppCompatTextView tvHappy;

  @NonNull
  public final TextView tvThanku;

  @NonNull
  public final AppCompatTextView tvUnhappy;

  /**
   * Receives the views already located; _localFieldCount is the number of observable fields a
   * subclass will track.
   */
  protected ActivityUpdatePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, LinearLayout llFeedback, FrameLayout toolbar,
      AppCompatTextView tvHappy, TextView tvThanku, AppCompatTextView tvUnhappy) {
    // The parent stores the component, root and field count before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llFeedback = llFeedback;
    this.toolbar = toolbar;
    this.tvHappy = tvHappy;
    this.tvThanku = tvThanku;
    this.tvUnhappy = tvUnhappy;
  }

  @NonNull
  public static ActivityUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a null root leaves it detached.
    return ViewDataBinding.<ActivityUpdatePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_update_phone_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false always give a detached tree.
    return ViewDataBinding.<ActivityUpdatePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_update_phone_number, null, false, component);
  }

  public static ActivityUpdatePhoneNumberBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_update_phone_number, whose id is passed to the
    // parent's bind.
    return (ActivityUpdatePhoneNumberBinding)bind(component, view, R.layout.activity_update_phone_number);
  }
}
