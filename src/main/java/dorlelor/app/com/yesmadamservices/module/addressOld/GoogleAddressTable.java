package dorlelor.app.com.yesmadamservices.module.addressOld;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One geocoded place remembered locally: the formatted address text with the latitude and longitude
 * it resolved to, both kept as text. The address itself is the key, so saving the same address
 * again replaces its coordinates.
 */
@Entity(tableName = "google_address")
public class GoogleAddressTable {

    @PrimaryKey
    @NonNull
    private String address;

    private String latitude;

    private String longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
