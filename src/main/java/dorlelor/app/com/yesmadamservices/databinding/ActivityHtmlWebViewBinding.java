/*
 * Gives callers typed handles to six views of activity_html_web_view: an image view, a
 * LinearLayoutCompat, three text views and a WebView. The concrete subclass passes them to the
 * protected constructor in alphabetical field order, and they are held in final fields. The static
 * inflate and bind methods key on R.layout.activity_html_web_view and cast the base-class result;
 * the ones without a component fill in the default one.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_html_web_view. It exposes home, llFeedback, tvHappy, tvThanku, tvUnhappy, webViewMain.
 */
public abstract class ActivityHtmlWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final AppCompatTextView tvHappy;

  @NonNull
  public final AppCompatTextView tvThanku;

  @NonNull
  public final AppCompatTextView tvUnhappy;

  @Nullable
  public final WebView webViewMain;

  /**
   * tvHappy, tvThanku and tvUnhappy share a type and appear in alphabetical order here. The
   * subclass must pass them in this order, not in their slot order.
   */
  protected ActivityHtmlWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView home,
      LinearLayoutCompat llFeedback,
      AppCompatTextView tvHappy,
      AppCompatTextView tvThanku,
      AppCompatTextView tvUnhappy,
      WebView webViewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.llFeedback = llFeedback;
    this.tvHappy = tvHappy;
    this.tvThanku = tvThanku;
    this.tvUnhappy = tvUnhappy;
    this.webViewMain = webViewMain;
  }

  @NonNull
  public static ActivityHtmlWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHtmlWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHtmlWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_html_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityHtmlWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHtmlWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_html_web_view, null, false, component);
  }

  public static ActivityHtmlWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_html_web_view, whose layout id selects the binding class.
   */
  @Deprecated
  public static ActivityHtmlWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHtmlWebViewBinding)bind(component, view, R.layout.activity_html_web_view);
  }
}
