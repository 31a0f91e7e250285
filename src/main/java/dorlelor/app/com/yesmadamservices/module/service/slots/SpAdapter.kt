/*
 * Lists service provider options from Callback.serviceProviders, each row with a name, image,
 * price or rating, extra charges and cashback text. A tap passes the provider to
 * Callback.onClickSp and then rebinds every row with notifyDataSetChanged. Binding a row whose
 * isSelected flag is set also writes that provider's id and codes to PreferenceHandler and its
 * isService flag to App. So the stored choice is refreshed whenever the selected row is bound,
 * including after that rebind.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.databinding.RowSpBinding
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class SpAdapter(val callback: Callback) : RecyclerView.Adapter<SpAdapter.Holder>() {


    override fun getItemCount(): Int {
        return callback.serviceProviders.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val sp = callback.serviceProviders[position]
        val resources = holder.itemView.context.resources
        val rs = resources.getString(R.string.rs_symbol)
        holder.binding.vName.text = sp.heading
        // Rows headed STANDARD or PREMIUM, in any case, show the per-minute price and never a
        // rating, with the name in small maroon text.
        if (sp.heading.equals("STANDARD", true) || sp.heading.equals("PREMIUM", true)) {
            holder.binding.ratingContainer.visibility = View.GONE
            holder.binding.vPricePerMin.visibility = View.VISIBLE
            holder.binding.vPricePerMin.text = String.format("%s%s per min", rs, sp.perMinCharge)
            holder.binding.vName.setTextColor(resources.getColor(R.color.maroon))
            holder.binding.vName.textSize = 10F
        } else {
            holder.binding.vName.setTextColor(resources.getColor(R.color.black))
            // For other rows a rating of 4 or more hides the price and shows "You rated: 4" at
            // 13sp; a rating of 3 shows the price at 10sp instead.
            if (sp.rating >= 4) {
                holder.binding.vName.textSize = 13F
                holder.binding.vPricePerMin.visibility = View.GONE
                holder.binding.ratingContainer.visibility = View.VISIBLE
                holder.binding.rating.text = "You rated: ${sp.rating}"
            } else {
                holder.binding.vName.textSize = 10F
                holder.binding.ratingContainer.visibility = View.GONE
                holder.binding.vPricePerMin.visibility = View.VISIBLE
                holder.binding.vPricePerMin.text = String.format("%s%s per min", rs, sp.perMinCharge)
            }
        }

        // The image is loaded again below with a tier placeholder drawable.
        Utility.setImage(sp.image, holder.binding.vImage)
        if (sp.isSelected) {
            // These writes run on every bind of a selected row; servicerating, servicecode and
            // servicetype all receive serviceTypeCode.
            PreferenceHandler.writeString(holder.itemView.context, "serviceid", sp.serviceTypeId)
            App.getInstance().setIsServices(sp.isService)
            PreferenceHandler.writeString(
                holder.itemView.context, "servicerating", sp.serviceTypeCode
            )
            PreferenceHandler.writeString(
                holder.itemView.context, "servicecode", sp.serviceTypeCode
            )
            PreferenceHandler.writeString(
                holder.itemView.context, "servicetype", sp.serviceTypeCode
            )
            holder.binding.spSelected.visibility = View.VISIBLE
            holder.binding.vSelectedImage.visibility = View.VISIBLE

        } else {
            holder.binding.spSelected.visibility = View.GONE
            holder.binding.vSelectedImage.visibility = View.GONE
        }

        try {
            // A serviceType of "standard" in any case takes the standard placeholder and hides the
            // crown; any other value shows the premium placeholder and the crown.
            if (sp.serviceType.equals("standard", true)) {
                Utility.setImage(sp.image, R.drawable.ic_beautician_standard, holder.binding.vImage, false)
                holder.binding.crown.visibility = View.GONE
            } else {
                Utility.setImage(sp.image, R.drawable.ic_beautician_premium, holder.binding.vImage, false)
                holder.binding.crown.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Log.exception(e)
        }


        // Zero or negative extraCharges hides the label; 30 shows "+ " followed by the rs_symbol
        // string and 30.
        if (sp.extraCharges <= 0) {
            holder.binding.extraCharges.visibility = View.GONE
        } else {
            holder.binding.extraCharges.visibility = View.VISIBLE
            holder.binding.extraCharges.text = "+ ${resources.getString(R.string.rs_symbol)}" + sp.extraCharges
        }


        if (Utils.isEmpty(sp.cashback)) {
            // INVISIBLE rather than GONE keeps the cashback view's space in the layout.
            holder.binding.cashback.visibility = View.INVISIBLE
        } else {

            holder.binding.cashback.text = Utils.fromHtml(sp.cashback)
            holder.binding.cashback.visibility = View.VISIBLE

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = DataBindingUtil.inflate<RowSpBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_sp,
            parent, false
        )
        return Holder(v)
    }

    inner class Holder(val binding: RowSpBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                try {
                    // A tap after the row is unbound gives position -1; the lookup then throws and
                    // is only logged.
                    val sp = callback.serviceProviders[bindingAdapterPosition]
                    callback.onClickSp(sp)
                    // Every row is rebound after the callback, so isSelected changes made by
                    // onClickSp show up and the selected row's bind writes its preferences.
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    Log.exception(e)
                }
            }
        }
    }

    interface Callback {
        val serviceProviders: List<Objectslot>
        fun onClickSp(sp: Objectslot)
    }
}
