/*
 * Shows a centred bottom-sheet dialog with a title, a close button and a list of banner images,
 * one row per Banner. The init block sets up the window and fills the title. The inner
 * GuideAdapter reads the sheet's banners list directly. Each Holder sizes its image view to the
 * full screen width when created, and binding loads the image from that banner's httppath.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.RowDeeplinkedBannersBinding
import dorlelor.app.com.yesmadamservices.databinding.SheetGuideBinding
import dorlelor.app.com.yesmadamservices.module.Banner
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class GuideSheet constructor(context: Context, val title:String, val banners:List<Banner>) : BottomSheetDialog(context, R.style.bottom_sheet) {

    private val binding: SheetGuideBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sheet_guide, null, false)


    init {
        window?.setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // requestWindowFeature has to run before setContentView; calling it after content is added
        // makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding.close.setOnClickListener { dismiss() }
        binding.title.text = title

        // Fixed size suits this list because banners is a read-only val, so the item count never
        // changes after the sheet is built.
        binding.banners.setHasFixedSize(true)
        binding.banners.adapter = GuideAdapter()
    }

    //----------------------------------------------------- Nested Classes -----------------------------------------------------//

    inner class GuideAdapter : RecyclerView.Adapter<GuideAdapter.Holder>() {
        /**
         * An empty banners list gives an empty list view, while the title and close button still
         * show.
         */
        override fun getItemCount() = banners.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            Utility.setImage(banners[position].httppath,holder.binding.vBanner)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_deeplinked_banners, parent, false))
        }

        /**
         * Being inner, the Holder can reach the adapter and, through it, the sheet's banners and
         * context.
         */
        inner class Holder constructor(val binding: RowDeeplinkedBannersBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                // The width comes from the screen's pixel width, such as 1080 on a 1080-pixel-wide
                // display. It is applied once per holder, so recycled rows keep it.
                val wH = binding.root.context.resources.displayMetrics.widthPixels
                binding.vBanner.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.vBanner.layoutParams.width = wH
                // FIT_XY scales each image to fill the view's bounds exactly, without keeping its
                // own aspect ratio.
                binding.vBanner.scaleType = ImageView.ScaleType.FIT_XY
                binding.vBanner.requestLayout()
                binding.vBanner.requestLayout()

            }
        }
    }
}
