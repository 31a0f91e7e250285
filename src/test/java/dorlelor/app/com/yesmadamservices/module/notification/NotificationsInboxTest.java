/*
 * Checks the notification inbox and Home's bell count by feeding push payloads straight into the
 * message service's parser. Each test starts with a logged-in user. pushed() parses a number of
 * payloads and waits until the stored notifications reach that count. The inbox tests then check
 * the adapter's rows, the seen marks, the start of Home with the deep link, and delete-all. One
 * test builds the adapter alone with hand-made timestamps to check where the date headers go.
 */
package dorlelor.app.com.yesmadamservices.module.notification;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.misc.MyAndroidFirebaseMsgService;
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity;
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport;

/**
 * The notifications inbox: the home bell's unread count, the list with a header per day, marking
 * rows seen, deleting all, and a tapped row that reopens Home with its deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsInboxTest extends AppTestSupport.Backend {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.logIn(server, "9876543210");
    }

    /**
     * Sends ids from "301" up to "30"+count, all with deep link code 20, and waits until the
     * stored total equals count. A second call sends the earlier ids again, so pushed(1) followed
     * by pushed(2) sends 301, 301 and 302 and passes only if the repeated id adds no row.
     */
    private boolean pushed(int count) throws InterruptedException {
        for (int i = 1; i <= count; i++) {
            new MyAndroidFirebaseMsgService().parsePushJson(Core.getAppContext(),
                    Map.of("id", "30" + i, "title", "Offer " + i, "message", "Message " + i, "deeplinkCode", "20"));
        }
        return waitUntil(() -> AppTestSupport.notifications().size() == count);
    }

    private static RecyclerView list(NotificationsActivity inbox) {
        return inbox.findViewById(R.id.recyclerView);
    }

    // J25
    @Test
    public void theInboxListsPushesMarksThemSeenAndATapReopensHomeWithTheLink() throws Exception {
        assertTrue(pushed(2));
        NotificationsActivity inbox = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        // One date header, then the two pushes, newest first.
        assertTrue(waitUntil(() -> list(inbox).getAdapter().getItemCount() == 3));
        // Opening the inbox must mark every stored row as seen, so no row may still report itself
        // as new.
        assertTrue(waitUntil(() -> AppTestSupport.notifications().stream().noneMatch(NotificationTable::isNewNotification)));

        RecyclerView rows = list(inbox);
        // The list is measured and laid out by hand so that child views exist before getChildAt is
        // called.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Child 0 is the date header, so child 1 is the newest push.
        rows.getChildAt(1).findViewById(R.id.container_notification).performClick();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The started Home must carry the clear-task flag, so the inbox is not left beneath it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The deep link code is read from the launch intent kept in Core, not from the started
        // intent; every push in pushed() carries 20.
        assertEquals(20, Core.getAppLaunchIntent().getIntExtra("deeplinkCode", 0));
    }

    @Test
    public void theHomeBellCountsUnreadPushesAsTheyArrive() throws Exception {
        // Home is built before any push arrives, so the count has to update while Home is showing.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView count = home.findViewById(R.id.notification_count);
        assertTrue(pushed(1));
        assertTrue(waitUntil(() -> count.getVisibility() == View.VISIBLE && "1".contentEquals(count.getText())));
        // This re-sends the first payload and adds a second one, so the bell must move from 1 to
        // 2.
        assertTrue(pushed(2));
        assertTrue(waitUntil(() -> "2".contentEquals(count.getText())));
    }

    @Test
    public void eachDayGetsOneHeaderBeforeItsRows() {
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        long day = 24L * 3600 * 1000;
        // Two times fall on day 20 and one on day 19, given newest first. The expected five items
        // are a header, the two day-20 rows, a header and the day-19 row.
        long[] times = {20 * day + 5000, 20 * day + 1000, 19 * day + 1000};
        NotificationTable[] tables = new NotificationTable[3];
        for (int i = 0; i < 3; i++) {
            tables[i] = new NotificationTable();
            tables[i].setTimeStamp(times[i]);
        }
        NotificationsAdapter adapter = new NotificationsAdapter();
        adapter.update(Arrays.asList(tables));
        int[] types = new int[adapter.getItemCount()];
        for (int i = 0; i < types.length; i++) {
            types[i] = adapter.getItemViewType(i);
        }
        // 1 is a date header, 2 a notification.
        assertTrue(Arrays.equals(new int[] {1, 2, 2, 1, 2}, types));
    }

    @Test
    public void deleteAllEmptiesTheInboxAfterYes() throws Exception {
        assertTrue(pushed(2));
        NotificationsActivity inbox = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        assertTrue(waitUntil(() -> list(inbox).getAdapter().getItemCount() == 3));
        inbox.findViewById(R.id.delete).performClick();
        // Delete-all asks for confirmation. The Yes button is found by its text in the dialog
        // window, and INSTANCE reaches the Kotlin object's helper from Java.
        AccountTestSupport.INSTANCE.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").performClick();

        assertTrue(waitUntil(() -> list(inbox).getAdapter().getItemCount() == 0));
        assertTrue(AppTestSupport.notifications().isEmpty());
        // With nothing left, the empty-state view shows and the delete button is hidden.
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.vContainerNoData).getVisibility());
        assertEquals(View.GONE, inbox.findViewById(R.id.delete).getVisibility());
    }
}
