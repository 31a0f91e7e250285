/*
 * Lists the packages of one category and sub-category in a RecyclerView, loading them by posting
 * to "/userapi/packages" and turning each returned package into a Service row. The response
 * handler builds each package's default option per service and registers every service option with
 * the hosting ServicesActivity, which holds the cart; add, remove, exists and price callbacks from
 * PackageAdapter are passed on to that activity. onViewCreated creates the adapter that
 * getPackages and onApiResult use, and on a recreated view it keeps a list already loaded instead
 * of fetching again. syncWithCart runs after each response and on resume to mark rows already
 * chosen.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EdgeEffect;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragmentOld;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.CustomDividerItemDecoration;
import dorlelor.app.com.yesmadamservices.module.service.Package.Objectpackage;
import dorlelor.app.com.yesmadamservices.module.service.Package.PackageList;
import dorlelor.app.com.yesmadamservices.module.service.Package.PackageService;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;
import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;
import dorlelor.app.com.yesmadamservices.utitlity.Constants;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;
import dorlelor.app.com.yesmadamservices.utitlity.recyclerview_helper.EndlessRecyclerOnScrollListener;

/**
 * The host must be a ServicesActivity, because getServiceActivity, onApiResult and syncWithCart
 * cast to it and a different host throws ClassCastException.
 */
public class PackageFragment extends BaseFragmentOld implements Api.Callback, PackageAdapter.Callback {

    /**
     * Bundle key under which the SubCategory tab is stored; it holds no column count.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * An onActivityResult reply with this code and RESULT_OK empties the list and reloads from
     * offset 0.
     */
    private static final int STOCK_REQUEST_CODE = 13;
    private PackageAdapter packagesAdapter;
    /**
     * Set false when getPackages is called with isSearch "1", and back to true when the packages
     * response arrives.
     */
    protected Boolean searchValid = true;
    /**
     * Becomes true only after a non-empty response has been shown; onViewCreated then reuses
     * packages instead of posting again.
     */
    private boolean isLoaded = false;
    private boolean eof = false;
    JSONArray jsonArray;
    LinearLayout ll_next;

    HashMap<String, Service> mselectedHashMap;

    private LinearLayoutManager layoutManager;
    private LinearLayout ll_pricelayout;

    private TextView noProduct;
    /**
     * Rows handed to the adapter; onApiResult appends to it, and only offset 0 or a reload clears
     * it.
     */
    private List<Service> packages;
    private SubCategory objecttab;
    RecyclerView recyclerView;

    private ArrayList<String> wareHouseAddress;
    private String searchKeyword;
    private EndlessRecyclerOnScrollListener recyclerOnScrollListener;

    /**
     * Holds a color resource id, not a color value; onViewCreated resolves it with
     * getResources().getColor.
     */
    private int themeColor;
    /**
     * Saved in onAttach; onApiResult casts it to ServicesActivity to register package services.
     */
    private Context mcontext;
    TextView text_itemscount;


