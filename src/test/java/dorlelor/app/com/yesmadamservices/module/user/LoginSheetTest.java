/*
 * Shows a LoginSheet on a bare FragmentActivity before each test and records through its callback
 * whether the OTP was verified. submitMobile and typeCodeFromSms are public and static so other
 * screen tests can drive any login sheet the same way. A known number moves the sheet from
 * login_container to otpContainer. An unknown one shows sign_up_container, whose register button
 * stores the user and then shows the OTP panel. After verification the tests check User.INSTANCE
 * and the user the backend stored.
 */
package dorlelor.app.com.yesmadamservices.module.user;

import static dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dorlelor.app.com.yesmadamservices.AppTestSupport;
import dorlelor.app.com.yesmadamservices.R;
import server.BackendServer;

/**
 * The login sheet that screens open for a guest before an action that needs login (checkout, book
 * again): a known number logs in with the OTP inside the sheet, an unknown one signs up there first;
 * either way the opener is told, so its action goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSheetTest extends AppTestSupport.Backend {

    private LoginSheet sheet;
    /**
     * Set by onOtpVerified. It is a field rather than a local, so the callback can write it and
     * the waitUntil lambdas can read it.
     */
    private boolean verified;

    @Before
    public void setUp() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only onOtpVerified is recorded; the hint, close and show callbacks do nothing here.
        sheet = new LoginSheet(host, new LoginSheet.Callback() {
            @Override
            public void showPhoneNumberHint(IntentSenderRequest request) {
            }

            @Override
            public void onOtpVerified() {
                verified = true;
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onShow() {
            }
        });
        sheet.show();
    }

    /**
     * Looks a view up in the sheet's whole tree, whichever panel it sits in.
     */
    private View panel(int id) {
        return sheet.findViewById(id);
    }

    /** Types the mobile into a login sheet's first panel and taps Login. */
    public static void submitMobile(Dialog sheet, String mobile) {
        ((TextView) sheet.findViewById(R.id.login_container).findViewById(R.id.mobile)).setText(mobile);
        sheet.findViewById(R.id.login_container).findViewById(R.id.login).performClick();
    }

    /** Types the code of the last SMS that the backend sent to the mobile into a login sheet's OTP digits. */
    public static void typeCodeFromSms(BackendServer server, Dialog sheet, String mobile) {
        // The first four characters of the last SMS are taken as the code, since the backend's SMS
        // begins with it.
        String code = server.lastSms(mobile).substring(0, 4);
        // The sheet has one field per digit, so the code is typed one character into each.
        int[] digits = {R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4};
        for (int i = 0; i < 4; i++) {
            ((TextView) sheet.findViewById(digits[i])).setText(code.substring(i, i + 1));
        }
    }

    // J9
    @Test
    public void aKnownNumberLogsInWithTheOtpInsideTheSheet() throws Exception {
        submitMobile(sheet, "9876543210");
        assertTrue(waitUntil(() -> panel(R.id.otpContainer).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, panel(R.id.login_container).getVisibility());

        typeCodeFromSms(server, sheet, "9876543210");
        assertTrue(waitUntil(() -> verified));
        assertTrue(User.INSTANCE.isLoggedIn());
        assertEquals("Priya Sharma", User.INSTANCE.getName());
        // After verification the sheet has closed itself.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void anUnknownNumberSignsUpInsideTheSheetAndThenVerifies() throws Exception {
        submitMobile(sheet, "9000000002");
        assertTrue(waitUntil(() -> panel(R.id.sign_up_container).getVisibility() == View.VISIBLE));
        // The sign-up form comes prefilled with the number typed on the login panel.
        assertEquals("9000000002", ((TextView) panel(R.id.vMobile)).getText().toString());

        ((TextView) panel(R.id.vName)).setText("Kavya Iyer");
        panel(R.id.vFemale).performClick();
        panel(R.id.register).performClick();
        assertTrue(waitUntil(() -> panel(R.id.otpContainer).getVisibility() == View.VISIBLE));
        // Gender is read back from the server, so the vFemale choice must have gone out with the
        // registration.
        assertEquals("Female", server.state.userByMobile("9000000002").gender);

        typeCodeFromSms(server, sheet, "9000000002");
        assertTrue(waitUntil(() -> verified));
        assertEquals("Kavya Iyer", User.INSTANCE.getName());
    }

    @Test
    public void aNumberCorrectedOnTheSignUpFormIsTheOneThatVerifies() throws Exception {
        submitMobile(sheet, "9000000002");
        assertTrue(waitUntil(() -> panel(R.id.sign_up_container).getVisibility() == View.VISIBLE));
        ((TextView) panel(R.id.vMobile)).setText("9000000003");
        ((TextView) panel(R.id.vName)).setText("Kavya Iyer");
        panel(R.id.register).performClick();
        assertTrue(waitUntil(() -> panel(R.id.otpContainer).getVisibility() == View.VISIBLE));

        typeCodeFromSms(server, sheet, "9000000003");
        assertTrue(waitUntil(() -> verified));
        assertEquals("9000000003", User.INSTANCE.getMobile());
    }
}
