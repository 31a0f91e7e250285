package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Catalogue endpoints: the sub-category tabs of a category, a sub-category's services (with heading
 * rows), the filter tags of a category and the filtered list, a service's description, search, a
 * single service by id, the alternatives of a service's products, and the category screen's top and
 * bottom banners.
 */
final class CatalogueEndpoints {

    private CatalogueEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // SubCategoriesApi: the tabs, and object2 = the first-booking offer strip.
        server.on("POST", "userapi/subcategories", r -> {
            String categoryId = r.param("categoryId").trim();
            JsonObject category = state.byId("categories", categoryId);
            if (category == null) {
                return failure(404, "No services found for this category");
            }
            JsonObject hub = Catalogue.hub(state, r);
            JsonArray tabs = new JsonArray();
            if (Catalogue.serves(hub, category.get("mainCatId").getAsInt())) {
                List<JsonObject> subs = state.where("subCategories", "catId", categoryId);
                subs.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
                for (JsonObject s : subs) {
                    JsonObject o = Catalogue.served(s);
                    o.addProperty("cat_id", s.get("catId").getAsString());
                    o.addProperty("name", s.get("subCat").getAsString());
                    tabs.add(o);
                }
            }
            JsonObject answer = success(tabs.size() == 0 ? "Coming soon to your area" : "", tabs);
            JsonObject offer = new JsonObject();
            JsonObject coupon = Catalogue.firstBookingCoupon(state);
            boolean firstBooking = r.user == null || r.user.orders.isEmpty();
            offer.addProperty("discountFlg", coupon != null && firstBooking);
            offer.addProperty("discountHeading", coupon != null && firstBooking ? coupon.get("heading").getAsString() : "");
            offer.addProperty("discountMsg", coupon != null && firstBooking
                    ? coupon.get("description").getAsString() + ". Use code " + coupon.get("code").getAsString() : "");
            answer.add("object2", offer);
            return answer;
        });

        // Products: {serviceObject (heading rows + services), headerObject}.
        server.on("POST", "userapi/products", r -> {
            String categoryId = r.param("categoryId").trim();
            String subCategoryId = r.param("subCategoryId").trim();
            JsonObject hub = Catalogue.hub(state, r);
            List<JsonObject> services = new ArrayList<>();
            for (JsonObject s : Catalogue.servicesOf(state, categoryId, subCategoryId)) {
                if (Catalogue.offered(s, hub, "")) {
                    services.add(s);
                }
            }
            return success(services.isEmpty() ? "Coming soon" : "", Catalogue.withHeadings(services, hub));
        });

        // GET services/filter/<categoryId>: the category's filter tags.
        server.on("GET", "services/filter/", r -> {
            String categoryId = r.path.substring("services/filter/".length());
            Set<String> tags = new LinkedHashSet<>();
            for (JsonObject s : Catalogue.servicesOf(state, categoryId, "")) {
                s.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
            }
            JsonArray data = new JsonArray();
            tags.forEach(data::add);
            JsonObject o = new JsonObject();
            o.addProperty("isFilter", !tags.isEmpty());
            o.add("data", data);
            return success("", o);
        });

        // The category's services carrying any of the chosen tags, shaped like userapi/products.
        server.on("POST", "services/filter/data", r -> {
            String categoryId = r.param("categoryid", "categoryId").trim();
            Set<String> chosen = new LinkedHashSet<>();
            JsonElement data = r.json("data");
            if (data != null && data.isJsonArray()) {
                data.getAsJsonArray().forEach(t -> chosen.add(t.getAsString().trim().toLowerCase(Locale.ROOT)));
            } else {
                for (String t : r.param("data").split(",")) {
                    if (!t.isBlank()) {
                        chosen.add(t.trim().toLowerCase(Locale.ROOT));
                    }
                }
            }
            JsonObject hub = Catalogue.hub(state, r);
            List<JsonObject> services = new ArrayList<>();
            for (JsonObject s : Catalogue.servicesOf(state, categoryId, "")) {
                boolean match = false;
                for (JsonElement t : s.getAsJsonArray("tags")) {
                    match |= chosen.contains(t.getAsString().toLowerCase(Locale.ROOT));
                }
                if (match && Catalogue.offered(s, hub, "")) {
                    services.add(s);
                }
            }
            return success(services.isEmpty() ? "No services match these filters" : "", Catalogue.withHeadings(services, hub));
        });

