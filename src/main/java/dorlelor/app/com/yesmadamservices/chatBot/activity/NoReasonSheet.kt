/*
 * Shows a centered bottom-sheet dialog that lists reasons as radio rows, plus a free-text box that
 * appears when the "Others" row is picked, and passes the chosen text to a Callback. Row taps in
 * the adapter write selectedReason and show or hide the text box. The TextWatcher writes
 * selectedOther and, from the first edit on, replaces the submit listener set in init, so which
 * submit rules run depends on whether the user has typed. The close button dismisses the sheet
 * first and then notifies the callback.
 */
package dorlelor.app.com.yesmadamservices.chatBot.activity

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.DialogUnhappyFeedbackBinding
import dorlelor.app.com.yesmadamservices.databinding.RowReasonBinding
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class NoReasonSheet(
    context: Context,
    val reasons: List<String>,
    val callback: Callback
) : BottomSheetDialog(context, R.style.bottom_sheet) {
    /**
     * Assigned once in init, before any listener that reads it can fire.
     */
    private val reasonsBinding: DialogUnhappyFeedbackBinding
    /**
     * Text of the last tapped row; an empty value means no row has been chosen yet, and the submit
     * checks refuse it.
     */
    private var selectedReason = ""
    /**
     * Latest contents of the others field, refreshed on every edit.
     */
    private var selectedOther = ""

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        reasonsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_unhappy_feedback, null, false
        )
        // Window features must be requested before content is set, so this call has to come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(reasonsBinding.root)
        Utility.initKeyboardSettings(this)
        // With both touch-outside and back-cancel off, the sheet closes only through the close
        // button or a successful submit.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        reasonsBinding.vClose.setOnClickListener {
            dismiss()
            callback.onClickClose()
        }

        reasonsBinding.others.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val s = s.toString()
                Log.e("TAG", "afterTextChanged:" + s)
                selectedOther = s
                // Once custom text is typed, submit sends that text while "Others" is picked.
                reasonsBinding.submit.setOnClickListener {
                    // A preset row wins over typed text, e.g. a row "Late" is sent even if the
                    // field holds "abc"; with "Others" or no row picked, the text captured at the
                    // last edit is sent if it is not empty.
                    if (selectedReason.isNotEmpty() && selectedReason != "Others" && selectedReason != selectedOther) {
                        callback.onSubmitReason(selectedReason)
                        dismiss()
                    } else if (s.isEmpty()) {
                        Toast.makeText(context, "Please enter details.", Toast.LENGTH_SHORT).show()
                    } else {
                        callback.onSubmitReason(s)
                        dismiss()
                    }
                }
            }
        })

        // Rules used until the first edit: choosing "Others" swaps in the typed text, so "Others"
        // with an empty field leaves an empty reason and shows the toast.
        reasonsBinding.submit.setOnClickListener {
            Utility.disableDoubleClick(it)
            if (selectedReason == "Others") {
                selectedReason = selectedOther
            }
            Log.e("TAG", "selectedReason: $selectedOther")
            if (selectedReason.isEmpty()) {
                Toast.makeText(context, "Please enter details.", Toast.LENGTH_SHORT).show()
            } else {
                callback.onSubmitReason(selectedReason)
                dismiss()
            }
        }


        // Item size never depends on the adapter contents, because the list is fixed at
        // construction.
        reasonsBinding.rvNoReason.setHasFixedSize(true)
        reasonsBinding.rvNoReason.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        reasonsBinding.rvNoReason.adapter = AllReasonAdapter()
    }

    interface Callback {
        fun onClickAddress(address: List<String>): Boolean
        fun onSubmitReason(s: String?)
        fun onClickDeleteAddress(address: List<String>)
        fun onClickClose()
    }

    inner class AllReasonAdapter() :
        RecyclerView.Adapter<AllReasonAdapter.Holder>() {
        /**
         * -1 means no row is checked; bind compares each position with this value, so at most one
         * radio shows as checked.
         */
        var selectedPosition = -1
        override fun getItemCount(): Int = reasons.size
        override fun onBindViewHolder(holder: Holder, @SuppressLint("RecyclerView") position: Int) {
            val adrModel = this@NoReasonSheet.reasons[position]
            holder.binding.rbButton.text = adrModel
            // Set on every bind so that a recycled row does not keep the checked state from its
            // last position.
            holder.binding.rbButton.setChecked(position == selectedPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): Holder {
            val binding: RowReasonBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_reason,
                parent,
                false
            )
            return Holder(binding)
        }

        inner class Holder(val binding: RowReasonBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.rbButton.setOnClickListener {
                    // bindingAdapterPosition is read at tap time, so it reflects the row's current
                    // place rather than the position at creation.
                    selectedPosition = bindingAdapterPosition
                    val model: String = this@NoReasonSheet.reasons[bindingAdapterPosition]

                    // Only the exact text "Others" opens the free-text box; any other row hides it
                    // again.
                    if (model == "Others") {
                        reasonsBinding.othersContainer.visibility = View.VISIBLE
                    } else {
                        reasonsBinding.othersContainer.visibility = View.GONE
                    }
                    selectedReason = model
                    // A full rebind is needed so that the previously checked radio is redrawn as
                    // unchecked.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
