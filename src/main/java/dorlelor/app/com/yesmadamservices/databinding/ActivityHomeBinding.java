/*
 * Gives callers typed handles to twelve views of activity_home: a BottomNavigationView, a
 * FrameLayout, a RecyclerView, four LinearLayoutCompat containers, three image views and two text
 * views. The concrete subclass supplies the views through the protected constructor in
 * alphabetical field order, and they stay in final fields. Entry is through the static inflate and
 * bind methods, which key inflation or binding on R.layout.activity_home and cast the base-class
 * result. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_home. It exposes bottomNavigation, carts, cartsContainer, cashbackExpiryContainer, clearAllCart, clearAllCartContainer, closeCarts, closeCashbackExpiry, fragmentContainer, showMoreCarts, showMoreCartsArrow, showMoreCartsContainer.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RecyclerView carts;

  @NonNull
  public final LinearLayoutCompat cartsContainer;

  @NonNull
  public final LinearLayoutCompat cashbackExpiryContainer;

  @NonNull
  public final AppCompatTextView clearAllCart;

  @NonNull
  public final LinearLayoutCompat clearAllCartContainer;

  @NonNull
  public final AppCompatImageView closeCarts;

  @NonNull
  public final AppCompatImageView closeCashbackExpiry;

  /**
   * The field name differs from its resource id, R.id.fragment_container, so use that id when
   * editing the layout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatTextView showMoreCarts;

  @NonNull
  public final AppCompatImageView showMoreCartsArrow;

  @NonNull
  public final LinearLayoutCompat showMoreCartsContainer;

  /**
   * The three image views, four containers and two text views each share a type, so a swap of
   * arguments among them compiles and binds the wrong view. Keep this order in step with the
   * subclass.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation,
      RecyclerView carts,
      LinearLayoutCompat cartsContainer,
      LinearLayoutCompat cashbackExpiryContainer,
      AppCompatTextView clearAllCart,
      LinearLayoutCompat clearAllCartContainer,
      AppCompatImageView closeCarts,
      AppCompatImageView closeCashbackExpiry,
      FrameLayout fragmentContainer,
      AppCompatTextView showMoreCarts,
      AppCompatImageView showMoreCartsArrow,
      LinearLayoutCompat showMoreCartsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.carts = carts;
    this.cartsContainer = cartsContainer;
    this.cashbackExpiryContainer = cashbackExpiryContainer;
    this.clearAllCart = clearAllCart;
    this.clearAllCartContainer = clearAllCartContainer;
    this.closeCarts = closeCarts;
    this.closeCashbackExpiry = closeCashbackExpiry;
    this.fragmentContainer = fragmentContainer;
    this.showMoreCarts = showMoreCarts;
    this.showMoreCartsArrow = showMoreCartsArrow;
    this.showMoreCartsContainer = showMoreCartsContainer;
  }

  /**
   * When attachToRoot is true, the root is added to the given parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like passing no parent: the root is not attached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root returns unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_home, because its layout id picks the binding class.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
