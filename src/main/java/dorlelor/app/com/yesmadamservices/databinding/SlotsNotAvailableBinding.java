/*
 * Holds typed handles to the views of the slots_not_available layout and offers the static inflate
 * and bind entry points for it. Overloads without a component take DataBindingUtil's default one
 * and pass it to overloads that call ViewDataBinding with R.layout.slots_not_available. The slots
 * binding in this document embeds an instance of this class as an included layout and reaches
 * these views through its contact field.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public abstract class SlotsNotAvailableBinding extends ViewDataBinding {
  /**
   * containerCallUs and containerWhatsApp are separate handles from containerCallOrWhatsapp; only
   * the WhatsApp entry also exposes an icon and a label.
   */
  @NonNull
  public final LinearLayout containerCallOrWhatsapp;

  @NonNull
  public final LinearLayoutCompat containerCallUs;

  @NonNull
  public final LinearLayoutCompat containerWhatsApp;

  @NonNull
  public final LinearLayout noSlot;

  @NonNull
  public final AppCompatImageView vWhatsAppIcon;

  @NonNull
  public final AppCompatTextView vWhatsAppLabel;

  /**
   * Views arrive in alphabetical order of field name and are stored as given; _localFieldCount
   * goes on to ViewDataBinding.
   */
  protected SlotsNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerCallOrWhatsapp, LinearLayoutCompat containerCallUs,
      LinearLayoutCompat containerWhatsApp, LinearLayout noSlot,
      AppCompatImageView vWhatsAppIcon, AppCompatTextView vWhatsAppLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCallOrWhatsapp = containerCallOrWhatsapp;
    this.containerCallUs = containerCallUs;
    this.containerWhatsApp = containerWhatsApp;
    this.noSlot = noSlot;
    this.vWhatsAppIcon = vWhatsAppIcon;
    this.vWhatsAppLabel = vWhatsAppLabel;
  }

  @NonNull
  public static SlotsNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters; attachToParent decides whether the inflated root is added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotsNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SlotsNotAvailableBinding>inflateInternal(inflater, R.layout.slots_not_available, parent, attachToParent, component);
  }

  @NonNull
  public static SlotsNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlotsNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlotsNotAvailableBinding>inflateInternal(inflater, R.layout.slots_not_available, null, false, component);
  }

  public static SlotsNotAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlotsNotAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated slots_not_available layout for the cast to hold.
    return (SlotsNotAvailableBinding)bind(component, view, R.layout.slots_not_available);
  }
}
