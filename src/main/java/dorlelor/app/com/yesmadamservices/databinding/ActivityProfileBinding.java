/*
 * Gives calling code typed, public access to the views of the activity_profile layout, so it can
 * read fields such as name, email or save instead of looking views up by id. The abstract class
 * only holds view references: a subclass supplies every view to the protected constructor, which
 * stores each one in a final field in a single pass. The static inflate and bind factories are how
 * an instance is obtained. Each overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_profile, then casts the result to this type.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Each public field is final and assigned only in the constructor, so it refers to the same view
 * for the whole life of the binding and is never swapped when screen content changes.
 */
public abstract class ActivityProfileBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The non-null mark depends on the layout keeping a view with the matching id and widget class,
   * because the subclass casts each mapped view. A changed id or widget class therefore has to be
   * changed in the field type, the constructor parameter and the subclass together.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText anniversaryDate;

  @NonNull
  public final android.widget.FrameLayout anniversaryDateContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView anniversaryDateLabel;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat anniversaryDateLabelContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText dateOfBirth;

  @NonNull
  public final android.widget.FrameLayout dateOfBirthContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateOfBirthLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView edit;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat editProfileContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView editProfileLabel;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText email;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat emailContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView emailLabel;

  @NonNull
  public final androidx.cardview.widget.CardView femaleContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView femaleIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView femaleLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView genderLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView gift;

  @NonNull
  public final androidx.cardview.widget.CardView maleContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView maleIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView maleLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView maritalStatusLabel;

  @NonNull
  public final androidx.cardview.widget.CardView marriedContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView marriedIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView marriedLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mobileLabel;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText name;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView profileCompletePercentage;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat profileContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView profilePic;

  @NonNull
  public final android.widget.ProgressBar profileProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView save;

  @NonNull
  public final androidx.cardview.widget.CardView singleContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView singleIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView singleLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox termsAndConditionsCheck;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat termsAndConditionsContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView termsAndConditionsLabel;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat topDetailsContainer;

  /**
   * Parameters follow the field declaration order, and the subclass passes its views by position.
   * Neighbouring parameters of the same type, such as the many AppCompatTextView ones, would swap
   * without any compile error if they were reordered here but not in the caller.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText anniversaryDate, FrameLayout anniversaryDateContainer,
      AppCompatTextView anniversaryDateLabel, LinearLayoutCompat anniversaryDateLabelContainer,
      AppCompatImageView back, TextInputEditText dateOfBirth, FrameLayout dateOfBirthContainer,
      AppCompatTextView dateOfBirthLabel, AppCompatTextView edit,
      LinearLayoutCompat editProfileContainer, AppCompatTextView editProfileLabel,
      TextInputEditText email, LinearLayoutCompat emailContainer, AppCompatTextView emailLabel,
      CardView femaleContainer, AppCompatImageView femaleIcon, AppCompatTextView femaleLabel,
      AppCompatTextView genderLabel, AppCompatTextView gift, CardView maleContainer,
      AppCompatImageView maleIcon, AppCompatTextView maleLabel, AppCompatTextView maritalStatusLabel,
      CardView marriedContainer, AppCompatImageView marriedIcon, AppCompatTextView marriedLabel,
      AppCompatTextView mobileLabel, TextInputEditText name, AppCompatTextView nameLabel,
      AppCompatTextView profileCompletePercentage, LinearLayoutCompat profileContainer,
      AppCompatImageView profilePic, ProgressBar profileProgress, AppCompatTextView save,
      CardView singleContainer, AppCompatImageView singleIcon, AppCompatTextView singleLabel,
      AppCompatCheckBox termsAndConditionsCheck, LinearLayoutCompat termsAndConditionsContainer,
      AppCompatTextView termsAndConditionsLabel, LinearLayoutCompat topDetailsContainer) {
    // The base class keeps the binding component and root view, and sizes its table of observed
    // fields from _localFieldCount. The subclass passes 0 here, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.anniversaryDate = anniversaryDate;
    this.anniversaryDateContainer = anniversaryDateContainer;
    this.anniversaryDateLabel = anniversaryDateLabel;
    this.anniversaryDateLabelContainer = anniversaryDateLabelContainer;
    this.back = back;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthContainer = dateOfBirthContainer;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.edit = edit;
    this.editProfileContainer = editProfileContainer;
    this.editProfileLabel = editProfileLabel;
    this.email = email;
    this.emailContainer = emailContainer;
    this.emailLabel = emailLabel;
    this.femaleContainer = femaleContainer;
    this.femaleIcon = femaleIcon;
    this.femaleLabel = femaleLabel;
    this.genderLabel = genderLabel;
    this.gift = gift;
    this.maleContainer = maleContainer;
    this.maleIcon = maleIcon;
    this.maleLabel = maleLabel;
    this.maritalStatusLabel = maritalStatusLabel;
    this.marriedContainer = marriedContainer;
    this.marriedIcon = marriedIcon;
    this.marriedLabel = marriedLabel;
    this.mobileLabel = mobileLabel;
    this.name = name;
    this.nameLabel = nameLabel;
    this.profileCompletePercentage = profileCompletePercentage;
    this.profileContainer = profileContainer;
    this.profilePic = profilePic;
    this.profileProgress = profileProgress;
    this.save = save;
    this.singleContainer = singleContainer;
    this.singleIcon = singleIcon;
    this.singleLabel = singleLabel;
    this.termsAndConditionsCheck = termsAndConditionsCheck;
    this.termsAndConditionsContainer = termsAndConditionsContainer;
    this.termsAndConditionsLabel = termsAndConditionsLabel;
    this.topDetailsContainer = topDetailsContainer;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent(). When attachToRoot is true, the inflated view is added to
   * root. root may be null only when attachToRoot is false.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_profile through inflateInternal, which returns the binding object
   * for that layout. The cast holds only while this layout id keeps mapping to an
   * ActivityProfileBinding subclass.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put getRoot() into a window
   * or view group itself. Until then, layout_ attributes on the layout's root have no parent to be
   * resolved against.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Differs from the one-argument overload only in taking an explicit bindingComponent instead of
   * the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, bindingComponent);
  }

  /**
   * Builds the binding over a view tree that already exists instead of inflating a new one. The
   * view passed in must be the root inflated from activity_profile.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and the layout id to ViewDataBinding's static bind and casts the result, so the
   * view has to come from R.layout.activity_profile.
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityProfileBinding)bind(bindingComponent, view, R.layout.activity_profile);
  }
}
