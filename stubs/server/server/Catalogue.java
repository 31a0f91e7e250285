package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Views of the seed catalogue as the app's endpoints serve them: the hub a request is for, the
 * gender filter, services as Service JSON (without the seed's own keys), banners by placement, and
 * a sub-category's service list with its heading rows.
 */
final class Catalogue {

    /** Seed keys that are the stand-in's own data, not fields of the app's models. */
    private static final Set<String> SEED_ONLY = Set.of("tags", "newLaunch", "express", "description", "placement");

    private Catalogue() {
    }

    /** A copy of a seed entry without the seed-only keys. */
    static JsonObject served(JsonObject entry) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : entry.entrySet()) {
            if (!SEED_ONLY.contains(e.getKey())) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return o;
    }

    /** A seed service as Service JSON, stamped with the hub it is served from (0 when none). */
    static JsonObject service(JsonObject seedService, JsonObject hub) {
        JsonObject o = served(seedService);
        o.addProperty("hubId", hub == null ? 0 : hub.get("id").getAsInt());
        return o;
    }

    /** The hub the request names (query hubid/hid, body hubid/hubId, header x-hubid), or null. */
    static JsonObject hub(State state, BackendServer.Request r) {
        String id = r.param("hubid", "hid", "hubId");
        if (id.isEmpty()) {
            id = r.hubId;
        }
        try {
            return state.hub(Integer.parseInt(id.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The gender the request filters by: "1" women, "2" men, "" for all. */
    static String gender(BackendServer.Request r) {
        String g = r.param("genderCode").trim();
        return g.equals("1") || g.equals("2") ? g : "";
    }

    /** True when an entry with a genderCode (0 = both) is shown for the gender filter. */
    static boolean genderOk(JsonObject entry, String gender) {
        if (gender.isEmpty() || !entry.has("genderCode")) {
            return true;
        }
        int g = entry.get("genderCode").getAsInt();
        return g == 0 || String.valueOf(g).equals(gender);
    }

    /** True when the hub (null = no hub chosen yet) serves the main category. */
    static boolean serves(JsonObject hub, int mainCategoryId) {
        if (hub == null) {
            return true;
        }
        for (JsonElement e : hub.getAsJsonArray("mainCategoryIds")) {
            if (e.getAsInt() == mainCategoryId) {
                return true;
            }
        }
        return false;
    }

    /** The active main categories the hub serves for the gender, by sort order. */
    static List<JsonObject> mainCategories(State state, JsonObject hub, String gender) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.seedArray("mainCategories")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("status").getAsBoolean() && serves(hub, m.get("id").getAsInt()) && genderOk(m, gender)) {
                out.add(m);
            }
        }
        out.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        return out;
    }

    /**
     * True when a seed service is offered by the hub (its main category, and its sub-category
     * where the hub lists subCategoryIds) and shown for the gender.
     */
    static boolean offered(JsonObject service, JsonObject hub, String gender) {
        return service.get("status").getAsBoolean() && serves(hub, service.get("mainCatId").getAsInt()) && genderOk(service, gender)
                && (hub == null || !hub.has("subCategoryIds") || hub.getAsJsonArray("subCategoryIds").contains(service.get("sub_cat_id")));
    }

    /** The banners of a placement for the gender, as Banner JSON. */
    static JsonArray banners(State state, String placement, String gender) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.seedArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("placement").getAsString().equals(placement) && genderOk(b, gender)) {
                JsonObject o = served(b);
                o.remove("genderCode");
                out.add(o);
            }
        }
        return out;
    }

    /**
     * The service list of a sub-category screen: a heading row (isHeading, headValue) before each
     * group of services with the same headValue, and the header strip ({name, position, subHeadingId},
     * position = the heading row's index in the list).
     */
    static JsonObject withHeadings(List<JsonObject> services, JsonObject hub) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject s : services) {
            groups.computeIfAbsent(s.get("headValue").getAsString(), k -> new ArrayList<>()).add(s);
        }
        JsonArray rows = new JsonArray();
        JsonArray headers = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            JsonObject first = g.getValue().get(0);
            int subHeadingId = first.get("subHeadingId").getAsInt();
            JsonObject header = new JsonObject();
            header.addProperty("name", g.getKey());
            header.addProperty("position", rows.size());
            header.addProperty("subHeadingId", subHeadingId);
            headers.add(header);
            JsonObject heading = new JsonObject();
            heading.addProperty("id", String.valueOf(-subHeadingId));
            heading.addProperty("name", g.getKey());
            heading.addProperty("isHeading", true);
            heading.addProperty("headValue", g.getKey());
            heading.addProperty("subHeadingId", subHeadingId);
            heading.addProperty("cat_id", first.get("cat_id").getAsString());
            heading.addProperty("sub_cat_id", first.get("sub_cat_id").getAsString());
            heading.addProperty("mainCatId", first.get("mainCatId").getAsInt());
            heading.addProperty("approx_time", "0");
            heading.addProperty("standardPerMinPrice", "0");
            heading.addProperty("premiumPerMinPrice", "0");
            heading.addProperty("product_cost", "0");
            // The group's guide (banners of the guide sheet) comes with its first service in the seed.
            heading.add("guide", first.has("guide") ? first.get("guide") : new JsonArray());
            rows.add(heading);
            for (JsonObject s : g.getValue()) {
                rows.add(service(s, hub));
            }
        }
        JsonObject o = new JsonObject();
        o.add("serviceObject", rows);
        o.add("headerObject", headers);
        return o;
    }

    /** The seed services of a category (and sub-category when given), in seed order. */
    static List<JsonObject> servicesOf(State state, String categoryId, String subCategoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.seedArray("services")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("cat_id").getAsString().equals(categoryId)
                    && (subCategoryId.isEmpty() || s.get("sub_cat_id").getAsString().equals(subCategoryId))) {
                out.add(s);
            }
        }
        return out;
    }

    /** The first-booking coupon of the seed, or null. */
    static JsonObject firstBookingCoupon(State state) {
        for (JsonElement e : state.seedArray("coupons")) {
            if (e.getAsJsonObject().get("firstBookingOnly").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
