/*
 * Holds one saved address of the user. The identity and location fields are fixed when it is
 * built, while the display lines, the whAddress lines, the creation time and the hub id are filled
 * in afterwards through setters. Only isDefault and building take part in ordering.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

/**
 * An address converted from the server's Address by AddressesApi.convertToMyAddress. Lists of
 * these sort with the default address first, then by building name.
 */
public class MyAddress implements Comparable<MyAddress> {

    private final String id;
    private final String userId;
    private final String mobile;
    /**
     * Kept as a primitive, so compareTo never meets a null flag.
     */
    private final boolean isDefault;
    private final String addressType;
    private final String building;
    private final String street;
    private final String city;
    private final String state;
    private final String pincode;
    private final String landmark;
    private final String country;
    private final String name;
    private final String latitude;
    private final String longitude;
    private final String placeId;

    /**
     * These six fields are mutable and set after construction; compareTo ignores them.
     */
    private String addressLine1;
    private String addressLine2;
    private String whAddress1;
    private String whAddress2;
    /**
     * Stays 0 until setCreatedAt is called.
     */
    private long createdAt;
    private String hubId;

    /**
     * A null isDefault counts as not default.
     */
    public MyAddress(String id, String userId, String mobile, Boolean isDefault,
                     String addressType, String building, String street, String city,
                     String state, String pincode, String landmark,
                     String country, String name, String latitude,
                     String longitude, String placeId) {
        this.id = id;
        this.userId = userId;
        this.mobile = mobile;
        // A null or FALSE argument both give false, whereas unboxing a null Boolean would throw
        // NullPointerException.
        this.isDefault = Boolean.TRUE.equals(isDefault);
        this.addressType = addressType;
        this.building = building;
        this.street = street;
        this.city = city;
        this.state = state;
        this.pincode = pincode;
        this.landmark = landmark;
        this.country = country;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.placeId = placeId;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setWhAddress1(String whAddress1) {
        this.whAddress1 = whAddress1;
    }

    public void setWhAddress2(String whAddress2) {
        this.whAddress2 = whAddress2;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setHubId(String hubId) {
        this.hubId = hubId;
    }

    /**
     * The default address sorts before all others. Otherwise buildings compare as text, with a
     * null building treated as empty, so the ordering is consistent for Collections.sort.
     */
    @Override
    public int compareTo(MyAddress other) {
        if (isDefault != other.isDefault) {
            // For example, a default address against a non-default one gives -1, so it comes
            // first. Two defaults, or two non-defaults, fall through to the building comparison.
            return isDefault ? -1 : 1;
        }
        String mine = building == null ? "" : building;
        String theirs = other.building == null ? "" : other.building;
        // String.compareTo is case-sensitive and compares code units, so "Zeta" sorts before
        // "alpha". An empty, or null, building sorts before any named one.
        return mine.compareTo(theirs);
    }
}
