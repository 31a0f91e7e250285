/*
 * Runs SplashActivity and LoginActivity against the test backend, with notification and
 * fine-location permissions granted before each test. The opens helper polls the application's
 * started activities until one of the wanted class appears, then keeps it in started so tests can
 * read its extras and flags. Login is driven by typing into R.id.mobile and clicking R.id.login.
 * Outcomes are read from the next screen, the latest toast, the text of shown dialogs,
 * User.INSTANCE and the SMS the backend recorded.
 */
package dorlelor.app.com.yesmadamservices.module.user;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity;

/**
 * Launch routing (SplashActivity) and the login screen: the app's own number check, the routing by
 * the login status code (200 OTP, 400 registration, 500 the attempts limit), and the Truecaller
 * button, which can't verify here, so the number goes by OTP.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndLoginTest extends AppTestSupport.Backend {

    private static final String MOBILE = "9876543210";
    private Intent started;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Waits until the app starts an activity of the class; false after ~30 s. */
    private boolean opens(Class<?> screen) throws InterruptedException {
        return waitUntil(() -> {
            // getNextStartedActivity takes the intent off Robolectric's queue, so intents of other
            // classes are dropped while polling.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                // started is not reset here: once set, later calls return true at once. A test
                // that waits for a second screen must therefore clear it first.
                started = next;
            }
            return started != null;
        });
    }

    private static String dialogText() {
        StringBuilder out = new StringBuilder();
        // Only dialogs still showing count, so a dismissed dialog's text cannot satisfy a later
        // check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                texts(d.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    /**
     * Appends the text of every TextView in the tree, one per line, depth first.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void submit(LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.mobile)).setText(mobile);
        login.findViewById(R.id.login).performClick();
    }

    // J4
    @Test
    public void splashOpensLoginForANewUser() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertTrue(opens(LoginActivity.class));
    }

    @Test
    public void splashOpensHomeInANewTaskWhenLoggedIn() throws Exception {
        // Marking the user logged in before the splash runs is what sends it to Home instead of
        // Login.
        User.INSTANCE.setLoggedIn(true);

        Robolectric.buildActivity(SplashActivity.class).setup();

        assertTrue(opens(HomeActivity.class));
        // FLAG_ACTIVITY_CLEAR_TASK on the Home intent clears the task it starts in, so the splash
        // does not stay below it.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    // J5
    @Test
    public void aKnownNumberGetsAnOtpAndTheOtpScreen() throws Exception {
        submit(loginScreen(), MOBILE);

        assertTrue(opens(OtpActivity.class));
        assertEquals(MOBILE, started.getStringExtra("mobile"));
        // The backend's SMS begins with the four-digit code, which is what the login sheet helpers
        // cut from its front.
        assertTrue(server.lastSms(MOBILE).matches("\\d{4} is your OTP.*"));
    }

    @Test
    public void anEmptyShortOrMalformedNumberIsNotSent() throws Exception {
        LoginActivity login = loginScreen();
        View button = login.findViewById(R.id.login);
        // The button starts disabled with an empty field and stays disabled for a five-digit
        // number, so clicking it sends nothing.
        assertFalse(button.isEnabled());
        button.performClick();
        submit(login, "98765");
        assertFalse(button.isEnabled());
        // Ten digits pass the length rule, but the leading 0 fails the app's own check, which
        // answers with a toast.
        submit(login, "0123456789");
        assertEquals("Invalid Mobile Number!", ShadowToast.getTextOfLatestToast());

        // Each opens call waits its full timeout and must come back false, so neither screen was
        // started.
        assertFalse(opens(OtpActivity.class) || opens(RegistrationActivity.class));
        assertNull(server.lastSms("0123456789"));
    }

    @Test
    public void loginStatus400OpensRegistrationAnd500ShowsTheAttemptsLimit() throws Exception {
        LoginActivity login = loginScreen();
        submit(login, "9000000001");
        assertTrue(opens(RegistrationActivity.class));
        // The registration screen receives the mobile under the USER_NAME extra.
        assertEquals("9000000001", started.getStringExtra("USER_NAME"));

        // Cleared so the next opens call does not return the RegistrationActivity intent kept from
        // above.
        started = null;
        // Ten OTPs are sent straight on the server state for the known mobile, so the login
        // request that follows gets the attempts-limit answer instead of an OTP.
        for (int i = 0; i < 10; i++) {
            server.state.sendOtp(MOBILE);
        }
        submit(login, MOBILE);
        assertTrue(waitUntil(() -> dialogText().contains("maximum number of login attempts")));
        assertFalse(opens(OtpActivity.class));
    }

    // J8
    @Test
    public void truecallerCannotVerifyHereSoTheNumberGoesByOtp() throws Exception {
        LoginActivity login = loginScreen();
        // The button cannot verify in the test environment: it only shows the install prompt, and
        // the user stays logged out.
        login.findViewById(R.id.loginWithTrueCaller).performClick();
        assertTrue(waitUntil(() -> dialogText().contains("Please install TrueCaller App")));
        assertFalse(User.INSTANCE.isLoggedIn());
        ShadowDialog.getLatestDialog().dismiss();

        // After the prompt is dismissed, the same screen still logs in by OTP.
        submit(login, MOBILE);
        assertTrue(opens(OtpActivity.class));
    }
}
