/*
 * Builds JSON request bodies from the cart's services for one category and sends them to the
 * booking API for dates, time slots, prime-time and order checks, service providers, transport
 * charges and cart validation. Every method starts from ApiHelper.getBasicParams(), adds its own
 * keys, wraps the map in a JSONObject and sends it as a UTF-8 JSON request body. checkOrder stores
 * its finished body in Constants.orderRequestParams, and uploadTransportCancel reads that value
 * back. uploadTransportCancel therefore sends the order fields only after checkOrder has run;
 * otherwise it falls back to the basic parameters. Cart is the shared source of services,
 * quantities and selected products for every request.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots

import android.text.TextUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.BaseApi
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceProduct
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.Constants

/**
 * Holds no state of its own besides the API client, so every call rebuilds its request from the
 * current Cart, User and App values.
 */
class SlotsRepository {

    /**
     * Created once per repository, and used by every network call below.
     */
    private val api: Api = Api.create()


    /**
     * Check the order for the chosen date, time slot and service type and store its request parameters
     *
     * @param date date chosen by user
     * @param time time chosen by user
     * @param objectslot chosen service type
     * */
    @Suppress("LongMethod")
    suspend fun checkOrder(
            date: SlotsApi.Dates.Date,
            time: SlotTimingApi.Slot.SlotTime,
            objectslot: Objectslot,
            category_id: String,
            address: Address

    ): SlotsApi.CheckOrder? {
        // Any exception is turned into a null result instead of being thrown to the caller,
        // including one thrown while building the body or by api.checkOrder.
        return try {
            val services: MutableMap<String, Service> = Cart.getServices(category_id)
            val orderserviceRequests = JSONArray()
            // These three are overwritten on each pass of the loop, so they end up holding the
            // last service's values. With services A (premium "10") and B (premium "20"), price is
            // "20" if B comes last. With an empty cart all three stay "".
            var price: String = ""
            var perminrate: String = ""
            var catid: String = ""

            val iterator = services.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val service = entry.value
                catid = service.catId
                price = service.premiumPrice
                perminrate = service.perMinCharge

                // A package is expanded into one request entry for each selected child service
                // under each selected title. For example, productCount 2 and package quantity 3
                // give product_quantity 6. persons and product_quantity are put as numbers here,
                // but as strings in the other branches.
                if (service.isaPackage()) {
                    // Every selected service of every selected title of all package headings
                    for (heading in service.packageHeadings) {
                        for (title in heading.titles) {
                            if (title.selected) {

                                for (packageServiceMapping in title.services) {
                                    if (packageServiceMapping.isSelected) {
                                        val products = JSONObject()
                                        products.put("persons", service.quantity)
                                        products.put("service_id", packageServiceMapping.child_service_id)
                                        products.put("myp_package_id", service.id)
                                        products.put("product_quantity", packageServiceMapping.productCount * service.quantity)

                                        val productids = JSONArray()
                                        val serviceProducts = packageServiceMapping.serviceProducts
                                        // A child service without a product list still gets an
                                        // entry, with an empty productids array.
                                        if (serviceProducts != null) {
                                            for (product in serviceProducts) {
                                                productids.put(product.productid)
                                            }
                                        }

                                        products.put("productids", productids)
                                        orderserviceRequests.put(products)
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // A service that offers no products gets a single entry covering all persons.
                    // Its product_quantity is the number of per-person product lists, and its
                    // productids array is empty.
                    if (service.serviceProducts == null || service.serviceProducts.size <= 0) {
                        val jsonObject = JSONObject()
                        jsonObject.put("persons", service.quantity.toString())
                        jsonObject.put("product_quantity", service.selectedProducts.size.toString())
                        jsonObject.put("service_id", service.id)

                        val productids = JSONArray()
                        jsonObject.put("productids", productids)
                        orderserviceRequests.put(jsonObject)
                    } else {
                        val selectedProducts: MutableList<MutableList<ServiceProduct>> = service.selectedProducts
                        // If products exist but none were picked, the request is the same single
                        // all-persons entry, with product_quantity "0".
                        if (selectedProducts == null || selectedProducts.isEmpty()) {
                            val jsonObject = JSONObject()
                            jsonObject.put("persons", service.quantity.toString())
                            jsonObject.put("product_quantity", service.selectedProducts.size.toString())
                            jsonObject.put("service_id", service.id)

                            val productids = JSONArray()
                            jsonObject.put("productids", productids)
                            orderserviceRequests.put(jsonObject)
                        } else {

                            // One request per person, each with the products selected for that person
                            for (i in 0 until service.quantity) {
                                val products = JSONObject()
                                products.put("persons", "1")
                                products.put("service_id", service.id)
                                val serviceProductList: List<ServiceProduct>
                                try {
                                    serviceProductList = selectedProducts[i]
                                    products.put("product_quantity", "1")
                                    val productids = JSONArray()
                                    for (product in serviceProductList) {
                                        productids.put(product.productid)
                                    }
                                    products.put("productids", productids)
                                } catch (e: IndexOutOfBoundsException) {
                                    products.put("product_quantity", "0")
                                    products.put("productids", JSONArray())
                                }

                                orderserviceRequests.put(products)
                            }
                        }
                    }
                }
            }

            val perminutecharge: String
            // A service type code of "1", in any letter case, charges the last service's premium
            // price. Any other code uses its per-minute rate.
            if (objectslot.serviceTypeCode.equals("1", ignoreCase = true)) {
                perminutecharge = price
            } else {
                perminutecharge = perminrate
            }

            val body = ApiHelper.getBasicParams()
            body.put("orderServiceRequests", orderserviceRequests)
            body.put("categoryId", catid)
            body.put("booking_date", date.date)
            body.put("booking_time", time.slot)
            // The same service type code is sent under two keys.
            body.put("serviceProviderRating", objectslot.serviceTypeCode)
            body.put("service_type_code", objectslot.serviceTypeCode)
            body.put("is_service_type", objectslot.isService)
            body.put("service_type_id", objectslot.serviceTypeId)
            body.put("is_primeTime", "")//static key
            body.put("perMinCharge", perminutecharge)
            body.put("product_used", "") //static key
            body.put("user_id", User.getId())
            body.put("coupon_added", "") //static key
            body.put("payment_mode", "") //static key
            body.put("transportCharges", "") //static key
            body.put("couponDiscount", "") //static key
            body.put("payment_source", "") //static key
            body.put("payment_status", "") //static key
            body.put("order_from", "Android App")
            body.put("isWalletRedeem", "") //static key
            body.put("walletRedeemAmount", "") //static key
            body.put("additionalComment", "") //static key
            body.put("payment_source_id", "") //static key
            body.put("payment_source_txndate", "") //static key
            body.put("slotStartHour", time.hour)
            body.put("spid", time.sid)

            // The body is saved before the request is sent, so it stays available to
            // uploadTransportCancel even when the request below fails.
            Constants.orderRequestParams = body

            // JSONObject(body) wraps the map, and its JSONArray values are serialized as nested
            // arrays in the request text.
            api.checkOrder(JSONObject(body).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        } catch (exception: Exception) {
            null
        }

    }

    /**
     * Check prime time based or service type chosen and the pricing thereof
     *
     * @param date date chosen by user
     * @param time time chosen by user
     * @param objectslot chosen service type
     * */
    @Suppress("LongMethod")
    suspend fun checkPrimeTime(
            date: SlotsApi.Dates.Date,
            time: SlotTimingApi.Slot.SlotTime?,
            objectslot: Objectslot,
            category_id: String,
            address: Address
    ): SlotsApi.PrimeTime? {
        // As in checkOrder, any failure returns null. A null time makes time!! throw below, and
        // that is caught here too.
        return try {
            val serviceII: MutableCollection<Service>
            val orderserviceRequestsI = JSONArray()
            serviceII = Cart.getServices(category_id).values
            var price: String = ""
            var perminrate: String = ""
            var catid: String? = null
            // Packages are not expanded here: each cart service becomes exactly one entry with its
            // own id. This differs from checkOrder and fetchSlots.
            for (service in serviceII) {
                val services = JSONObject()
                // A quantity of zero or less is sent as a single person.
                if (service!!.quantity > 0) {
                    services.put("persons", service.quantity)
                } else {
                    services.put("persons", "1")
                }

                if (!TextUtils.isEmpty(service.selectedProducts.size.toString())) {
                    // product_quantity is the number of per-person product lists, sent as a
                    // string.
                    services.put("product_quantity", service.selectedProducts.size.toString())
                } else {
                    services.put("product_quantity", "0")
                }

                services.put("service_id", service.id)
                orderserviceRequestsI.put(services)
                // As in checkOrder, the category, per-minute rate and premium price end up holding
                // the last service's values.
                catid = service!!.getCatId()
                perminrate = service!!.getPerMinCharge()
                price = service!!.getPremiumPrice()
            }

            val serviceTypeId = objectslot.serviceTypeId
            val perminutecharge: String

            // The same rule as in checkOrder: code "1" selects the premium price, and any other
            // code selects the per-minute rate.
            if (objectslot.serviceTypeCode.equals("1", ignoreCase = true)) {
                perminutecharge = price
            } else {
                perminutecharge = perminrate
            }

            val body = ApiHelper.getBasicParams()
            body.put("orderServiceRequests", orderserviceRequestsI)
            body.put("categoryId", catid)
            body.put("booking_date", date.date)
            body.put("booking_time", time!!.slot)
            body.put("serviceProviderRating", objectslot.serviceTypeCode)
            body.put("service_type_code ", objectslot.serviceTypeCode)
            body.put("is_service_type", objectslot.isService)
            body.put("service_type_id", serviceTypeId)
            body.put("perMinCharge", perminutecharge)
            body.put("product_used", "") //static key
            body.put("user_id", User.getId())
            body.put("coupon_added", objectslot.serviceTypeCode)
            body.put("payment_mode", "0")


            // If the address has no geoCode, the NullPointerException is caught here. The
            // coordinates are then left out, but the request is still sent. Both keys read the
            // same geoCode, so either both are added or neither is.
            try {
                body.put("latitude", address.geoCode!!.lat.toString() + "")
                body.put("longitude", address.geoCode!!.lng.toString() + "")
            } catch (e: Exception) {
            }

            body.put("service_type_id", serviceTypeId)
            // time cannot be null at this point, because time!! above would already have thrown.
            body.put("slotStartHour", time.hour)
            body.put("spid", time.sid)

            api.checkPrimeTime(JSONObject(body).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        } catch (exception: Exception) {
            null
        }

    }


    /**
     * Fetch the all possible dates for each service type for service.
     *
     * @param objectslot - chosen service type
     * */
    @Suppress("LongMethod")
    suspend fun fetchDates(objectslot: Objectslot, catId: String): SlotsApi.Dates {

        // Unlike checkOrder and checkPrimeTime, this method has no try block, so network and
        // parsing errors reach the caller.
        val body = ApiHelper.getBasicParams()
        // The hub id is sent under two key spellings.
        body.put("hubId", App.getInstance().hubId)
        body.put("hubid", App.getInstance().hubId)
        body.put("categoryId", catId)
        val mainSubCategoryId = JSONArray()
        val subCategoryId = JSONArray()
        val services = Cart.getServicesAsList(catId)
        for (service in services) {
            // If reading a service's ids throws, the rest of that service is skipped. If the throw
            // happens after mainSubCategoryId was added, the two arrays can end up with different
            // lengths.
            try {
                mainSubCategoryId.put(service.mainSubCategoryId)
                subCategoryId.put(service.subCatId)
            } catch (e: Exception) {
            }

        }
        body.put("mainSubCategoryIds", mainSubCategoryId)
        body.put("subCategoryIds", subCategoryId)
        body.put("userid", User.getId())
        // The chosen service type decides which dates come back. isService says whether the id
        // refers to a service type.
        body.put("isServiceType", objectslot.isService)
        body.put("id", objectslot.serviceTypeId)

        return api.fetchSlotDates(JSONObject(body).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    /**
     * Fetch the list of service providers
     *
     * @param category_id
     * */
    suspend fun fetchServiceProviders(category_id: String): ServiceProviderApi =
            api.fetchServiceProviders(getSpParams(category_id).run {
                // The request body comes from getSpParams. This call and fetchSpToRefer send
                // identical parameters and differ only in the endpoint.
                JSONObject(this).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            })

    /**
     * Fetch the list of service providers to refer
     *
     * @param category_id
     * */
    suspend fun fetchSpToRefer(category_id: String): ServiceProviderApi =
            api.fetchServiceProvidersToRefer(getSpParams(category_id).run {
                // Uses the same parameters as fetchServiceProviders, sent to the referral
                // endpoint.
                JSONObject(this).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            })


    /**
     * Fetch the list of time slots available on that database based on the date chosen, service type chosen, and all the services chosen by the users are sent
     *
     * @param date        The date chosen by the user
     * @param objectslot  service type and mode chosen by the user
     * */
    @Suppress("LongMethod")
    suspend fun fetchSlots(date: String, objectslot: Objectslot, catid: String, addressid: String): SlotTimingApi {

        // Exceptions are not caught here, so the caller must handle failures.
        val body = ApiHelper.getBasicParams()

        body.put("categoryId", catid)
        val mainSubCategoryId = JSONArray()
        val subCategoryId = JSONArray()
        val services = Cart.getServicesAsList(catid)
        for (service in services) {
            try {
                mainSubCategoryId.put(service.mainSubCategoryId)
                subCategoryId.put(service.subCatId)
            } catch (e: Exception) {
            }

        }
        body.put("mainSubCategoryIds", mainSubCategoryId)
        body.put("subCategoryIds", subCategoryId)

        // The hub id goes under three keys and the user id under two, matching the different
        // spellings used across requests.
        body.put("hubIdOnAddressChange", App.getInstance().hubId)
        body.put("hubId", App.getInstance().hubId)
        body.put("hubid", App.getInstance().hubId)
        body.put("userid", User.getId())
        body.put("userId", User.getId())
        body.put("addressId", addressid)

        body.put("isServiceType", objectslot.isService)
        body.put("id", objectslot.serviceTypeId)
        body.put("date", date)

        val serviceWithCountRequests = JSONArray()
        val servicesForServerRequest = Cart.getServices(catid).values
        // Each entry pairs a service id with its person count. A package adds one entry per
        // selected child service, each carrying the package quantity. For example, a package with
        // quantity 2 and three selected child services adds three entries, each with count "2".
        for (service in servicesForServerRequest) {

            // If service is package
            if (service.isaPackage()) {

                //Go through every package heading
                for (packageHeading in service.packageHeadings) {


                    //Find selected package title
                    for (packageTitle in packageHeading.titles) {
                        if (packageTitle.selected) {

                            //Find service i.e package service
                            for (packageServiceMapping in packageTitle.services) {
                                if (packageServiceMapping.isSelected) {
                                    val mp = JSONObject()
                                    mp.put("count", service.quantity.toString())
                                    mp.put("serviceid", packageServiceMapping.child_service_id)
                                    serviceWithCountRequests.put(mp)
                                }
                            }
                        }
                    }
                }
            } else {
                val mp = JSONObject()
                mp.put("count", service.quantity.toString())
                mp.put("serviceid", service.id)
                serviceWithCountRequests.put(mp)
            }
        }
        body.put("serviceWithCountRequests", serviceWithCountRequests)
        // Sent as a fixed false on every slot request.
        body.put("consult", false)



        return api.fetchSlots(JSONObject(body).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    /**
     * Returns the default parameter for all api request from this repo
     *
     *
     * They have [categoryId], [mainSubCategoryIds], [subCategoryIds],
     * [mobileNumber], [hubId] as the parameter
     *
     * @param catId The category id
     * */
    private suspend fun getSpParams(catId: String): HashMap<String, Any> {
        // Shared by both service provider calls. It identifies the user by mobile number rather
        // than user id.
        val body = ApiHelper.getBasicParams()

        body.put("categoryId", catId)

        val mainSubCategoryId = JSONArray()
        val subCategoryId = JSONArray()
        val services = Cart.getServicesAsList(catId)
        // Uses the same per-service guard as fetchDates, so a service whose ids cannot be read is
        // left out.
        for (service in services) {
            try {
                mainSubCategoryId.put(service.mainSubCategoryId)
                subCategoryId.put(service.subCatId)
            } catch (e: Exception) {
            }

        }

        body.put("mainSubCategoryIds", mainSubCategoryId)
        body.put("subCategoryIds", subCategoryId)
        body.put("mobileNumber", User.getMobile())
        body.put("hubId", App.getInstance().hubId)

        return body
    }

    /**
     * Sends the chosen transport charge together with the order parameters saved by the last
     * checkOrder call.
     */
    suspend fun uploadTransportCancel(transportCharges: Int, objectslot: Objectslot): BaseApi {

        // Reuses the stored order body when one exists, so these keys are added on top of the
        // earlier order fields. transportCharges and order_from replace the values checkOrder
        // wrote. If nothing is stored, only the basic parameters plus these three keys are sent.
        val body = Constants.orderRequestParams ?: ApiHelper.getBasicParams()
        body.put("transportCharges", transportCharges)
        body.put("order_from", "Android App")
        // The service type that was originally chosen is sent alongside the charge.
        body.put("initialServiceType", objectslot.serviceTypeId)

        return api.uploadTransportCancel(
                JSONObject(body).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )

    }

    /**
     * Exceptions from the request reach the caller.
     */
    suspend fun validateServices(catId: String): BaseApi {

        val service_wiseRequest = JSONArray()

        // One entry per cart service, keyed by the service's own id. Packages are not expanded,
        // and the quantity is sent as a string.
        for ((_, service) in Cart.getServices(catId)) {
            val mp = JSONObject()
            mp.put("service_count", service.quantity.toString())
            mp.put("serviceId", service.id)
            service_wiseRequest.put(mp)
        }

        val body = ApiHelper.getBasicParams()
        body.put("serviceAndProductCountRequests", service_wiseRequest)
        body.put("cid", catId)
        body.put("user_id", User.getId())

        return api.validateServices(JSONObject(body).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))

    }

    /**
     * The same as validateServices, except each entry also carries product_count and the body goes
     * to a different endpoint.
     */
    suspend fun validateServicesWithProduct(catId: String): BaseApi {

        val service_wiseRequest = JSONArray()

        for ((_, service) in Cart.getServices(catId)) {
            val mp = JSONObject()
            mp.put("service_count", service.quantity.toString())
            // product_count is the number of per-person product lists, not the total number of
            // products chosen.
            mp.put("product_count", service.selectedProducts.size.toString())
            mp.put("serviceId", service.id)
            service_wiseRequest.put(mp)
        }

        // Shares the key names cid and user_id with validateServices, so the server sees the same
        // body shape plus the extra count.
        val body = ApiHelper.getBasicParams()
        body.put("serviceAndProductCountRequests", service_wiseRequest)
        body.put("cid", catId)
        body.put("user_id", User.getId())

        return api.validateServicesWithProduct(JSONObject(body).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))

    }
}
