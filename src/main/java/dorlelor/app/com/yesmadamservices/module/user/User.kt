/*
 * Login state and profile fields stored in the shared preferences file "UserPref", opened in
 * private mode. Getters read with defaults, mostly an empty string or false. Setters go through
 * one shared editor and commit synchronously, returning whether the write succeeded. Several
 * stored key strings differ from their property names; for example, the login flag lives under
 * "isMobileDone". clear wipes the whole file, or on a SecurityException clears a differently named
 * file instead. SplashActivity reads isLoggedIn to choose between home and login.
 */
package dorlelor.app.com.yesmadamservices.module.user

import android.content.SharedPreferences

import dorlelor.app.com.yesmadamservices.core.BaseViewModel
import dorlelor.app.com.yesmadamservices.core.Core

object User : BaseViewModel() {
    private val LOGGED_IN = "isMobileDone"
    private val ID = "sellerId"
    /**
     * The only public key. The rest stay private to this object.
     */
    const val MOBILE = "mobile"
    private val NAME = "sellerName"
    private val EMAIL = "sellerEmail"
    private val IS_PRIME_USER = "IS_PRIME_USER"
    private val GENDER = "gender"
    private val DOB = "DOB"
    private val ANNIVERSARY_DATE = "ANNIVERSARY_DATE"
    private val REFER_CODE = "reference_id"
    private val MARITAL_STATUS = "MATIRMONY_STATUS"
    private val IS_FIRST_TIME_USER = "KEY_IS_FIRST_TIME_USER"
    private val WHATS_APP_OPTED = "WHATS_APP_OPTED"

    /**
     * Opened when the object is first used, so the application context from Core must exist by
     * then.
     */
    private var sharedPreference: SharedPreferences = Core.getAppContext().getSharedPreferences("UserPref", 0)
    /**
     * One editor is shared by every setter. Each commit writes whatever changes are pending on it.
     */
    private var editor: SharedPreferences.Editor = sharedPreference.edit()


    fun clear() {
        try {
            editor.clear().commit()
        }catch (e : SecurityException){
            val sharedPreferences = Core.getAppContext().getSharedPreferences("UserPreferences", 0)
            sharedPreferences.edit().clear().commit()
        }
    }

    /**
     * Defaults to false, so a fresh install reads as logged out.
     */
    fun isLoggedIn(): Boolean = sharedPreference.getBoolean(LOGGED_IN, false)

    fun setLoggedIn(value: Boolean): Boolean = editor.putBoolean(LOGGED_IN, value).commit()

    /**
     * A missing key gives an empty string rather than null.
     */
    fun getId(): String? = sharedPreference.getString(ID, "")

    fun setId(id: String): Boolean = editor.putString(ID, id).commit()

    fun getMobile(): String? = sharedPreference.getString(MOBILE, "")

    fun setMobile(mobile: String): Boolean = editor.putString(MOBILE, mobile).commit()

    fun getName(): String? = sharedPreference.getString(NAME, "")

    /**
     * Passing null removes the key, after which getName returns the empty default.
     */
    fun setName(value: String?): Boolean = editor.putString(NAME, value).commit()

    fun getEmail(): String? = sharedPreference.getString(EMAIL, "")

    fun setEmail(value: String?): Boolean = editor.putString(EMAIL, value).commit()

    fun isPrime(): Boolean = sharedPreference.getBoolean(IS_PRIME_USER, false)

    fun setPrimeUser(value: Boolean): Boolean = editor.putBoolean(IS_PRIME_USER, value).commit()

    // A stored "null" text is treated as empty
    fun getGender(): String {
        val gender = sharedPreference.getString(GENDER, "")
        // A stored "NULL" or "null" returns an empty string. A null value is never stored, because
        // putString with null removes the key, so the assertion sees the empty default.
        return (if (gender.equals("null", ignoreCase = true)) "" else gender)!!
    }

    fun setGender(value: String?): Boolean = editor.putString(GENDER, value).commit()


    fun getDateOfBirth(): String {
        val dob = sharedPreference.getString(DOB, "")
        // Putting the literal first keeps the comparison working even for a null string.
        return (if ("null".equals(dob, ignoreCase = true)) "" else dob)!!
    }

    fun setDateOfBirth(value: String?): Boolean = editor.putString(DOB, value).commit()

    fun getAnniversaryDate(): String {
        val anniversaryDate = sharedPreference.getString(ANNIVERSARY_DATE, "")
        return (if ("null".equals(anniversaryDate, ignoreCase = true)) "" else anniversaryDate)!!
    }

    fun setAnniversaryDate(value: String?): Boolean = editor.putString(ANNIVERSARY_DATE, value).commit()


    fun getReferCode(): String? = sharedPreference.getString(REFER_CODE, "")

    fun setReferCode(value: String?): Boolean = editor.putString(REFER_CODE, value).commit()

    /**
     * This is the only string getter with a null default, so a missing marital status reads as
     * null, not empty.
     */
    fun getMaritalStatus(): String? = sharedPreference.getString(MARITAL_STATUS, null)

    fun setMaritalStatus(value: String?): Boolean = editor.putString(MARITAL_STATUS, value).commit()

    /**
     * Reads true only after setFirstTimeUser(true) has been committed.
     */
    fun isFirstTimeUser(): Boolean = sharedPreference.getBoolean(IS_FIRST_TIME_USER, false)

    fun setFirstTimeUser(value: Boolean): Boolean = editor.putBoolean(IS_FIRST_TIME_USER, value).commit()

    fun whatsAppOpted(): Boolean = sharedPreference.getBoolean(WHATS_APP_OPTED, false)

    fun setWhatsAppOpted(value: Boolean): Boolean = editor.putBoolean(WHATS_APP_OPTED, value).commit()
}
