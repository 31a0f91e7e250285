/*
 * Declares the binding type for voice_instructions_payment, which exposes no child views, so only
 * the root held by ViewDataBinding is reachable. The plain inflate and bind calls supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those inflate or
 * bind R.layout.voice_instructions_payment and cast the result.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for voice_instructions_payment. It exposes only the root.
 */
public abstract class VoiceInstructionsPaymentBinding extends ViewDataBinding {
  /**
   * Called by a subclass with its count of observed fields.
   */
  protected VoiceInstructionsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VoiceInstructionsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceInstructionsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceInstructionsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VoiceInstructionsPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_instructions_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VoiceInstructionsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return (VoiceInstructionsPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_instructions_payment, null, false, component);
  }

  public static VoiceInstructionsPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceInstructionsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (VoiceInstructionsPaymentBinding)bind(component, view, R.layout.voice_instructions_payment);
  }
}
