/*
 * Shows the service categories of the main category chosen by the host activity, for the hub id
 * held by App, and loads its data as a chain of requests. The categories fetch auto-selects the
 * first category, which requests sub-categories, then top banners, then footer and horizontal
 * banners; each step is started from the previous step's success or error callback, so the chain
 * always moves on, and its last step hides the loader and recalculates which sections are visible.
 * The lists are created lazily, replaced in place, and read by the adapters through callbacks, so
 * a notify is enough to show new data. The selected category's id and consultation flags are
 * written by the category click and read by the sub-category click and by the banner requests.
 * Views are built in onViewCreated, which also sets the static refresh flag; the following onStart
 * sees that flag and starts the categories fetch.
 */
package dorlelor.app.com.yesmadamservices.module.service.categories;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink;
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragmentOld;
import dorlelor.app.com.yesmadamservices.databinding.FragmentServiceCategoriesBinding;
import dorlelor.app.com.yesmadamservices.misc.CirclePagerIndicatorDecoration;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;
import dorlelor.app.com.yesmadamservices.module.Banner;
import dorlelor.app.com.yesmadamservices.module.home_old.TestimonialAdapter;
import dorlelor.app.com.yesmadamservices.module.home_old.categories.Category;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.consultation.ConsultationActivity;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;
import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;
import dorlelor.app.com.yesmadamservices.module.user.LoginSheet;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class ServiceCategoriesFragment extends BaseFragmentOld {

    /**
     * Implemented by the host activity; getCallback casts getActivity() to it. A main category id
     * of 0 makes fetchCategories stop without a request.
     */
    public interface Callback {
        int getMainCategoryId();

        boolean showBack();
    }

    private FragmentServiceCategoriesBinding binding;
    /**
     * Static, so one value is shared by every instance of this fragment. It is set in
     * onViewCreated or through setRefresh and cleared by onStart right after it starts a
     * categories fetch.
     */
    private static boolean isRefresh;
    private List<CategoriesTopBannersApi.Banner> mBanners;
    private List<Category> mCategories;
    private List<SubCategory> mSubCategories;
    private List<Banner> mHorizontalBanners;
    private List<Banner> mFooterBanners;
    private CategoriesAdapter mCategoriesAdapter;
    private SubCategoriesAdapter mSubCategoriesAdapter;
    private TestimonialAdapter mHorizontalBannersAdapter;
    private FooterBannersAdapter mFooterBannersAdapter;
    private BannersAdapter mBannersAdapter;

    private LoginSheet mLoginDialog;
    /**
     * The sub-category tapped while logged out, replayed by the login sheet's onOtpVerified
     * callback.
     */
    private SubCategory mLoginSubCategory;
    /**
     * Id of the selected category, set by onClickCategory or setCategoryId; getCategoryId turns
     * null into an empty string.
     */
    private String mCategoryId;
    private View mView;

    private RecyclerView vCategories;
    private RecyclerView vBanners;
    private RecyclerView vSliderBanners;
    private RecyclerView vFooterBanners;
    private View vSubcategoriesContainer;
    private View vSliderBannersContainer;
    private View vBannersContainer;
    private NestedScrollView vNestedScrollView;
    private Handler mHandler;

    /**
     * Copied from the selected category in onClickCategory and read when a sub-category is tapped,
     * to choose the target activity and fill the intent extras.
     */
    private boolean isConsultation, isOnlyConsultancy;
    /**
     * Counts category selections, capped at 2; scrollToSubCategories acts only at 2. After the
     * first load the automatic selection of category 0 raises it to 1, so the page does not
     * scroll; the user's first tap raises it to 2, and from then on each finished load scrolls
     * down to the sub-categories.
     */
    private int subCategoriesScrollFlag;

    public static void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    /**
     * Entry point of the load chain. It gives up and hides the loader when the host is not a
     * Callback, the main category id is 0 or the hub id is empty. Otherwise the hub id must be a
     * decimal integer string, because it goes through Integer.parseInt.
     */
    public void fetchCategories() {
        loader(true);

        if (getCallback() == null || getCallback().getMainCategoryId() == 0 || TextUtils.isEmpty(getHubId())) {
            loader(false);
            return;
        }
        // The Repository from the home_old package, written out in full because this package has
        // its own Repository class, which the other fetch methods use.
        new dorlelor.app.com.yesmadamservices.module.home_old.Repository(new dorlelor.app.com.yesmadamservices.module.home_old.Repository.Callback() {

            @Override
            public void onError(String error) {
                super.onError(error);
                loader(false);
            }

            @Override
            public void onFetchCategories(List<Category> categories) {
                super.onFetchCategories(categories);
                // The list is cleared and refilled rather than replaced, because the categories
                // adapter reads it through getCategories on every call.
                getCategories().clear();
                getCategories().addAll(categories);
                mCategoriesAdapter.notifyDataSetChanged();
                // With no categories the chain ends here, hiding the loader and updating
                // visibility. Otherwise the first category is selected, and onClickCategory
                // carries the chain on to sub-categories.
                if (categories.isEmpty()) {
                    loader(false);
                    manageDataVisibility();
                } else {
                    Category category = categories.get(0);
                    category.setSelected(true);
                    onClickCategory(category);
                }
            }

        }).getCategories(Integer.parseInt(getHubId()), getCallback().getMainCategoryId());
    }

    /**
     * Whether the request succeeds or fails, it continues with fetchBanners, so the chain always
     * reaches fetchFooterBanners, which hides the loader.
     */
    private void fetchSubCategories(String categoryId) {
        loader(true);

        new Repository(new Repository.Callback() {
            @Override
            public void onError(String error) {
                fetchBanners(); // call Banners API from here
                // Clearing the list lets manageDataVisibility hide the sub-categories container at
                // the end of the chain. The adapter is not notified here.
                getSubCategories().clear(); // to hide subCategories card view
            }

            @Override
            public void onFetchSubCategories(List<SubCategory> subCategories) {
                super.onFetchSubCategories(subCategories);
                if (!subCategories.isEmpty()) {
                    subCategories.get(0).setSelected(true);
                }

                getSubCategories().clear();
                getSubCategories().addAll(subCategories);
                mSubCategoriesAdapter.notifyDataSetChanged();

                fetchBanners(); // call Banners API on success from here
            }

        }).fetchSubCategories(categoryId);
    }

    /**
     * Top banner pager. Its container stays hidden until manageDataVisibility finds banners.
     */
    private void initBanners() {
        vBannersContainer = findViewById(R.id.vAppBar);
        vBanners = findViewById(R.id.banners);
        vBannersContainer.setVisibility(View.GONE); // hiding the banners container by-default
        mBannersAdapter = new BannersAdapter(new BannersAdapter.Callback() {
            @Override
            public List<CategoriesTopBannersApi.Banner> getBanners() {
                return ServiceCategoriesFragment.this.getBanners();
            }

            @Override
            public void onClickBanner(CategoriesTopBannersApi.Banner banner) {
                if (getActivity() == null) return;
                new DeepLink(getActivity()).process(banner);
            }
        });
        vBanners.setAdapter(mBannersAdapter);

        CirclePagerIndicatorDecoration decoration = new CirclePagerIndicatorDecoration();
        // The lambda reads the live list size each time it is called, so the indicator follows
        // later reloads of the banner list.
        decoration.setInfinite(true, () -> getBanners().size());
        vBanners.addItemDecoration(decoration);
        // Makes each swipe settle on a single banner, like a pager.
        new PagerSnapHelper().attachToRecyclerView(vBanners);
    }

    /**
     * Second link in the chain. It sends getCategoryId() (an empty string if no category is set)
     * and the hub id, and in both outcomes it moves on to fetchFooterBanners.
     */
    private void fetchBanners() {
        loader(true);
        new dorlelor.app.com.yesmadamservices.module.service.categories.Repository(new dorlelor.app.com.yesmadamservices.module.service.categories.Repository.Callback() {
            @Override
            public void onError(String error) {
                fetchFooterBanners(); // call Footer Banners API from here
            }

            @Override
            public void onFetchBanners(List<CategoriesTopBannersApi.Banner> banners) {
                super.onFetchBanners(banners);
                getBanners().clear();
                getBanners().addAll(banners);
                mBannersAdapter.notifyDataSetChanged();
                fetchFooterBanners(); // call Footer Banners on success from here
            }
        }).fetchBanners(getCategoryId(), getHubId());
    }

    private List<Banner> getSliderBanners() {
        if (mHorizontalBanners == null) mHorizontalBanners = new ArrayList<>();
        return mHorizontalBanners;
    }

    public List<Banner> getFooterBanners() {
        if (mFooterBanners == null) mFooterBanners = new ArrayList<>();
        return mFooterBanners;
    }

    /**
     * The sub-categories grid is set to 3 columns when the layout gives the RecyclerView a
     * GridLayoutManager.
     */
    private void initSubcategories() {
        vSubcategoriesContainer = findViewById(R.id.vSubcategoriesContainer);
        vSubcategoriesContainer.setVisibility(View.GONE); // hiding the subcategory container by-default
        RecyclerView subCats = findViewById(R.id.subcategories);
        GridLayoutManager lGrid = (GridLayoutManager) subCats.getLayoutManager();
        if (lGrid != null) {
            lGrid.setSpanCount(3);
        }
        subCats.setAdapter(mSubCategoriesAdapter = new SubCategoriesAdapter(new SubCategoriesAdapter.Callback() {
            @Override
            public List<SubCategory> getSubCategories() {
                return ServiceCategoriesFragment.this.getSubCategories();
            }

            @Override
            public void onClickSubCategory(SubCategory subCategory) {
                // Consultation categories require a logged-in user and open ConsultationActivity.
                // Every other category opens ServicesActivity. Both get the same extras.
                Intent intent = new Intent();
                if (isConsultation) {
                    if (!User.INSTANCE.isLoggedIn()) {
                        // The sheet is built once and reused. After OTP verification it re-runs
                        // this click with the sub-category tapped most recently.
                        mLoginSubCategory = subCategory;
                        if (mLoginDialog == null) {
                            mLoginDialog = new LoginSheet(getActivity(), new LoginSheet.Callback() {

                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onOtpVerified() {
                                    onClickSubCategory(mLoginSubCategory);
                                }

                                @Override
                                public void onClose() {
                                }

                                @Override
                                public void showPhoneNumberHint(IntentSenderRequest request) {
                                }
                            });
                        }
                        mLoginDialog.show();
                        return;
                    }
                    intent.setClass(getContext(), ConsultationActivity.class);
                } else {
                    intent = new Intent(getContext(), ServicesActivity.class);
                }
                // The main category id is added only when the host implements Callback. The
                // category id is sent under both "catId" and "CATID", so readers of either key get
                // the same value.
                if (getCallback() != null) {
                    intent.putExtra("MAIN_CATEGORY_ID",
                            getCallback().getMainCategoryId());
                }
                intent.putExtra("catId", getCategoryId());
                intent.putExtra("CATID", getCategoryId());
                intent.putExtra("subCatId", subCategory.getId());
                intent.putExtra("KEY_IS_DEEP_LINKED", true);
                intent.putExtra(ConsultationActivity.IS_CONSULTATION, isConsultation);
                intent.putExtra("IS_ONLY_CONSULTATION", isOnlyConsultancy);
                startActivity(intent);
            }

        }));
    }

    /**
     * The category row stays hidden until manageDataVisibility finds at least two categories.
     */
    private void initCategories() {
        vCategories = findViewById(R.id.categories);
        vCategories.setVisibility(View.GONE); // hiding the vCategories by-default


        vCategories.setAdapter(
            mCategoriesAdapter = new CategoriesAdapter(new CategoriesAdapter.Callback() {

                @Override
                public List<Category> getCategories() {
                    return ServiceCategoriesFragment.this.getCategories();
                }

                @Override
                public void onClickCategory(Category category) {
                    ServiceCategoriesFragment.this.onClickCategory(category);
                }

            }));
    }

    /**
     * Only the view and its spacing are set up here. Its adapter is attached later by
     * setSliderBannersAdapter, when horizontal banners arrive.
     */
    private void initSliderBanners() {
        vSliderBannersContainer = findViewById(R.id.vHorizontalBannersContainer);
        vSliderBannersContainer.setVisibility(View.GONE);
        vSliderBanners = findViewById(R.id.vHorizontalBanners);
        SpacesItemDecoration dDecor = new SpacesItemDecoration(8);
        vSliderBanners.addItemDecoration(dDecor.horizontal().applySpaceOnStart());
    }

    /**
     * Nested scrolling is turned off so the footer list moves with the outer NestedScrollView
     * instead of scrolling on its own.
     */
    private void initFooterBanners() {
        vFooterBanners = findViewById(R.id.vFooterBanners);
        vFooterBanners.setVisibility(View.GONE);
        vFooterBanners.setHasFixedSize(true);
        vFooterBanners.setNestedScrollingEnabled(false);
    }

    /**
     * The back button is shown only when the host's showBack() returns true, and tapping it
     * finishes the host activity. An exception from showBack is swallowed, and the button stays
     * hidden.
     */
    private void initToolbar() {
        Callback callback = (Callback) getActivity();
        View vBack = findViewById(R.id.vBack);
        vBack.setVisibility(View.GONE);

        if (callback != null) {
            try {
                if (callback.showBack()) {
                    vBack.setVisibility(View.VISIBLE);
                    vBack.setOnClickListener(v -> {
                        Utility.disableDoubleClick(v);
                        if (getActivity() != null)
                            getActivity().finish();
                    });
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Sets up the jump-back arrow: it appears when the page scrolls down and, when tapped, brings
     * the category row back into view.
     */
    private void initScroll() {
        Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.top_to_bottom);
        Animation topDown = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_to_top);
        View viewArrow = findViewById(R.id.vArrowCategories);
        viewArrow.setVisibility(View.GONE);
        vNestedScrollView = findViewById(R.id.vNestedScrollView);
        // shows the "back to categories" arrow once the page is scrolled past the threshold
        vNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, i, scrollY, i2, i3) -> {
            // The arrow shows when scrollY is above 222 and hides at 222 or less. Checking the
            // current visibility first means the animation plays only on a change, not on every
            // scroll event.
            int maxVisibleCount = 222;
            if (scrollY > maxVisibleCount) {
                if (viewArrow.getVisibility() != View.VISIBLE) {
                    viewArrow.startAnimation(bottomUp);
                    viewArrow.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewArrow.getVisibility() != View.GONE) {
                    viewArrow.startAnimation(topDown);
                    viewArrow.setVisibility(View.GONE);
                }
            }
        });
        viewArrow.setOnClickListener(v -> {
            // Scrolls so the top of the category row lines up with the top of the scroll view.
            vNestedScrollView.smoothScrollTo(0, vCategories.getTop());
        });
    }

    /**
     * Stores the tapped category as the current one, marks only the item with the same id as
     * selected, and starts the sub-category request. The selection is matched by id, not by
     * reference.
     */
    private void onClickCategory(Category category) {
        if (subCategoriesScrollFlag < 2) subCategoriesScrollFlag += 1;

        mCategoryId = category.getId();
        isConsultation = category.isConsultation_required();
        isOnlyConsultancy = category.isOnlyConsultancy();
        // A static field on Cart, so the selected category's minimum checkout minutes apply
        // wherever Cart reads it, not just on this screen.
        Cart.MINIMUM_SERVICE_MINUTES = category.getMinCheckoutMin();
        for (Category cat : getCategories()) {
            cat.setSelected(false);
            if (cat.getId().equals(category.getId())) {
                cat.setSelected(true);
            }
        }
        mCategoriesAdapter.notifyDataSetChanged();
        loader(true);
        fetchSubCategories(category.getId()); // call first API from here
    }

    /**
     * The open event is tracked only while the fragment is visible, with the main category name
     * from App and the host's main category id.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isVisible()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("Main_Category", App.getInstance().getSelectedMainCategoryName());
            map.put("Action", "Open");
            map.put("mcid", getCallback().getMainCategoryId());
            Analytics.getInstance().trackEvent("SERVICE_CATEGORIES_SCREEN", map);
        }
        // Consumes the refresh flag. After onViewCreated sets it, this start loads the categories,
        // and later starts do not reload unless setRefresh(true) is called again.
        if (isRefresh) {
            fetchCategories();
            isRefresh = false;
        }
    }

    /**
     * Returns null when the fragment has no activity (casting null gives null) or when the cast
     * throws.
     */
    private Callback getCallback() {
        try {
            return (Callback) getActivity();
        } catch (Exception e) {
            return null;
        }
    }

    private List<Category> getCategories() {
        if (mCategories == null) mCategories = new ArrayList<>();
        return mCategories;
    }

    private List<SubCategory> getSubCategories() {
        if (mSubCategories == null) mSubCategories = new ArrayList<>();
        return mSubCategories;
    }

    public List<CategoriesTopBannersApi.Banner> getBanners() {
        if (mBanners == null) mBanners = new ArrayList<>();
        return mBanners;
    }

    private String getHubId() {
        return App.getInstance().getHubId();
    }

    /**
     * Never returns null. A missing id comes back as an empty string and is stored as one.
     */
    public String getCategoryId() {
        if (mCategoryId == null) mCategoryId = "";
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
    }

    /**
     * Looks up views in the root saved by onViewCreated. Each init method uses it, so all of them
     * must run after mView is set.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return mView.findViewById(id);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_service_categories;
    }

    public static ServiceCategoriesFragment newInstance() {
        ServiceCategoriesFragment fragment = new ServiceCategoriesFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through data binding and returns the binding's root as the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_categories, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = view;
        // Arms the refresh flag so that the onStart following view creation loads the categories.
        setRefresh(true);
        initToolbar();
        initBanners();
        initCategories();
        initSubcategories();
        initSliderBanners();
        initFooterBanners();
        initScroll();
    }

    /**
     * Passes every activity result to the login sheet once it has been created. Results that
     * arrive before then are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mLoginDialog != null) {
            mLoginDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs only from the second category selection on (see subCategoriesScrollFlag). After 400 ms
     * it scrolls the bottom of the category row to the top, bringing the sub-categories into view.
     * Reading getBottom() after the delay picks up the layout that follows the visibility changes
     * just made.
     */
    private void scrollToSubCategories() {
        if (subCategoriesScrollFlag < 2) return;
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    vNestedScrollView.smoothScrollTo(0, vCategories.getBottom());
                }
            },
            400);
    }

    private void manageDataVisibility() {
        // The empty state appears only when top banners, categories and footer banners are all
        // empty. Sub-categories and slider banners do not count here.
        noDataFound(getBanners().isEmpty() && getCategories().isEmpty() && getFooterBanners().isEmpty());

        if (getBanners().isEmpty()) {
            vBannersContainer.setVisibility(View.GONE);
        } else {
            vBannersContainer.setVisibility(View.VISIBLE);
        }

        // A single category hides the row. For example, with one category it is still
        // auto-selected and its sub-categories show, but the row with one chip stays GONE.
        if (getCategories().isEmpty() || getCategories().size() <= 1) {
            vCategories.setVisibility(View.GONE);
        } else {
            vCategories.setVisibility(View.VISIBLE);
        }

        if (getSubCategories().isEmpty()) {
            vSubcategoriesContainer.setVisibility(View.GONE);
        } else {
            vSubcategoriesContainer.setVisibility(View.VISIBLE);
        }

        if (getSliderBanners().isEmpty()) {
            vSliderBannersContainer.setVisibility(View.GONE);
        } else {
            vSliderBannersContainer.setVisibility(View.VISIBLE);
        }

        if (getFooterBanners().isEmpty()) {
            vFooterBanners.setVisibility(View.GONE);
        } else {
            vFooterBanners.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Last link in the chain. Both outcomes update visibility and hide the loader. mCategoryId is
     * not null here, because fetchBanners, the only caller, has already called getCategoryId,
     * which turns null into an empty string.
     */
    private void fetchFooterBanners() {
        loader(true);
        Repository repository =
                new Repository(
                        new Repository.Callback() {
                            @Override
                            public void onError(String error) {
                                manageDataVisibility();
                                loader(false);
                            }

                            @Override
                            public void onFetchFooterBanners(List<Banner> footerBanners, List<Banner> horizontalBanners) {
                                super.onFetchFooterBanners(footerBanners, horizontalBanners);
                                // Both lists are always cleared, but an adapter is rebuilt only
                                // when new items arrive. With an empty result, any earlier adapter
                                // keeps reading the now-empty list, and manageDataVisibility hides
                                // the view.
                                getFooterBanners().clear();
                                if (!footerBanners.isEmpty()) {
                                    getFooterBanners().addAll(footerBanners);
                                    setFooterBannersAdapter();
                                }

                                getSliderBanners().clear();
                                if (!horizontalBanners.isEmpty()) {
                                    getSliderBanners().addAll(horizontalBanners);
                                    setSliderBannersAdapter();
                                }

                                manageDataVisibility();
                                loader(false);
                                // Runs after the visibility update, so the delayed scroll sees the
                                // final layout.
                                scrollToSubCategories();
                            }
                        });
        repository.fetchFooterBanners(mCategoryId, getHubId());
    }

    /**
     * Builds a fresh adapter on each call and attaches it to the footer list.
     */
    private void setFooterBannersAdapter() {
        mFooterBannersAdapter = null;
        mFooterBannersAdapter =
                new FooterBannersAdapter(
                        new FooterBannersAdapter.Callback() {

                            @Override
                            public List<Banner> getFooterBanners() {
                                return ServiceCategoriesFragment.this.getFooterBanners();
                            }

                            @Override
                            public void onClickFooterBanner(Banner banner) {
                                if (getActivity() == null) return;
                                new DeepLink(getActivity()).process(banner);

                                try {
                                    // Tracks an extra event only for main category id 15, deeplink
                                    // code 7 and an outbound URL containing the WhatsApp send
                                    // address. Any exception, such as a null callback or a null
                                    // URL, is swallowed, so the tracking never interrupts the deep
                                    // link, which has already been processed.
                                    if (getCallback().getMainCategoryId() == 15
                                        && banner.getDeeplinkCode() == 7
                                        && banner.getOutboundUrl().contains("https://api.whatsapp.com/send")
                                    ) {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("Main_Category", App.getInstance().getSelectedMainCategoryName());
                                        map.put("Action", "Consult expert");
                                        map.put("mcid", getCallback().getMainCategoryId());
                                        Analytics.getInstance().trackEvent("SERVICE_CATEGORIES_SCREEN", map);
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        });
        vFooterBanners.setAdapter(mFooterBannersAdapter);
    }

    /**
     * Uses TestimonialAdapter to show the horizontal slider banners, fed by getSliderBanners, and
     * passes taps to DeepLink when an activity is attached.
     */
    private void setSliderBannersAdapter() {
        mHorizontalBannersAdapter =
                new TestimonialAdapter(
                        new TestimonialAdapter.Callback() {
                            @Override
                            public List<Banner> getBanners() {
                                return ServiceCategoriesFragment.this.getSliderBanners();
                            }

                            @Override
                            public void onClickBanner(Banner banner) {
                                if (getActivity() == null) return;
                                DeepLink deepLink = new DeepLink(getActivity());
                                deepLink.process(banner);
                            }
                        });
        vSliderBanners.setAdapter(mHorizontalBannersAdapter);
    }
}
