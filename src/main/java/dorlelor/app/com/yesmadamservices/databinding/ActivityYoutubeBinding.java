/*
 * Declares the typed handle for the YouTube layout. One public field holds the YouTubePlayerView.
 * Static helpers either inflate R.layout.activity_youtube or attach to a view that is already
 * inflated, and each ends in ViewDataBinding.inflateInternal or in the inherited bind with this
 * layout id.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityYoutubeBinding extends ViewDataBinding {
  public final YouTubePlayerView youtube;

  /**
   * Subclasses supply the player view found in the inflated tree; this class only keeps it.
   */
  protected ActivityYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtube = youtube;
  }

  public static ActivityYoutubeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params for the inflated root.
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, root, attachToRoot, bindingComponent);
  }

  public static ActivityYoutubeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the tree comes back detached and its root gets no parent layout
    // params.
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, null, false, bindingComponent);
  }

  public static ActivityYoutubeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeBinding bind(View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from activity_youtube, since bind picks the binding
    // class by that layout id.
    return (ActivityYoutubeBinding)bind(bindingComponent, view, R.layout.activity_youtube);
  }
}
