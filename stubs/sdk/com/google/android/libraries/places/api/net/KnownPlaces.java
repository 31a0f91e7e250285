// Data of the Places SDK stand-in (PlacesClient): the places it knows, in place of Google's servers.
package com.google.android.libraries.places.api.net;

/**
 * The places the stand-in Places client can find: a locality name, its address line, a place id
 * and its coordinates.
 */
final class KnownPlaces {

    static final Place[] PLACES = {
            new Place("local-connaught-place", "Connaught Place", "New Delhi, Delhi 110001, India", 28.6315, 77.2167),
            new Place("local-sector-18-noida", "Sector 18", "Noida, Uttar Pradesh 201301, India", 28.5708, 77.3261),
            new Place("local-dlf-phase-3", "DLF Phase 3", "Gurugram, Haryana 122002, India", 28.4940, 77.0936),
            new Place("local-bandra-west", "Bandra West", "Mumbai, Maharashtra 400050, India", 19.0596, 72.8295),
            new Place("local-koramangala", "Koramangala", "Bengaluru, Karnataka 560034, India", 12.9352, 77.6245),
            new Place("local-banjara-hills", "Banjara Hills", "Hyderabad, Telangana 500034, India", 17.4156, 78.4347),
            new Place("local-salt-lake-sector-5", "Salt Lake Sector V", "Kolkata, West Bengal 700091, India", 22.5735, 88.4331),
    };

    private KnownPlaces() {
    }

    static final class Place {
        final String placeId;
        final String name;
        final String addressLine;
        final double lat;
        final double lng;

        Place(String placeId, String name, String addressLine, double lat, double lng) {
            this.placeId = placeId;
            this.name = name;
            this.addressLine = addressLine;
            this.lat = lat;
            this.lng = lng;
        }
    }
}
