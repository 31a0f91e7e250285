/*
 * Exposes the fourteen views of the feedback layout, including two rating bars, three editable
 * text fields, an image view and a list. It also offers static ways to inflate that layout or bind
 * to an existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the component-taking forms. Those forms call ViewDataBinding.inflateInternal or the base bind
 * with R.layout.activity_feedback, so the layout's concrete binding supplies every field.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_feedback. It exposes selectImage, selectedImage, vHowToImproveHygiene, vHygieneContainer, vHygieneRating, vOptions, vRemarks, vServiceFeedbackQuestion, vServiceFeedbackQuestionContainer, vServiceProvider, vServiceRating, vServiceRatingContainer, vShareFeedback, vSuggestion.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView selectImage;

  /**
   * An image view, as opposed to the text view in selectImage.
   */
  @NonNull
  public final AppCompatImageView selectedImage;

  /**
   * Editable text, like vRemarks and vSuggestion, so its content is read from the view rather than
   * from a bound variable.
   */
  @NonNull
  public final AppCompatEditText vHowToImproveHygiene;

  /**
   * A container that holds other views; vServiceRatingContainer and
   * vServiceFeedbackQuestionContainer are the same type.
   */
  @NonNull
  public final LinearLayoutCompat vHygieneContainer;

  /**
   * A rating bar, like vServiceRating, whose value is read from the widget itself.
   */
  @NonNull
  public final AppCompatRatingBar vHygieneRating;

  /**
   * A RecyclerView, so its rows depend on whatever adapter the caller sets.
   */
  @NonNull
  public final RecyclerView vOptions;

  @NonNull
  public final AppCompatEditText vRemarks;

  @NonNull
  public final AppCompatTextView vServiceFeedbackQuestion;

  @NonNull
  public final LinearLayoutCompat vServiceFeedbackQuestionContainer;

  @NonNull
  public final AppCompatTextView vServiceProvider;

  @NonNull
  public final AppCompatRatingBar vServiceRating;

  @NonNull
  public final LinearLayoutCompat vServiceRatingContainer;

  @NonNull
  public final AppCompatTextView vShareFeedback;

  @NonNull
  public final AppCompatEditText vSuggestion;

  /**
   * Arguments arrive in the same order as the fields and are stored unchanged. _localFieldCount
   * goes to the base constructor and tells it how many observed fields the subclass tracks.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView selectImage,
      AppCompatImageView selectedImage,
      AppCompatEditText vHowToImproveHygiene,
      LinearLayoutCompat vHygieneContainer,
      AppCompatRatingBar vHygieneRating,
      RecyclerView vOptions,
      AppCompatEditText vRemarks,
      AppCompatTextView vServiceFeedbackQuestion,
      LinearLayoutCompat vServiceFeedbackQuestionContainer,
      AppCompatTextView vServiceProvider,
      AppCompatRatingBar vServiceRating,
      LinearLayoutCompat vServiceRatingContainer,
      AppCompatTextView vShareFeedback,
      AppCompatEditText vSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectImage = selectImage;
    this.selectedImage = selectedImage;
    this.vHowToImproveHygiene = vHowToImproveHygiene;
    this.vHygieneContainer = vHygieneContainer;
    this.vHygieneRating = vHygieneRating;
    this.vOptions = vOptions;
    this.vRemarks = vRemarks;
    this.vServiceFeedbackQuestion = vServiceFeedbackQuestion;
    this.vServiceFeedbackQuestionContainer = vServiceFeedbackQuestionContainer;
    this.vServiceProvider = vServiceProvider;
    this.vServiceRating = vServiceRating;
    this.vServiceRatingContainer = vServiceRatingContainer;
    this.vShareFeedback = vShareFeedback;
    this.vSuggestion = vSuggestion;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attach flag with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.activity_feedback mapping to a binding of this type.
    return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent container supplies layout parameters.
    return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // For a feedback layout that is already inflated; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_feedback layout, since its layout id
    // picks the binding class.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
