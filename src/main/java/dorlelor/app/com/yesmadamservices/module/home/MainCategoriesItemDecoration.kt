/*
 * Spaces the cells of the main-categories grid by giving every item a right gap of 12 dp and a
 * bottom gap of 18 dp. Left and top are not set here.
 */
package dorlelor.app.com.yesmadamservices.module.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class MainCategoriesItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Converted once at construction; for example, 12 dp is 36 px on a 3x screen.
     */
    private val padding = Utility.dpToPx(12f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The cast requires a GridLayoutManager; any other layout params throw ClassCastException.
        val lp = view.layoutParams as GridLayoutManager.LayoutParams
        val manager = parent.layoutManager as GridLayoutManager?
        val spanSizeLookup = manager?.spanSizeLookup
        val itemSpanSize = if (manager != null && spanSizeLookup != null) spanSizeLookup.getSpanSize(position) else 3
        val spanCount = (manager?.spanCount ?: 3) / itemSpanSize
        val column = lp.spanIndex / itemSpanSize
        val startEdge = (spanCount - column) / spanCount
        val endEdge = (column + 1) / spanCount
        outRect.right = padding
        // The bottom gap is 1.5 times the padding, truncated to whole pixels; for example, 36 px
        // gives 54.
        outRect.bottom = (padding * 1.5).toInt()
    }
}
