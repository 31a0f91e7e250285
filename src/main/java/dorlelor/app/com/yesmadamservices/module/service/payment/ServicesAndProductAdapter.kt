/*
 * Shows the summary pricing rows in a RecyclerView. The rows are read from the Callback's list on
 * every count, bind and click, so the list's owner must notify the adapter after changing it.
 * Titles are underlined when flagged, and empty subtitles are hidden. Tapping a title opens the
 * product cost popup for the "Total Product Cost" row, then reports the row to the callback.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.module.service.services.ProductCostInfoPopup
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class ServicesAndProductAdapter(val callback: Callback) : RecyclerView.Adapter<ServicesAndProductAdapter.Holder>() {
	
	override fun getItemCount() = callback.servicesAndProductPricing.size
	
	override fun onBindViewHolder(holder: Holder, position: Int) {
		val pricing = callback.servicesAndProductPricing[position]
		holder.title.text = pricing.title
		if (pricing.underline) {
			holder.title.paintFlags = holder.title.paintFlags or Paint.UNDERLINE_TEXT_FLAG
		} else {
			// Holders are recycled, so this is reset to drop an underline left from an earlier
			// row. Other paint flags are kept.
			holder.title.paintFlags = holder.title.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
		}
		if (Utils.isEmpty(pricing.subTitle)) {
			// GONE also removes the subtitle's space, so rows without one are shorter.
			holder.subTitle.visibility = View.GONE
		} else {
			holder.subTitle.text = pricing.subTitle
			holder.subTitle.visibility = View.VISIBLE
		}
		holder.amount.text = pricing.price
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
		return Holder(LayoutInflater.from(parent.context).inflate(R.layout.row_payment_summary, parent, false))
	}
	
	inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val title: AppCompatTextView = itemView.findViewById(R.id.title)
		val subTitle: AppCompatTextView = itemView.findViewById(R.id.sub_title)
		val amount: AppCompatTextView = itemView.findViewById(R.id.amount)
		
		init {
			title.setOnClickListener {
				try {
					Utility.disableDoubleClick(it)
					// bindingAdapterPosition is -1 when the holder is no longer bound. The list
					// lookup then throws IndexOutOfBoundsException, which is caught below so the
					// tap is ignored.
					val pricing = callback.servicesAndProductPricing[bindingAdapterPosition]
					// The row is matched by its exact title text, so changing that label stops the
					// popup.
					if (pricing.title == "Total Product Cost") {
						ProductCostInfoPopup(it.context, pricing.productInfo).showAsDropDown(it)
					}
					// The callback is told for every title tap, whether or not a popup was shown.
					callback.onClickTitle(pricing)
				} catch (e: IndexOutOfBoundsException) {}
			}
		}
	}
	
	interface Callback {
		val servicesAndProductPricing: MutableList<SummaryPricing>
		fun onClickTitle(pricing: SummaryPricing)
	}
}
