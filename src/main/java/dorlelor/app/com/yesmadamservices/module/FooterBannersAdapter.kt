/*
 * Shows footer banners as full-width images in a RecyclerView, with a placeholder drawable passed
 * in for each row. Item count, binding and clicks all read the list through the Callback at the
 * moment they run. The adapter keeps no copy of its own, so the owner must call a notify method
 * after changing the list.
 */
package dorlelor.app.com.yesmadamservices.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class FooterBannersAdapter(callback: Callback) : RecyclerView.Adapter<FooterBannersAdapter.Holder>() {
    private val mCallback = callback
    /**
     * Reads the size from the callback each time, so an empty list yields zero rows.
     */
    override fun getItemCount() = mCallback.getBanners().size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Indexes by the adapter position directly, with no wrap-around mapping as in
        // BannersAdapter.
        val item = mCallback.getBanners()[position]
        Utility.setImageHomeFooterBanner(item.httppath,R.drawable.placeholder, holder.vImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_banner, parent, false)
        return Holder(view)
    }

    interface Callback {
        fun getBanners(): List<Banner>
        fun onClickBanner(banner: Banner)
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var vImage: AppCompatImageView = itemView.findViewById(R.id.image)

        init {
            vImage = itemView.findViewById(R.id.image)
            val mDisplayMetrics = vImage.context.resources.displayMetrics

            // Banner spans the full screen width
            val viewWidth = mDisplayMetrics.widthPixels
            Utility.pxToDp(viewWidth)
            // The width is set in pixels from displayMetrics, and FIT_XY then stretches the image
            // to fill it without keeping its aspect ratio.
            vImage.layoutParams.width = viewWidth
            vImage.scaleType = ImageView.ScaleType.FIT_XY

            vImage.requestLayout()
            vImage.setOnClickListener {
                Utility.disableDoubleClick(it)
                val position = bindingAdapterPosition
                // NO_POSITION means the row is not bound to an adapter item; indexing the list
                // with it would throw, so the click is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                mCallback.onClickBanner(mCallback.getBanners()[position])
            }
            vImage.requestLayout()

        }
    }
}
