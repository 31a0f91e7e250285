/*
 * Confirmation bottom sheet with Cancel and Remove buttons that callers can re-label or trim. Each
 * setter returns the same sheet, so calls chain, as in setMessage(...).hideDelete().show(). Cancel
 * and Remove dismiss before notifying. The close button, back press and outside taps dismiss
 * without calling either callback method.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.SheetDeleteConfirmationBinding

class DeleteConfirmationSheet(context: Context, val callback: Callback) : BottomSheetDialog(context, R.style.bottom_sheet) {

    private val binding: SheetDeleteConfirmationBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sheet_delete_confirmation, null, false)

    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.close.setOnClickListener {
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
            callback.onClickCancel()
        }
        binding.remove.setOnClickListener {
            dismiss()
            callback.onClickDelete()
        }
    }

    interface Callback {
        fun onClickCancel()

        fun onClickDelete()
    }

    fun setMessage(message: String): DeleteConfirmationSheet {
        binding.message.text = message
        return this
    }

    /**
     * Leaves Cancel as the only action, so onClickDelete can no longer be reached from this sheet.
     */
    fun hideDelete(): DeleteConfirmationSheet {
        binding.remove.visibility = View.GONE
        return this
    }

    fun setCancelText(cancelText: String): DeleteConfirmationSheet {
        binding.cancel.text = cancelText
        return this
    }

    fun setDeleteText(deleteText: String): DeleteConfirmationSheet {
        binding.remove.text = deleteText
        return this
    }
}