    // method used for initializing the fragment
    public static PackageFragment newInstance(SubCategory tab, int currentPosition) {
        // The tab goes under ARG_COLUMN_COUNT; currentPosition is stored as "themeColor", a key
        // onCreate does not read.
        PackageFragment fragment = new PackageFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_COLUMN_COUNT, tab);
        args.putInt("themeColor", currentPosition);
        fragment.setArguments(args);
        return fragment;
    }

    private void changeThemeColor(int themeColor) {
        ll_pricelayout.setBackgroundColor(themeColor);

        EdgeEffect leftEdge = new EdgeEffect(getActivity());
        leftEdge.setColor(themeColor);

        EdgeEffect rightEdge = new EdgeEffect(getActivity());
        rightEdge.setColor(themeColor);

        // The same color goes to two new EdgeEffect objects written into private AbsListView glow
        // fields through reflection; any failure is caught and logged, and the background color
        // set above stays.
        try {
            Field f1 = AbsListView.class.getDeclaredField("mEdgeGlowTop");
            f1.setAccessible(true);
            f1.set(recyclerView, leftEdge);

            Field f2 = AbsListView.class.getDeclaredField("mEdgeGlowBottom");
            f2.setAccessible(true);
            f2.set(recyclerView, rightEdge);
        } catch (Exception e) {
            Log.exception(e);
        }
    }


    private ServicesActivity getServiceActivity() {
        return (ServicesActivity) getActivity();
    }


    private void getServiceDetails(Service item) {
        Intent intent = new Intent(getContext(), ServiceDetailsActivityOld.class);
        // The detail screen gets the whole current list, converted and carrying selection flags,
        // plus the tapped item.
        intent.putExtra("SERVICES", getValidatedPackages());
        intent.putExtra("SERVICE", item);
        ServicesActivity act = getServiceActivity();
        if (act != null) {
            String categoryId = act.categoryId;
            // CATEGORY_ID is added only when the activity's categoryId is exactly "15"; otherwise
            // the extra is absent.
            if (categoryId != null && categoryId.equals("15")) {

                intent.putExtra("CATEGORY_ID", act.categoryId);

            }

        }

        startActivity(intent);

    }

    private ArrayList<Service> getValidatedPackages() {
        ArrayList<Service> validatePackages = new ArrayList<>();
        List<Service> packages = packagesAdapter.getPackages();
        for (Service pac : packages) {
            // Each row is converted by the activity; only a true isSelected is copied, so an
            // unselected row keeps whatever flag the conversion set.
            Service service = convertPackageToService(pac);
            if (pac.isSelected)
                service.isSelected = true;
            validatePackages.add(service);
        }

        return validatePackages;

    }


    // method used for initializing values
    private void initializeValues() {
        packages = new ArrayList<>();
        mselectedHashMap = new HashMap<>();
        this.wareHouseAddress = new ArrayList<>();
    }


    @Override
    public void addPackage(Service pac) {
        // Quantity is forced to 1 and addDuplicateServiceProduct runs before the package is
        // registered under its id.
        pac.setQuantity(1);
        pac.addDuplicateServiceProduct();
        getServiceActivity().addPackage(pac.getId(), pac);
    }

    @Override
    public void addPackageService(Service packageSer) {
        getServiceActivity().addPackageService(packageSer.getPackageServiceID(), packageSer);
    }

    @Override
    public void removePackage(Service pac) {
        getServiceActivity().removePackage(pac);
    }

    @Override
    public void removePackageService(Service packageSer) {
        // A package service is removed through the same activity removePackage call that
        // removePackage uses.
        getServiceActivity().removePackage(packageSer);
    }

    @Override
    public boolean isPackageExists(Service pac) {
        return getServiceActivity().isPackageExists(pac.getId());
    }

    @Override
    public Service convertPackageToService(Service pac) {
        return getServiceActivity().convertPackageToService(pac);
    }

    @Override
    public int getPackageTotalPrice(Service pac) {
        return getServiceActivity().getPackageTotalPrice(pac);
    }


    // method used for loading the packages of the current category and sub category
    public void getPackages(final int offset, String searchKeyword, String isSearch) {
        // The request carries only the basic params plus category and sub-category ids; offset and
        // keyword are not sent, and offset only decides whether to clear.
        this.searchKeyword = searchKeyword;
        try {
            // isSearch must not be null, or the NullPointerException is caught below, logged, and
            // no request is posted.
            if (isSearch.equalsIgnoreCase("1"))
                searchValid = false;
            HashMap<String, Object> Params = ApiHelper.getBasicParams();
            Params.put("category_id", objecttab.getCatId());
            Params.put("subCategoryId", objecttab.getId());
            // Offset 0 empties the list and resets eof; errors while clearing are swallowed so the
            // request still goes out.
            if (offset == 0) {
                try {
                    if (packages != null) {
                        packages.clear();
                    }
                    packagesAdapter.notifyDataSetChanged();
                } catch (Exception ex) {

                }
                eof = false;
            }
            post("/userapi/packages", Params);

        } catch (Exception e) {
            Log.exception(e);
        }
    }


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_services;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == STOCK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A fresh empty list goes to the adapter before reloading, so old rows vanish at once.
            packages = new ArrayList<>();
            mselectedHashMap = new HashMap<>();
            ll_next.setVisibility(View.GONE);
            packagesAdapter.update(packages);
            getPackages(0, "", "0");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;

    }

    @Override
    public void onClickService(Service item) {
        getServiceDetails(item);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            objecttab = getArguments().getParcelable(ARG_COLUMN_COUNT);
            // Whenever arguments exist the color is fixed to maroon; the "themeColor" argument is
            // not used.
            themeColor = R.color.maroon;
        }
    }

    @Override
    public void onApiResult(String requestUrl, String response, String errorMessage, Object requestParams) {
        super.onApiResult(requestUrl, response, errorMessage, requestParams);
        // Only the packages URL is handled here; other results go only to the superclass.
        if (requestUrl.equalsIgnoreCase("/userapi/packages")) {
            try {
                // The loader is hidden before parsing, so it also goes away when parsing fails.
                loader(false);
                JSONObject friendlyResponse = new JSONObject(response);
                String message = friendlyResponse.optString("message");
                String success = friendlyResponse.optString("status");
                searchValid = true;
                if (success.equalsIgnoreCase("success")) {
                    String object = friendlyResponse.optString("object");
                    JSONObject jsonobj = new JSONObject(object);
                    jsonArray = new JSONArray();
                    // The raw packageMappingList is kept in a field and in the shared static
                    // Constants.jsonArray.
                    jsonArray = jsonobj.getJSONArray("packageMappingList");
                    Constants.jsonArray = jsonArray;
                    Gson gson = new Gson();
                    // Gson parses the same "object" string again into Objectpackage, whose package
                    // list drives the rows.
                    Objectpackage packageObject = gson.fromJson(object, Objectpackage.class);
                    ServicesActivity act = (ServicesActivity) mcontext;

                    List<PackageList> listPackage = packageObject.getPackageList();
                    if (listPackage != null) {

                        for (int i = 0; i < listPackage.size(); i++) {
                            Service packageView = new Service();
                            packageView.setId(listPackage.get(i).getId());
                            packageView.setCatId(listPackage.get(i).getCatId());
                            packageView.setName(listPackage.get(i).getName());
                            packageView.setFinalTotalCost(listPackage.get(i).getFinalTotalCost());
                            packageView.setApproxTime(listPackage.get(i).getApproxTime());
                            packageView.setShortDesc(listPackage.get(i).getShortDesc());
                            packageView.setStatus(listPackage.get(i).getStatus());
                            packageView.setPackageServices(listPackage.get(i).getPackageServices());
                            packageView.setIs_description(listPackage.get(i).getIs_description());
                            packageView.setShortDescList(listPackage.get(i).getShortDescList());
                            HashMap<String, String> map = new HashMap<>();
                            List<PackageService> packageList = listPackage.get(i).getPackageServices();
                            // Option 0 of each package service is its default, e.g. services S1
                            // (option O1, cost "200") and S2 (O3, "150") give map {S1:O1, S2:O3}
                            // and two Services registered with the activity under S1 and S2; an
                            // empty option list throws IndexOutOfBoundsException, caught below,
                            // and later packages are skipped.
                            for (int j = 0; j < packageList.size(); j++) {
                                String packageID = listPackage.get(i).getId();
                                String serviceID = listPackage.get(i).getPackageServices().get(j).getId();
                                String serviceoptionID = listPackage.get(i).getPackageServices().get(j).getPackageServiceOptions().get(0).getId();
                                String servicecost = listPackage.get(i).getPackageServices().get(j).getPackageServiceOptions().get(0).getCost();
                                map.put(serviceID, serviceoptionID);

                                Service sv = new Service();
                                sv.setPackageID(packageID);
                                sv.setPackageServiceID(serviceID);
                                sv.setPackageserviceOptionID(serviceoptionID);
                                sv.setTotalPackagesPrice(servicecost);
                                act.addPackageService(serviceID, sv);

                            }
                            // The total is asked of the activity only after this package's
                            // services are registered above, and is stored as a string.
                            packageView.setTotalNewPrice("" + act.getPackageTotalPrice(packageView));
                            packageView.setRadioSelectedId(map);

                            packages.add(packageView);
                        }
                    }
                    // A non-empty list updates the adapter and marks it loaded; an empty one shows
                    // the no-data view.
                    if (packages != null && packages.size() > 0) {
                        packagesAdapter.update(packages);
                        isLoaded = true;
                        noDataFound(false);

                    } else {
                        if (packages != null) {
                            packages.clear();
                        }
                        packagesAdapter.notifyDataSetChanged();
                        noDataFound(true);
                    }
                } else {
                    // optString returns "" rather than null, so this dialog shows for any
                    // non-success status, even with no message.
                    if (message != null)
                        Utility.getAppDialog(mcontext, message).show();

                }

            } catch (Exception e) {
                Log.exception(e);

            }
            // Runs after success, failure status or a parsing exception, so cart marks are always
            // refreshed.
            syncWithCart();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        syncWithCart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The old list is kept before initializeValues replaces it, and restored only if a earlier
        // load succeeded.
        List<Service> loadedPackages = packages;
        initializeValues();
        if (isLoaded && loadedPackages != null)
            packages = loadedPackages;
        jsonArray = new JSONArray();
        ll_pricelayout = view.findViewById(R.id.ll_pricelayout);
        recyclerView = view.findViewById(R.id.list);
        noProduct = view.findViewById(R.id.noProduct);
        layoutManager = new LinearLayoutManager(mcontext);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity()));
        packagesAdapter = new PackageAdapter(themeColor, this);
        recyclerView.setAdapter(packagesAdapter);
        // First creation fetches from offset 0; a recreated view just rebinds the kept rows.
        if (!isLoaded)
            getPackages(0, "", "0");
        else
            packagesAdapter.update(packages);
        changeThemeColor(getResources().getColor(themeColor));


    }

    @Override
    public void refreshAt(int position, Service pac) {
        refreshList(position, pac);
    }


    public void refreshList(int indexToRemove, Service pac) {
        // pac is passed as a payload, so the adapter can bind that row partly instead of fully.
        packagesAdapter.notifyItemChanged(indexToRemove, pac);
    }


    public void syncWithCart() {
        // Needs the adapter from onViewCreated; onResume comes after it in the fragment lifecycle.
        packagesAdapter.validateAlreadySelected((ServicesActivity) getActivity());
    }
}
