/*
 * Holds one saved address. Room stores it as a row, Gson fills it from server JSON, and Parcelable
 * lets screens pass it in an Intent, as AddAddressActivity does under CLICKED_ADDRESS.
 * writeToParcel and CREATOR must list the fields in the same order and with matching read and
 * write calls, since a Parcel carries no field names. compareTo puts the default address first.
 * getAddressToDisplay joins building, street and landmark into one line. GeoCodeBean carries the
 * map details: the text, coordinates and place id.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import dorlelor.app.com.yesmadamservices.core.logger.Log;

@Entity(tableName = Address.TABLE_NAME)
public class Address implements Parcelable, Comparable<Address> {

    /**
     * Room table that caches the user's saved addresses.
     */
    public static final String TABLE_NAME = "Addresses";

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any field added to one must
     * be added to the other at the same position. fromMap is not in the parcel, so a copy read
     * back has it false.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {

        @Override
        public Address createFromParcel(Parcel in) {
            Address address = new Address();
            address.id = in.readInt();
            address.user_id = in.readInt();
            address.name = in.readString();
            address.building = in.readString();
            address.street = in.readString();
            address.landmark = in.readString();
            address.pincode = in.readString();
            address.city = in.readString();
            address.state = in.readString();
            address.country = in.readString();
            address.created_at = in.readLong();
            address.updated_at = in.readLong();
            // writeValue boxed the primitive booleans, so readValue returns a Boolean that is
            // unboxed into the field here.
            address.status = (Boolean) in.readValue(Boolean.class.getClassLoader());
            address.isDefault = (Boolean) in.readValue(Boolean.class.getClassLoader());
            address.hub_id = in.readInt();
            address.distance = in.readInt();
            // If reading geoCode throws, the exception is swallowed and geoCode stays null, and
            // the hub read continues from the Parcel's current position.
            try {
                address.geoCode = (GeoCodeBean) in.readValue(GeoCodeBean.class.getClassLoader());
            } catch (Exception ignored) {

            }
            address.hub = in.readString();
            return address;
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
    /**
     * The Room primary key. Field.id names this column for queries.
     */
    @PrimaryKey
    private int id;
    private int user_id;
    private String name;
    /**
     * Gson maps the JSON key "address" to building and "address1" to street. Every other field
     * uses its own name as the key.
     */
    @SerializedName("address")
    private String building;
    @SerializedName("address1")
    private String street;
    private String landmark;
    private String pincode;
    private String city;
    private String state;
    private String country;
    private long created_at;
    private long updated_at;
    private boolean status;
    private boolean isDefault;
    private int hub_id;
    private int distance;
    private String hub;
    /**
     * Stored flat in the formattedAddress, lat, lng and placeId columns of the same row.
     */
    @Embedded
    private GeoCodeBean geoCode;
    /**
     * Set in memory only and not carried through the Parcel.
     */
    private boolean fromMap;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Joins the non-empty parts with ", ", and a null part is skipped through its own caught
     * exception. For example, "12A", "" and "Park" give "12A, Park". "12A", "MG Road" and a null
     * landmark give "12A, MG Road, " with a trailing separator. When all three parts are empty,
     * the result is "".
     */
    public String getAddressToDisplay() {

        try {
            String building = getBuilding();
            String street = getStreet();
            String landmark = getLandmark();

            StringBuilder builder = new StringBuilder();

            try {
                if (building.length() > 0) {
                    builder.append(building);
                    builder.append(", ");
                }
            } catch (Exception ignored) {

            }

            try {
                if (street.length() > 0) {
                    builder.append(street);
                    builder.append(", ");
                }
            } catch (Exception ignored) {

            }

            try {
                if (landmark.length() > 0) {
                    builder.append(landmark);
                }
            } catch (Exception ignored) {

            }

            return builder.toString();
        } catch (Exception ex) {
            Log.exception(ex);
        }

        return null;

    }

    public String getBuilding() {
        return building;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public long getCreated_at() {
        return created_at;
    }

    public int getDistance() {
        return distance;
    }

    public GeoCodeBean getGeoCode() {
        return geoCode;
    }

    public String getHub() {
        return hub;
    }

    public int getHub_id() {
        return hub_id;
    }

    public int getId() {
        return id;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getName() {
        return name;
    }

    public String getPincode() {
        return pincode;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isFromMap() {
        return fromMap;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setFromMap(boolean fromMap) {
        this.fromMap = fromMap;
    }

    public void setGeoCode(GeoCodeBean geoCode) {
        this.geoCode = geoCode;
    }

    public void setHub(String hub) {
        this.hub = hub;
    }

    public void setHub_id(int hub_id) {
        this.hub_id = hub_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(id);
        dest.writeInt(user_id);
        dest.writeString(name);
        dest.writeString(building);
        dest.writeString(street);
        dest.writeString(landmark);
        dest.writeString(pincode);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(country);
        dest.writeLong(created_at);
        dest.writeLong(updated_at);
        // writeValue is used instead of a boolean write, and it must stay paired with readValue in
        // CREATOR.
        dest.writeValue(status);
        dest.writeValue(isDefault);
        dest.writeInt(hub_id);
        dest.writeInt(distance);
        // writeValue writes a null or the Parcelable with its class name, which is why CREATOR
        // reads it back with GeoCodeBean's class loader.
        dest.writeValue(geoCode);
        dest.writeString(hub);

    }

    @Override
    public int compareTo(Address address) {

        // The default address sorts before the others. Otherwise it orders by building, and a null
        // building on either side gives 0.
        try {
            if (isDefault != address.isDefault)
                return isDefault ? -1 : 1;
            // String.compareTo is case-sensitive, so a building "Zen Tower" sorts before "apple
            // court".
            return building.compareTo(address.building);
        } catch (Exception ignored) {

        }

        return 0;
    }

    /**
     * Column names used in AddressesDao queries. The is_default flag lives in the isDefault
     * column.
     */
    public static final class Field {
        public static final String id = "id";
        public static final String is_default = "isDefault";
    }

    /**
     * Fields start as "", so a fresh instance has no null field until a setter passes one. Its
     * parcel order is formattedAddress, lat, lng, placeId on both sides. Coordinates are kept as
     * strings, not numbers.
     */
    public static class GeoCodeBean implements Parcelable {

        public static final Creator<GeoCodeBean> CREATOR = new Creator<GeoCodeBean>() {
            @Override
            public GeoCodeBean createFromParcel(Parcel in) {
                GeoCodeBean obj = new GeoCodeBean();
                obj.formattedAddress = in.readString();
                obj.lat = in.readString();
                obj.lng = in.readString();
                obj.placeId = in.readString();
                return obj;
            }

            @Override
            public GeoCodeBean[] newArray(int size) {
                return new GeoCodeBean[size];
            }
        };
        private String formattedAddress = "";
        private String lat = "";
        private String lng = "";
        private String placeId = "";

        @Override
        public int describeContents() {
            return 0;
        }

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getPlaceId() {
            return placeId;
        }

        public void setFormattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(formattedAddress);
            dest.writeString(lat);
            dest.writeString(lng);
            dest.writeString(placeId);

        }
    }
}
