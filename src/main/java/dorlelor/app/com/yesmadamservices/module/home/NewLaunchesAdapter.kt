/*
 * Lists newly launched services in a RecyclerView, each row showing a label and an image and
 * forwarding taps to the owner. Count, binding and clicks all read callback.newLaunches directly,
 * so that list is the only source of rows. The owner must notify the adapter when the list
 * changes.
 */
package dorlelor.app.com.yesmadamservices.module.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.RowNewLauchBinding
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class NewLaunchesAdapter(val callback: Callback) : RecyclerView.Adapter<NewLaunchesAdapter.Holder>() {

    override fun getItemCount(): Int {
        return callback.newLaunches.size
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        val newLaunch = callback.newLaunches[position]
        // Prefers the title, and falls back to the service name when Utils.isEmpty reports the
        // title empty.
        holder.binding.name.text = if(Utils.isEmpty(newLaunch.title))newLaunch.name else newLaunch.title
        Utility.setImage(newLaunch.imgPath, holder.binding.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: RowNewLauchBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_new_lauch, parent, false)
        return Holder(binding)
    }

    interface Callback {
        val newLaunches: List<Service>
        fun onClickNewLaunch(newLaunch: Service)
    }

    inner class Holder(val binding: RowNewLauchBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                try {
                    // If the position is NO_POSITION (-1) or past the end of the list, the lookup
                    // throws here. The tap is then ignored, so no click is reported.
                    callback.onClickNewLaunch(callback.newLaunches[bindingAdapterPosition])
                } catch (e: IndexOutOfBoundsException) {
                }
            }
        }
    }
}
