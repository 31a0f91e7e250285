package dorlelor.app.com.yesmadamservices.module.address;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.logIn;
import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ZzDebugTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(8080);
        AppTestSupport.freshState();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void debug() throws Exception {
        logIn(server, "9876543210");
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        waitUntil(() -> false);
        home.findViewById(R.id.account).performClick();
        waitUntil(() -> home.findViewById(R.id.address) != null && home.findViewById(R.id.address).isShown() && home.findViewById(R.id.logout) != null);
        BottomNavigationView nav = home.findViewById(R.id.bottomNavigation);
        System.out.println("DBG selected before " + nav.getSelectedItemId() + " home=" + R.id.home + " account=" + R.id.account);
        View2.click(home);
        ShadowActivity.IntentForResult f = shadowOf(home).getNextStartedActivityForResult();
        System.out.println("DBG started " + f);
        c.pause().stop();
        Intent data = new Intent().putExtra(ManageAddressesActivity.SELECTED_ADDRESS, new Address());
        shadowOf(home).receiveResult(f.intent, Activity.RESULT_OK, data);
        c.restart().resume();
        waitUntil(() -> false);
        System.out.println("DBG selected after " + nav.getSelectedItemId());
    }

    static class View2 {
        static void click(HomeActivity home) {
            android.view.View v = home.findViewById(R.id.address);
            // the shown one
            java.util.List<android.view.View> all = new java.util.ArrayList<>();
            home.getWindow().getDecorView().findViewsWithText(new java.util.ArrayList<>(), "x", 0);
            find(home.getWindow().getDecorView(), all);
            for (android.view.View x : all) {
                System.out.println("DBG address view shown=" + x.isShown() + " " + x);
                if (x.isShown()) {
                    x.performClick();
                    return;
                }
            }
        }

        static void find(android.view.View v, java.util.List<android.view.View> out) {
            if (v.getId() == R.id.address) out.add(v);
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) find(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
