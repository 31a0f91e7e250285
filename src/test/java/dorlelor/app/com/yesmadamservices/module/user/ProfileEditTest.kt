/*
 * Drives ProfileActivity against the backend from WithBackend through one full edit: the details
 * and a birth date are filled in and saved, then a gallery photo is added and removed. Each step
 * checks two things: the backend's own user record, read straight from server.state, and the
 * completion label on the screen. The app's work is asynchronous, so every check polls with
 * waitUntil. Both photo steps open their menu through pickFromMenu.
 */
package dorlelor.app.com.yesmadamservices.module.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dorlelor.app.com.yesmadamservices.AppTestSupport.waitUntil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.DatePickerSheet
import dorlelor.app.com.yesmadamservices.module.user.AccountTestSupport.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

/** The profile screen: editing the details and the photo. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest : WithBackend() {

    // J78
    @Test
    fun savesTheDetailsAndThePhoto() {
        // The controller is built without setup so the counter can observe the profile before the
        // screen starts loading it, and every load is counted.
        val controller = Robolectric.buildActivity(ProfileActivity::class.java)
        var loads = 0
        // observeForever ignores the activity's lifecycle, so each value posted to profile
        // increments loads.
        ViewModelProvider(controller.get())[UserViewModel::class.java].profile.observeForever { loads++ }
        val screen = controller.setup().get()
        // The screen loads the profile twice (directly and after the photo) and each load resets the form.
        waitUntil { loads >= 2 }
        // This is the backend's live record, so the later polls see its fields change as soon as
        // the save reaches the backend.
        val user = server.state.userByMobile("9876543210")
        screen.findViewById<View>(R.id.edit).performClick()
        screen.findViewById<EditText>(R.id.name).setText("Priya S Sharma")
        screen.findViewById<EditText>(R.id.email).setText("priya.s@example.com")
        // Choosing Single here is what the save sends as the marital status, checked as "Single"
        // below.
        screen.findViewById<View>(R.id.single_container).performClick()
        // The click is repeated inside the poll until a DatePickerSheet is the latest dialog
        // shown.
        assertTrue(waitUntil { screen.findViewById<View>(R.id.date_of_birth).performClick(); ShadowDialog.getLatestDialog() is DatePickerSheet })
        val picker = ShadowDialog.getLatestDialog() as DatePickerSheet
        // The sheet opens expanded, its DONE on the screen.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, picker.behavior.state)
        // DatePicker months count from zero: (1991, 0, 5) is 5 January 1991, which the backend
        // stores as "1991-01-05".
        picker.datePicker.updateDate(1991, 0, 5)
        withText(picker.window!!.decorView, "DONE")!!.performClick()
        screen.findViewById<CheckBox>(R.id.terms_and_conditions_check).isChecked = true
        screen.findViewById<View>(R.id.save).performClick()
        assertTrue(waitUntil { user.name == "Priya S Sharma" })
        assertEquals(listOf("priya.s@example.com", "1991-01-05", "Single"), listOf(user.email, user.dob, user.matrimonyStatus))
        // 88% is the seeded profile plus the birth date and the Single status; a photo's 12 points
        // would bring it to 100.
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.profile_complete_percentage).text == "Profile 88% Completed" })

        // A photo from the gallery completes the profile; removing it takes the 12 points away again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // CAMERA is granted beforehand so that opening the photo menu does not stop at a
        // permission request.
        pickFromMenu(screen, R.id.gallery)
        // This is the request the screen started; receiveResult needs its intent to route the
        // answer back to the right handler.
        val asked = shadowOf(screen).nextStartedActivityForResult
        // The image is written into the screen's cache and returned as a file Uri, as a gallery
        // returns a picked picture.
        val file = File(screen.cacheDir, "picked.jpg").apply { writeBytes(AccountTestSupport.photoBytes()) }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Once the profile is complete the edit button reads "EDIT PROFILE"; the photo's upload
        // must also reach the backend record.
        assertTrue(waitUntil { user.photo.isNotEmpty() && screen.findViewById<TextView>(R.id.edit).text == "EDIT PROFILE" })
        pickFromMenu(screen, R.id.delete)
        // Deleting needs confirmation: only the dialog's "Yes" removes the photo.
        withText(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")!!.performClick()
        assertTrue(waitUntil { user.photo.isEmpty() && screen.findViewById<TextView>(R.id.profile_complete_percentage).text == "Profile 88% Completed" })
    }

    /**
     * Tapping the picture shows a PopupMenu, and the helper calls its item listener directly, as a
     * tap on that item would; item is the menu item's id.
     */
    private fun pickFromMenu(screen: ProfileActivity, item: Int) {
        screen.findViewById<View>(R.id.profile_pic).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }
}
