/*
 * Exposes the views of the row_appointment_service_details layout: nine text views and two
 * LinearLayoutCompat containers. Callers fill these views directly, because the binding never
 * writes to them. Static inflate and bind helpers substitute DataBindingUtil's default component
 * when the caller gives none. They then forward to the overloads that hand
 * R.layout.row_appointment_service_details to the ViewDataBinding base and cast the binding it
 * returns. The subclass supplies all eleven views through the one protected constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for row_appointment_service_details. It exposes subTitle, vServiceCategory, vServiceCost, vServiceCostContainer, vServiceHeading, vServiceMinutes, vServiceName, vServiceProductCost, vServiceProductCostContainer, vServiceSubCategory, vServiceTotalCost.
 */
public abstract class RowAppointmentServiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView vServiceCategory;

  @NonNull
  public final AppCompatTextView vServiceCost;

  /**
   * A LinearLayoutCompat rather than a text view. Changing its visibility or layout affects every
   * child it holds together.
   */
  @NonNull
  public final LinearLayoutCompat vServiceCostContainer;

  @NonNull
  public final AppCompatTextView vServiceHeading;

  @NonNull
  public final AppCompatTextView vServiceMinutes;

  @NonNull
  public final AppCompatTextView vServiceName;

  @NonNull
  public final AppCompatTextView vServiceProductCost;

  /**
   * A second container, separate from vServiceCostContainer, so the two groups can be changed
   * independently.
   */
  @NonNull
  public final LinearLayoutCompat vServiceProductCostContainer;

  @NonNull
  public final AppCompatTextView vServiceSubCategory;

  /**
   * A text view like the others. Nothing in the binding computes its text from the other cost
   * fields.
   */
  @NonNull
  public final AppCompatTextView vServiceTotalCost;

  /**
   * Parameters run in alphabetical order of field name, from subTitle to vServiceTotalCost. The
   * subclass must pass its views in this order, even though they sit in the bindings array in a
   * different order.
   */
  protected RowAppointmentServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subTitle,
      AppCompatTextView vServiceCategory,
      AppCompatTextView vServiceCost,
      LinearLayoutCompat vServiceCostContainer,
      AppCompatTextView vServiceHeading,
      AppCompatTextView vServiceMinutes,
      AppCompatTextView vServiceName,
      AppCompatTextView vServiceProductCost,
      LinearLayoutCompat vServiceProductCostContainer,
      AppCompatTextView vServiceSubCategory,
      AppCompatTextView vServiceTotalCost) {
    // Base state is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.vServiceCategory = vServiceCategory;
    this.vServiceCost = vServiceCost;
    this.vServiceCostContainer = vServiceCostContainer;
    this.vServiceHeading = vServiceHeading;
    this.vServiceMinutes = vServiceMinutes;
    this.vServiceName = vServiceName;
    this.vServiceProductCost = vServiceProductCost;
    this.vServiceProductCostContainer = vServiceProductCostContainer;
    this.vServiceSubCategory = vServiceSubCategory;
    this.vServiceTotalCost = vServiceTotalCost;
  }

  @NonNull
  public static RowAppointmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAppointmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppointmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the row
    // itself.
    return (RowAppointmentServiceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_appointment_service_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowAppointmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make the row detached and leave it without parent layout params.
    return (RowAppointmentServiceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_appointment_service_details, null, false, component);
  }

  public static RowAppointmentServiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAppointmentServiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to choose the binding type for a view inflated elsewhere.
    return (RowAppointmentServiceDetailsBinding)bind(component, view, R.layout.row_appointment_service_details);
  }
}
