/*
 * Wires the activity's bottom navigation bar to one fragment container, switching among a home
 * tab, an appointments tab and a refer tab by showing one fragment and hiding the rest. init
 * builds the manager. It finds the bar in the already inflated activity layout, registers itself
 * as the selection listener and selects home straight away, so the Callback must already return a
 * FragmentManager at that point. Each tab's fragment is taken from its field, or found by tag in
 * the FragmentManager, or created new, and is then shown through setVisible. The appointments and
 * refer tabs open the login screen instead when no user is logged in.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.home.HomeFragment;
import dorlelor.app.com.yesmadamservices.module.prime.PrimeHistoryFragment;
import dorlelor.app.com.yesmadamservices.module.prime.PrimePlansFragment;
import dorlelor.app.com.yesmadamservices.module.refer.ReferAndRewardsFragment;
import dorlelor.app.com.yesmadamservices.module.service.appointment.BookingsFragmentOld;
import dorlelor.app.com.yesmadamservices.module.service.categories.ServiceCategoriesFragment;
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class BottomNavigationManager implements BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {


    private final Activity activity;
    private final Callback callback;

    /**
     * Looked up once in the constructor, so the activity's content view must already contain this
     * id, or the listener call on the next line fails on null.
     */
    private final BottomNavigationView vBottomNavigation;

    /**
     * Starts at 0, and while it is 0 every setMainCategory call sets the refresh flag, even a call
     * that passes 0.
     */
    private int mainCategoryId;
    private String mainCategoryName;
    private int previousMainCategoryId = -2;


    private BottomNavigationManager(Activity activity, Callback callback) {

        this.activity = activity;
        this.callback = callback;

        vBottomNavigation = findViewById(R.id.vBottomNavigation);
        // The listener is set before the first selection, so selecting home on the next line
        // reaches onNavigationItemSelected and puts the home fragment on screen during
        // construction.
        vBottomNavigation.setOnNavigationItemSelectedListener(this);
        vBottomNavigation.setSelectedItemId(R.id.home);

    }

    private Context getContext() {
        return getActivity();
    }


    /**
     * This is the only way to build a manager, and the instance holds the activity and callback
     * for its whole life.
     */
    public static BottomNavigationManager init(Activity activity, Callback callback) {
        return new BottomNavigationManager(activity, callback);
    }


    /**
     * Starts the login screen from the activity. The caller then returns false, so the tapped tab
     * does not become the selected one.
     */
    private void login() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        getContext().startActivity(intent);
    }




    private void manageMainCategoryVisibility() {
        return;
    }


    public void enableProducts(boolean state) {
        return;
    }


    public void processPrime() {

        return;
    }

    /**
     * Searches the activity's content view, so it returns null for ids not in that layout.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return getActivity().findViewById(id);
    }

    public Activity getActivity() {
        return activity;
    }


    /**
     * TAG is the key used to find the fragment again on later calls, so each tab must always pass
     * the same distinct tag. The fragment is added only once, and every other fragment in the
     * manager is hidden.
     */
    private void setVisible(String TAG, Fragment fragment) {

        // A single transaction adds the fragment when needed and sets the visibility of every
        // fragment, all in one commit.
        FragmentManager fragmentManager = callback.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (!fragment.isAdded()) {
            try {
                fragmentTransaction.add(R.id.vFragmentContainer, fragment, TAG);
            } catch (IllegalStateException e) {

            }
        }

        // getFragments does not yet include a fragment added by this uncommitted transaction. A
        // newly added fragment is therefore neither shown nor hidden by the loop, and it appears
        // through the add alone.
        List<Fragment> list = fragmentManager.getFragments();
        for (Fragment instance : list) {
            if (TAG.equals(instance.getTag())) {
                // show is called only for the matching fragment when it is not already visible.
                if (!instance.isVisible()) {
                    fragmentTransaction.show(instance);
                }
            } else {
                fragmentTransaction.hide(instance);
            }
        }

        fragmentTransaction.commit();
    }

    public int getMainCategoryId() {
        return mainCategoryId;
    }

    public String getMainCategoryName() {
        // Null is replaced by an empty string and that string is stored, so this getter never
        // returns null.
        if (mainCategoryName == null) {
            mainCategoryName = "";
        }

        return mainCategoryName;
    }


    /**
     * Example: with stored id 5, setMainCategory(5, name) leaves the refresh flag alone, while
     * setMainCategory(7, name), or any call made while the stored id is still 0, sets it.
     */
    public void setMainCategory(int mainCategoryId, String mainCategoryName) {

        // Null or empty names skip camel-casing and are stored as given.
        if (!TextUtils.isEmpty(mainCategoryName)) {
            mainCategoryName = Utility.toCamelCase(mainCategoryName);
        }

        // This check must run before the fields are overwritten below, because it compares the old
        // id with the new one.
        if (getMainCategoryId() != mainCategoryId || getMainCategoryId() == 0) {
            ServiceCategoriesFragment.setRefresh(true);
        }

        this.mainCategoryId = mainCategoryId;
        this.mainCategoryName = mainCategoryName;

        manageMainCategoryVisibility();
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Both saved selections are cleared on every tab selection, including taps that end at the
        // login screen.
        PreferenceHandler.writeString(getContext(), "SELECTED_MAIN_CATEGORY", "");
        PreferenceHandler.writeString(getContext(), "SELECTED_SERVICE_CATEGORY", "");

        // The title becomes the fragment tag, upper-cased with spaces turned into underscores, so
        // a title "My Tab" gives "MY_TAB". Changing a menu title changes the tag, and a fragment
        // saved under the old tag is then no longer found after the activity is recreated.
        String itemName = item.getTitle().toString().toUpperCase().replace(" ", "_").trim();
        int itemId = item.getItemId();

        switch (itemId) {
            case R.id.home:
                // A fragment already registered under this tag, such as one the FragmentManager
                // restored after recreation, is reused, so a second copy is not added.
                if (homeFragment == null) {
                    Fragment restoredHome = callback.getSupportFragmentManager().findFragmentByTag(itemName);
                    homeFragment = restoredHome instanceof HomeFragment ? (HomeFragment) restoredHome : new HomeFragment();
                }
                setVisible(itemName, homeFragment);
                return true;

            case R.id.appointments:
                // Returning false keeps the bar on the tab it had before, while the login screen
                // opens.
                if (!User.INSTANCE.isLoggedIn()) {

                    login();
                    return false;

                } else {

                    if (appointmentsFragment == null) {
                        Fragment restoredBookings = callback.getSupportFragmentManager().findFragmentByTag(itemName);
                        appointmentsFragment = restoredBookings instanceof BookingsFragmentOld ? (BookingsFragmentOld) restoredBookings : new BookingsFragmentOld();
                    }

                    setVisible(itemName, appointmentsFragment);

                    return true;
                }

            case R.id.refer:

                if (!User.INSTANCE.isLoggedIn()) {
                    login();
                    return false;
                }

                // Uses the same lookup order as the other tabs: the field, then a fragment found
                // by tag, then a new instance.
                if (referFragment == null) {
                        Fragment restoredRefer = callback.getSupportFragmentManager().findFragmentByTag(itemName);
                        referFragment = restoredRefer instanceof ReferAndRewardsFragment ? (ReferAndRewardsFragment) restoredRefer : new ReferAndRewardsFragment();
                    }

                    setVisible(itemName, referFragment);

                    return true;

            default:
                return false;
        }
    }

    /**
     * Each field caches one tab's fragment after it is first selected. Only the home, appointments
     * and refer fields are assigned in this class.
     */
    private HomeFragment homeFragment;
    private ServiceCategoriesFragment serviceCategoriesFragment;

    private PrimeHistoryFragment primeHistoryFragment;

    private PrimePlansFragment primePlansFragment;

    private BookingsFragmentOld appointmentsFragment;
    private ReferAndRewardsFragment referFragment;

    /**
     * Supplied by the host. getSupportFragmentManager is used for every tab switch and tag lookup,
     * and it is first called during construction.
     */
    public interface Callback {
        Fragment getMenuFragment();

        FragmentManager getSupportFragmentManager();
    }
}
