/*
 * Gives typed access to the agree CardView, the close icon and the content text of the
 * sheet_health_and_safety layout. Each view is stored in a final field by the constructor, which a
 * subclass calls after finding the views. All inflate and bind methods pass
 * R.layout.sheet_health_and_safety to ViewDataBinding and cast the result to this type. The forms
 * without a component argument add DataBindingUtil.getDefaultComponent and call the deprecated
 * forms.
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

import dorlelor.app.com.yesmadamservices.R;

/**
 * Abstract view holder; rebind tracking lives in the subclass.
 */
public abstract class SheetHealthAndSafetyBinding extends ViewDataBinding {
  /**
   * agree is a CardView, not a text view, so it exposes only CardView and View methods.
   */
  @NonNull
  public final CardView agree;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Parameters come in the order agree, close, content, which sets how the subclass maps its
   * slots.
   */
  protected SheetHealthAndSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView agree, AppCompatImageView close, AppCompatTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.close = close;
    this.content = content;
  }

  @NonNull
  public static SheetHealthAndSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetHealthAndSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated tree to root.
    return (SheetHealthAndSafetyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_health_and_safety, root, attachToRoot, component);
  }

  @NonNull
  public static SheetHealthAndSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetHealthAndSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the inflated tree is not attached to any
    // container.
    return (SheetHealthAndSafetyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_health_and_safety, null, false, component);
  }

  public static SheetHealthAndSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetHealthAndSafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree, with the class chosen by the layout id.
    return (SheetHealthAndSafetyBinding)bind(component, view, R.layout.sheet_health_and_safety);
  }
}
