/*
 * Holds typed references to twelve views of the fragment_service_categories layout, among them
 * five RecyclerViews and the app bar, scroll view and containers around them. The constructor
 * stores each view once in a final field, and FragmentServiceCategoriesBindingImpl calls it with
 * views picked from its bindings array. The static inflate overloads inflate
 * R.layout.fragment_service_categories through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an already inflated tree. The non-deprecated overloads pass
 * DataBindingUtil's default component.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for fragment_service_categories. It exposes banners, categories, subcategories, vAppBar, vArrowCategories, vBack, vContainerNoData, vFooterBanners, vHorizontalBanners, vHorizontalBannersContainer, vNestedScrollView, vSubcategoriesContainer.
 */
public abstract class FragmentServiceCategoriesBinding extends ViewDataBinding {
  /**
   * Taken from slot 3 of FragmentServiceCategoriesBindingImpl's bindings array.
   */
  @NonNull
  public final RecyclerView banners;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final RecyclerView subcategories;

  @NonNull
  public final AppBarLayout vAppBar;

  @NonNull
  public final AppCompatImageView vArrowCategories;

  @NonNull
  public final AppCompatImageView vBack;

  /**
   * The view with id vContainerNoData, slot 12 in the Impl's mapping.
   */
  @NonNull
  public final LinearLayout vContainerNoData;

  @NonNull
  public final RecyclerView vFooterBanners;

  @NonNull
  public final RecyclerView vHorizontalBanners;

  @NonNull
  public final LinearLayoutCompat vHorizontalBannersContainer;

  @NonNull
  public final NestedScrollView vNestedScrollView;

  @NonNull
  public final CardView vSubcategoriesContainer;

  /**
   * Parameters come in the same order as the fields, and the Impl must match that order argument
   * by argument. Swapping two views of the same type, such as two RecyclerViews, would still
   * compile but would put the wrong view in each field.
   */
  protected FragmentServiceCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView banners,
      RecyclerView categories,
      RecyclerView subcategories,
      AppBarLayout vAppBar,
      AppCompatImageView vArrowCategories,
      AppCompatImageView vBack,
      LinearLayout vContainerNoData,
      RecyclerView vFooterBanners,
      RecyclerView vHorizontalBanners,
      LinearLayoutCompat vHorizontalBannersContainer,
      NestedScrollView vNestedScrollView,
      CardView vSubcategoriesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.categories = categories;
    this.subcategories = subcategories;
    this.vAppBar = vAppBar;
    this.vArrowCategories = vArrowCategories;
    this.vBack = vBack;
    this.vContainerNoData = vContainerNoData;
    this.vFooterBanners = vFooterBanners;
    this.vHorizontalBanners = vHorizontalBanners;
    this.vHorizontalBannersContainer = vHorizontalBannersContainer;
    this.vNestedScrollView = vNestedScrollView;
    this.vSubcategoriesContainer = vSubcategoriesContainer;
  }

  @NonNull
  public static FragmentServiceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as DataBindingUtil's default; with attachToRoot true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on DataBindingUtil producing a FragmentServiceCategoriesBinding for this
    // layout id.
    return (FragmentServiceCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_categories, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentServiceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentServiceCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_categories, null, false, component);
  }

  public static FragmentServiceCategoriesBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_service_categories view tree instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceCategoriesBinding)bind(component, view, R.layout.fragment_service_categories);
  }
}
