/*
 * Types popular search hint number hintIndex into the search field one letter at a time, erases
 * it, then hands on to the next index.
 */
package dorlelor.app.com.yesmadamservices.module.home

import kotlinx.coroutines.delay
import dorlelor.app.com.yesmadamservices.module.home_old.Search.SearchActivity

internal suspend fun HomeFragment.animateSearchHint(hintIndex: Int) {
    try {
        val hint = SearchActivity.popularSearch[hintIndex]
        var str = ""
        // For the hint "spa", the field shows "Search for s", then "Search for sp", then "Search
        // for spa", 200 ms apart, and then holds for 500 ms.
        for (i in hint.indices) {
            str += hint[i]
            binding.search.setText("Search for $str")
            delay(200)
        }
        delay(500)
        deleteSearchHint(str)
        typeSearchHint(hintIndex + 1)
    } catch (e: IndexOutOfBoundsException) {
        // Past the last hint: start over from the first one
        typeSearchHint(0)
    }
}
