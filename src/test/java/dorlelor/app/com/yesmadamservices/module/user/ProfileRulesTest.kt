/*
 * Checks the rules ProfileActivity applies to the backend's user record. The completion percentage
 * follows from which fields are filled, stored yyyy-MM-dd dates show as day, month and year and
 * are saved back in that stored form, and a save checks each missing detail in a fixed order.
 * Cases set the seeded user's fields directly in server.state, then open a new screen, because a
 * screen reads the profile when it opens. Results are read from labels, toasts and the record
 * itself.
 */
package dorlelor.app.com.yesmadamservices.module.user

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.DatePickerSheet
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.State
import java.util.Calendar

/** The rules under the profile screen: the completion percentage, the date formats and the checks before saving. */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest : WithBackend() {
    /**
     * The seeded user's record, fetched before each test; setting its fields changes what the next
     * opened screen loads.
     */
    private lateinit var user: State.User

    @Before
    fun prepare() {
        user = server.state.userByMobile("9876543210")
    }

    /**
     * Each call builds a new activity and runs it to resumed, so it loads the record as it stands
     * at that moment.
     */
    private fun open() = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()

    private fun text(screen: ProfileActivity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun completionCountsTwelvePerFieldAndTheMaritalStatusBonus() {
        // name, mobile, email and gender of the seeded user
        var screen = open()
        // Four filled fields at 12 points each make 48.
        assertTrue(waitUntil { text(screen, R.id.profile_complete_percentage) == "Profile 48% Completed" })
        user.dob = "1990-07-25"
        user.matrimonyStatus = "Married"
        screen = open()
        // The birth date and the exact "Married" status raise it to 80.
        assertTrue(waitUntil { text(screen, R.id.profile_complete_percentage) == "Profile 80% Completed" })
        user.anniversaryDate = "2015-02-14"
        screen = open()
        // An anniversary date added to Married makes 88.
        assertTrue(waitUntil { text(screen, R.id.profile_complete_percentage) == "Profile 88% Completed" })
        // the bonus needs the exact "Single" or "Married"
        user.matrimonyStatus = "single"
        screen = open()
        // With the lowercase value the bonus is lost: 72, although the birth and anniversary dates
        // are still set.
        assertTrue(waitUntil { text(screen, R.id.profile_complete_percentage) == "Profile 72% Completed" })
        user.matrimonyStatus = "Single"
        user.photo = "img/profile.png"
        screen = open()
        // A complete profile hides the percentage instead of showing 100%, and the edit button
        // changes its text.
        assertTrue(waitUntil { text(screen, R.id.edit) == "EDIT PROFILE" })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.profile_complete_percentage).visibility)
    }

    @Test
    fun datesShowAsDayMonthYearAndAreSentAsDdMmYyyy() {
        user.dob = "1990-07-25"
        user.matrimonyStatus = "Married"
        user.anniversaryDate = "2015-02-14"
        val screen = open()
        // The stored "1990-07-25" is shown as "25 Jul 1990"; the anniversary date follows the same
        // pattern.
        assertTrue(waitUntil { text(screen, R.id.date_of_birth_label) == "25 Jul 1990" })
        assertEquals("14 Feb 2015", text(screen, R.id.anniversary_date_label))
        screen.findViewById<View>(R.id.edit).performClick()

        // The birth-date picker opens on the saved date and stops 12 years before today.
        screen.findViewById<View>(R.id.date_of_birth).performClick()
        var picker = ShadowDialog.getLatestDialog() as DatePickerSheet
        // DatePicker months count from zero, so July is 6.
        assertEquals(listOf(1990, 6, 25), listOf(picker.datePicker.year, picker.datePicker.month, picker.datePicker.dayOfMonth))
        val twelveYearsAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -12) }.timeInMillis
        // The screen computes its own "now", so the limit is compared within a minute rather than
        // exactly.
        assertTrue(Math.abs(picker.datePicker.maxDate - twelveYearsAgo) < 60_000)
        // Dismissing without DONE keeps the saved birth date, which the save below leaves
        // unchanged.
        picker.dismiss()

        screen.findViewById<View>(R.id.anniversary_date).performClick()
        picker = ShadowDialog.getLatestDialog() as DatePickerSheet
        // (2016, 2, 1) is 1 March 2016: the form shows "01 Mar 2016" and the backend gets
        // "2016-03-01".
        picker.datePicker.updateDate(2016, 2, 1)
        withText(picker.window!!.decorView, "DONE")!!.performClick()
        assertEquals("01 Mar 2016", text(screen, R.id.anniversary_date))
        screen.findViewById<CheckBox>(R.id.terms_and_conditions_check).isChecked = true
        screen.findViewById<View>(R.id.save).performClick()
        assertTrue(waitUntil { user.anniversaryDate == "2016-03-01" })
        assertEquals("1990-07-25", user.dob)
    }

    @Test
    fun savingAsksForEachMissingDetailInTurn() {
        val screen = open()
        assertTrue(waitUntil { text(screen, R.id.profile_complete_percentage) == "Profile 48% Completed" })
        screen.findViewById<View>(R.id.edit).performClick()
        screen.findViewById<CheckBox>(R.id.terms_and_conditions_check).isChecked = true
        // Each refused save shows a single toast, so the calls below step through the checks in
        // order: birth date, marital status, anniversary date (only for Married), then terms.
        fun saveSays(message: String) {
            screen.findViewById<View>(R.id.save).performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        saveSays("Please enter your date of birth!")
        // DONE without a change accepts the picker's initial date, which fills the birth date.
        assertTrue(waitUntil { screen.findViewById<View>(R.id.date_of_birth).performClick(); ShadowDialog.getLatestDialog() is DatePickerSheet })
        withText(ShadowDialog.getLatestDialog().window!!.decorView, "DONE")!!.performClick()
        saveSays("Please select marital status!")
        screen.findViewById<View>(R.id.married_container).performClick()
        saveSays("Please enter your anniversary date!")
        // Switching to Single removes the anniversary requirement, and unticking the box leaves
        // only the terms check to fail.
        screen.findViewById<View>(R.id.single_container).performClick()
        screen.findViewById<CheckBox>(R.id.terms_and_conditions_check).isChecked = false
        saveSays("Please agree to the terms & conditions to proceed.")
        // None of the saves passed the checks, so the backend's birth date is still empty.
        assertEquals("", user.dob)
    }
}
