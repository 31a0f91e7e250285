package dorlelor.app.com.yesmadamservices.module.address

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.ktx.api.net.awaitFindAutocompletePredictions
import com.google.gson.GsonBuilder
import com.google.maps.GeoApiContext
import com.google.maps.GeocodingApi
import com.google.maps.model.AddressComponent
import com.google.maps.model.AddressComponentType
import com.google.maps.model.GeocodingResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.BaseApi
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.core.KeyHelper
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper
import dorlelor.app.com.yesmadamservices.module.user.User
import java.util.ArrayList
import java.util.HashMap

/**
 * Holds a geocoding context that is built once and shared by the three geocoding lookups. It keeps
 * no other state: the app-wide default address and hub id are read and written on
 * App.getInstance().
 */
class AddressRepository {

    private val api = Api.create()

    /**
     * Stays null until the first call to lntLngToAddress, landmarkToAddress or placeIdToAddress
     * builds it with the Google API key. Later calls reuse it.
     */
    private var geoApiContext: GeoApiContext? = null

    /**
     * The body merges three maps in order: basic params, shared address params, then this
     * address's fields. Because putAll overwrites, a key from getAddressParams wins over the same
     * key from ApiHelper. The result is sent as a UTF-8 JSON string.
     */
    suspend fun add(address: Address): AddressApi.Add {
        val data = ApiHelper.getBasicParams()
        data.putAll(ApiHelper.getAddressParams())
        data.putAll(getAddressParams(address))
        val json = JSONObject(data).toString()
        return api.addAddress(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    /**
     * Returns null without calling the server when the user is logged out or has an empty id, so
     * callers must handle null as well as a list.
     */
    suspend fun getAll(): AddressApi.Common? {
        if (User.isLoggedIn() && !Utils.isEmpty(User.getId())) {
            return api.getAddresses(User.getId()!!)
        }
        return null
    }

    suspend fun delete(address: Address): BaseApi = api.deleteAddress(address.id)

    /**
     * Builds exactly the same body as add and differs only in the endpoint it posts to.
     */
    suspend fun update(address: Address): BaseApi{
        val data = ApiHelper.getBasicParams()
        data.putAll(ApiHelper.getAddressParams())
        data.putAll(getAddressParams(address))
        val json = JSONObject(data).toString()
        return api.updateAddress(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    /**
     * The local default changes only when the server answers with status "success". The same
     * address object is returned either way, so the return value does not show whether the server
     * accepted it.
     */
    suspend fun setRemoteDefault(address: Address): Address {
        val baseApi = api.setDefaultAddress(address.id, User.getId())
        if(baseApi != null && baseApi.status == "success") {
            setLocalDefault(address)
        }
        return address
    }

    /**
     * Gives null when logged out or when the server response carries no address.
     */
    suspend fun getDefault(): Address? {
        var address: Address? = null
        if (User.isLoggedIn() && !Utils.isEmpty(User.getId())) {
            val response = api.getDefaultAddress()
            if (response.address != null) address = response.address
        }
        return address
    }

    suspend fun getLocalDefault(): Address? {
        return App.getInstance().defaultAddress
    }

    /**
     * A null address clears both the hub id and the default. Otherwise the eligibility result
     * fills hub fields on the address in place before it is published as the app default.
     */
    suspend fun setLocalDefault(address: Address?) {
        if (address == null) {
            App.getInstance().hubId = ""
            App.getInstance().defaultAddress = address
            return
        }
        val response = eligible(address)
        // Clearing hubId before the try leaves it empty if any assignment below throws.
        App.getInstance().hubId = ""
        // A null anywhere in response.data throws at that point and the exception is dropped.
        // Fields assigned before the throw keep their values. For example, if data is null, the
        // first line throws and nothing is copied.
        try {
            address.hub_id = response.data?.hubid!!
            address.hubName = response.data?.hubName
            App.getInstance().hubId = response.data?.hubid!!.toString()
            address.genderCodes = response.data!!.genderLst
            address.distance = response.data?.distance
        }
        catch (s: Exception) { }
        // The address has a hub but the service reported it as not eligible
        if (response.status != "success" && response.data != null && response.data!!.hubid > 0) {
            // An address mapped to a hub but rejected is flagged, and hubId is cleared again so
            // that no hub is active for it.
            address.outsideHub = true
            App.getInstance().hubId = ""
        }
        App.getInstance().defaultAddress = address
    }

    suspend fun validate(address: Address): BaseApi{
        val data = ApiHelper.getBasicParams()
        data.putAll(getAddressParams(address))
        val json = JSONObject(data).toString()
        return api.validateAddress(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    /**
     * A non-empty cid also attaches order service requests from ApiHelper, so eligibility is
     * judged against them. An empty cid is still sent, as "", and the orderServiceRequests entry
     * is omitted.
     */
    suspend fun eligible(address: Address, cid: String = ""): AddressApi.Eligible {
        val data = ApiHelper.getBasicParams()
        data["address"] = address.address
        data["addressid"] = address.id
        data["landmark"] = address.landmark
        data["userid"] = User.getId()
        // Reports "true" only for a logged-in user whose address is saved (id > 0). For example, a
        // logged-in user with id 7 gives "true", and id 0 gives "false".
        data["isuserlogin"] = if (User.isLoggedIn() && address.id > 0) "true" else "false"
        val gcData: HashMap<String, Any?> = HashMap()
        // If geoCode is null, the first !! throws and gcData stays empty, so an empty geoCode
        // object is sent. If only lng is null, lat has already been stored.
        try {
            // Non-positive coordinates are sent as empty strings
            gcData["lat"] = if (address.geoCode?.lat!! <= 0.0) "" else address.geoCode?.lat
            gcData["lng"] = if (address.geoCode?.lng!! <= 0.0) "" else address.geoCode?.lng
            gcData["placeId"] = if (Utils.isEmpty(address.geoCode?.placeId)) "" else address.geoCode?.placeId
        } catch (e: Exception) {}
        data["geoCode"] = gcData
        data["cid"] = cid
        if(!Utils.isEmpty(cid)) {
            data["orderServiceRequests"] = ApiHelper.getOrderServiceRequest(cid, true)
        }
        val json = JSONObject(data).toString()
        return api.addressEligible(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    /**
     * Reverse-geocodes the point and maps the first result. An empty result array makes results[0]
     * throw. With update true, the address also becomes the local default, which costs an
     * eligibility request.
     */
    suspend fun lntLngToAddress(latLng: com.google.android.gms.maps.model.LatLng, update: Boolean = true): Address{
        if (geoApiContext == null) geoApiContext =
            GeoApiContext.Builder().apiKey(KeyHelper.getGoogleApiKey()).build()

        val results = GeocodingApi
            .newRequest(geoApiContext)
            .latlng(com.google.maps.model.LatLng(latLng.latitude, latLng.longitude))
            .await()
        val address = generateAddress(results[0])
        if(update)setLocalDefault(address)
        // The first raw result is also printed to standard output as pretty JSON.
        val gson = GsonBuilder().setPrettyPrinting().create()
        println(gson.toJson(results[0]))
        return address
    }

    /**
     * Follows the same flow as lntLngToAddress, but forward-geocodes free text and keeps only the
     * first match.
     */
    suspend fun landmarkToAddress(landmark: String, update: Boolean = true): Address{
        if (geoApiContext == null) geoApiContext =
            GeoApiContext.Builder().apiKey(KeyHelper.getGoogleApiKey()).build()

        val results = GeocodingApi
            .newRequest(geoApiContext)
            .address(landmark)
            .await()
        val address = generateAddress(results[0])
        if(update)setLocalDefault(address)
        val gson = GsonBuilder().setPrettyPrinting().create()
        println(gson.toJson(results[0]))
        return address
    }

    /**
     * Resolves a place id, such as the one each search result carries in its geoCode, through the
     * same mapping and default-setting steps.
     */
    suspend fun placeIdToAddress(placeId: String, update: Boolean = true): Address {
        if (geoApiContext == null) geoApiContext =
            GeoApiContext.Builder().apiKey(KeyHelper.getGoogleApiKey()).build()

        val results = GeocodingApi
            .newRequest(geoApiContext)
            .place(placeId)
            .await()
        val address = generateAddress(results[0])
        if(update)setLocalDefault(address)
        val gson = GsonBuilder().setPrettyPrinting().create()
        println(gson.toJson(results[0]))
        return address
    }

    /**
     * Queries under three characters return an empty list with no network call. For example, "ab"
     * gives an empty list while "abc" queries Places. Predictions are limited to India.
     */
    suspend fun search(query: String): List<Address>{
        if(Utils.isEmpty(query) || query.length < 3) return ArrayList()
        try {
            // Places is initialised on first use with the application context, and a new client is
            // created on every search.
            if (!Places.isInitialized()) {
                Places.initialize(Core.getAppContext(), KeyHelper.getGoogleApiKey())
            }
            val placesClient: PlacesClient = Places.createClient(Core.getAppContext())
            val request = FindAutocompletePredictionsRequest.builder().setCountries("IN").setQuery(query).build()
            val response = placesClient.awaitFindAutocompletePredictions(request)
            val addresses: MutableList<Address> = ArrayList()
            for (prediction in response.autocompletePredictions) {
                // Each result carries only the place id, the primary text in building and the
                // secondary text in address. placeIdToAddress can fill in the remaining fields.
                addresses.add(
                    Address(
                        geoCode = Address.GeoCode(placeId = prediction.placeId)
                    ).apply {
                        building = prediction.getPrimaryText(null).toString()
                        address = prediction.getSecondaryText(null).toString()
                    })
            }

            return addresses
        } catch (e: Exception) {
            e.printStackTrace()
            return ArrayList()
        }

    }

    /**
     * Both geoCode.formattedAddress and address take the formatted address. Location fields whose
     * component types are absent from the result keep their Address defaults.
     */
    private fun generateAddress(result: GeocodingResult): Address {
        val address = Address()
        val gc = Address.GeoCode(
            formattedAddress = result.formattedAddress,
            lat = result.geometry.location.lat,
            lng = result.geometry.location.lng,
            placeId = result.placeId
        )
        address.geoCode = gc
        address.address = result.formattedAddress
        // If several components share a type, the later one wins. Only these six types are
        // mapped: street comes from SUBLOCALITY_LEVEL_2, landmark from SUBLOCALITY_LEVEL_1.
        for(component: AddressComponent? in result.addressComponents){
            for(type: AddressComponentType? in component!!.types){
                // Types are compared by enum constant name, and one component can set several
                // fields when it carries several matching types.
                if(type!!.name == "POSTAL_CODE") address.pincode = component.longName
                if(type.name == "COUNTRY") address.country = component.longName
                if(type.name == "ADMINISTRATIVE_AREA_LEVEL_1") address.state = component.longName
                if(type.name == "LOCALITY") address.city = component.longName
                if(type.name == "SUBLOCALITY_LEVEL_2") address.street = component.longName
                // The area the point lies in is the landmark that the address screens ask for.
                if(type.name == "SUBLOCALITY_LEVEL_1") address.landmark = component.longName
            }
        }
        return address
    }

    companion object {

        /**
         * Builds the flat map that add, update and validate send. The id is written under both
         * "id" and "addressid", and the pincode under both "zipcoide" and "pincode". Building goes
         * to "address" and street to "address1". Country is fixed to "India".
         */
        fun getAddressParams(address: Address): HashMap<String, Any?> {
            val data = HashMap<String, Any?>()
            data["id"] = address?.id
            data["addressid"] = address?.id
            // Positive ids count as saved. For example, id 12 gives "true" and id 0 gives "false".
            data["is_savedaddress"] = if (address?.id!! > 0) "true" else "false"
            data["address"] = address?.building
            data["address1"] = address?.street
            data["landmark"] = address?.landmark
            try {
                data["latitude"] = address?.geoCode?.lat
                data["longitude"] = address?.geoCode?.lng
            } catch (e: Exception) {}
            data["city"] = address?.city
            data["state"] = address?.state
            data["country"] = "India"
            data["zipcoide"] = address?.pincode
            data["pincode"] = address?.pincode
            data["user_id"] = User.getId()
            // The geoCode entry is only added when all of its values are present
            try {
                val gcData: HashMap<String, Any?> = HashMap()
                // If, say, placeId is null, the three entries before it are built, but the map is
                // never attached, so no geoCode key is sent.
                gcData["formattedAddress"] = address.geoCode?.formattedAddress!!
                gcData["lat"] = address.geoCode?.lat!!
                gcData["lng"] = address.geoCode?.lng!!
                gcData["placeId"] = address.geoCode?.placeId!!
                data["geoCode"] = gcData
            } catch (e: Exception) { }
            return data
        }

    }

}
