/*
 * Holds the fourteen plain views of the content_product_payment layout as final fields, and offers
 * static factories that inflate the layout or wrap an existing view. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.content_product_payment. Both bind overloads end
 * in ViewDataBinding.bind with the same id. Each result is the concrete subclass cast to this
 * type. Every field is a direct view reference, so there is no nested binding state to invalidate
 * or pass on.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for content_product_payment. It exposes cardContainer, codCheckbox, codContainer, contentPayment, debitCreditCheckbox, paytmCheckbox, paytmContainer, vAddress, vAmountPayable, vChangeAddress, vDeliveryCharges, vProductCost, vSummaryContainer, vTaxInfo.
 */
public abstract class ContentProductPaymentBinding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor and never reassigned. The three AppCompatCheckBox
   * fields are separate views, and nothing in this class keeps them mutually exclusive.
   */
  @NonNull
  public final LinearLayoutCompat cardContainer;

  @NonNull
  public final AppCompatCheckBox codCheckbox;

  @NonNull
  public final LinearLayoutCompat codContainer;

  @NonNull
  public final LinearLayoutCompat contentPayment;

  @NonNull
  public final AppCompatCheckBox debitCreditCheckbox;

  @NonNull
  public final AppCompatCheckBox paytmCheckbox;

  @NonNull
  public final LinearLayoutCompat paytmContainer;

  @NonNull
  public final AppCompatTextView vAddress;

  @NonNull
  public final AppCompatTextView vAmountPayable;

  @NonNull
  public final AppCompatTextView vChangeAddress;

  @NonNull
  public final AppCompatTextView vDeliveryCharges;

  @NonNull
  public final AppCompatTextView vProductCost;

  @NonNull
  public final LinearLayoutCompat vSummaryContainer;

  @NonNull
  public final AppCompatImageView vTaxInfo;

  /**
   * _localFieldCount is the number of observed slots given to ViewDataBinding; the concrete
   * subclass passes 0, since it has nothing to observe. The parameter order must match the order
   * of the subclass's casts.
   */
  protected ContentProductPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat cardContainer,
      AppCompatCheckBox codCheckbox,
      LinearLayoutCompat codContainer,
      LinearLayoutCompat contentPayment,
      AppCompatCheckBox debitCreditCheckbox,
      AppCompatCheckBox paytmCheckbox,
      LinearLayoutCompat paytmContainer,
      AppCompatTextView vAddress,
      AppCompatTextView vAmountPayable,
      AppCompatTextView vChangeAddress,
      AppCompatTextView vDeliveryCharges,
      AppCompatTextView vProductCost,
      LinearLayoutCompat vSummaryContainer,
      AppCompatImageView vTaxInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.codCheckbox = codCheckbox;
    this.codContainer = codContainer;
    this.contentPayment = contentPayment;
    this.debitCreditCheckbox = debitCreditCheckbox;
    this.paytmCheckbox = paytmCheckbox;
    this.paytmContainer = paytmContainer;
    this.vAddress = vAddress;
    this.vAmountPayable = vAmountPayable;
    this.vChangeAddress = vChangeAddress;
    this.vDeliveryCharges = vDeliveryCharges;
    this.vProductCost = vProductCost;
    this.vSummaryContainer = vSummaryContainer;
    this.vTaxInfo = vTaxInfo;
  }

  @NonNull
  public static ContentProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentProductPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding for
    // R.layout.content_product_payment; another layout id would give a different class and a
    // ClassCastException.
    return (ContentProductPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_product_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentProductPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentProductPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_product_payment, null, false, component);
  }

  public static ContentProductPaymentBinding bind(@NonNull View view) {
    // view must be the root of an inflated content_product_payment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentProductPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view and layout id, then narrows it to this type.
    return (ContentProductPaymentBinding)bind(component, view, R.layout.content_product_payment);
  }
}
