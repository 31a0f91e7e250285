/*
 * Keeps the in-memory cart of selected services in one static LinkedHashMap keyed by service id,
 * which every method shares. Additions and removals are copied into the local database through
 * CartRepositoryDb. Reads go through getServices, which filters by category id and folds in paired
 * categories; the pricing, minute and grouping methods build on that filter. sync reloads the map
 * from the database for a logged-out user and empties the local table for a logged-in one.
 * Removing a parent service also removes the add-ons that list it as a parent.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONArray;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.home.CartsAdapter.HomeCart;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceTable;
import dorlelor.app.com.yesmadamservices.module.user.User;

public class Cart {

  public static final  int                       MAX_SERVICE_LIMIT      = 5;
  /**
   * All cart state is static, so this single instance only gives callers a handle for the instance
   * methods; static and instance synchronized methods lock different monitors.
   */
  private static final Cart                      sInstance              = new Cart();
  /**
   * Insertion order is kept, so getCarts and the list methods return services in the order they
   * were first added; putting the same id again replaces the value but keeps its slot.
   */
  public static final  LinkedHashMap<String, Service> services               = new LinkedHashMap<>();
  /**
   * Public and mutable; validMinutes compares against whatever value it holds at call time, and
   * with the initial zero any total passes.
   */
  public static int                              MINIMUM_SERVICE_MINUTES = 0;

  private Cart() {

  }

  private static void addServiceInDb(Service service) {

    // Packages stay only in the in-memory map and are never written to the table.
    if (service.isaPackage()) {
      return;
    }

    ServiceTable cart = generateServiceDbModel(service);
    CartRepositoryDb.getInstance()
                    .insert(cart);
  }

  public static void clear(String type) {
    if (TextUtils.isEmpty(type)) {
      return;
    }

    clearRemoteCart(type);

    // Iterator.remove lets entries be dropped while the map is walked, without a
    // ConcurrentModificationException; only an exact category match is removed, without the
    // pairings that getServices adds.
    Iterator<Entry<String, Service>> iterator = services.entrySet()
                                                           .iterator();
    while (iterator.hasNext()) {
      Entry<String, Service> next = iterator.next();
      Service s = next.getValue();
      if (s.getCatId()
                              .equals(type)) {
        iterator.remove();
        removeServiceFromDb(s);
      }
    }

  }

  public static void clearAll() {
    // Runs before services.clear() because it builds its request from the ids still in the map.
    clearRemoteCart();
    services.clear();
    // The callbacks are empty, so the delete runs in the background and nothing waits for it.
    clearServicesFromDb(new CartRepositoryDb.Callback() {
      @Override
      public void onDeleteServices() {

      }

      @Override
      public void onFetchServices(List<ServiceTable> cart) {

      }
    });
  }

  public static void clearLocalBeautyCart() {
    // Unlike clear(String), no remote request is sent; only the map and table entries of the
    // category from getBeautyCategoryId are dropped.
    String beautyCategoryId = Cart.getBeautyCategoryId();

    if (TextUtils.isEmpty(beautyCategoryId)) {
      return;
    }

    Iterator<Entry<String, Service>> iterator = services.entrySet()
                                                           .iterator();
    while (iterator.hasNext()) {
      Entry<String, Service> next = iterator.next();
      Service s = next.getValue();
      if (s.getCatId()
                              .equals(beautyCategoryId)) {
        iterator.remove();
        removeServiceFromDb(s);
      }
    }
  }

  private static void clearRemoteCart(String catId) {
  }

  public static void clearServicesFromDb(CartRepositoryDb.Callback callback) {
    CartRepositoryDb.getInstance()
                    .deleteAll(callback);

  }

  public static ServiceTable generateServiceDbModel(Service service) {
    ServiceTable cart = new ServiceTable();
    cart.setId(service.getId());
    cart.setCategoryId(service.getCatId());
    cart.setSubCategoryId(service.getSubCatId());
    cart.setMainSubCategoryId(service.getMainSubCategoryId());
    cart.setQuantity(service.getQuantity());
    // The selected-product count is stored as text, and the whole Service is attached to the row
    // through addService so sync can restore it.
    cart.setProductSelectedQuantity(String.valueOf(service.getSelectedProducts()
                                                                     .size()));
    cart.addService(service);
    return cart;
  }

  public static List<Service> getBeautyCart() {
    return getServicesAsList(getBeautyCategoryId());
  }

  public static String getBeautyCategoryId() {
    // Returns "54" when at least one cart service has exactly that category id, and "5" otherwise,
    // including for an empty cart.
    return !getServicesAsList("54").isEmpty()
           ? "54"
           : "5";
  }

  public static synchronized Cart getInstance() {
    return sInstance;
  }

  public static LinkedHashMap<String, Service> getServices(String catId) {
    LinkedHashMap<String, Service> shortServices = new LinkedHashMap<>();
    // A null id yields an empty map rather than the whole cart.
    if (catId == null) {
      return shortServices;
    }
    Set<Entry<String, Service>> entries = services.entrySet();

    for (Entry<String, Service> entry : entries) {
      Service s    = entry.getValue();
      // A service whose category id is null throws here; it is logged and skipped, so the rest of
      // the cart is still read.
      try {
        if (s.getCatId()
                                .equals(catId)) {
          // Keyed by service id, so a service matched both here and by a paired-category loop
          // below appears once.
          shortServices.put(s.getId(), s);
        }
      } catch (NullPointerException e) {
        Log.exception(e);
      }
    }

    // category "15" also shows the services of category "5"
    if (catId.equals("15")) {
      for (Entry<String, Service> entry : entries) {
        Service s = entry.getValue();
        if (s.getCatId()
                                .equals("5")) {
          shortServices.put(s.getId(), s);
        }
      }
    }
    // category "55" also shows the services of category "54"
    if (catId.equals("55")) {
      for (Entry<String, Service> entry : entries) {
        Service s = entry.getValue();
        if (s.getCatId()
                                .equals("54")) {
          shortServices.put(s.getId(), s);
        }
      }
    }
    return shortServices;
  }

  public static synchronized List<Service> getServicesAsList(String type) {
    // Returns a new list, so callers can modify it without changing the cart.
    return new ArrayList<>(getServices(type).values());
  }


  public static void getServicesFromDb(CartRepositoryDb.Callback callback) {
    CartRepositoryDb.getInstance()
                    .getAllServices(callback);

  }

  public static void setPerMinCharge(Integer perMinCharge, String catId) {
    // Applies to every service returned by getServices, so services in paired categories are
    // updated as well.
    for (Service service : getServices(catId).values()) {
      service.setManipulatedPerMinuteCharge(String.valueOf(perMinCharge));
    }
  }

  public static void sync() {
    Cart.getServicesFromDb(new CartRepositoryDb.Callback() {
      @Override
      public void onDeleteServices() {

      }

      @Override
      public void onFetchServices(List<ServiceTable> cart) {

        // For a logged-out user the saved rows go back into the map by service id, which restores
        // the cart across launches.
        if (!User.INSTANCE.isLoggedIn()) {
          for (ServiceTable serviceCart : cart) {
            services.put(serviceCart.getService()
                                               .getId(), serviceCart.getService());
          }
          return;
        }

        // For a logged-in user the fetched rows are discarded and the table is emptied instead of
        // being loaded.
        cart.clear();
        clearServicesFromDb(new CartRepositoryDb.Callback() {
          @Override
          public void onDeleteServices() {

          }

          @Override
          public void onFetchServices(List<ServiceTable> cart) {

          }
        });
        Cart.syncRemoteCart(null);
      }
    });

  }

  private static void syncRemoteCart(CartRepositoryDb.Callback callback) {
  }

  private static void removeServiceFromDb(Service service) {
    CartRepositoryDb.getInstance()
                    .delete(generateServiceDbModel(service));
  }

  private void updateRemoteCart(Service service) {
  }

  public synchronized void addService(Context context, Service service) {

    // An add-on is accepted only while one of its parents is already in the cart; otherwise a
    // toast is shown when a context is available and nothing changes.
    if (service.isChild()) {
      if (!isParentExist(service)) {
        if (context != null) {
          Toast.makeText(context, context.getResources()
                                         .getString(R.string.add_on_can_not_be_added), Toast.LENGTH_LONG)
               .show();
        }
        return;
      }
    }
    // An entry with the same id is replaced, and the database insert runs on its own thread.
    services.put(service.getId(), service);
    addServiceInDb(service);
    updateRemoteCart(service);
  }

  public boolean beautyCartContains(Service service) {
    // Checks the whole cart by id, not only the beauty category.
    return services.containsKey(service.getId());
  }

  public boolean beautyCartContains(int hubId) {
    // True when any service in the category chosen by getBeautyCategoryId has the given hub id.
    for (Service service : getServicesAsList(getBeautyCategoryId())) {
      if (service.getHubId() == hubId) {
        return true;
      }
    }
    return false;
  }

  public synchronized List<Service> getAllServicesAsList() {
    return new ArrayList<>(services.values());
  }

  public ArrayList<HomeCart> getCarts() {
    LinkedHashMap<String, List<Service>> carts = new LinkedHashMap<>();
    ArrayList<HomeCart>               list  = new ArrayList<>();

    // Groups services by category id in first-seen order, giving one HomeCart per category.
    for (Entry<String, Service> entry : services.entrySet()) {
      Service service = entry.getValue();
      if (carts.containsKey(service.getCatId())) {
        carts.get(service.getCatId())
             .add(service);
      } else {
        List<Service> cartList = new ArrayList<>();
        cartList.add(service);
        carts.put(service.getCatId(), cartList);
      }
    }

    for (Entry<String, List<Service>> entry : carts.entrySet()) {
      list.add(new HomeCart(entry.getKey(), entry.getValue()));
    }

    return list;

  }

  public List<Service> getChildServices(Service service) {
    List<Service> list = new ArrayList<>();
    // Headings and add-ons have no children, so they get an empty list.
    if (service.getIsHeading() || service.isChild()) {
      return list;
    }
    // Candidates come from getServices, so children in a paired category are found too.
    for (Service value : getServices(service.getCatId()).values()) {
      if (service.getChildids()
                                   .contains(value.getId())) {
        list.add(value);
      }
    }
    return list;
  }

  public List<Service> getParentServices(Service service) {
    List<Service> list = new ArrayList<>();
    // Only add-ons have parents; headings and top-level services get an empty list.
    if (service.getIsHeading() || !service.isChild()) {
      return list;
    }
    for (Service value : getServices(service.getCatId()).values()) {
      if (service.getParentids()
                                   .contains(value.getId())) {
        list.add(value);
      }
    }
    return list;
  }

  public Service getService(String key) {
    return services.get(key);
  }

  public int getServiceChargeForSp(String subCatId, int divisionFactor) {
    try {
      int serviceCharge = 0;
      for (Service service : getServices(subCatId).values()) {

        int totalMinOfSingleService;
        // Sums minutes scaled by divisionFactor. A package with approx time 60 and factor 2 gives
        // 120, and a 10 percent discount then subtracts round(12) to leave 108; its quantity is
        // not used. A regular service with approx time 30, factor 2 and quantity 3 adds 180.
        int approxTimeInService = Integer.parseInt(service.getApproxTime());

        if (service.isaPackage()) {
          totalMinOfSingleService = approxTimeInService * divisionFactor;
          // to get final cost service Charge will deduct discount percentage charge
          PackageDiscount packageDiscountObject = service.getPackageDiscountObject();
          if (packageDiscountObject != null) {
            double discountPercentage = Double.valueOf(packageDiscountObject.getDiscountPercentage());
            totalMinOfSingleService -=
                Math.round(totalMinOfSingleService * (discountPercentage / 100));
          }
        } else {
          int serviceQuantity = service.getQuantity();
          totalMinOfSingleService = approxTimeInService * divisionFactor * serviceQuantity;
        }

        serviceCharge += totalMinOfSingleService;

      }

      return serviceCharge;

    } catch (Exception e) {
      // Any unparsable time or discount makes the whole result 0, not a partial sum.
      Log.exception(e);
      return 0;
    }
  }

  public int getServiceMinutes(String category) {

    try {
      int approx_time = 0;
      for (Service service : getServices(category).values()) {

        int quantity = service.getQuantity();

        // A quantity of 0 adds no minutes here, unlike getTotal, which counts it as 1.
        approx_time += Integer.parseInt(service.getApproxTime()) * quantity;
      }

      return approx_time;

    } catch (Exception e) {
      Log.exception(e);
      return 0;
    }
  }

  public int getSize() {
    return services.size();
  }

  public int getTotal(String catId) {
    int cost     = 0;
    int discount = 0;
    int AdditionalProductCost = 0;

    // Parse errors are not caught in this method and reach the caller.
    for (Service service : getServices(catId).values()) {

      if (service.isaPackage()) {
        cost += service.getPackageServiceCharge();
        AdditionalProductCost += service.getPackageProductCost(); // for extra products
        discount += service.getPackageDiscount();
      } else {
        int quantity = service.getQuantity();
        // A quantity of 0 is priced as one unit.
        if (quantity == 0) {
          quantity = 1;
        }
        AdditionalProductCost += Integer.parseInt(service.getProductsAmount());
        int approxTime = Integer.parseInt(service.getApproxTime());
        // For example, a per-minute charge of 10, approx time 30, quantity 0 and product amount 50
        // give 10 × 30 × 1 = 300, plus 50, so 350.
        cost += Integer.parseInt(service.getPerMinCharge()) * approxTime * quantity;

      }
    }
    // Package discounts are subtracted from the service cost only; product costs are added
    // afterwards.
    return (cost - discount) + AdditionalProductCost;
  }

  public int getTotalServiceTime(String catId) {
    int serviceTime = 0;
    for (Service service : getServicesAsList(catId)) {

      try {
        // A service whose values fail to parse is skipped, and the rest still count.
        if (service.isaPackage()) {
          serviceTime += service.getPackageMinutes();
        } else {
          int serviceQuantity = service.getQuantity();
          serviceTime += Integer.parseInt(service.getApproxTime()) * serviceQuantity;
        }
      } catch (Exception ignore) {

      }
    }
    return serviceTime;
  }

  public boolean isEmpty(String category) {
    // An empty or null category reports not empty, so callers don't treat it as an empty cart.
    if (TextUtils.isEmpty(category)) {
      return false;
    }

    return getServices(category).isEmpty();
  }

  public synchronized boolean isEmpty() {
    return services.isEmpty();
  }

  public boolean isParentExist(Service service) {
    // With an empty cart no parent can exist.
    if (isEmpty()) {
      return false;
    }
    try {
      List<String> parentListSize   = service.getParentids();
      List<Service>          serviceListSize = getAllServicesAsList();
      for (Service value : serviceListSize) {
        // True as soon as any cart service id appears in the parent ids; a null parent list is
        // logged and gives false.
        if (parentListSize.contains(value.getId())) {
          return true;
        }
      }
    } catch (NullPointerException npe) {
      Log.exception(npe);
    }
    return false;
  }

  private void processIfUpgradeRemainingFor(Service service) {
    // Add-ons cannot be parents, so nothing cascades from them.
    if (service.isChild()) {
      return;
    }

    Iterator<Entry<String, Service>> iterator = services.entrySet()
                                                           .iterator();
    while (iterator.hasNext()) {
      Entry<String, Service> next = iterator.next();
      Service s = next.getValue();
      // Each add-on that lists this service as a parent is dropped from both the map and the
      // table.
      if (s.isChild()) {
        try {
          if (s.getParentids()
               .contains(service.getId())) {
            iterator.remove();
            removeServiceFromDb(s);
          }
        } catch (NullPointerException e) {
          Log.exception(e);
        }
      }
    }

  }

  public synchronized void removeService(Service service) {
    // Quantity is zeroed on the caller's object first, and dependent add-ons are removed before
    // the service itself.
    service.setQuantity(0);
    processIfUpgradeRemainingFor(service);
    updateRemoteCart(service);
    services.remove(service.getId());
    removeServiceFromDb(service);
  }

  public boolean validMinutes(String catId) {
    if (TextUtils.isEmpty(catId)) {
      return false;
    }
    return getServiceMinutes(catId) >= MINIMUM_SERVICE_MINUTES;
  }

  private static void clearRemoteCart() {
    // Only logged-in users have a server-side cart; any failure while building or posting the
    // request is ignored.
    if (!User.INSTANCE.isLoggedIn()) {
      return;
    }
    try {
      HashMap<String, Object> params = new HashMap<>();
      JSONArray               array  = new JSONArray();
      for (Entry<String, Service> entry : services.entrySet()) {
        array.put(entry.getValue()
                            .getId());

      }
      // Sends the ids of every service in the whole cart, not of one category.
      params.put("service_ids", array);
      new Api().post("cart/delete-service", params, null);

    } catch (Exception ignore) {

    }
  }

  public static void clear(int genderCode) {
    Iterator<Entry<String, Service>> iterator = services.entrySet()
                                                           .iterator();
    while (iterator.hasNext()) {
      Entry<String, Service> next = iterator.next();
      Service s = next.getValue();
      // Removes each service with the given gender code from both the map and the table, with no
      // remote request.
      if (s.getGenderCode() == genderCode) {
        iterator.remove();
        removeServiceFromDb(s);
      }
    }

  }

}
