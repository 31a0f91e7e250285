/*
 * Loads banners for a chosen screen into one list and exposes clicks and fetch results as
 * LiveData. Both the adapter and the dot decorator read that list. fetchBanner is a suspend
 * function, so it must run from a coroutine. It refills the list in place, so both readers see the
 * new items without being rebuilt.
 */
package dorlelor.app.com.yesmadamservices.module

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dorlelor.app.com.yesmadamservices.misc.CirclePagerIndicatorDecoration
import dorlelor.app.com.yesmadamservices.module.prime.PrimeRepository

class BannersViewModel : ViewModel() {

    enum class Screen {
        PRIME
    }

    var click: MutableLiveData<Banner> = MutableLiveData()
    var fetch: MutableLiveData<List<Banner>> = MutableLiveData()
    var banners: ArrayList<Banner> = arrayListOf()
    /**
     * The callback returns the same banners object that fetchBanner refills, so the adapter never
     * needs a new list handed to it.
     */
    var bannersAdapter: BannersAdapter = BannersAdapter(object : BannersAdapter.Callback {
        override fun getBanners(): List<Banner> {
            return banners
        }

        override fun onClickBanner(banner: Banner) {
            // postValue can be called from any thread; observers receive the banner on the main
            // thread.
            click.postValue(banner)
        }
    })

    private var bannersPageIndicator: CirclePagerIndicatorDecoration? = null

    /**
     * Builds the decorator once and then reuses it; the infinite-mode lambda reads banners.size on
     * each call, so the dot count follows the current list.
     */
    fun getDotDecorator(): CirclePagerIndicatorDecoration {
        if (bannersPageIndicator == null) {
            bannersPageIndicator = CirclePagerIndicatorDecoration()
            bannersPageIndicator!!.setInfinite(true) { banners.size }
        }
        return bannersPageIndicator as CirclePagerIndicatorDecoration
    }


    fun getAdapter(): BannersAdapter {
        return bannersAdapter
    }

    suspend fun fetchBanner(screen: Screen) {
        val api = when (screen) {
            Screen.PRIME -> PrimeRepository().fetchPrimeBanners()
        }
        // Clearing first makes repeat fetches replace the banners instead of appending to them.
        banners.clear()
        banners.addAll(api.`object`)
        bannersAdapter.notifyDataSetChanged()
        fetch.postValue(api.`object`)
    }
}
