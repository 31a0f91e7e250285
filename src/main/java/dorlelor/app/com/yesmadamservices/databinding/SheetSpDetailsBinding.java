/*
 * Holds typed handles for the sheet_sp_details layout (four text views and three image views) plus
 * static factories. The inflate overloads without a component pass DataBindingUtil's default to
 * the deprecated ones, which inflate R.layout.sheet_sp_details through
 * ViewDataBinding.inflateInternal. bind passes that layout id to the inherited bind. Each result
 * is cast to this type, and all seven fields are final.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for sheet_sp_details. It exposes callSp, close, okay, spName, spPic, spRating, spRatingStar.
 */
public abstract class SheetSpDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView callSp;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView okay;

  @NonNull
  public final AppCompatTextView spName;

  @NonNull
  public final AppCompatImageView spPic;

  @NonNull
  public final AppCompatTextView spRating;

  @NonNull
  public final AppCompatImageView spRatingStar;

  /**
   * Views are assigned to fields by position, so subclasses must pass them in this alphabetical
   * order.
   */
  protected SheetSpDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView callSp,
      AppCompatImageView close,
      AppCompatTextView okay,
      AppCompatTextView spName,
      AppCompatImageView spPic,
      AppCompatTextView spRating,
      AppCompatImageView spRatingStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callSp = callSp;
    this.close = close;
    this.okay = okay;
    this.spName = spName;
    this.spPic = spPic;
    this.spRating = spRating;
    this.spRatingStar = spRatingStar;
  }

  @NonNull
  public static SheetSpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetSpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetSpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is handed to inflateInternal as is.
    return (SheetSpDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_sp_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetSpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SheetSpDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_sp_details, null, false, component);
  }

  public static SheetSpDetailsBinding bind(@NonNull View view) {
    // Meant for an already inflated view; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetSpDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type created for view.
    return (SheetSpDetailsBinding)bind(component, view, R.layout.sheet_sp_details);
  }
}
