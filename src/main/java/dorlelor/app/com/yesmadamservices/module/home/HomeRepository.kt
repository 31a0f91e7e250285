/*
 * Wraps the home-screen network requests in suspend functions, one request per method through a
 * single Api client. Most calls add the hub id and gender code read from the App singleton at call
 * time. Each parsed response is returned unchanged, and errors reach the calling coroutine because
 * nothing here catches them.
 */
package dorlelor.app.com.yesmadamservices.module.home

import android.os.Build
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper
import dorlelor.app.com.yesmadamservices.module.BannersApi
import dorlelor.app.com.yesmadamservices.module.home_old.LastBookingApi
import dorlelor.app.com.yesmadamservices.module.home_old.MainCategoryApi
import dorlelor.app.com.yesmadamservices.module.home_old.MetaDataApi
import dorlelor.app.com.yesmadamservices.module.home_old.ServiceOtpApi
import dorlelor.app.com.yesmadamservices.module.home_old.categories.AllCategories

class HomeRepository {
    /**
     * One Api client per repository, created when the repository is constructed.
     */
    private val api: Api = Api.create()

    /**
     * Hub and gender are read on each call, so a change in App takes effect on the next request
     * without rebuilding the repository.
     */
    suspend fun fetchBookedServices(): BookedServicesApi {
        return api.fetchBookedServices(App.getInstance().hubId, App.getInstance().genderCode)
    }

    suspend fun getBanners(): BannersApi = api.getHomeBanners(App.getInstance().hubId,App.getInstance().genderCode)


    /**
     * Besides the category id, hub and gender, this sends a platform tag built from the OS
     * release; for example, release "13" gives "Android13".
     */
    suspend fun getCategories(category: MainCategoryApi.MainCategory): AllCategories {
        return api.getCategories(
            category.id,
            App.getInstance().hubId,
            App.getInstance().genderCode,
            "Android" + Build.VERSION.RELEASE
        )
    }

    suspend fun getFooterBanners(): BannersApi = api.getHomeFooterBanner(App.getInstance().hubId,App.getInstance().genderCode)

    /**
     * Sends only the gender code, not the hub id.
     */
    suspend fun getLastBooking(): LastBookingApi {
        return api.getLastBooking(App.getInstance().genderCode)
    }

    /**
     * Passes no hub or gender at all.
     */
    suspend fun getLastBookingStatus(): ServiceOtpApi {
        return api.getLastBookingStatus()
    }

    suspend fun getMainCategories(): MainCategoryApi {
        return api.getMainCategories(App.getInstance().hubId,App.getInstance().genderCode)
    }

    suspend fun getNewLaunches(): NewLaunchesApi {
        return api.getNewLaunches(App.getInstance().hubId,App.getInstance().genderCode)
    }

    /**
     * Offers come from the metadata endpoint, using ApiHelper's basic params instead of hub and
     * gender.
     */
    suspend fun getOffers(): MetaDataApi = api.fetchMetaData(ApiHelper.getBasicParams())

    suspend fun getTestimonial(): BannersApi {
        return api.getTestimonial(App.getInstance().hubId,App.getInstance().genderCode)
    }
}
