/*
 * Abstract binding for sheet_add_professional. It exposes eleven views: text views, image views,
 * one TextInputEditText for vInputCode and a LinearLayoutCompat for vProfessionalContainer. The
 * concrete subclass resolves each view from the mapped array and passes them to the constructor in
 * alphabetical order. The inflate overloads without a component use the DataBindingUtil default
 * component and end in inflateInternal with this layout's id. The bind overloads wrap a view that
 * has already been inflated instead of creating one.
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

/**
 * Binding for sheet_add_professional. It exposes vAdd, vCategory, vClose, vError, vImage, vInputCode, vLoader, vName, vProfessionalContainer, vStatus, vVerify.
 */
public abstract class SheetAddProfessionalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vAdd;

  @NonNull
  public final AppCompatTextView vCategory;

  @NonNull
  public final AppCompatImageView vClose;

  @NonNull
  public final AppCompatTextView vError;

  @NonNull
  public final AppCompatImageView vImage;

  /**
   * A Material TextInputEditText, unlike the plain AppCompat widgets used for the other fields, so
   * text is read from it as editable input.
   */
  @NonNull
  public final TextInputEditText vInputCode;

  @NonNull
  public final AppCompatImageView vLoader;

  @NonNull
  public final AppCompatTextView vName;

  /**
   * A container view, unlike the single widgets beside it, so callers can show or hide vImage,
   * vName, vCategory and vStatus as a group if those sit inside it.
   */
  @NonNull
  public final LinearLayoutCompat vProfessionalContainer;

  @NonNull
  public final AppCompatTextView vStatus;

  @NonNull
  public final AppCompatTextView vVerify;

  /**
   * The parameters follow alphabetical field order, not layout order. The subclass must pass each
   * slot so that its type and field agree.
   */
  protected SheetAddProfessionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vAdd,
      AppCompatTextView vCategory,
      AppCompatImageView vClose,
      AppCompatTextView vError,
      AppCompatImageView vImage,
      TextInputEditText vInputCode,
      AppCompatImageView vLoader,
      AppCompatTextView vName,
      LinearLayoutCompat vProfessionalContainer,
      AppCompatTextView vStatus,
      AppCompatTextView vVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAdd = vAdd;
    this.vCategory = vCategory;
    this.vClose = vClose;
    this.vError = vError;
    this.vImage = vImage;
    this.vInputCode = vInputCode;
    this.vLoader = vLoader;
    this.vName = vName;
    this.vProfessionalContainer = vProfessionalContainer;
    this.vStatus = vStatus;
    this.vVerify = vVerify;
  }

  @NonNull
  public static SheetAddProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetAddProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached view, since the overload it reaches passes a null parent and false for
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetAddProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is required because inflateInternal returns the generic binding type.
    return (SheetAddProfessionalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_add_professional, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetAddProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout params and stays unattached.
    return (SheetAddProfessionalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_add_professional, null, false, component);
  }

  public static SheetAddProfessionalBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetAddProfessionalBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the sheet_add_professional binding for an already inflated view.
    return (SheetAddProfessionalBinding)bind(component, view, R.layout.sheet_add_professional);
  }
}
