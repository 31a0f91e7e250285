/*
 * Abstract data-binding type for the activity_about_us layout: twelve public final view fields set
 * once by the protected constructor, and static inflate/bind factories that work like those of the
 * FAQ binding but with R.layout.activity_about_us. The views form name groups around three
 * prefixes, apart, beliefs and started, plus a standalone description text view.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_about_us. It exposes apart, apartArrow, apartLabel, beliefs, beliefsArrow, beliefsContainer, beliefsPointsContainer1, beliefsPointsContainer2, description, started, startedArrow, startedLabel.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * apart, apartArrow and apartLabel form one group (container, image, text), matching the started
   * trio further down.
   */
  @NonNull
  public final LinearLayoutCompat apart;

  @NonNull
  public final AppCompatImageView apartArrow;

  @NonNull
  public final AppCompatTextView apartLabel;

  @NonNull
  public final LinearLayoutCompat beliefs;

  @NonNull
  public final AppCompatImageView beliefsArrow;

  @NonNull
  public final LinearLayoutCompat beliefsContainer;

  /**
   * Both points containers share one type, so swapping them in the constructor call compiles
   * without complaint and only shows on screen.
   */
  @NonNull
  public final LinearLayoutCompat beliefsPointsContainer1;

  @NonNull
  public final LinearLayoutCompat beliefsPointsContainer2;

  /**
   * The only text view outside the three prefix groups.
   */
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayoutCompat started;

  @NonNull
  public final AppCompatImageView startedArrow;

  @NonNull
  public final AppCompatTextView startedLabel;

  /**
   * Parameters run in the same order as the fields, so any caller must pass the views in this
   * exact order; the base type does no check that a view belongs to the right field.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat apart,
      AppCompatImageView apartArrow,
      AppCompatTextView apartLabel,
      LinearLayoutCompat beliefs,
      AppCompatImageView beliefsArrow,
      LinearLayoutCompat beliefsContainer,
      LinearLayoutCompat beliefsPointsContainer1,
      LinearLayoutCompat beliefsPointsContainer2,
      AppCompatTextView description,
      LinearLayoutCompat started,
      AppCompatImageView startedArrow,
      AppCompatTextView startedLabel) {
    // The field count goes straight to ViewDataBinding, which sizes its observable tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.apart = apart;
    this.apartArrow = apartArrow;
    this.apartLabel = apartLabel;
    this.beliefs = beliefs;
    this.beliefsArrow = beliefsArrow;
    this.beliefsContainer = beliefsContainer;
    this.beliefsPointsContainer1 = beliefsPointsContainer1;
    this.beliefsPointsContainer2 = beliefsPointsContainer2;
    this.description = description;
    this.started = started;
    this.startedArrow = startedArrow;
    this.startedLabel = startedLabel;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing that ties this factory to activity_about_us; the cast relies
    // on it resolving to a subclass of this type.
    return (ActivityAboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return (ActivityAboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view that is already inflated, without inflating again.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
