/*
 * Shows the profile held in User as a read-only summary, switches to an edit form, and sends edits
 * to UserViewModel. On start it draws the profile from User, then asks the view model for the
 * picture and the profile; its LiveData observers redraw the screen when each arrives. Dates come
 * in as yyyy-MM-dd, are kept in the activity as dd-MM-yyyy, and are shown as dd MMM yyyy. Gender,
 * marital status and the two dates live in activity fields between the pickers, validate() and
 * updateProfile(). Taking a picture needs the camera permission, which may be requested again
 * after a trip to the app settings.
 */
package dorlelor.app.com.yesmadamservices.module.user

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.DatePickerSheet
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.databinding.ActivityProfileBinding
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.ImageUtils
import dorlelor.app.com.yesmadamservices.utitlity.Utility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * The activity is the single click listener for every tappable view registered in onCreate, and
 * onClick tells them apart by identity.
 */
class ProfileActivity : BaseActivity<ActivityProfileBinding>(R.layout.activity_profile), View.OnClickListener {

    /**
     * Holds only MALE, FEMALE or null, and validate() reads it before saving; setProfile and the
     * gender cards set it.
     */
    private var gender: String? = null
    private var maritalStatus: String? = null
    /**
     * Kept as dd-MM-yyyy, the form getFormattedDate produces and getFormattedDateToDisplay
     * expects; it is sent unchanged by updateProfile.
     */
    private var dateOfBirth: String? = ""
    private var anniversaryDate: String? = ""

    /**
     * Set by the photo observer and read by setProfileCompletePercentage and by the picture menu
     * to decide whether Delete is offered.
     */
    var profilePicUploaded = false

    private val viewModel: UserViewModel by viewModels()
    /**
     * Created when the activity is constructed, so it is bound to this activity; onActivityResult
     * and onDestroy forward to it.
     */
    private val photo = ImageUtils(this)

    /**
     * The dialog's buttons are labelled in reverse, so the negative button reads "Yes", and only
     * that button starts the deletion through the view model.
     */
    private fun deleteProfilePic() {
        Utility.getAppDialog(context, "Do you want to delete your profile picture?")
            .setNoOfBtn(2)
            .setTextBtnPositive("No")
            .setTextBtnNegative("Yes")
            .setCallback(object : AppDialog.Callback() {
                override fun onClickNegative() {
                    super.onClickNegative()
                    lifecycleScope.launch {
                        viewModel.deleteProfilePic()
                    }
                }
            }).show()
    }

    /**
     * Empty input and the literal text "null" (in any case) give null, so the picker opens with no
     * preset date; a parse failure is logged and also gives null.
     */
    private fun getDate(date: String?): Date? {
        return if (TextUtils.isEmpty(date) || "null".equals(date, true)) null
        else try {
            val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            format.parse(date)
        } catch (e: Exception) {
            Log.exception(e)
            null
        }
    }

