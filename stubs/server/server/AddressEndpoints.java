/*
 * Registers the address handlers on a BackendServer. The handlers for listing, adding, updating,
 * deleting and the default address need a logged-in user and work on that user's address list and
 * default address id; validate, the eligibility check and the geocode route run without one.
 * fromParams turns a request body into the stored address JSON, and problem checks it before
 * validate, add or update accept it. view adds isDefault and the distance to the address's hub,
 * rounded to one decimal, before an address is sent back. The eligibility check takes the point
 * from the body's geoCode, or else from the user's saved address. It finds the hub that serves
 * that point or the nearest one, and sorts the requested services into those the hub offers and
 * those it does not. The geocode route answers from KnownPlaces instead of a remote service.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import standin.places.KnownPlaces;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Address endpoints: a user's saved addresses (list, validate, add, update, delete, default) and
 * the eligibility check that tells the app which hub serves an address (and which of the ordered
 * services that hub offers).
 */
final class AddressEndpoints {

    private AddressEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // Google's Geocoding web service, which the app's URL_GEO_CODING names here (Google can't be
        // reached): answered from the place list that the SDK stand-ins use.
        server.on("GET", "maps/api/geocode/json", r -> KnownPlaces.geocode(r.query));

        server.on("GET", "userapi/address/all", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonArray list = new JsonArray();
            for (JsonObject a : r.user.addresses) {
                list.add(view(state, r.user, a));
            }
            return success("", list);
        });

        server.on("POST", "userapi/address/validate", r -> {
            String problem = problem(fromParams(r.body));
            return problem == null ? success("Address is valid", null) : failure(422, problem);
        });

        // AddressApi.Add: object{address, address_id, hub_id}.
        server.on("POST", "userapi/address/add", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonObject a = fromParams(r.body);
            String problem = problem(a);
            if (problem != null) {
                return failure(422, problem);
            }
            a.addProperty("id", 0);
            state.addAddress(r.user, a);
            if (r.user.defaultAddressId <= 0) {
                r.user.defaultAddressId = a.get("id").getAsInt();
            }
            JsonObject o = new JsonObject();
            o.add("address", view(state, r.user, a));
            o.addProperty("address_id", a.get("id").getAsInt());
            o.addProperty("hub_id", a.get("hub_id").getAsInt());
            return success("Address saved", o);
        });

        server.on("POST", "userapi/address/update", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            int id = intOf(r.param("id", "addressid"));
            JsonObject old = state.address(r.user, id);
            if (old == null) {
                return failure(404, "This address no longer exists");
            }
            JsonObject a = fromParams(r.body);
            String problem = problem(a);
            if (problem != null) {
                return failure(422, problem);
            }
            a.addProperty("id", id);
            if (a.get("name").getAsString().isEmpty()) {
                a.add("name", old.get("name"));
            }
            state.addAddress(r.user, a);
            return success("Address updated", view(state, r.user, a));
        });

        server.on("GET", "userapi/address/delete", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            int id = intOf(r.param("addressId"));
            if (state.address(r.user, id) == null) {
                return failure(404, "This address no longer exists");
            }
            r.user.addresses.removeIf(a -> a.get("id").getAsInt() == id);
            if (r.user.defaultAddressId == id) {
                r.user.defaultAddressId = r.user.addresses.isEmpty() ? 0 : r.user.addresses.get(0).get("id").getAsInt();
            }
            return success("Address deleted", null);
        });

        server.on("GET", "userapi/address/default", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            int id = intOf(r.param("addressId"));
            if (state.address(r.user, id) == null) {
                return failure(404, "This address no longer exists");
            }
            r.user.defaultAddressId = id;
            return success("Default address updated", null);
        });

        server.on("GET", "userapi/address/get-default", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonObject a = state.address(r.user, r.user.defaultAddressId);
            return a == null ? failure(404, "No default address") : success("", view(state, r.user, a));
        });

        // AddressApi.Eligible: object{hubid, hubName, distance, genderLst}, object2{moveToHome,
        // availableService, nonavailableService}. Outside every service area: status "failed" with
        // the nearest hub (the app then marks the address as outside the hub).
        server.on("POST", "eligible/address/validate", r -> {
            JsonObject where = new JsonObject();
            JsonElement g = r.json("geoCode");
            if (g != null && g.isJsonObject()) {
                where.add("geoCode", g);
            }
            if (State.latLng(where) == null && r.user != null) {
                JsonObject saved = state.address(r.user, intOf(r.param("addressid")));
                if (saved != null) {
                    where = saved;
                }
            }
            JsonObject hub = state.hubFor(where);
            JsonObject nearest = hub != null ? hub : state.nearestHub(where);
            if (nearest == null) {
                return failure(422, "Please pick your location on the map");
            }
            double[] p = State.latLng(where);
            double km = State.distanceKm(p[0], p[1], nearest.get("lat").getAsDouble(), nearest.get("lng").getAsDouble());
            JsonObject o = new JsonObject();
            o.addProperty("hubid", nearest.get("id").getAsInt());
            o.addProperty("hubName", nearest.get("name").getAsString());
            o.addProperty("distance", Math.round(km * 10) / 10.0);
            o.add("genderLst", nearest.get("genders").deepCopy());
            o.addProperty("moveToManual", false);

            JsonArray available = new JsonArray();
            JsonArray unavailable = new JsonArray();
            JsonElement requests = r.json("orderServiceRequests");
            Set<String> seen = new LinkedHashSet<>();
            if (requests != null && requests.isJsonArray()) {
                for (JsonElement e : requests.getAsJsonArray()) {
                    if (!e.isJsonObject() || !e.getAsJsonObject().has("service_id")) {
                        continue;
                    }
                    String id = e.getAsJsonObject().get("service_id").getAsString();
                    JsonObject s = state.service(id);
                    if (s == null || !seen.add(id)) {
                        continue;
                    }
                    JsonObject item = Catalogue.service(s, hub);
                    item.addProperty("quantity", intOf(e.getAsJsonObject().has("persons")
                            ? e.getAsJsonObject().get("persons").getAsString() : "1"));
                    (hub != null && Catalogue.offered(s, hub, "") ? available : unavailable).add(item);
                }
            }
            JsonObject extra = new JsonObject();
            extra.addProperty("moveToHome", hub == null || (available.size() == 0 && unavailable.size() > 0));
            extra.add("availableService", available);
            extra.add("nonavailableService", unavailable);

            JsonObject answer = hub != null
                    ? success("We serve this location", o)
                    : failure(422, "Sorry, we don't serve this location yet");
            if (hub == null) {
                answer.add("object", o);
            }
            o.addProperty("status", answer.get("status").getAsString());
            o.addProperty("message", answer.get("message").getAsString());
            answer.add("object2", extra);
            return answer;
        });
    }

    /**
     * An Address (Address.kt's JSON) from request parameters: address (building), address1
     * (street), landmark, city, state, pincode/zipcoide, name, and geoCode{formattedAddress, lat,
     * lng, placeId} (or latitude/longitude).
     */
    static JsonObject fromParams(JsonObject p) {
        JsonObject a = new JsonObject();
        a.addProperty("id", intOf(text(p, "id")));
        a.addProperty("address", text(p, "address"));
        a.addProperty("address1", text(p, "address1"));
        a.addProperty("landmark", text(p, "landmark"));
        a.addProperty("name", text(p, "name"));
        a.addProperty("city", text(p, "city"));
        a.addProperty("state", text(p, "state"));
        a.addProperty("country", "India");
        String pin = text(p, "pincode");
        a.addProperty("pincode", pin.isEmpty() ? text(p, "zipcoide") : pin);
        JsonObject g = new JsonObject();
        JsonElement geo = p.get("geoCode");
        if (geo != null && geo.isJsonPrimitive()) {
            try {
                geo = com.google.gson.JsonParser.parseString(geo.getAsString());
            } catch (RuntimeException ignored) {
                geo = null;
            }
        }
        JsonObject src = geo != null && geo.isJsonObject() ? geo.getAsJsonObject() : new JsonObject();
        double lat = number(text(src, "lat"));
        double lng = number(text(src, "lng"));
        if (lat <= 0 || lng <= 0) {
            lat = number(text(p, "latitude"));
            lng = number(text(p, "longitude"));
        }
        if (lat > 0 && lng > 0) {
            g.addProperty("formattedAddress", text(src, "formattedAddress"));
            g.addProperty("lat", lat);
            g.addProperty("lng", lng);
            g.addProperty("placeId", text(src, "placeId"));
            a.add("geoCode", g);
        }
        return a;
    }

    /** Why the address can't be saved, or null when it can. */
    static String problem(JsonObject a) {
        if (a.get("address").getAsString().isEmpty()) {
            return "Please enter your house or flat number";
        }
        if (a.get("address1").getAsString().isEmpty()) {
            return "Please enter your street or locality";
        }
        if (State.latLng(a) == null) {
            return "Please pick your location on the map";
        }
        String pin = a.get("pincode").getAsString();
        if (!pin.isEmpty() && !pin.matches("\\d{6}")) {
            return "Please enter a valid 6-digit pincode";
        }
        return null;
    }

    /** The stored address as the app reads it, with isDefault and the distance (km) to its hub. */
    private static JsonObject view(State state, State.User u, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("isDefault", a.get("id").getAsInt() == u.defaultAddressId);
        JsonObject hub = state.hub(a.get("hub_id").getAsInt());
        double[] p = State.latLng(a);
        double km = hub == null || p == null ? 0 : State.distanceKm(p[0], p[1], hub.get("lat").getAsDouble(), hub.get("lng").getAsDouble());
        o.addProperty("distance", Math.round(km * 10) / 10.0);
        return o;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return "";
        }
        String s = e.getAsString().trim();
        return s.equals("null") ? "" : s;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int intOf(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
