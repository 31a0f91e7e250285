/*
 * Exposes the views of the slots layout and the static inflate and bind entry points for
 * R.layout.slots_. Besides two RecyclerViews and a text view, it holds contact, which is a nested
 * binding for an included layout rather than a plain view. The included layout's own handles are
 * reached through it. The overloads without a component route through DataBindingUtil's default
 * component.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class SlotsBinding extends ViewDataBinding {
  /**
   * contact is a full binding of its own. Its views are reached through it, for example
   * contact.noSlot, and the concrete class keeps it in step with this binding.
   */
  @NonNull
  public final SlotsNotAvailableBinding contact;

  @NonNull
  public final RecyclerView vDates;

  @NonNull
  public final AppCompatTextView vMonthYear;

  @NonNull
  public final RecyclerView vSlots;

  protected SlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlotsNotAvailableBinding contact, RecyclerView vDates, AppCompatTextView vMonthYear,
      RecyclerView vSlots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
    this.vDates = vDates;
    this.vMonthYear = vMonthYear;
    this.vSlots = vSlots;
  }

  @NonNull
  public static SlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SlotsBinding>inflateInternal(inflater, R.layout.slots_, parent, attachToParent, component);
  }

  @NonNull
  public static SlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<SlotsBinding>inflateInternal(inflater, R.layout.slots_, null, false, component);
  }

  public static SlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for slots_.
    return (SlotsBinding)bind(component, view, R.layout.slots_);
  }
}
