/*
 * Holds typed handles for the sheet_refer_professional layout, namely two image views, a
 * RecyclerView and a LinearLayoutCompat container, plus static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.sheet_refer_professional. Every bind
 * overload ends in the inherited bind with that layout id. The overloads without a component fill
 * in DataBindingUtil's default one. The four fields are final and set once by the protected
 * constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for sheet_refer_professional. It exposes vClose, vProfessionals, vReferContainer, vWhatsAppImage.
 */
public abstract class SheetReferProfessionalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vClose;

  @NonNull
  public final RecyclerView vProfessionals;

  @NonNull
  public final LinearLayoutCompat vReferContainer;

  @NonNull
  public final AppCompatImageView vWhatsAppImage;

  /**
   * The parameter order here, not the view order in the layout, decides which view each field
   * gets.
   */
  protected SheetReferProfessionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vClose,
      RecyclerView vProfessionals,
      LinearLayoutCompat vReferContainer,
      AppCompatImageView vWhatsAppImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vClose = vClose;
    this.vProfessionals = vProfessionals;
    this.vReferContainer = vReferContainer;
    this.vWhatsAppImage = vWhatsAppImage;
  }

  @NonNull
  public static SheetReferProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the parent supplies layout params; attachToRoot also adds the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetReferProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetReferProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SheetReferProfessionalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_refer_professional, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetReferProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SheetReferProfessionalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_refer_professional, null, false, component);
  }

  public static SheetReferProfessionalBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetReferProfessionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (SheetReferProfessionalBinding)bind(component, view, R.layout.sheet_refer_professional);
  }
}
