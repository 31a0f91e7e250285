/*
 * Declares the typed binding for dialog_unhappy_feedback, holding an edit text, a linear
 * container, a RecyclerView, a text view and an image view from that layout. It also offers static
 * factories that inflate the layout or look up the binding of an existing root view. The overloads
 * without a component pass DataBindingUtil's default component. Each factory casts its result to
 * this type using R.layout.dialog_unhappy_feedback.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for dialog_unhappy_feedback. It exposes others, othersContainer, rvNoReason, submit, vClose.
 */
public abstract class DialogUnhappyFeedbackBinding extends ViewDataBinding {
  /**
   * Editable text field. Its content is read from the view itself, since this binding has no
   * two-way variable for it.
   */
  @NonNull
  public final AppCompatEditText others;

  /**
   * A layout of its own, exposed so callers can change the whole group, for example its
   * visibility.
   */
  @NonNull
  public final LinearLayoutCompat othersContainer;

  /**
   * No adapter or layout manager is set here. Whoever uses the binding must supply them before the
   * list shows items.
   */
  @NonNull
  public final RecyclerView rvNoReason;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatImageView vClose;

  /**
   * Parameters come in name order. The concrete class maps each from its own slot.
   */
  protected DialogUnhappyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText others,
      LinearLayoutCompat othersContainer,
      RecyclerView rvNoReason,
      AppCompatTextView submit,
      AppCompatImageView vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.others = others;
    this.othersContainer = othersContainer;
    this.rvNoReason = rvNoReason;
    this.submit = submit;
    this.vClose = vClose;
  }

  @NonNull
  public static DialogUnhappyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root when attachToRoot is true. Otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnhappyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnhappyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogUnhappyFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unhappy_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUnhappyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach set to false.
    return (DialogUnhappyFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unhappy_feedback, null, false, component);
  }

  public static DialogUnhappyFeedbackBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnhappyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_unhappy_feedback layout.
    return (DialogUnhappyFeedbackBinding)bind(component, view, R.layout.dialog_unhappy_feedback);
  }
}
