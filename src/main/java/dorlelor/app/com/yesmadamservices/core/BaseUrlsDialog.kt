package dorlelor.app.com.yesmadamservices.core

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import dorlelor.app.com.yesmadamservices.R

/**
 * Debug-only switcher of the backend base URL (the menu opens it outside production builds). It
 * lists the base URLs from the string resources, lets any URL be typed, and on Apply saves it with
 * App.setBaseUrl and runs onChanged, which logs the user out so the next session starts against
 * the new server.
 */
class BaseUrlsDialog(context: Context, private val onChanged: () -> Unit) : Dialog(context, R.style.dialog) {

    private val vUrl: AppCompatEditText

    init {
        val padding = dp(20)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, dp(8))
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        root.addView(AppCompatTextView(context).apply {
            text = "Base URL"
            setTypeface(typeface, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTextColor(ContextCompat.getColor(context, R.color.black))
        })

        vUrl = AppCompatEditText(context).apply {
            setSingleLine(true)
            setText(App.getInstance().baseUrl)
        }

        val presets = listOf(
            R.string.BASE_URL_PRODUCTION,
            R.string.BASE_URL_PRODUCTION_TESTING,
            R.string.BASE_URL_STAGING
        ).map { context.getString(it) }.distinct()
        val group = RadioGroup(context)
        for (url in presets) {
            group.addView(RadioButton(context).apply {
                text = url
                isChecked = url == App.getInstance().baseUrl
                setOnClickListener { vUrl.setText(url) }
            })
        }
        root.addView(group)
        root.addView(vUrl, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        root.addView(AppCompatTextView(context).apply {
            text = "APPLY"
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.END
            setPadding(dp(12), dp(12), dp(12), dp(12))
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            setOnClickListener { apply() }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        setContentView(root)
    }

    /**
     * An empty field, or the URL already in use, only closes the dialog.
     */
    private fun apply() {
        val url = vUrl.text?.toString()?.trim().orEmpty()
        dismiss()
        if (url.isEmpty() || url == App.getInstance().baseUrl) return
        App.getInstance().setBaseUrl(url)
        onChanged()
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
}
