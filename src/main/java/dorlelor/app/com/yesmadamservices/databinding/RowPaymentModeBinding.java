/*
 * Gives typed access to the eight views of the row_payment_mode layout. These are check and icon
 * images; name, subTitle, termsAndConditions and disableText text views; a container layout; and a
 * disableContainer card. Inflation goes through inflateInternal with row_payment_mode, and bind
 * wraps a view already inflated from it. The component-free overloads fill in DataBindingUtil's
 * default component before delegating. Fields are final and assigned once from the constructor
 * arguments.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowPaymentModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final CardView disableContainer;

  @NonNull
  public final AppCompatTextView disableText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView termsAndConditions;

  /**
   * Arguments follow the alphabetical order of the field names. The concrete class passes the root
   * view itself as container, so that field refers to the whole row rather than to a child.
   */
  protected RowPaymentModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView check, LinearLayoutCompat container, CardView disableContainer,
      AppCompatTextView disableText, AppCompatImageView icon, AppCompatTextView name,
      AppCompatTextView subTitle, AppCompatTextView termsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.container = container;
    this.disableContainer = disableContainer;
    this.disableText = disableText;
    this.icon = icon;
    this.name = name;
    this.subTitle = subTitle;
    this.termsAndConditions = termsAndConditions;
  }

  @NonNull
  public static RowPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads still do the actual inflation; the non-deprecated ones only add the
    // default component.
    return ViewDataBinding.<RowPaymentModeBinding>inflateInternal(inflater, R.layout.row_payment_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPaymentModeBinding>inflateInternal(inflater, R.layout.row_payment_mode, null, false, component);
  }

  @NonNull
  public static RowPaymentModeBinding bind(@NonNull View view) {
    // Uses the default component, so the view must come from the row_payment_mode layout for the
    // cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPaymentModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPaymentModeBinding)bind(component, view, R.layout.row_payment_mode);
  }
}
