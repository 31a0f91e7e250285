/*
 * Displays offer banners in a RecyclerView with a header and an image per row, and passes taps to
 * the owner. Count, binding and clicks all read callback.offers. Both binding and clicks are
 * guarded against an out-of-range index.
 */
package dorlelor.app.com.yesmadamservices.module.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.RowOffersBinding
import dorlelor.app.com.yesmadamservices.module.Banner
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class OffersAdapter(val callback: Callback) :
    RecyclerView.Adapter<OffersAdapter.Holder>() {

    override fun getItemCount(): Int {
        return callback.offers.size
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        // If the list shrank without the adapter being notified, the lookup throws and the
        // recycled row keeps what it showed before.
        try {
            val offer = callback.offers[position]
            // When Utils.isEmpty reports the header empty, the row shows an empty string.
            holder.binding.name.text = if(Utils.isEmpty(offer.header)) "" else offer.header
            // Uses the small image path when present and otherwise falls back to httppath; for
            // example, an empty httppathSmallImage loads httppath.
            Utility.setImage(if (Utils.isEmpty(offer.httppathSmallImage)) offer.httppath else offer.httppathSmallImage, holder.binding.image)
        } catch (e: IndexOutOfBoundsException) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: RowOffersBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_offers, parent, false)
        return Holder(binding)
    }

    interface Callback {
        fun onClickOffer(offer: Banner)
        val offers: List<Banner>
    }

    inner class Holder(val binding: RowOffersBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                try {
                    // NO_POSITION (-1) or a position past the end makes this lookup throw, and the
                    // tap is dropped.
                    callback.onClickOffer(callback.offers[bindingAdapterPosition])
                } catch (e: IndexOutOfBoundsException) {
                }
            }
        }
    }
}
