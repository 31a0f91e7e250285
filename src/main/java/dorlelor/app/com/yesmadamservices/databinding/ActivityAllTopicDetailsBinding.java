/*
 * Typed holder for activity_all_topic_details. It exposes the back and home images, the llAcoount
 * container, the rvAccounts list, the toolbar, the tvHeader text and tvName as final fields.
 * Static inflate overloads delegate down to ViewDataBinding.inflateInternal with that layout id,
 * and bind attaches to an already inflated view, so callers never look these views up by id.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityAllTopicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final LinearLayout llAcoount;

  @NonNull
  public final RecyclerView rvAccounts;

  /**
   * Lets a screen pass this view to setSupportActionBar without calling findViewById.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Views are supplied by the concrete subclass in this parameter order; _localFieldCount is how
   * many observable objects the binding tracks.
   */
  protected ActivityAllTopicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, AppCompatImageView home,
      LinearLayout llAcoount, RecyclerView rvAccounts, Toolbar toolbar, AppCompatTextView tvHeader,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.home = home;
    this.llAcoount = llAcoount;
    this.rvAccounts = rvAccounts;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityAllTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps activity_all_topic_details to a subclass of this
    // type.
    return (ActivityAllTopicDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_topic_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAllTopicDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_topic_details, null, false, component);
  }

  public static ActivityAllTopicDetailsBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view or creates one; the view must come from
    // activity_all_topic_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllTopicDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAllTopicDetailsBinding)bind(component, view, R.layout.activity_all_topic_details);
  }
}
