/*
 * Binds banner images into RecyclerView rows through EndlessAdapter. It reads the banner list
 * through the Callback on each bind and each click. So the owner of the list also decides what a
 * click does and when the list changes.
 */
package dorlelor.app.com.yesmadamservices.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.misc.EndlessAdapter
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class BannersAdapter(callback: Callback) : EndlessAdapter() {
    private val mCallback = callback

    /**
     * Casts the item handed over by EndlessAdapter to Banner; an item of any other type throws
     * ClassCastException here.
     */
    override fun onBind(holder: RecyclerView.ViewHolder, o: Any) {
        val _item = o as Banner
        Utility.setImage(_item.httppath,(holder as Holder).vImage)
    }

    /**
     * Returns whatever list the callback gives on each call, so changes the owner makes show up
     * once it notifies the adapter.
     */
    override fun getItems(): List<Banner> = mCallback.getBanners()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_banner, parent, false)
        return Holder(view)
    }

    interface Callback {
        fun getBanners(): List<Banner>
        fun onClickBanner(banner: Banner)
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vImage: AppCompatImageView = itemView.findViewById(R.id.image)

        init {
            vImage.setOnClickListener {
                Utility.disableDoubleClick(it)
                // Maps the binding position through getActualPosition before indexing the
                // callback's list, and passes the Banner itself rather than its position to the
                // owner.
                mCallback.onClickBanner(mCallback.getBanners()[getActualPosition(bindingAdapterPosition)])
            }
        }
    }
}
