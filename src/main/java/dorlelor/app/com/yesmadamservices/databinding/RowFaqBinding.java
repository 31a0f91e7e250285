/*
 * Exposes four views of the row_faq layout, two text views, an image view and a
 * LinearLayoutCompat, as public final fields. The protected constructor sets each field once from
 * views that a concrete subclass found in the inflated tree. Inflate overloads route to the
 * four-argument form, which hands R.layout.row_faq to ViewDataBinding.inflateInternal and casts
 * the result. Where the caller leaves them out, the shorter forms supply DataBindingUtil's default
 * component, a null parent and no attach. The bind overloads wrap a view that was already
 * inflated.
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
 * Binding for row_faq. It exposes answer, arrow, question, questionContainer.
 */
public abstract class RowFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView answer;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final LinearLayoutCompat questionContainer;

  /**
   * Parameters arrive in field-name order, so a subclass must pass each view in the matching slot;
   * RowFaqBindingImpl passes answer from bindings[4] and questionContainer from bindings[1].
   */
  protected RowFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView answer,
      AppCompatImageView arrow,
      AppCompatTextView question,
      LinearLayoutCompat questionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.arrow = arrow;
    this.question = question;
    this.questionContainer = questionContainer;
  }

  /**
   * Supplies DataBindingUtil's default component and otherwise behaves like the four-argument
   * form.
   */
  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowFaqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the row is inflated on its own and not attached to anything.
    return (RowFaqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_faq, null, false, component);
  }

  public static RowFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a row_faq layout.
    return (RowFaqBinding)bind(component, view, R.layout.row_faq);
  }
}
