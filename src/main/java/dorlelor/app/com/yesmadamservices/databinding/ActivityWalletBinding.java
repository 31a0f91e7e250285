/*
 * Base binding type for activity_wallet. It holds four view references and a nested toolbar
 * binding, all set once in the constructor, and offers static factories that inflate the layout or
 * attach to an existing root. Each factory ends in the library's inflateInternal or bind with
 * R.layout.activity_wallet and casts to this type. The shorter forms supply DataBindingUtil's
 * default component.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_wallet. It exposes expiryDate, expiryDateLabel, refer, toolbar, walletBalance.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView expiryDate;

  @NonNull
  public final AppCompatTextView expiryDateLabel;

  @NonNull
  public final LinearLayoutCompat refer;

  /**
   * Typed as ToolbarBinding rather than a view, so the toolbar's own views are reached through
   * that object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView walletBalance;

  /**
   * The references are final, so a binding is tied to one inflated tree for its whole life.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView expiryDate,
      AppCompatTextView expiryDateLabel,
      LinearLayoutCompat refer,
      ToolbarBinding toolbar,
      AppCompatTextView walletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiryDate = expiryDate;
    this.expiryDateLabel = expiryDateLabel;
    this.refer = refer;
    this.toolbar = toolbar;
    this.walletBalance = walletBalance;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without custom adapters need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree.
    return (ActivityWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it somewhere.
    return (ActivityWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_wallet layout, and the cast relies on the library
    // mapping that layout id to this type.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
