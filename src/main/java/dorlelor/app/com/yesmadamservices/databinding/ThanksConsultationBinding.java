/*
 * Declares the binding type for thanks_consultation, holding a container plus four text views
 * (date, doctorName, link, linkDate) as public final fields set once in the constructor. Callers
 * build it through the inflate or bind factories. The shorter factories add the default
 * DataBindingComponent and defer to the deprecated ones, which ask the library to inflate or bind
 * R.layout.thanks_consultation and cast the result. The subclass supplies the child views in the
 * constructor's parameter order, so reordering parameters here means reordering the subclass's
 * call too.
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
 * Binding for thanks_consultation. It exposes container, date, doctorName, link, linkDate.
 */
public abstract class ThanksConsultationBinding extends ViewDataBinding {
  /**
   * Marked non-null; the subclass passes the view mapBindings found for R.id.container.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView doctorName;

  @NonNull
  public final AppCompatTextView link;

  @NonNull
  public final AppCompatTextView linkDate;

  /**
   * Parameter order is container, date, doctorName, link, linkDate; the subclass relies on this
   * order, not on array order.
   */
  protected ThanksConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container,
      AppCompatTextView date,
      AppCompatTextView doctorName,
      AppCompatTextView link,
      AppCompatTextView linkDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.doctorName = doctorName;
    this.link = link;
    this.linkDate = linkDate;
  }

  @NonNull
  public static ThanksConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThanksConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThanksConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ThanksConsultationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thanks_consultation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThanksConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the caller adds the returned root itself.
    return (ThanksConsultationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thanks_consultation, null, false, component);
  }

  public static ThanksConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThanksConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThanksConsultationBinding)bind(component, view, R.layout.thanks_consultation);
  }
}
