/*
 * Drives OtpActivity and RegistrationActivity against the test backend. otpScreen builds the OTP
 * screen from an intent carrying the mobile, typeCode fills its four single-digit fields, and
 * message reads the status text the screen shows. opens clears started, then polls the
 * application's started activities until one of the wanted class appears. The tests check
 * User.INSTANCE, the auth token, and the user's cart and OTP count on the server. They also check
 * the resend button's visibility as the main looper's clock is advanced.
 */
package dorlelor.app.com.yesmadamservices.module.user;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity;
import dorlelor.app.com.yesmadamservices.module.service.Cart;

/**
 * The OTP screen (a wrong code shows the server's message, the right one logs in, sends the guest's
 * cart up and opens Home; resend at most 3 times) and the registration of an unknown number, which
 * goes on to that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpAndRegistrationTest extends AppTestSupport.Backend {

    private static final String MOBILE = "9876543210";
    private Intent started;

    private boolean opens(Class<?> screen) throws InterruptedException {
        // Cleared on every call, so an intent kept by an earlier call cannot satisfy a new wait.
        started = null;
        return waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                started = next;
            }
            return started != null;
        });
    }

    private static OtpActivity otpScreen(Intent intent) {
        return Robolectric.buildActivity(OtpActivity.class, intent).setup().get();
    }

    private static void typeCode(OtpActivity otp, String code) {
        // OtpActivity's digit fields use the ids digit1 to digit4, not the digit_1 style ids of
        // the login sheet.
        int[] digits = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4};
        for (int i = 0; i < 4; i++) {
            ((TextView) otp.findViewById(digits[i])).setText(code.substring(i, i + 1));
        }
    }

    private static String message(OtpActivity otp) {
        return ((TextView) otp.findViewById(R.id.message)).getText().toString();
    }

    // J6
    @Test
    public void aWrongCodeShowsTheServersMessageAndTheRightOneLogsInToHome() throws Exception {
        // A guest's cart goes to the server once the user is known.
        Cart.getInstance().addService(null, AppTestSupport.service());
        // sendOtp returns the code it stored, so the test knows the right one without parsing the
        // SMS.
        String code = server.state.sendOtp(MOBILE);
        OtpActivity otp = otpScreen(new Intent().putExtra("mobile", MOBILE));

        // A code sure to differ from the real one: 1111 when the real code is 0000, and 0000
        // otherwise.
        typeCode(otp, code.equals("0000") ? "1111" : "0000");
        assertTrue(waitUntil(() -> message(otp).equals("The OTP you entered is incorrect. Please try again.")));
        assertFalse(User.INSTANCE.isLoggedIn());

        typeCode(otp, code);
        assertTrue(opens(HomeActivity.class));
        assertTrue(User.INSTANCE.isLoggedIn());
        assertEquals("Priya Sharma", User.INSTANCE.getName());
        assertFalse(App.getInstance().getAuthToken().isEmpty());
        // The cart filled before login must appear in the user's server cart afterwards. It is
        // sent asynchronously, so the check polls.
        assertTrue(waitUntil(() -> server.state.userByMobile(MOBILE).cart.containsKey("1001")));
    }

    @Test
    public void resendIsAllowedThreeTimesAfterTheCountdown() throws Exception {
        server.state.sendOtp(MOBILE);
        OtpActivity otp = otpScreen(new Intent().putExtra("mobile", MOBILE));
        View resend = otp.findViewById(R.id.resendOtp);
        // Resend stays hidden while the first countdown runs.
        assertEquals(View.GONE, resend.getVisibility());

        // The first OTP counts as one, so the three resends bring the server's count to 2, 3 and 4
        // in turn.
        for (int sent = 2; sent <= 4; sent++) {
            // Advancing the main looper by 61 s lets the countdown finish, so the button shows
            // again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertEquals(View.VISIBLE, resend.getVisibility());
            resend.performClick();
            // Copied into an effectively final local so the lambda can read the loop's value.
            int expected = sent;
            // the answer shows its message and restarts the countdown
            assertTrue(waitUntil(() -> server.state.otpsSentWithin(MOBILE, 15) == expected
                    && otp.findViewById(R.id.message).getVisibility() == View.VISIBLE));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // A fourth resend after the countdown is refused, so the count stays at 4 and the button
        // goes away.
        resend.performClick();

        assertTrue(waitUntil(() -> message(otp).startsWith("You have reached maximum number of retry attempts")));
        assertEquals(View.GONE, resend.getVisibility());
        assertEquals(4, server.state.otpsSentWithin(MOBILE, 15));
    }

    // J7
    @Test
    public void anUnknownNumberRegistersAndThenLogsInWithTheOtp() throws Exception {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class,
                new Intent().putExtra(RegistrationActivity.MOBILE, "9000000001")).setup().get();
        ((TextView) registration.findViewById(R.id.name)).setText("Anita Rao");
        ((TextView) registration.findViewById(R.id.email)).setText("anita@example.com");
        registration.findViewById(R.id.male_container).performClick();
        // Proceed registers the user with the chosen gender and moves on to the OTP screen.
        registration.findViewById(R.id.proceed).performClick();

        assertTrue(opens(OtpActivity.class));
        assertEquals("Male", server.state.userByMobile("9000000001").gender);
        // The intent kept by opens builds the OTP screen, and the code is cut from the front of
        // the SMS sent to the new number.
        typeCode(otpScreen(started), server.lastSms("9000000001").substring(0, 4));
        assertTrue(opens(HomeActivity.class));
        assertEquals("Anita Rao", User.INSTANCE.getName());
        // The name and email typed at registration are what User holds after the OTP login.
        assertEquals("anita@example.com", User.INSTANCE.getEmail());
    }
}
