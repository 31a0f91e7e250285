/*
 * Base binding type for the consultation layout. It holds three view references set once in the
 * constructor and provides static factories that inflate the layout or attach to an existing root.
 * Each factory ends in the library's inflateInternal or bind with R.layout.consultation and casts
 * to this type. The shorter forms pass DataBindingUtil's default component.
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
 * Binding for consultation. It exposes closeConsultation, consultContainer, consultLabel.
 */
public abstract class ConsultationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeConsultation;

  @NonNull
  public final LinearLayoutCompat consultContainer;

  @NonNull
  public final AppCompatTextView consultLabel;

  /**
   * Parameter order is closeConsultation, consultContainer, consultLabel, which
   * ConsultationBindingImpl fills from slots 3, 1 and 2.
   */
  protected ConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeConsultation,
      LinearLayoutCompat consultContainer,
      AppCompatTextView consultLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeConsultation = closeConsultation;
    this.consultContainer = consultContainer;
    this.consultLabel = consultLabel;
  }

  @NonNull
  public static ConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without custom adapters need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree.
    return (ConsultationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.consultation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return (ConsultationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.consultation, null, false, component);
  }

  public static ConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a consultation layout, and the cast relies on the library
    // mapping that layout id to this type.
    return (ConsultationBinding)bind(component, view, R.layout.consultation);
  }
}
