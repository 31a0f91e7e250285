/*
 * Holds typed handles to the views of the went-wrong sheet layout and provides the static
 * factories that inflate that layout or bind an existing view of it. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload calls ViewDataBinding with R.layout.sheet_went_wrong, which picks the concrete binding
 * for that layout id. The concrete subclass resolves the views and hands them to the protected
 * constructor, which keeps them in final fields.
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

import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

public abstract class SheetWentWrongBinding extends ViewDataBinding {
  /**
   * Address, date and time each have a container, a tick image and a text view; complaint is the
   * only editable field.
   */
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final LinearLayoutCompat addressContainer;

  @NonNull
  public final AppCompatImageView addressTick;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextInputEditText complaint;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final LinearLayoutCompat dateContainer;

  @NonNull
  public final AppCompatImageView dateTick;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final LinearLayoutCompat timeContainer;

  @NonNull
  public final AppCompatImageView timeTick;

  /**
   * Stores the views the concrete binding resolves. _localFieldCount goes to ViewDataBinding,
   * which allocates one observer slot per observed field. The view arguments come in alphabetical
   * order of field name, so callers must pass them in that order.
   */
  protected SheetWentWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, LinearLayoutCompat addressContainer,
      AppCompatImageView addressTick, AppCompatTextView cancel, AppCompatImageView close,
      TextInputEditText complaint, AppCompatTextView date, LinearLayoutCompat dateContainer,
      AppCompatImageView dateTick, AppCompatTextView time, LinearLayoutCompat timeContainer,
      AppCompatImageView timeTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressContainer = addressContainer;
    this.addressTick = addressTick;
    this.cancel = cancel;
    this.close = close;
    this.complaint = complaint;
    this.date = date;
    this.dateContainer = dateContainer;
    this.dateTick = dateTick;
    this.time = time;
    this.timeContainer = timeContainer;
    this.timeTick = timeTick;
  }

  @NonNull
  public static SheetWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, and attachToParent decides whether the inflated root is
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SheetWentWrongBinding>inflateInternal(inflater, R.layout.sheet_went_wrong, parent, attachToParent, component);
  }

  @NonNull
  public static SheetWentWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetWentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetWentWrongBinding>inflateInternal(inflater, R.layout.sheet_went_wrong, null, false, component);
  }

  public static SheetWentWrongBinding bind(@NonNull View view) {
    // view must be the root of an already inflated sheet_went_wrong layout; the cast in the
    // overload below depends on the binding found for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetWentWrongBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetWentWrongBinding)bind(component, view, R.layout.sheet_went_wrong);
  }
}
