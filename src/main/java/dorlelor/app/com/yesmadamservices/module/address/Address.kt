/*
 * Holds a customer address mapped from JSON by Gson, with a nested GeoCode for coordinates, and
 * passes it between Android components as a Parcelable. addressToDisplay builds a one-line label
 * from building, street and landmark. Each writeToParcel and its matching CREATOR must handle the
 * fields in the same order. Only constructor fields travel through the parcel, so outsideHub,
 * address and genderCodes come back as their defaults.
 */
package dorlelor.app.com.yesmadamservices.module.address

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Address(
    var id: Int = 0,

    @SerializedName("address")
    var building: String? = "",

    @SerializedName("address1")
    var street: String? = "",

    var landmark: String? = "",

    val name: String? = "",

    var city: String? = "",

    var state: String? = "",

    var country: String? = "",

    var pincode: String? = "",

    var distance: Double? = 0.0,

    var geoCode: GeoCode? = null,

    var isDefault: Boolean = false,

    var hub_id: Int = 0,
    var hubName: String? = ""
) : Parcelable {

    /**
     * Joins the non-empty parts among building, street and landmark with ", ". A comma goes before
     * street only if building was written, and before landmark if either earlier part was.
     * Example: building "12B", street empty and landmark "Near Park" give "12B, Near Park"; all
     * empty gives an empty string.
     */
    val addressToDisplay: String
        get() {
            val sb = StringBuilder()

            if (!building.isNullOrEmpty()) {
                sb.append(building)
            }

            if (!street.isNullOrEmpty()) {
                if (!building.isNullOrEmpty()) {
                    sb.append(", ")
                }
                sb.append(street)
            }

            if (!landmark.isNullOrEmpty()) {
                if (!building.isNullOrEmpty()) {
                    sb.append(", ")
                } else if (!street.isNullOrEmpty()) {
                    sb.append(", ")
                }

                sb.append(landmark)
            }


            return sb.toString()
        }

    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and the parcel.
     */
    var outsideHub = false

    // Free-text line from geocoding / place search; transient, since JSON "address" is the building
    @Transient
    var address: String? = ""

    // Never hands out null; a missing list reads as a new empty one
    var genderCodes: ArrayList<Int>? = null
        get() {
            return field ?: ArrayList()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(building)
        out.writeString(street)
        out.writeString(landmark)
        out.writeString(name)
        out.writeString(city)
        out.writeString(state)
        out.writeString(country)
        out.writeString(pincode)
        // Each nullable value is preceded by a flag int, 0 for null and 1 for present, which
        // createFromParcel reads before deciding whether to read the value.
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(distance!!)
        }
        if (geoCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // GeoCode's fields are written inline, not as a nested parcelable, so the reader calls
            // GeoCode.CREATOR directly at this point.
            geoCode!!.writeToParcel(out, flags)
        }
        // The Boolean is stored as an int and read back as true for any nonzero value.
        out.writeInt(if (isDefault) 1 else 0)
        out.writeInt(hub_id)
        out.writeString(hubName)
    }

    data class GeoCode(
        var formattedAddress: String? = "",

        var lat: Double = 0.0,

        var lng: Double = 0.0,

        var placeId: String? = ""
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order here must match GeoCode.createFromParcel's arguments: formattedAddress, lat,
         * lng, placeId.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(formattedAddress)
            out.writeDouble(lat)
            out.writeDouble(lng)
            out.writeString(placeId)
        }

        companion object CREATOR : Parcelable.Creator<GeoCode> {
            override fun createFromParcel(parcel: Parcel) = GeoCode(
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<GeoCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        /**
         * Reads positionally in the exact order writeToParcel wrote. Adding a field means changing
         * both, or every later value shifts.
         */
        override fun createFromParcel(parcel: Parcel) = Address(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else GeoCode.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
