/*
 * Declares the typed handle for the row_services layout and exposes thirty-one of its views as
 * public final fields. These include cost and MRP texts, marketing-tag parts, a heading, an image,
 * add-to-cart and add/remove containers, dividers and two description views. A subclass looks the
 * views up and passes them to the constructor, which only stores them. The static inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.row_services, and bind does the
 * same for an inflated view. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.misc.ExpandableTextView;
import dorlelor.app.com.yesmadamservices.module.service.services.WrapWidthTextView;

public abstract class RowServicesBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView addToCart;

  /**
   * A FrameLayout, distinct from containerAddRemoveCost below, which is a RelativeLayout; the two
   * are separate views.
   */
  @NonNull
  public final FrameLayout containerAddRemove;

  @NonNull
  public final RelativeLayout containerAddRemoveCost;

  @NonNull
  public final FrameLayout containerCard;

  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final AppCompatTextView cost;

  @NonNull
  public final AppCompatTextView costMrp;

  /**
   * discountDivider and divider are plain Views, so only View methods such as visibility apply
   * without a cast.
   */
  @NonNull
  public final View discountDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView editPackage;

  /**
   * An ImageButton, the only button-typed field here.
   */
  @NonNull
  public final ImageButton expandCollapse;

  /**
   * A plain AppCompatTextView, separate from vServiceDescription, which uses the app's
   * ExpandableTextView type.
   */
  @NonNull
  public final AppCompatTextView expandableText;

  /**
   * Typed as LinearLayoutCompat, like headingContainer, marketingTagContainer, vCostContainer,
   * vTimeContainer and viewDetails.
   */
  @NonNull
  public final LinearLayoutCompat guide;

  @NonNull
  public final LinearLayoutCompat headingContainer;

  @NonNull
  public final AppCompatTextView headingName;

  /**
   * image and marketingTagImage are the two image views.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView lastBooked;

  @NonNull
  public final AppCompatTextView marketingTag;

  @NonNull
  public final LinearLayoutCompat marketingTagContainer;

  @NonNull
  public final AppCompatImageView marketingTagImage;

  @NonNull
  public final AppCompatTextView minutes;

  /**
   * Uses the app's WrapWidthTextView type rather than AppCompatTextView; its behaviour lives in
   * that class.
   */
  @NonNull
  public final WrapWidthTextView name;

  @NonNull
  public final AppCompatTextView offPercent;

  @NonNull
  public final AppCompatTextView packageDescription;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final RelativeLayout vContentContainer;

  @NonNull
  public final LinearLayoutCompat vCostContainer;

  /**
   * Uses the app's ExpandableTextView type.
   */
  @NonNull
  public final ExpandableTextView vServiceDescription;

  @NonNull
  public final LinearLayoutCompat vTimeContainer;

  @NonNull
  public final AppCompatTextView vUpgradeAndAddOn;

  @NonNull
  public final LinearLayoutCompat viewDetails;

  /**
   * Parameters are sorted by field name in character-code order, so expandCollapse comes before
   * expandableText and vUpgradeAndAddOn before viewDetails. Thirteen of them are AppCompatTextView
   * and six are LinearLayoutCompat, so a subclass that passes two same-typed views in the wrong
   * place still compiles but binds the wrong view.
   */
  protected RowServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addToCart, FrameLayout containerAddRemove,
      RelativeLayout containerAddRemoveCost, FrameLayout containerCard, LinearLayout containerItem,
      AppCompatTextView cost, AppCompatTextView costMrp, View discountDivider, View divider,
      AppCompatTextView editPackage, ImageButton expandCollapse, AppCompatTextView expandableText,
      LinearLayoutCompat guide, LinearLayoutCompat headingContainer,
      AppCompatTextView headingName, AppCompatImageView image, AppCompatTextView lastBooked,
      AppCompatTextView marketingTag, LinearLayoutCompat marketingTagContainer,
      AppCompatImageView marketingTagImage, AppCompatTextView minutes, WrapWidthTextView name,
      AppCompatTextView offPercent, AppCompatTextView packageDescription,
      AppCompatTextView subTitle, RelativeLayout vContentContainer,
      LinearLayoutCompat vCostContainer, ExpandableTextView vServiceDescription,
      LinearLayoutCompat vTimeContainer, AppCompatTextView vUpgradeAndAddOn,
      LinearLayoutCompat viewDetails) {
    // _localFieldCount sets how many observed fields the base class tracks; the views are stored
    // only after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.containerAddRemove = containerAddRemove;
    this.containerAddRemoveCost = containerAddRemoveCost;
    this.containerCard = containerCard;
    this.containerItem = containerItem;
    this.cost = cost;
    this.costMrp = costMrp;
    this.discountDivider = discountDivider;
    this.divider = divider;
    this.editPackage = editPackage;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.guide = guide;
    this.headingContainer = headingContainer;
    this.headingName = headingName;
    this.image = image;
    this.lastBooked = lastBooked;
    this.marketingTag = marketingTag;
    this.marketingTagContainer = marketingTagContainer;
    this.marketingTagImage = marketingTagImage;
    this.minutes = minutes;
    this.name = name;
    this.offPercent = offPercent;
    this.packageDescription = packageDescription;
    this.subTitle = subTitle;
    this.vContentContainer = vContentContainer;
    this.vCostContainer = vCostContainer;
    this.vServiceDescription = vServiceDescription;
    this.vTimeContainer = vTimeContainer;
    this.vUpgradeAndAddOn = vUpgradeAndAddOn;
    this.viewDetails = viewDetails;
  }

  @NonNull
  public static RowServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view.
   */
  @NonNull
  public static RowServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload routes here with the default component, and
   * attachToRoot decides whether root receives the inflated view.
   */
  @NonNull
  @Deprecated
  public static RowServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_services, root, attachToRoot, component);
  }

  /**
   * Marked deprecated; always inflates detached, with a null parent.
   */
  @NonNull
  @Deprecated
  public static RowServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowServicesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_services, null, false, component);
  }

  /**
   * Expects the root view of an inflated row_services layout.
   */
  public static RowServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the result of ViewDataBinding.bind is cast to this type.
   */
  @Deprecated
  public static RowServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowServicesBinding)bind(component, view, R.layout.row_services);
  }
}
