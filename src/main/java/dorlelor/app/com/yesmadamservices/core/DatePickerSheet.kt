/*
 * The constructor seeds the picker from a Calendar and builds a vertical layout with the picker
 * centred above a full-width Done strip. pick() reads the picker's year, month and day back into a
 * fresh Calendar and formats it, so the picker's state is the only thing carried from opening to
 * Done.
 */
package dorlelor.app.com.yesmadamservices.core

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.utitlity.Utility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bottom sheet with a platform DatePicker and a Done button, used for the date of
 * birth and the anniversary on the profile. It opens on `date`, or on today when that is null.
 * Callers may limit the range through `datePicker` before show(). Done dismisses the sheet and
 * passes the date as "dd-MM-yyyy" to Callback.onPick.
 */
class DatePickerSheet(context: Context, date: Date?, private val callback: Callback) :
    BottomSheetDialog(context, R.style.bottom_sheet) {

    /**
     * Declared before the init block so it already exists when init seeds and lays it out, because
     * Kotlin runs property initializers and init blocks in textual order.
     */
    val datePicker: DatePicker = DatePicker(context)

    init {
        // Calendar.getInstance() starts at the current moment, which is why a null date opens the
        // picker on today.
        val calendar = Calendar.getInstance()
        if (date != null) calendar.time = date
        // DatePicker and Calendar both count months from 0, so a date of 15 March passes month 2
        // straight through with no adjustment.
        datePicker.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        val padding = dp(16)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(datePicker, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })
        root.addView(AppCompatTextView(context).apply {
            text = "DONE"
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.CENTER
            setPadding(padding, dp(12), padding, dp(12))
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setOnClickListener { pick() }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = padding
        })
        setContentView(root)
        Utility.initKeyboardSettings(this)
    }

    private fun pick() {
        val picked = Calendar.getInstance()
        // set(year, month, day) keeps the current time of day from getInstance(), but only the
        // date part is formatted. For example, picking 5 January 1990 gives 1990, 0 and 5, which
        // format as "05-01-1990".
        picked.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
        // The sheet is already closed when onPick runs.
        dismiss()
        callback.onPick(SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(picked.time))
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    /**
     * Callers subclass this and implement onPick, which receives only the formatted string.
     */
    abstract class Callback {
        abstract fun onPick(date: String)
    }
}