    /**
     * Converts yyyy-MM-dd to dd-MM-yyyy, for example "1990-05-07" to "07-05-1990". Empty input or
     * "null" is returned as is. Input that does not parse is logged and returned unchanged.
     */
    private fun getFormattedDate(date: String?): String? {
        return if (TextUtils.isEmpty(date) || "null".equals(date, true)) date
        else try {
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse(date))
        } catch (e: Exception) {
            Log.exception(e)
            date
        }
    }

    /**
     * Converts dd-MM-yyyy to dd MMM yyyy, so "07-05-1990" becomes "07 May 1990" under an English
     * locale. Input that is empty, "null" or does not parse comes back unchanged.
     */
    private fun getFormattedDateToDisplay(date: String?): String? {
        return if (TextUtils.isEmpty(date) || "null".equals(date, true)) date
        else try {
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(SimpleDateFormat(
                    "dd-MM-yyyy",
                    Locale.getDefault()
            ).parse(date))
        } catch (e: Exception) {
            Log.exception(e)
            date
        }
    }

    /**
     * The loader is shown only while the suspending fetch runs; the screen is redrawn by the
     * profile observer, not here.
     */
    private fun getProfile() {
        lifecycleScope.launch {
            loader(true)
            viewModel.getProfile()
            loader(false)
        }
    }

    /**
     * The result arrives through the viewModel.photo observer set up in onCreate.
     */
    private fun getProfilePic() {
        lifecycleScope.launch {
            viewModel.getProfilePic()
        }
    }

    private fun initTermsAndConditions() {
        val termsAndConditions = SpannableString(getString(R.string.terms_and_conditions))
        // Only characters 15 to 32 of the string are clickable, so changing the
        // terms_and_conditions text must keep the link inside that range. LinkMovementMethod is
        // what routes taps to the span, and the transparent highlight hides the tap flash.
        termsAndConditions.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Utils.openPrivacyPolicy(context)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = true
                textPaint.color = ContextCompat.getColor(context, R.color.maroon)
            }
        }, 15, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.termsAndConditionsLabel.text = termsAndConditions
        binding.termsAndConditionsLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.termsAndConditionsLabel.highlightColor = Color.TRANSPARENT
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS)
    }

    /**
     * Sets one choice card's icon and colours: a maroon card with white text when selected,
     * otherwise a fixed light background with maroon text. The callers pass the matching maroon or
     * white icon.
     */
    private fun select(background: CardView, image: AppCompatImageView, imageRes: Int, text: AppCompatTextView, selected: Boolean) {
        image.setImageResource(imageRes)
        if (selected) {
            background.setCardBackgroundColor(getColor(R.color.maroon))
            text.setTextColor(getColor(R.color.white))
        } else {
            background.setCardBackgroundColor(Color.parseColor("#F4F4F4"))
            text.setTextColor(getColor(R.color.maroon))
        }
    }

    /**
     * Returns the screen to read-only mode by hiding the edit controls that onClick(edit) shows.
     * It then refills both the labels and the edit fields from User and resets the activity fields
     * from it.
     */
    private fun setProfile() {
        binding.save.visibility = View.GONE
        binding.termsAndConditionsContainer.visibility = View.GONE
        binding.editProfileContainer.visibility = View.GONE
        binding.editProfileLabel.visibility = View.GONE

        binding.topDetailsContainer.visibility = View.VISIBLE
        binding.profileContainer.visibility = View.VISIBLE

        // User is referenced directly, not copied, so every getter reads its current values.
        val user = User

        binding.mobileLabel.text = "+91" + user.getMobile()
        binding.nameLabel.text = user.getName()
        binding.name.setText(user.getName())

        if (Utils.isEmpty(user.getEmail())) {
            binding.emailContainer.visibility = View.GONE
        } else {
            binding.emailLabel.text = user.getEmail()
            binding.email.setText(user.getEmail())
            binding.emailContainer.visibility = View.VISIBLE
        }

        // Converted to dd-MM-yyyy here so that the date picker, display formatting and
        // updateProfile all work from the same form.
        dateOfBirth = getFormattedDate(user.getDateOfBirth())

        binding.dateOfBirthLabel.text = if (TextUtils.isEmpty(dateOfBirth)) "" else getFormattedDateToDisplay(dateOfBirth)
        binding.dateOfBirth.setText(getFormattedDateToDisplay(dateOfBirth))

        binding.genderLabel.text = if (TextUtils.isEmpty(user.getGender())) "" else user.getGender()

        // The field is set only on an exact match with MALE or FEMALE, while the card highlighting
        // below ignores case. A stored "male" therefore highlights the male card but leaves gender
        // null, and validate() then asks the user to pick again.
        gender = if (user.getGender() == MALE || user.getGender() == FEMALE) user.getGender() else null
        if (FEMALE.equals(user.getGender(), true)) {
            select(binding.femaleContainer, binding.femaleIcon, R.drawable.ic_profile_female_maroon, binding.femaleLabel, true)
            select(binding.maleContainer, binding.maleIcon, R.drawable.ic_profile_male_white, binding.maleLabel, false)
        } else if (MALE.equals(user.getGender(), true)) {
            select(binding.femaleContainer, binding.femaleIcon, R.drawable.ic_profile_female_white, binding.femaleLabel, false)
            select(binding.maleContainer, binding.maleIcon, R.drawable.ic_profile_male_maroon, binding.maleLabel, true)
        } else {
            select(binding.femaleContainer, binding.femaleIcon, R.drawable.ic_profile_female_white, binding.femaleLabel, false)
            select(binding.maleContainer, binding.maleIcon, R.drawable.ic_profile_male_white, binding.maleLabel, false)
        }

        // Same rule as gender: only an exact SINGLE or MARRIED is kept, and anything else leaves
        // null, which validate() rejects.
        maritalStatus = if (user.getMaritalStatus() == SINGLE || user.getMaritalStatus() == MARRIED) user.getMaritalStatus() else null

        if (SINGLE.equals(user.getMaritalStatus(), true)) {
            binding.maritalStatusLabel.text = SINGLE
            select(binding.singleContainer, binding.singleIcon, R.drawable.ic_profile_single_maroon, binding.singleLabel, true)
            select(binding.marriedContainer, binding.marriedIcon, R.drawable.ic_profile_married_white, binding.marriedLabel, false)
        } else if (MARRIED.equals(user.getMaritalStatus(), true)) {
            binding.maritalStatusLabel.text = MARRIED
            select(binding.singleContainer, binding.singleIcon, R.drawable.ic_profile_single_white, binding.singleLabel, false)
            select(binding.marriedContainer, binding.marriedIcon, R.drawable.ic_profile_married_maroon, binding.marriedLabel, true)
        } else {
            binding.maritalStatusLabel.text = ""
            select(binding.singleContainer, binding.singleIcon, R.drawable.ic_profile_single_white, binding.singleLabel, false)
            select(binding.marriedContainer, binding.marriedIcon, R.drawable.ic_profile_married_white, binding.marriedLabel, false)
        }

        anniversaryDate = getFormattedDate(user.getAnniversaryDate())

        binding.anniversaryDateLabel.text = if (TextUtils.isEmpty(anniversaryDate)) "" else getFormattedDateToDisplay(anniversaryDate)
        binding.anniversaryDate.setText(getFormattedDateToDisplay(anniversaryDate))

        // The anniversary rows show only for a married user who already has an anniversary date
        // stored.
        if (MARRIED.equals(user.getMaritalStatus(), true) && !TextUtils.isEmpty(user.getAnniversaryDate())) {
            binding.anniversaryDateContainer.visibility = View.VISIBLE
            binding.anniversaryDateLabelContainer.visibility = View.VISIBLE
        } else {
            binding.anniversaryDateContainer.visibility = View.GONE
            binding.anniversaryDateLabelContainer.visibility = View.GONE
        }

        setProfileCompletePercentage()
    }

    /**
     * Seven filled items give 12 each, which is 84. Marital status adds 16 more for Single, or 8
     * for Married plus 8 when an anniversary date exists. So a complete single or married profile
     * reaches exactly 100, and a married one without the date stops at 92.
     */
    private fun setProfileCompletePercentage() {
        val user = User
        var completePercentage = 0
        if (profilePicUploaded) completePercentage += 12
        if (!TextUtils.isEmpty(user.getName())) completePercentage += 12
        if (!TextUtils.isEmpty(user.getMobile())) completePercentage += 12
        if (!TextUtils.isEmpty(user.getEmail())) completePercentage += 12
        if (!TextUtils.isEmpty(user.getDateOfBirth())) completePercentage += 12
        if (!TextUtils.isEmpty(user.getGender())) completePercentage += 12
        if (!TextUtils.isEmpty(user.getMaritalStatus())) {
            completePercentage += 12
            // These compare exactly, so a status in another case earns its 12 but neither bonus.
            if (user.getMaritalStatus() == SINGLE) completePercentage += 16
            if (user.getMaritalStatus() == MARRIED) {
                completePercentage += 8
                if (!TextUtils.isEmpty(user.getAnniversaryDate())) completePercentage += 8
            }
        }
        binding.profileCompletePercentage.text = "Profile $completePercentage% Completed"
        binding.profileProgress.progress = completePercentage

        // At exactly 100 the gift, the text and the progress bar are hidden, and the buttons
        // switch from "complete" to "edit" wording.
        binding.gift.visibility = if (completePercentage == 100) View.GONE else View.VISIBLE
        binding.profileCompletePercentage.visibility = if (completePercentage == 100) View.GONE else View.VISIBLE
        binding.profileProgress.visibility = if (completePercentage == 100) View.GONE else View.VISIBLE
        binding.edit.text = if (completePercentage == 100) "EDIT PROFILE" else "COMPLETE PROFILE"
        binding.editProfileLabel.text = if (completePercentage == 100) "Edit\nYour Profile" else "Complete\nYour Profile"
    }

    /**
     * Called only after validate() passes. It sends the form fields and the activity's date,
     * gender and status fields, then records the same values as an analytics event.
     */
    private fun updateProfile() {
        lifecycleScope.launch {
            loader(true)

            viewModel.updateProfile(
                binding.name.text.toString(),
                binding.mobileLabel.text.toString().replace("+91", ""),
                binding.email.text.toString(),
                dateOfBirth,
                gender,
                maritalStatus,
                anniversaryDate
            )

            loader(false)

            // Any exception from tracking is caught and dropped, so the event never affects the
            // update that already ran.
            try {
                Analytics.getInstance().trackEvent("UPDATE_PROFILE", HashMap<String?, Any?>().apply {
                    put("name", binding.name.text.toString())
                    put("mobile", binding.mobileLabel.text.toString().replace("+91", ""))
                    put("email", binding.email.text.toString())
                    put("date_of_birth", dateOfBirth)
                    put("gender", if (Utils.isEmpty(gender)) "" else gender)
                    put("marital_status", if (Utils.isEmpty(maritalStatus)) "" else maritalStatus)
                    put("anniversary_date", anniversaryDate)
                })
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows one toast. Email may be
     * empty, but date of birth, gender and marital status are required. A married user also needs
     * an anniversary date, and the terms box must be ticked.
     */
    private fun validate(): Boolean {
        if (!Utility.isValidName(binding.name.text.toString())) {
            Dialogs.showToast(context, "Invalid Name")
            return false
        }

        val mobile = binding.mobileLabel.text.toString()

        // This writes back to the label, so a mobile without the prefix gets it added even when a
        // later check fails.
        if (!mobile.startsWith("+91")) {
            binding.mobileLabel.text = "+91" + mobile
        }

        if (!Utility.isValidMobile(binding.mobileLabel.text.toString().replace("+91", ""))) {
            Dialogs.showToast(context, "Invalid Mobile Number")
            return false
        }

        if (!TextUtils.isEmpty(binding.email.text.toString()) && !Utility.isValidEmail(binding.email.text.toString())) {
            Dialogs.showToast(context, "Invalid Email!")
            return false
        }

        // This checks the displayed field, not the dateOfBirth field, and the two are filled
        // together by setProfile and the picker.
        if (TextUtils.isEmpty(binding.dateOfBirth.text.toString())) {
            Dialogs.showToast(context, "Please enter your date of birth!")
            return false
        }

        if (TextUtils.isEmpty(gender)) {
            Dialogs.showToast(context, "Select Gender")
            return false
        }

        if (maritalStatus == null) {
            Dialogs.showToast(context, "Please select marital status!")
            return false
        }

        if (maritalStatus == MARRIED && TextUtils.isEmpty(anniversaryDate)) {
            Dialogs.showToast(context, "Please enter your anniversary date!")
            return false
        }

        if (!binding.termsAndConditionsCheck.isChecked) {
            Dialogs.showToast(context, "Please agree to the terms & conditions to proceed.")
            return false
        }

        return true
    }

    /**
     * Two kinds of results come here: coming back from the app settings, which asks for the camera
     * permission again, and image results that photo recognises.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_SETTINGS) {
            requestStoragePermission()
        } else {
            // A picked image is compressed and uploaded under the loader. If photo returns no Uri,
            // or compression returns null, nothing is uploaded; the new picture then appears
            // through the photo observer.
            photo.onActivityResult(requestCode, resultCode, data)?.let { uri ->
                lifecycleScope.launch {
                    loader(true)
                    photo.compress(uri)?.let { bytes ->
                        viewModel.uploadProfilePic(bytes)
                    }
                    loader(false)
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view) {
            // Switches to edit mode by showing the form, save button and terms; setProfile undoes
            // this after a profile update.
            binding.edit -> {
                binding.profileContainer.visibility = View.GONE
                binding.editProfileContainer.visibility = View.VISIBLE

                binding.save.visibility = View.VISIBLE
                binding.termsAndConditionsContainer.visibility = View.VISIBLE
                binding.editProfileLabel.visibility = View.VISIBLE

                binding.topDetailsContainer.visibility = View.GONE
            }
            binding.save -> {
                if (validate()) updateProfile()
            }
            // The picker starts from the server's date of birth converted to a Date, not from an
            // unsaved pick. If the view model has no profile yet, tapping does nothing.
            binding.dateOfBirth -> {
                viewModel.profile.value?.let { user ->
                    DatePickerSheet(context,
                        getDate(getFormattedDate(user.dob)),
                        object : DatePickerSheet.Callback() {
                            override fun onPick(date: String) {
                                // Stores the picked string as given and shows it through
                                // getFormattedDateToDisplay, which shows the raw string if it is
                                // not dd-MM-yyyy.
                                this@ProfileActivity.dateOfBirth = date
                                binding.dateOfBirth.setText(getFormattedDateToDisplay(date))
                            }
                        }).also {
                        // The user has to be at least 12 years old
                        val now = Calendar.getInstance()
                        now.add(Calendar.YEAR, -12)
                        it.datePicker.maxDate = now.time.time
                        it.show()
                    }
                }
            }
            binding.maleContainer -> {
                gender = MALE
                select(binding.maleContainer, binding.maleIcon, R.drawable.ic_profile_male_maroon, binding.maleLabel, true)
                select(binding.femaleContainer, binding.femaleIcon, R.drawable.ic_profile_female_white, binding.femaleLabel, false)
            }
            binding.femaleContainer -> {
                gender = FEMALE
                select(binding.maleContainer, binding.maleIcon, R.drawable.ic_profile_male_white, binding.maleLabel, false)
                select(binding.femaleContainer, binding.femaleIcon, R.drawable.ic_profile_female_maroon, binding.femaleLabel, true)
            }
            // Hides the anniversary input and puts the profile's stored anniversary value back in
            // it. The anniversaryDate field keeps whatever value it had.
            binding.singleContainer -> {
                maritalStatus = SINGLE
                select(binding.singleContainer, binding.singleIcon, R.drawable.ic_profile_single_maroon, binding.singleLabel, true)
                select(binding.marriedContainer, binding.marriedIcon, R.drawable.ic_profile_married_white, binding.marriedLabel, false)
                binding.anniversaryDateContainer.visibility = View.GONE
                binding.anniversaryDate.setText(viewModel.profile.value?.anniversaryDate)
            }
            binding.marriedContainer -> {
                maritalStatus = MARRIED
                select(binding.singleContainer, binding.singleIcon, R.drawable.ic_profile_single_white, binding.singleLabel, false)
                select(binding.marriedContainer, binding.marriedIcon, R.drawable.ic_profile_married_maroon, binding.marriedLabel, true)
                binding.anniversaryDateContainer.visibility = View.VISIBLE
            }
            // Same flow as date of birth, but the latest allowed date is the current moment, since
            // adding zero years leaves the date unchanged.
            binding.anniversaryDate -> {
                viewModel.profile.value?.let { user ->
                    DatePickerSheet(context,
                        getDate(getFormattedDate(user.anniversaryDate)),
                        object : DatePickerSheet.Callback() {
                            override fun onPick(date: String) {
                                this@ProfileActivity.anniversaryDate = date
                                binding.anniversaryDate.setText(getFormattedDateToDisplay(date))
                            }
                        }).also {
                        val now = Calendar.getInstance()
                        now.add(Calendar.YEAR, 0)
                        it.datePicker.maxDate = now.time.time
                        it.show()
                    }
                }
            }
            // Only the camera permission is checked before the menu opens. Without it the
            // permission is requested, and a grant reopens this branch through performClick.
            binding.profilePic -> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission()
                } else {
                    PopupMenu(view.context, view).apply {
                        menuInflater.inflate(R.menu.menu_profile_pic, menu)
                        // Delete is offered only when the photo observer has seen a non-empty
                        // picture.
                        menu.findItem(R.id.delete).isVisible = profilePicUploaded
                        setOnMenuItemClickListener { item: MenuItem ->
                            when (item.itemId) {
                                R.id.camera -> photo.pickFromCamera()
                                R.id.gallery -> photo.pickFromGallery()
                                R.id.delete -> deleteProfilePic()
                                else -> return@setOnMenuItemClickListener super.onOptionsItemSelected(item)
                            }
                            return@setOnMenuItemClickListener true
                        }
                        show()
                    }
                }
            }
        }
    }

    /**
     * Listeners are attached before the first draw, and setProfile runs first so User's cached
     * values show before any fetch completes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.save.setOnClickListener(this)
        binding.profilePic.setOnClickListener(this)
        binding.edit.setOnClickListener(this)
        binding.dateOfBirth.setOnClickListener(this)
        binding.maleContainer.setOnClickListener(this)
        binding.femaleContainer.setOnClickListener(this)
        binding.singleContainer.setOnClickListener(this)
        binding.marriedContainer.setOnClickListener(this)
        binding.anniversaryDate.setOnClickListener(this)

        setProfile()
        initTermsAndConditions()

        // Each profile emission redraws the whole screen, which also leaves edit mode.
        viewModel.profile.observe(this) { setProfile() }
        // A non-empty value is shown edge to edge. Otherwise the placeholder icon is shown with 32
        // px padding. Either way the percentage is recomputed, since the picture counts for 12.
        viewModel.photo.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                binding.profilePic.setPadding(0, 0, 0, 0)
                Utility.setImage(it, binding.profilePic, true, false)
                profilePicUploaded = true
            } else {
                binding.profilePic.setPadding(32, 32, 32, 32)
                Utility.setImage(R.drawable.ic_user, binding.profilePic, true)
                profilePicUploaded = false
            }
            setProfileCompletePercentage()
        }

        // Both fetches are launched without waiting for each other, so the two observers may fire
        // in either order.
        getProfilePic()

        getProfile()
    }

    /**
     * MALE and FEMALE are public while the marital values are private; all are compared against
     * User's stored strings.
     */
    companion object {
        const val MALE = "Male"
        const val FEMALE = "Female"
        private const val SINGLE = "Single"
        private const val MARRIED = "Married"

        private const val REQUEST_PERMISSIONS = 1
        private const val REQUEST_SETTINGS = 2

        /**
         * The only permission requested, and the one onClick(profilePic) checks.
         */
        private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * Forwards the activity's destruction to the image helper created for it.
     */
    override fun onDestroy() {
        super.onDestroy()
        photo.onDestroy()
    }

    /**
     * A grant needs a non-empty result in which every entry is 0, the value of
     * PackageManager.PERMISSION_GRANTED; then the picture tap is replayed. Anything else shows a
     * dialog offering to try again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSIONS -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == 0 }) {
                    binding.profilePic.performClick()
                } else {
                    // If any denied permission still allows a rationale, the permission can be
                    // asked for again. Otherwise the denial was permanent, and only the app
                    // settings can change it.
                    var showRequestPermissionRationale = false
                    for (permission in permissions) {
                        if (shouldShowRequestPermissionRationale(permission)) {
                            showRequestPermissionRationale = true
                            break
                        }
                    }
                    Dialogs.appDialog(context, "To use the features we need you to grant both storage and camera permissions")
                        .setNoOfBtn(2)
                        .setTextBtnNegative("Cancel")
                        .setTextBtnPositive("Ok")
                        .setCallback(object : AppDialog.Callback() {
                            override fun onClickPositive() {
                                super.onClickPositive()
                                // After settings, REQUEST_SETTINGS brings control back to
                                // onActivityResult, which requests the permission again.
                                if (showRequestPermissionRationale) {
                                    requestStoragePermission()
                                } else {
                                    // Permissions were denied permanently, so they can only be granted in the app settings
                                    startActivityForResult(
                                        Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", packageName, null)
                                        ),
                                        REQUEST_SETTINGS
                                    )
                                }
                            }
                        })
                        .show()
                }
            }
        }
    }
}
