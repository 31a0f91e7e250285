/*
 * Shows banner images in a carousel built on EndlessAdapter, taking the banner list from the
 * Callback. Each row inflates row_thanks_carousel and loads the banner's httppath into its image
 * view through Utility.setImage.
 */
package dorlelor.app.com.yesmadamservices.module.service.thanks

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.databinding.RowThanksCarouselBinding
import dorlelor.app.com.yesmadamservices.misc.EndlessAdapter
import dorlelor.app.com.yesmadamservices.module.Banner
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class ThanksCarouselAdapter(val callback: Callback) : EndlessAdapter() {

    /**
     * Asks the callback on every call, so the adapter holds no list of its own.
     */
    override fun getItems(): List<Any> {
        return callback.getBanners()
    }

    override fun onBind(holder: RecyclerView.ViewHolder?, item: Any?) {
        try {
            val banner = item as Banner
            val h = holder as Holder
            Utility.setImage(banner.httppath, h.binding.image)
        } catch (e: ClassCastException) {
            Log.exception(e)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Cast to the generated row binding so Holder can reach its image view.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.row_thanks_carousel, parent, false) as RowThanksCarouselBinding
        return Holder(binding)
    }


    class Holder(val binding: RowThanksCarouselBinding) : RecyclerView.ViewHolder(binding.root)

    interface Callback {
        fun getBanners(): List<Banner>
        fun onClickBanner(banner: Banner)
    }
}
