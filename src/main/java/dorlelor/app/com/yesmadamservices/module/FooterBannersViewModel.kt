/*
 * Fetches footer banners of a given type through UserRepository into mBanners. A single
 * FooterBannersAdapter reads mBanners through its callback.
 */
package dorlelor.app.com.yesmadamservices.module

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dorlelor.app.com.yesmadamservices.module.user.UserRepository

class FooterBannersViewModel : ViewModel() {

    private val repo = UserRepository()
    var click: MutableLiveData<Banner> = MutableLiveData()
    var fetch: MutableLiveData<List<Banner>> = MutableLiveData()
    private var mBanners: ArrayList<Banner> = arrayListOf()

    private val mAdapter = FooterBannersAdapter(object : FooterBannersAdapter.Callback {
        override fun getBanners(): List<Banner> {
            return mBanners
        }

        override fun onClickBanner(banner: Banner) {
            click.postValue(banner)
        }
    })

    suspend fun fetchBanner(bannerType: String) {
        val api = repo.fetchBanners(bannerType)
        // Clearing happens before the status check, so a non-"success" response empties the list
        // and posts nothing to fetch.
        mBanners.clear()
        if(api.status=="success") {
            mBanners.addAll(api.`object`)
            fetch.postValue((api.`object`))
        }
        // Runs in both branches, so old rows disappear after a failed fetch too.
        mAdapter.notifyDataSetChanged()
    }

    fun getAdapter(): FooterBannersAdapter {
        return mAdapter
    }
}