        // Description: object{bulletPoints:[{title, points}]}, object2 = banners.
        server.on("GET", "userapi/description", r -> {
            JsonObject s = state.service(r.param("service_id").trim());
            if (s == null) {
                return failure(404, "No such service");
            }
            JsonObject o = new JsonObject();
            o.add("bulletPoints", s.get("description").deepCopy());
            JsonObject answer = success("", o);
            answer.add("object2", Catalogue.banners(state, "serviceDetail", ""));
            return answer;
        });

        // Search by name, title, category, sub-category or tag (under "object" and "services").
        server.on("GET", "services/search", r -> {
            String text = r.param("text").trim().toLowerCase(Locale.ROOT);
            JsonObject hub = Catalogue.hub(state, r);
            String gender = Catalogue.gender(r);
            JsonArray found = new JsonArray();
            if (!text.isEmpty()) {
                for (JsonElement e : state.seedArray("services")) {
                    JsonObject s = e.getAsJsonObject();
                    if (Catalogue.offered(s, hub, gender) && searchText(state, s).contains(text)) {
                        found.add(Catalogue.service(s, hub));
                    }
                }
            }
            JsonObject answer = success(found.size() == 0 ? "No services found" : "", found);
            answer.add("services", found.deepCopy());
            return answer;
        });

        // GET /service?serviceid=: object{services: Service}.
        server.on("GET", "service", r -> {
            JsonObject s = state.service(r.param("serviceid").trim());
            if (s == null) {
                return failure(404, "No such service");
            }
            JsonObject o = new JsonObject();
            o.add("services", Catalogue.service(s, Catalogue.hub(state, r)));
            return success("", o);
        });

        // product-replace: every product of the groups (majorProductId) of the products in use (productIds).
        server.on("POST", "product-replace", r -> {
            JsonObject s = state.service(r.param("serviceId").trim());
            if (s == null || !s.has("serviceProducts")) {
                return failure(404, "No products for this service");
            }
            JsonArray all = s.getAsJsonArray("serviceProducts").deepCopy();
            all.addAll(state.seedArray("productReplacements"));
            String inUse = String.valueOf(r.json("productIds"));
            Set<String> groups = new LinkedHashSet<>();
            for (JsonElement p : all) {
                if (inUse.contains("\"" + p.getAsJsonObject().get("productid").getAsString() + "\"")) {
                    groups.add(p.getAsJsonObject().get("majorProductId").getAsString());
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement p : all) {
                if (groups.contains(p.getAsJsonObject().get("majorProductId").getAsString())) {
                    list.add(p);
                }
            }
            return success("", list);
        });

        server.on("GET", "category-banners/top", r -> {
            JsonObject answer = success("", Catalogue.banners(state, "categoryTop", ""));
            answer.add("banners", answer.get("object").deepCopy());
            return answer;
        });

        server.on("GET", "category-banners/bottom", r -> {
            JsonObject answer = success("", Catalogue.banners(state, "categoryBottom", ""));
            JsonObject extra = new JsonObject();
            extra.add("sliderBanners", Catalogue.banners(state, "testimonial", ""));
            answer.add("object2", extra);
            return answer;
        });
    }

    private static String searchText(State state, JsonObject s) {
        StringBuilder b = new StringBuilder();
        b.append(s.get("name").getAsString()).append(' ').append(s.get("title").getAsString()).append(' ');
        JsonObject category = state.byId("categories", s.get("cat_id").getAsString());
        JsonObject sub = state.byId("subCategories", s.get("sub_cat_id").getAsString());
        if (category != null) {
            b.append(category.get("category").getAsString()).append(' ');
        }
        if (sub != null) {
            b.append(sub.get("subCat").getAsString()).append(' ');
        }
        s.getAsJsonArray("tags").forEach(t -> b.append(t.getAsString()).append(' '));
        return b.toString().toLowerCase(Locale.ROOT);
    }
}
