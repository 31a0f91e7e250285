/*
 * Shows a list of text lines as small white bullets inside a popup window; the constructor
 * inflates the layout, makes it the popup's content and wires the list, so the popup needs only to
 * be shown once built.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.databinding.DisposableInfoBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.service.BulletsAdapter

class DisposableInfoPopup constructor(val context: Context,val info: List<String>) :PopupWindow(context) {

    private val binding: DisposableInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.disposable_info, null, false)

    init {
        contentView = binding.root
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true

        binding.info.setHasFixedSize(true)
        binding.info.addItemDecoration(SpacesItemDecoration(8))
        // The adapter gets a lambda that returns the same info list on every call, with bullet
        // size 5, text size 10 and white color set through chained setters.
        binding.info.adapter = BulletsAdapter({info})
            .setBulletSize(5)
            .setTextSize(10)
            .setColor(R.color.white)
    }
}
