/*
 * Declares typed handles to the seven views of the fragment_refer layout: referCodeContainer, the
 * referralCode text, the four text views text1 to text4, and vReferNow. Static inflate overloads
 * end in inflateInternal with this layout id, passing DataBindingUtil's default component when
 * none is given. bind wraps a view already inflated from that layout. The constructor sets the
 * fields once, and they stay final.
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
 * Binding for fragment_refer. It exposes referCodeContainer, referralCode, text1, text2, text3, text4, vReferNow.
 */
public abstract class FragmentReferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat referCodeContainer;

  @NonNull
  public final AppCompatTextView referralCode;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView vReferNow;

  /**
   * The seven views must arrive in field order. Swapping two text views of the same type would
   * compile but put the wrong view in a field.
   */
  protected FragmentReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat referCodeContainer,
      AppCompatTextView referralCode,
      AppCompatTextView text1,
      AppCompatTextView text2,
      AppCompatTextView text3,
      AppCompatTextView text4,
      AppCompatTextView vReferNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referCodeContainer = referCodeContainer;
    this.referralCode = referralCode;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.vReferNow = vReferNow;
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a hierarchy.
    return (FragmentReferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refer, null, false, component);
  }

  public static FragmentReferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is the binding found or created for view under this layout id, cast to this type.
    return (FragmentReferBinding)bind(component, view, R.layout.fragment_refer);
  }
}
