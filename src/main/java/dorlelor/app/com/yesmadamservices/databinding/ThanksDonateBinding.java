/*
 * Declares the binding type for thanks_donate, giving direct access to a share text view, a video
 * container and a YouTubePlayerView from the androidyoutubeplayer library. The fields are assigned
 * once from constructor arguments supplied by the subclass. The plain inflate and bind calls take
 * the default DataBindingComponent from DataBindingUtil and funnel into the deprecated overloads.
 * Those inflate or bind R.layout.thanks_donate through ViewDataBinding and cast the result to this
 * type.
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for thanks_donate. It exposes shareOnWhatsApp, videoContainer, youtube.
 */
public abstract class ThanksDonateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView shareOnWhatsApp;

  @NonNull
  public final LinearLayoutCompat videoContainer;

  /**
   * Player view found under R.id.youtube; nothing in this binding configures it.
   */
  @NonNull
  public final YouTubePlayerView youtube;

  /**
   * The subclass must pass the views in this order: share text, container, player.
   */
  protected ThanksDonateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView shareOnWhatsApp,
      LinearLayoutCompat videoContainer,
      YouTubePlayerView youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareOnWhatsApp = shareOnWhatsApp;
    this.videoContainer = videoContainer;
    this.youtube = youtube;
  }

  @NonNull
  public static ThanksDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThanksDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThanksDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ThanksDonateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thanks_donate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThanksDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ThanksDonateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thanks_donate, null, false, component);
  }

  public static ThanksDonateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThanksDonateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of thanks_donate for the cast to succeed.
    return (ThanksDonateBinding)bind(component, view, R.layout.thanks_donate);
  }
}
