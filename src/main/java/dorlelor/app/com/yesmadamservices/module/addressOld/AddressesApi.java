/*
 * Gson model of the address list response: the list comes from the JSON key object, alongside
 * message and status fields. Its static helpers turn Address records into MyAddress objects,
 * copying fields one by one. The list version then sorts the result by MyAddress's natural order.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dorlelor.app.com.yesmadamservices.core.logger.Log;

public class AddressesApi implements Serializable {
    @SerializedName("object")
    private List<Address> addresses;
    private String message;
    private String status;
    private int status_code;

    /**
     * The id, user id and hub id become text through String.valueOf. A missing geocode gives empty
     * latitude, longitude and place id rather than null. Building and street are also copied into
     * the address-line fields and into setWhAddress1 and setWhAddress2.
     */
    public static MyAddress convertToMyAddress(Address address) {
        String id = String.valueOf(address.getId());
        String userId = String.valueOf(address.getUser_id());
        String state = address.getState();
        String building = address.getBuilding();
        String street = address.getStreet();
        String city = address.getCity();
        String pincode = address.getPincode();
        Boolean isDefault = address.isIsDefault();
        String landmark = address.getLandmark();
        String country = address.getCountry();
        String name = address.getName();
        String geoLat, geoLng, geoPlaceId;
        if (address.getGeoCode() != null) {
            geoLat = address.getGeoCode().getLat();
            geoLng = address.getGeoCode().getLng();
            geoPlaceId = address.getGeoCode().getPlaceId();
        } else {
            geoLat = geoLng = geoPlaceId = "";
        }

        MyAddress myAddress = new MyAddress(id, "", "", isDefault,
                "", building, street, city,
                state, pincode, landmark,
                country, name, geoLat,
                geoLng, geoPlaceId);
        myAddress.setHubId(String.valueOf(address.getHub_id()));
        myAddress.setAddressLine1(building);
        myAddress.setAddressLine2(street);
        myAddress.setWhAddress1(building);
        myAddress.setWhAddress2(street);
        myAddress.setCreatedAt(address.getCreated_at());


        return myAddress;
    }

    public static ArrayList<MyAddress> convertToMyAddresses(List<Address> addresses) {
        ArrayList<MyAddress> myAddresses = new ArrayList<>();
        // A failure during conversion is logged and stops the loop, so the list holds only the
        // addresses converted before it. A null input gives an empty list.
        try {
            for (Address address : addresses) {
                myAddresses.add(convertToMyAddress(address));
            }
        } catch (Exception e) {
            Log.exception(e);
        }

        // Sorting relies on MyAddress being Comparable. An IllegalArgumentException from the sort
        // is logged, and the list is still returned.
        try {
            Collections.sort(myAddresses);
        } catch (IllegalArgumentException iae) {
            Log.exception(iae);
        }
        return myAddresses;
    }


    public List<Address> getAddresses() {
        return addresses;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }
}
