package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Cart endpoints: the server copy of a logged-in user's cart (service id, count and the app's own
 * Service JSON), which the app uses to fill gaps in its local cart.
 */
final class CartEndpoints {

    private CartEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // CartApi: object = [{service_id:int, jsonService:String}].
        server.on("GET", "cart/find-my-cart", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonArray items = new JsonArray();
            for (JsonObject item : r.user.cart.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("service_id", Integer.parseInt(item.get("service_id").getAsString()));
                o.addProperty("service_count", item.get("service_count").getAsInt());
                o.addProperty("jsonService", item.get("jsonService").getAsString());
                items.add(o);
            }
            return success("", items);
        });

        // Upsert; a count of 0 removes the service.
        server.on("POST", "cart/update-cart", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            String id = r.param("service_id").trim();
            if (state.service(id) == null) {
                return failure(404, "This service is no longer available");
            }
            int count = AddressEndpoints.intOf(r.param("service_count"));
            if (count <= 0) {
                r.user.cart.remove(id);
                return success("Removed from cart", null);
            }
            JsonElement service = r.body.get("jsonService");
            String json = service == null || service.isJsonNull() ? ""
                    : service.isJsonPrimitive() ? service.getAsString() : service.toString();
            if (json.isEmpty()) {
                json = Catalogue.service(state.service(id), null).toString();
            }
            JsonObject item = new JsonObject();
            item.addProperty("service_id", id);
            item.addProperty("service_count", count);
            item.addProperty("jsonService", json);
            r.user.cart.put(id, item);
            return success("Cart updated", null);
        });

        server.on("POST", "cart/delete-service", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonElement ids = r.json("service_ids");
            int removed = 0;
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement e : ids.getAsJsonArray()) {
                    removed += r.user.cart.remove(e.getAsString()) == null ? 0 : 1;
                }
            } else if (ids != null) {
                for (String id : ids.getAsString().split(",")) {
                    removed += r.user.cart.remove(id.trim()) == null ? 0 : 1;
                }
            }
            return success(removed + " service(s) removed from cart", null);
        });
    }
}
