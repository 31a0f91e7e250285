/*
 * Gives typed access to the call-or-WhatsApp layout through three LinearLayouts: the outer
 * container and the call and WhatsApp containers inside it. inflate builds
 * R.layout.call_or_whatsapp through ViewDataBinding.inflateInternal, either under a given parent
 * or detached. bind wraps a view that was inflated elsewhere.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class CallOrWhatsappBinding extends ViewDataBinding {
  public final LinearLayout containerCallOrWhatsapp;

  public final LinearLayout containerCallUs;

  public final LinearLayout containerWhatsApp;

  /**
   * Parameters come in field order, and the subclass passes the root container first.
   */
  protected CallOrWhatsappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerCallOrWhatsapp, LinearLayout containerCallUs,
      LinearLayout containerWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCallOrWhatsapp = containerCallOrWhatsapp;
    this.containerCallUs = containerCallUs;
    this.containerWhatsApp = containerWhatsApp;
  }

  public static CallOrWhatsappBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallOrWhatsappBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params for the inflated root.
    return ViewDataBinding.<CallOrWhatsappBinding>inflateInternal(inflater, R.layout.call_or_whatsapp, root, attachToRoot, bindingComponent);
  }

  public static CallOrWhatsappBinding inflate(LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent() and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallOrWhatsappBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the returned tree is detached and its root gets no parent layout
    // params.
    return ViewDataBinding.<CallOrWhatsappBinding>inflateInternal(inflater, R.layout.call_or_whatsapp, null, false, bindingComponent);
  }

  public static CallOrWhatsappBinding bind(View view) {
    // Uses the same default component that the inflate helpers use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallOrWhatsappBinding bind(View view, Object bindingComponent) {
    // The cast holds only when the view was inflated from call_or_whatsapp, since bind picks the
    // binding class by that id.
    return (CallOrWhatsappBinding)bind(bindingComponent, view, R.layout.call_or_whatsapp);
  }
}
