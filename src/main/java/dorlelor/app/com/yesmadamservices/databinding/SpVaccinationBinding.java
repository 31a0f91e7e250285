/*
 * Holds typed references to the six views of the sp_vaccination layout: for each of two doses, a
 * container, a date text and a certificate text. The inflate overloads create the tree from
 * R.layout.sp_vaccination, and the bind overloads wrap a tree inflated elsewhere. The short forms
 * add DataBindingUtil's default component and hand off to the component-taking forms, which cast
 * the object ViewDataBinding returns. The views arrive through the protected constructor from the
 * concrete subclass.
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
 * Binding for sp_vaccination. It exposes dose1Date, dose2Date, vDose1Certificate, vDose1Container, vDose2Certificate, vDose2Container.
 */
public abstract class SpVaccinationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dose1Date;

  @NonNull
  public final AppCompatTextView dose2Date;

  @NonNull
  public final AppCompatTextView vDose1Certificate;

  @NonNull
  public final LinearLayoutCompat vDose1Container;

  @NonNull
  public final AppCompatTextView vDose2Certificate;

  @NonNull
  public final LinearLayoutCompat vDose2Container;

  /**
   * Parameters run in name order, not in slot order, so a subclass must match them by position.
   * Two views of the same type, such as the two date texts, would be swapped silently if passed in
   * the wrong position.
   */
  protected SpVaccinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dose1Date,
      AppCompatTextView dose2Date,
      AppCompatTextView vDose1Certificate,
      LinearLayoutCompat vDose1Container,
      AppCompatTextView vDose2Certificate,
      LinearLayoutCompat vDose2Container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dose1Date = dose1Date;
    this.dose2Date = dose2Date;
    this.vDose1Certificate = vDose1Certificate;
    this.vDose1Container = vDose1Container;
    this.vDose2Certificate = vDose2Certificate;
    this.vDose2Container = vDose2Container;
  }

  @NonNull
  public static SpVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the new root detached.
   */
  @NonNull
  public static SpVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SpVaccinationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sp_vaccination, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SpVaccinationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sp_vaccination, null, false, component);
  }

  public static SpVaccinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpVaccinationBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpVaccinationBinding)bind(component, view, R.layout.sp_vaccination);
  }
}
