/*
 * Gives typed access to the invoice screen's views: one final field per id-bearing view, plus
 * static factories that either inflate R.layout.activity_invoice or attach to a view tree that is
 * already inflated. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, each with the same layout id. The result is cast to this
 * abstract type, and its fields are filled once by a subclass constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_invoice. It exposes ivDownload, llFeedback, tvHappy, tvThanku, tvUnhappy, webViewMain.
 */
public abstract class ActivityInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivDownload;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final AppCompatTextView tvHappy;

  @NonNull
  public final AppCompatTextView tvThanku;

  @NonNull
  public final AppCompatTextView tvUnhappy;

  @NonNull
  public final WebView webViewMain;

  /**
   * The subclass looks up and casts each view before calling this, so every field is final and
   * stays non-null for the binding's lifetime. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivDownload,
      LinearLayoutCompat llFeedback,
      AppCompatTextView tvHappy,
      AppCompatTextView tvThanku,
      AppCompatTextView tvUnhappy,
      WebView webViewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.llFeedback = llFeedback;
    this.tvHappy = tvHappy;
    this.tvThanku = tvThanku;
    this.tvUnhappy = tvUnhappy;
    this.webViewMain = webViewMain;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the real parent with attachToRoot false gives the root view correct layout params
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false, as the two-argument overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id given here selects the binding class that
    // inflateInternal creates.
    return (ActivityInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice, null, false, component);
  }

  public static ActivityInvoiceBinding bind(@NonNull View view) {
    // Uses the default component, so the two bind overloads differ only in that argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_invoice tree, because the same layout id
    // drives the lookup and the cast.
    return (ActivityInvoiceBinding)bind(component, view, R.layout.activity_invoice);
  }
}
