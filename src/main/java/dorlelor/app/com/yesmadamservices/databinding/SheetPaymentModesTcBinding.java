/*
 * Exposes the views of the payment-modes terms sheet, namely a close image, a descriptionData
 * RecyclerView, a footer text and a gotIt card, along with static factories tied to
 * R.layout.sheet_payment_modes_tc. Calls flow from the inflate or bind overloads without a
 * component down to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind.
 * The concrete subclass created there fills the fields through the protected constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class SheetPaymentModesTcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView descriptionData;

  @NonNull
  public final AppCompatTextView footer;

  @NonNull
  public final CardView gotIt;

  /**
   * Each view is assigned once here and reached by callers as a public final field. gotIt is typed
   * as a CardView, unlike the gotIt text view in the price-breakup sheet.
   */
  protected SheetPaymentModesTcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, RecyclerView descriptionData, AppCompatTextView footer,
      CardView gotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.descriptionData = descriptionData;
    this.footer = footer;
    this.gotIt = gotIt;
  }

  @NonNull
  public static SheetPaymentModesTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component hand DataBindingUtil.getDefaultComponent() to the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetPaymentModesTcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout attributes are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetPaymentModesTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, and the call still returns this
    // layout's binding, not the parent's.
    return ViewDataBinding.<SheetPaymentModesTcBinding>inflateInternal(inflater, R.layout.sheet_payment_modes_tc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetPaymentModesTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetPaymentModesTcBinding>inflateInternal(inflater, R.layout.sheet_payment_modes_tc, null, false, component);
  }

  @NonNull
  public static SheetPaymentModesTcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetPaymentModesTcBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated sheet_payment_modes_tc view, cast to this type.
    return (SheetPaymentModesTcBinding)bind(component, view, R.layout.sheet_payment_modes_tc);
  }
}
