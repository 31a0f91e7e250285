/*
 * Holds final references to the views of the activity_search_service layout: a back image, a
 * search text field, two lists, a table and a no-data container. The static inflate overloads send
 * R.layout.activity_search_service to the ViewDataBinding base class, which builds the concrete
 * binding; the bind overloads wrap a view already inflated. Overloads with no component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivitySearchServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView popularSearch;

  @NonNull
  public final LinearLayoutCompat popularSearchContainer;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final RecyclerView services;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final LinearLayout vContainerNoData;

  /**
   * Stores each located view unchanged in its final field; the subclass passes 0 for
   * _localFieldCount because it observes no objects.
   */
  protected ActivitySearchServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, RecyclerView popularSearch,
      LinearLayoutCompat popularSearchContainer, TextInputEditText searchInput,
      RecyclerView services, TableLayout tableLayout, LinearLayout vContainerNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.popularSearch = popularSearch;
    this.popularSearchContainer = popularSearchContainer;
    this.searchInput = searchInput;
    this.services = services;
    this.tableLayout = tableLayout;
    this.vContainerNoData = vContainerNoData;
  }

  @NonNull
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and the same layout as the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the inflated root is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, where inflateInternal inflates this
    // layout and returns its binding.
    return ViewDataBinding.<ActivitySearchServiceBinding>inflateInternal(inflater, R.layout.activity_search_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so attachToRoot is fixed to false.
    return ViewDataBinding.<ActivitySearchServiceBinding>inflateInternal(inflater, R.layout.activity_search_service, null, false, component);
  }

  public static ActivitySearchServiceBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that omit it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id from the given view, and the cast
    // narrows its ViewDataBinding result.
    return (ActivitySearchServiceBinding)bind(component, view, R.layout.activity_search_service);
  }
}
