/*
 * Shows a cancelable bottom sheet where the user marks which of the booking's address, date and
 * time were wrong, types a complaint, and submits through the cancel button. Three boolean flags
 * hold the toggle state. Each flag changes only through its select method, which also swaps the
 * tick icon. On cancel the sheet dismisses and calls Callback.onClickCancel. It passes each
 * selected value, an empty string for each unselected one, and the complaint text.
 */
package dorlelor.app.com.yesmadamservices.module.appointment

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.SheetWentWrongBinding

class WhatWentWrongSheet(
    context: Context, address: String, date: String, time: String, val callback: Callback
) :
    BottomSheetDialog(context, R.style.bottom_sheet) {

    /**
     * Address starts selected and date and time start unselected; the select calls at the end of
     * init set these defaults.
     */
    private var addressSelected = false
    private var dateSelected = false
    private var timeSelected = false

    private val binding = DataBindingUtil.inflate<SheetWentWrongBinding>(
        LayoutInflater.from(context),
        R.layout.sheet_went_wrong,
        null,
        false
    )

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.close.setOnClickListener { dismiss() }
        binding.cancel.setOnClickListener {

            dismiss()

            // If the defaults are left untouched, the callback gets (address, "", "", complaint).
            // A selected field that was passed in empty also comes through as empty.
            val a = if (addressSelected) address else ""
            val d = if (dateSelected) date else ""
            val t = if (timeSelected) time else ""

            // The binding is still read after dismiss(), so the typed complaint is taken from the
            // now-hidden view.
            callback.onClickCancel(a, d, t, binding.complaint.text.toString())

        }

        // Each label is built only for a non-empty value; an empty one leaves the view's layout
        // text in place.
        if (!Utils.isEmpty(date)) {
            val date_ = SpannableStringBuilder("Date: ")
            // The bold span covers indexes 0 to 6, exactly the six characters of "Date: ", so only
            // the label is bold and the appended date stays normal.
            date_.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            date_.append(date)
            binding.date.text = date_
            binding.date.movementMethod = LinkMovementMethod.getInstance()
        }

        if (!Utils.isEmpty(time)) {
            val time_ = SpannableStringBuilder("Time: ")
            time_.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            time_.append(time)
            binding.time.text = time_
            binding.time.movementMethod = LinkMovementMethod.getInstance()
        }

        if (!Utils.isEmpty(address)) {
            val address_ = SpannableStringBuilder("Address: ")
            // End index 9 matches the length of "Address: ".
            address_.setSpan(StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            address_.append(address)
            binding.address.text = address_
            binding.address.movementMethod = LinkMovementMethod.getInstance()
        }

        selectAddress(true)
        selectDate(false)
        selectTime(false)

        //Click
        binding.addressContainer.setOnClickListener { selectAddress(!addressSelected) }
        // Each tap flips its flag, so a row can be toggled any number of times before submitting.
        binding.dateContainer.setOnClickListener { selectDate(!dateSelected) }
        binding.timeContainer.setOnClickListener { selectTime(!timeSelected) }

    }


    private fun selectAddress(selected: Boolean) {
        addressSelected = selected
        if (selected)
            binding.addressTick.setImageResource(R.drawable.ic_tick_in_maroon_circle)
        else
            binding.addressTick.setImageResource(R.drawable.ic_unselected)
    }

    private fun selectDate(selected: Boolean) {
        dateSelected = selected
        if (selected)
            binding.dateTick.setImageResource(R.drawable.ic_tick_in_maroon_circle)
        else
            binding.dateTick.setImageResource(R.drawable.ic_unselected)
    }

    private fun selectTime(selected: Boolean) {
        timeSelected = selected
        if (selected)
            binding.timeTick.setImageResource(R.drawable.ic_tick_in_maroon_circle)
        else
            binding.timeTick.setImageResource(R.drawable.ic_unselected)
    }


    interface Callback {
        fun onClickCancel(address: String, date: String, time: String, complaint: String)
    }


}
