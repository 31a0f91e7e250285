/*
 * Thin wrapper around the network client from Api.create(), with one suspend method per call; each
 * one either passes its arguments straight through or packs them into a string-keyed map before
 * calling the matching api method.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary

import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.BaseApi

class SummaryRepository {

    private val api = Api.create()

    suspend fun addSp(code: String): BaseApi {
        val obj = HashMap<String, Any>()
        obj["code"] = code
        return api.addSp(code)
    }

    suspend fun fetchSpReferMessage(
        sid: String,
        hid: String,
        cid: String,
        link: String
    ): SpReferApi {
        val obj = HashMap<String, Any>()
        obj["sid"] = sid
        obj["hid"] = hid
        obj["cid"] = cid
        obj["link"] = link
        // The map's keys are sid, hid, cid and link, filled from the parameters of the same names.
        return api.fetchSpReferMessage(obj)
    }

    /**
     * The three ids are passed to the api as separate arguments rather than as a map.
     */
    suspend fun getSP(deviceId: String, categoryId: String, subCategoryId: String): SpCodeApi {
        return api.getSp(deviceId, categoryId, subCategoryId)
    }
}
