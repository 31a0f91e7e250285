/*
 * Holds a package-list response, where Gson fills packageCategories from the JSON key "object" and
 * each PackageSubCategory groups an id and name with its services.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import com.google.gson.annotations.SerializedName

import dorlelor.app.com.yesmadamservices.module.service.Service

data class PackageApi(val message: String?,
                      @SerializedName("object") val packageCategories: List<PackageSubCategory> = emptyList(),
                      val object2: Any? = null,
                      val status: String = "",
                      val status_code: Int = 0) {

    /**
     * Services default to an empty list, so a subcategory built without them has zero rows.
     */
    data class PackageSubCategory(val id: Int, val name: String, val services: List<Service> = emptyList<Service>())
}
