/*
 * Shows a centered bottom-sheet dialog where the user picks one professional from a grid and
 * shares a refer message over WhatsApp. Tapping a row toggles selection on the shared Objectslot
 * list and enables or disables the refer button to match. Tapping the button asks AppsFlyer for a
 * refer link from the selected professional's referCode. It then passes that link to
 * getShortenLink, which fetches the message text from SummaryRepository and shares it. The host
 * activity's loader stays visible across this chain and is hidden again on the error and
 * completion paths.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.analytics.AppsFlyer
import dorlelor.app.com.yesmadamservices.databinding.SheetReferProfessionalBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.service.slots.Objectslot
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility
import java.util.HashMap

/**
 * The adapter reads mProfessionals by index and writes their isSelected flags in place, so the
 * caller's objects carry the sheet's selection.
 */
class ReferProfessionalSheet(
    context: AppCompatActivity,
    val hubId: String, val categoryId: String,
    private val mProfessionals: List<Objectslot>
) :
    BottomSheetDialog(context, R.style.bottom_sheet) {
    private val mBinding: SheetReferProfessionalBinding
    val activity: AppCompatActivity
    /**
     * This is the last tapped professional, and it stays set even after being toggled off. The
     * refer button's enabled state, not this field, shows whether a selection exists.
     */
    private var clickedProfessional: Objectslot? = null

    init {
        activity = context
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.sheet_refer_professional,
            null, false)

        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setContentView(mBinding.root)
        Utility.initKeyboardSettings(this)

        mBinding.vClose.setOnClickListener { dismiss() }
        // The button starts disabled because resetProfessionals below clears every selection.
        enableRefer(false)
        mBinding.vReferContainer.setOnClickListener {
            showLoader(true)
            // This is null only before any row has been tapped, and the else branch shows a prompt
            // if a click still arrives.
            if (clickedProfessional != null) {
                val referCode = clickedProfessional!!.referCode
                // An empty referCode cannot produce a link, so the loader shown above is hidden
                // before returning.
                if (TextUtils.isEmpty(referCode)) {
                    Dialogs.appDialog(
                        activity,
                        activity.getString(R.string.something_went_wrong)
                    ).show()
                    showLoader(false)
                    return@setOnClickListener
                }
                showLoader(true)
                // On success the generated link goes to getShortenLink, which keeps the loader
                // visible until the share message request finishes.
                AppsFlyer.getInstance().getReferLink(activity, referCode, object : AppsFlyer.ReferCallback {
                    override fun onError(s: String) {
                        showLoader(false)
                        Dialogs.appDialog(activity, s).show()
                    }

                    override fun onLinkGenerated(s: String) {
                        getShortenLink(s)
                    }
                })
            } else {
                showLoader(false)
                Dialogs.appDialog(
                    activity,
                    "Please select service provider first!"
                ).show()
            }
        }
        mBinding.vProfessionals.addItemDecoration(SpacesItemDecoration(4).applyAsGrid())
        resetProfessionals()
        mBinding.vProfessionals.adapter = ProfessionalsAdapter()
    }

    /**
     * Keeps the button's clickability and its green or grey look in step. After each tap it is
     * called with the tapped row's new isSelected value.
     */
    private fun enableRefer(enable: Boolean) {
        mBinding.vReferContainer.isEnabled = enable
        if (enable) {
            mBinding.vReferContainer.setBackgroundResource(R.drawable.bg_round_solid_green)
            mBinding.vWhatsAppImage.setImageResource(R.drawable.ic_whatsapp)
        } else {
            mBinding.vReferContainer.setBackgroundResource(R.drawable.bg_round_solid_d4_grey)
            mBinding.vWhatsAppImage.setImageResource(R.drawable.ic_whatsapp_grey)
        }
    }

    /**
     * A null link ends the flow with a generic error dialog and hides the loader.
     */
    private fun getShortenLink(link: String?) {
        if (link == null) {
            Dialogs.appDialog(
                activity,
                activity.getString(R.string.something_went_wrong)
            ).show()
            showLoader(false)
            return
        }
        (activity as BaseActivity<*>).lifecycle.coroutineScope.launch {
            try {
                val api =
                    SummaryRepository()
                        .fetchSpReferMessage(clickedProfessional!!.id, hubId, categoryId, link)
                // Only the exact status "success" counts, and any other value shows the returned
                // message instead.
                if (api.status == "success") {
                    val whatsAppMsg = api.`object`!!.whatsAppMsg
                    // An empty message is treated as a failure, and the sheet stays open so the
                    // user can try again.
                    if (TextUtils.isEmpty(whatsAppMsg)) {
                        Dialogs.appDialog(
                            activity,
                            activity.getString(R.string.something_went_wrong)
                        ).show()
                    } else {
                        AppsFlyer.getInstance().shareShortenReferLink(activity, whatsAppMsg)
                        val map = HashMap<String, Any>()
                        map["Source"] = "Cart Screen"
                        Analytics.getInstance().trackEvent("REFER_PROFESSIONAL", map)
                        // The sheet is dismissed only after a successful share, and every failure
                        // path leaves it open.
                        dismiss()
                    }
                } else {
                    Dialogs.appDialog(activity, api.message).show()
                }
                showLoader(false)
            } catch (e: Exception) {
                e.printStackTrace()
                showLoader(false)
                // A CancellationException means the coroutine was cancelled, so no error dialog is
                // shown for it.
                if (e !is CancellationException) {
                    Dialogs.appDialog(
                        activity,
                        activity.getString(R.string.something_went_wrong)
                    ).show()
                }
            }
        }

    }

    /**
     * Clears flags left on the passed-in objects so the grid starts with nothing selected,
     * matching the disabled refer button.
     */
    private fun resetProfessionals() {
        for (o in mProfessionals) {
            o.isSelected = false
        }
    }


    /**
     * Any exception, such as the host not being a BaseActivity, is swallowed so a loader problem
     * cannot break the refer flow.
     */
    private fun showLoader(show: Boolean) {
        try {
            (activity as BaseActivity<*>).loader(show)
        } catch (ignored: Exception) {
        }
    }

    inner class ProfessionalsAdapter : RecyclerView.Adapter<ProfessionalsAdapter.Holder>() {
        override fun getItemCount(): Int {
            return mProfessionals.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val `object` = mProfessionals[position]
            holder.vName.text = `object`.heading
            // Both branches set the background and vSelectedImage visibility, so a recycled holder
            // never keeps the previous row's look.
            if (`object`.isSelected) {
                holder.vImage.setBackgroundResource(R.drawable.bg_circle_solid_primary)
                holder.vSelectedImage.visibility = View.VISIBLE
            } else {
                holder.vImage.setBackgroundResource(R.drawable.bg_circle_solid_white)
                holder.vSelectedImage.visibility = View.GONE
            }
            Utility.setImage(`object`.image, R.drawable.placeholder_round, holder.vImage, true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.row_refer_professional,
                parent, false
            )
            return Holder(view)
        }

        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val vImage: AppCompatImageView = itemView.findViewById(R.id.vImage)
            val vName: AppCompatTextView = itemView.findViewById(R.id.vName)
            val vSelectedImage: AppCompatImageView = itemView.findViewById(R.id.vSelectedImage)

            init {
                itemView.setOnClickListener {
                    // bindingAdapterPosition gives this row's current position in the adapter,
                    // which indexes the same list the adapter binds from.
                    clickedProfessional = mProfessionals[bindingAdapterPosition]
                    // Toggle the tapped professional, deselect all others
                    for (`object` in mProfessionals) {
                        if (clickedProfessional!!.id.equals(
                            `object`.id)
                        ) {
                            // For example, with A selected, tapping B sets A false and B true.
                            // Tapping B again sets B false, and the call below then disables the
                            // button.
                            clickedProfessional!!.isSelected = !clickedProfessional!!.isSelected
                        } else {
                            `object`.isSelected = false
                        }
                    }
                    // All rows are redrawn because one tap can change the state of up to two rows.
                    notifyDataSetChanged()
                    enableRefer(clickedProfessional!!.isSelected)
                }
            }
        }
    }
}
