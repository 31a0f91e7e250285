package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Endpoints of the information and enquiry screens: consultation concerns and banners, states
 * and districts, home remedies (categories, sub-categories, remedies), the corporate banners,
 * and the franchise and corporate tie-up enquiry forms (kept among the state's submissions).
 */
final class InfoEndpoints {

    private InfoEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // A list of strings: the concerns for the category (?cid=), general ones included.
        server.on("GET", "userapi/concerns", r -> {
            String cid = r.param("cid").trim();
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("concerns")) {
                JsonObject c = e.getAsJsonObject();
                JsonArray cats = c.getAsJsonArray("categoryIds");
                boolean fits = cats.size() == 0;
                for (JsonElement x : cats) {
                    fits |= x.getAsString().equals(cid);
                }
                if (fits) {
                    list.add(c.get("text").getAsString());
                }
            }
            return success("", list);
        });

        server.on("GET", "userapi/states", r -> success("", state.seedArray("states").deepCopy()));

        // [{id, name}] of the state (?stateId=).
        server.on("GET", "seller/location/districts", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : state.where("districts", "stateId", r.param("stateId").trim())) {
                list.add(idName(d));
            }
            return success(list.size() == 0 ? "No districts found for this state" : "", list);
        });

        server.on("GET", "remedies/categories", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("remedyCategories")) {
                list.add(idName(e.getAsJsonObject()));
            }
            return success("", list);
        });

        server.on("GET", "remedies/sub-categories", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : state.where("remedySubCategories", "categoryId", r.param("categoryId").trim())) {
                list.add(idName(s));
            }
            return success("", list);
        });

        // [{id, title, description (HTML), httppath}] of a category and sub-category (0 = all of the category).
        server.on("GET", "remedies", r -> {
            int cid = AddressEndpoints.intOf(r.param("categoryId"));
            int scid = AddressEndpoints.intOf(r.param("subCategoryId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("remedies")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("categoryId").getAsInt() == cid && (scid <= 0 || m.get("subCategoryId").getAsInt() == scid)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", m.get("id").getAsInt());
                    o.addProperty("title", m.get("title").getAsString());
                    o.addProperty("description", m.get("description").getAsString());
                    o.addProperty("httppath", m.get("httppath").getAsString());
                    list.add(o);
                }
            }
            return success(list.size() == 0 ? "No remedies here yet" : "", list);
        });

        server.on("GET", "banner/consultancy-banners", r -> success("", categoryBanners(state, "consultation", r.param("cid"))));
        server.on("GET", "corporate/banner-images", r -> success("", Catalogue.banners(state, "corporate", "")));

        // {name, mobile, email, stateId, state, districtId, district, message}.
        server.on("POST", "franchise", r -> {
            String problem = contactProblem(r.param("name"), r.param("mobile"), r.param("email"));
            if (problem == null && state.byId("states", r.param("stateId").trim()) == null) {
                problem = "Please select your state";
            }
            JsonObject district = state.byId("districts", r.param("districtId").trim());
            if (problem == null && (district == null || !district.get("stateId").getAsString().equals(r.param("stateId").trim()))) {
                problem = "Please select your district";
            }
            if (problem != null) {
                return failure(422, problem);
            }
            JsonObject s = SlotEndpoints.record(state, r, "franchise");
            for (String k : new String[] {"name", "mobile", "email", "stateId", "state", "districtId", "district", "message"}) {
                s.addProperty(k, r.param(k).trim());
            }
            return success("Thank you for your interest, " + r.param("name").trim()
                    + "! Our franchise team will call you within 2 working days.", null);
        });

        // {companyName, name, mobile, email, city, message}.
        server.on("POST", "corporate", r -> {
            String problem = r.param("companyName").isBlank() ? "Please enter your company name" : null;
            if (problem == null) {
                problem = contactProblem(r.param("name"), r.param("mobile"), r.param("email"));
            }
            if (problem == null && r.param("city").isBlank()) {
                problem = "Please enter your city";
            }
            if (problem != null) {
                return failure(422, problem);
            }
            JsonObject s = SlotEndpoints.record(state, r, "corporate");
            for (String k : new String[] {"companyName", "name", "mobile", "email", "city", "message"}) {
                s.addProperty(k, r.param(k).trim());
            }
            return success("Thank you! Our corporate team will contact " + r.param("companyName").trim() + " shortly.", null);
        });
    }

    private static JsonObject idName(JsonObject o) {
        JsonObject v = new JsonObject();
        v.addProperty("id", o.get("id").getAsInt());
        v.addProperty("name", o.get("name").getAsString());
        return v;
    }

    /** The banners of a placement for a service category (banners with catId 0 are for every category). */
    static JsonArray categoryBanners(State state, String placement, String categoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Catalogue.banners(state, placement, "")) {
            JsonObject b = e.getAsJsonObject();
            String cat = b.has("catId") ? b.get("catId").getAsString() : "0";
            if (cat.equals("0") || cat.equals(categoryId.trim())) {
                out.add(b);
            }
        }
        return out;
    }

    private static String contactProblem(String name, String mobile, String email) {
        if (name.isBlank()) {
            return "Please enter your name";
        }
        if (!UserEndpoints.validMobile(UserEndpoints.mobile(mobile))) {
            return "Please enter a valid 10-digit mobile number";
        }
        if (!email.isBlank() && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return "Please enter a valid email address";
        }
        return null;
    }
}
