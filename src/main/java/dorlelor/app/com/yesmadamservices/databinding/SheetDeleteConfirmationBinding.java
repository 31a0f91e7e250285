/*
 * Gives typed access to the four views of the sheet_delete_confirmation layout: cancel, close,
 * message and remove. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.sheet_delete_confirmation, and both bind overloads end in ViewDataBinding.bind with the
 * same id. The data binding runtime therefore picks the concrete binding from that layout id, and
 * the cast to this type holds only while the id maps to a subclass of it. The view fields are
 * final and are filled once in the constructor, so they can be read as soon as inflate or bind
 * returns.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Abstract: it holds only the view references, and the subclass supplies the dirty-flag
 * bookkeeping that decides when a rebind runs.
 */
public abstract class SheetDeleteConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView remove;

  /**
   * Receives views that the subclass has already looked up, and passes _localFieldCount unchanged
   * to ViewDataBinding.
   */
  protected SheetDeleteConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel, AppCompatImageView close, AppCompatTextView message,
      AppCompatTextView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.message = message;
    this.remove = remove;
  }

  @NonNull
  public static SheetDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent, so the component argument of the deprecated
    // overload is never chosen by the caller here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root before the
    // binding is returned.
    return (SheetDeleteConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_delete_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static SheetDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the inflated tree detached; the caller must add
    // getRoot to a container itself.
    return (SheetDeleteConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_delete_confirmation, null, false, component);
  }

  public static SheetDeleteConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetDeleteConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one, resolving the binding class
    // through the same layout id used by inflate.
    return (SheetDeleteConfirmationBinding)bind(component, view, R.layout.sheet_delete_confirmation);
  }
}
