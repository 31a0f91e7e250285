// Data of the Google stand-ins (Places search, Geocoding web service): the places they know, in place
// of Google's servers.
package standin.places;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The places the stand-ins can find: a locality with its city, state, postal code, place id and
 * coordinates. Searches match a name or address line; geocoding answers in the Geocoding web
 * service's JSON: forward by text, reverse to the nearest place (at the asked point, as an address
 * there), and by place id.
 */
public final class KnownPlaces {

    public static final List<Place> PLACES = Arrays.asList(
            new Place("local-connaught-place", "Connaught Place", "New Delhi", "Delhi", "110001", 28.6315, 77.2167),
            new Place("local-defence-colony", "Defence Colony", "New Delhi", "Delhi", "110024", 28.5733, 77.2316),
            new Place("local-sector-18-noida", "Sector 18", "Noida", "Uttar Pradesh", "201301", 28.5708, 77.3261),
            new Place("local-dlf-phase-3", "DLF Phase 3", "Gurugram", "Haryana", "122002", 28.4940, 77.0936),
            new Place("local-bandra-west", "Bandra West", "Mumbai", "Maharashtra", "400050", 19.0596, 72.8295),
            new Place("local-koramangala", "Koramangala", "Bengaluru", "Karnataka", "560034", 12.9352, 77.6245),
            new Place("local-banjara-hills", "Banjara Hills", "Hyderabad", "Telangana", "500034", 17.4156, 78.4347),
            new Place("local-salt-lake-sector-5", "Salt Lake Sector V", "Kolkata", "West Bengal", "700091", 22.5735, 88.4331));

    private KnownPlaces() {
    }

    /** Places whose name or address line contains the text, ignoring case. */
    public static List<Place> search(String text) {
        String q = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Place> out = new ArrayList<>();
        for (Place p : PLACES) {
            if (p.name.toLowerCase(Locale.ROOT).contains(q) || p.addressLine().toLowerCase(Locale.ROOT).contains(q)) {
                out.add(p);
            }
        }
        return out;
    }

    public static Place byPlaceId(String placeId) {
        for (Place p : PLACES) {
            if (p.placeId.equals(placeId)) {
                return p;
            }
        }
        return null;
    }

    /** The place nearest to the point (great-circle distance). */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestKm = Double.MAX_VALUE;
        for (Place p : PLACES) {
            double km = distanceKm(lat, lng, p.lat, p.lng);
            if (km < bestKm) {
                bestKm = km;
                best = p;
            }
        }
        return best;
    }

    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The Geocoding web service's answer to a request's query parameters: "latlng" (reverse: the
     * nearest place, located at the asked point), "address" (forward: the places whose name or
     * address line the text holds, or that hold it) or "place_id". Status "ZERO_RESULTS" when
     * nothing matches, "INVALID_REQUEST" when none of the three is given.
     */
    public static JsonObject geocode(Map<String, String> query) {
        JsonArray results = new JsonArray();
        String status = "OK";
        if (query.get("latlng") != null) {
            String[] ll = query.get("latlng").split(",");
            double lat = Double.parseDouble(ll[0].trim());
            double lng = Double.parseDouble(ll[1].trim());
            results.add(nearest(lat, lng).result(lat, lng));
        } else if (query.get("address") != null) {
            String text = query.get("address").toLowerCase(Locale.ROOT);
            for (Place p : PLACES) {
                String line = p.addressLine().toLowerCase(Locale.ROOT);
                if (line.contains(text) || text.contains(p.name.toLowerCase(Locale.ROOT))) {
                    results.add(p.result(p.lat, p.lng));
                }
            }
        } else if (query.get("place_id") != null) {
            Place p = byPlaceId(query.get("place_id"));
            if (p != null) {
                results.add(p.result(p.lat, p.lng));
            }
        } else {
            status = "INVALID_REQUEST";
        }
        if ("OK".equals(status) && results.size() == 0) {
            status = "ZERO_RESULTS";
        }
        JsonObject o = new JsonObject();
        o.add("results", results);
        o.addProperty("status", status);
        return o;
    }

    public static final class Place {
        public final String placeId;
        public final String name;
        public final String city;
        public final String state;
        public final String pincode;
        public final double lat;
        public final double lng;

        Place(String placeId, String name, String city, String state, String pincode, double lat, double lng) {
            this.placeId = placeId;
            this.name = name;
            this.city = city;
            this.state = state;
            this.pincode = pincode;
            this.lat = lat;
            this.lng = lng;
        }

        /** "City, State PIN, India", e.g. "New Delhi, Delhi 110001, India". */
        public String addressLine() {
            return city + ", " + state + " " + pincode + ", India";
        }

        /** One geocoding result for this place, located at lat,lng. */
        JsonObject result(double atLat, double atLng) {
            JsonArray components = new JsonArray();
            components.add(component(name, "sublocality_level_1", "sublocality", "political"));
            components.add(component(city, "locality", "political"));
            components.add(component(state, "administrative_area_level_1", "political"));
            components.add(component("India", "country", "political"));
            components.add(component(pincode, "postal_code"));
            JsonObject location = new JsonObject();
            location.addProperty("lat", atLat);
            location.addProperty("lng", atLng);
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            geometry.addProperty("location_type", "APPROXIMATE");
            JsonObject r = new JsonObject();
            r.add("address_components", components);
            r.addProperty("formatted_address", name + ", " + addressLine());
            r.add("geometry", geometry);
            r.addProperty("place_id", placeId);
            JsonArray types = new JsonArray();
            types.add("sublocality_level_1");
            types.add("sublocality");
            types.add("political");
            r.add("types", types);
            return r;
        }

        private static JsonObject component(String name, String... types) {
            JsonObject c = new JsonObject();
            c.addProperty("long_name", name);
            c.addProperty("short_name", name);
            JsonArray t = new JsonArray();
            for (String type : types) {
                t.add(type);
            }
            c.add("types", t);
            return c;
        }
    }
}
