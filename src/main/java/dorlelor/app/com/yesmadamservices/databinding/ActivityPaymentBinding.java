/*
 * Gives typed access to the views of the activity_payment layout: a toolbar with its title text,
 * the address and spAndSlot texts with the changeAddress and changeSpOrSlot texts beside them, a
 * main card, a bottom frame, and the proceed text with its container. The paymentContent field is
 * not a view but the binding of an included layout, so that layout's views are reached through it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final AppCompatTextView changeAddress;

  @NonNull
  public final AppCompatTextView changeSpOrSlot;

  /**
   * Binding of the included payment content layout. Its own views are fields on that binding, not
   * on this class.
   */
  @NonNull
  public final ContentPaymentBinding paymentContent;

  @NonNull
  public final AppCompatTextView spAndSlot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final CardView vPayMainContainer;

  @NonNull
  public final AppCompatTextView vProceed;

  @NonNull
  public final LinearLayout vProceedContainer;

  /**
   * Every argument except paymentContent is a view taken from the scanned tree. Each is stored
   * once in a final field, so the references stay fixed for the life of the binding.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, FrameLayout bottomContainer, AppCompatTextView changeAddress,
      AppCompatTextView changeSpOrSlot, ContentPaymentBinding paymentContent,
      AppCompatTextView spAndSlot, Toolbar toolbar, AppCompatTextView toolbarTitle,
      CardView vPayMainContainer, AppCompatTextView vProceed, LinearLayout vProceedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bottomContainer = bottomContainer;
    this.changeAddress = changeAddress;
    this.changeSpOrSlot = changeSpOrSlot;
    this.paymentContent = paymentContent;
    this.spAndSlot = spAndSlot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vPayMainContainer = vPayMainContainer;
    this.vProceed = vProceed;
    this.vProceedContainer = vProceedContainer;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached until the caller adds it to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds; when attachToRoot is true
    // the inflated tree is also added to root.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding built for the activity_payment layout id, so this
    // cast narrows it to this type.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
