/*
 * Builds package categories locally instead of calling the network. getPackageCategories returns a
 * response with two subcategories, ids 1 and 2 named "1 demo" and "2 demo". Each holds its own new
 * list of every service in the Cart singleton's allServicesAsList at call time.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service

class PackageRepository {

    private val api = Api.create()

    suspend fun getPackageCategories(): PackageApi {
        return demoPackageCategories()
    }

    private fun demoPackageCategories(): PackageApi {
        val list = ArrayList<PackageApi.PackageSubCategory>()
        (1..2).forEach { i ->
            val services = ArrayList<Service>()
            Cart.getInstance().allServicesAsList.forEach { service ->
                services.add(service)
            }
            list.add(PackageApi.PackageSubCategory(i, "$i demo", services))
        }
        // Status "success" and code 200 mark the reply as successful, while message and object2
        // stay null.
        return PackageApi(null, list, null, "success", 200)
    }
}
