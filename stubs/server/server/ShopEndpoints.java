package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Product shop endpoints (separate from the services): banners, categories, sub-categories and
 * products of the seed shop, the order summary (prices include GST; delivery is free above a
 * seed amount), placing an order (cash on delivery directly; online only with a gateway order this
 * server issued for the amount) and the user's product orders. Also the home-care products and
 * banners offered with a service category.
 */
final class ShopEndpoints {

    private ShopEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        server.on("GET", "product-sell-to-customer/banners", r -> success("", Catalogue.banners(state, "productShop", "")));
        server.on("GET", "product-sell-to-customer/footer-banners", r -> success("", Catalogue.banners(state, "productShopFooter", "")));

        // CategoriesApi: the categories that have a product on sale.
        server.on("GET", "product-sell-to-customer/categories", r -> {
            Set<Integer> withProducts = new LinkedHashSet<>();
            for (JsonElement e : state.seedArray("shopProducts")) {
                withProducts.add(e.getAsJsonObject().get("pCategoryId").getAsInt());
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("shopCategories")) {
                if (withProducts.contains(e.getAsJsonObject().get("id").getAsInt())) {
                    list.add(e.deepCopy());
                }
            }
            return success(list.size() == 0 ? "No products on sale right now" : "", list);
        });

        // SubCategoryApi: the category's sub-categories shown to customers.
        server.on("GET", "product-sell-to-customer/sub-categories", r -> {
            int cid = AddressEndpoints.intOf(r.param("cid"));
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("shopSubCategories")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("catid").getAsInt() == cid && s.get("isStatus").getAsBoolean() && s.get("isVisible_to_customer").getAsBoolean()) {
                    list.add(s.deepCopy());
                }
            }
            return success("", list);
        });

        // ProductsApi: the products of a category and sub-category (scid 0 = the whole category).
        server.on("GET", "product-sell-to-customer/products", r -> {
            int cid = AddressEndpoints.intOf(r.param("cid"));
            int scid = AddressEndpoints.intOf(r.param("scid"));
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("shopProducts")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("pCategoryId").getAsInt() == cid && (scid <= 0 || p.get("pSubcategoryId").getAsInt() == scid)) {
                    list.add(product(state, p));
                }
            }
            return success(list.size() == 0 ? "No products here yet" : "", list);
        });

        // Product OrderSummaryApi: object (and summary) = {total, payable, delivery_charges, taxTotal, igst, cgst, sgst}, metadata{paymentMode: 0 = online only, 1 = cash on delivery only, other = both; both are offered}.
        server.on("POST", "product-sell-to-customer/order-summary", r -> {
            JsonObject cart = cart(state, r);
            if (cart.has("problem")) {
                return failure(422, cart.get("problem").getAsString());
            }
            JsonObject answer = success("", summary(state, cart.get("total").getAsInt()));
            answer.add("summary", answer.get("object").deepCopy());
            JsonObject meta = new JsonObject();
            meta.addProperty("paymentMode", 2);
            answer.add("metadata", meta);
            return answer;
        });

        server.on("POST", "product-sell-to-customer/create-order", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonObject cart = cart(state, r);
            if (cart.has("problem")) {
                return failure(422, cart.get("problem").getAsString());
            }
            JsonObject address = Bookings.address(state, r.user, r);
            if (Bookings.text(address, "address").isEmpty()) {
                return failure(422, "Please add a delivery address");
            }
            int payable = summary(state, cart.get("total").getAsInt()).get("payable").getAsInt();
            int mode = AddressEndpoints.intOf(r.param("payment_mode"));
            if (mode != 1) {
                JsonObject paid = state.paymentOrders.get(r.param("payment_source_id").trim());
                if (paid == null || paid.get("userId").getAsInt() != r.user.id || !paid.get("payingFor").getAsString().equals("Product")
                        || paid.get("amount").getAsInt() != payable || paid.has("used")) {
                    return failure(402, "Payment not completed. Please pay again or choose cash on delivery");
                }
                paid.addProperty("used", true);
            }
            JsonObject order = productOrder(state, r.user, cart.getAsJsonArray("products"), payable, "Order placed");
            order.addProperty("paymentMode", mode == 1 ? "Cash on delivery" : "Paid online");
            order.addProperty("address", Bookings.text(address, "address") + ", " + Bookings.text(address, "address1"));
            return success("Your order #" + order.get("orderId").getAsString() + " is placed. It will be delivered in 3-5 days", null);
        });

        // The user's product orders, newest first: [{orderId, orderDate, orderStatus, total, products:[{name, quantity}]}].
        server.on("POST", "product-sell-to-customer/my-order", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonArray list = new JsonArray();
            for (int i = state.productOrders.size() - 1; i >= 0; i--) {
                JsonObject o = state.productOrders.get(i);
                if (o.get("userId").getAsInt() != r.user.id) {
                    continue;
                }
                JsonObject v = new JsonObject();
                v.addProperty("orderId", o.get("orderId").getAsString());
                v.addProperty("orderDate", Bookings.day(o.get("createdAt").getAsLong()));
                v.addProperty("orderStatus", o.get("orderStatus").getAsString());
                v.addProperty("total", o.get("total").getAsInt());
                JsonArray products = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("products")) {
                    JsonObject p = new JsonObject();
                    p.addProperty("name", e.getAsJsonObject().get("name").getAsString());
                    p.addProperty("quantity", e.getAsJsonObject().get("quantity").getAsInt());
                    products.add(p);
                }
                v.add("products", products);
                list.add(v);
            }
            return success(list.size() == 0 ? "You have not ordered any products yet" : "", list);
        });

        // Home-care products of a service category (HomeCareApi: object = [{pid, name, httppath, price, quantity}]).
        server.on("GET", "homecare/products", r -> {
            String cid = r.param("cid").trim();
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("homecareProducts")) {
                JsonObject p = e.getAsJsonObject();
                boolean inCategory = false;
                for (JsonElement c : p.getAsJsonArray("categoryIds")) {
                    inCategory |= c.getAsString().equals(cid);
                }
                if (inCategory) {
                    JsonObject o = new JsonObject();
                    o.addProperty("pid", p.get("pid").getAsInt());
                    o.addProperty("name", p.get("name").getAsString());
                    o.addProperty("httppath", p.get("httppath").getAsString());
                    o.addProperty("price", p.get("price").getAsInt());
                    o.addProperty("quantity", 0);
                    list.add(o);
                }
            }
            return success("", list);
        });

        server.on("GET", "homecare/banners", r -> success("", InfoEndpoints.categoryBanners(state, "homecare", r.param("cid"))));
    }

    /** A seed product as ProductsApi.Product. */
    private static JsonObject product(State state, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.get("id").getAsInt());
        o.addProperty("name", p.get("name").getAsString());
        o.addProperty("httpPath", p.get("httpPath").getAsString());
        o.addProperty("mrp", p.get("mrp").getAsInt());
        o.addProperty("price_for_customer", p.get("price").getAsInt());
        o.addProperty("quantity", 0);
        o.addProperty("minOrderProductLimit", p.get("minOrderProductLimit").getAsInt());
        o.addProperty("maxOrderProductLimit", p.get("maxOrderProductLimit").getAsInt());
        JsonObject category = state.byId("shopCategories", p.get("pCategoryId").getAsString());
        o.addProperty("categoryName", category == null ? "" : category.get("name").getAsString());
        o.addProperty("pCategoryId", p.get("pCategoryId").getAsInt());
        o.addProperty("pSubcategoryId", p.get("pSubcategoryId").getAsInt());
        o.addProperty("isProductCombo", p.get("isProductCombo").getAsBoolean());
        o.add("comboProductsMap", p.has("comboProductsMap") ? p.get("comboProductsMap").deepCopy() : new JsonObject());
        return o;
    }

    /** The posted prods [{pid, pQntity}] priced from the seed: {total, products} or {problem}. */
    private static JsonObject cart(State state, BackendServer.Request r) {
        JsonObject out = new JsonObject();
        JsonArray products = new JsonArray();
        int total = 0;
        JsonElement prods = r.json("prods");
        for (JsonElement e : prods != null && prods.isJsonArray() ? prods.getAsJsonArray() : new JsonArray()) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject p = state.byId("shopProducts", Bookings.text(e.getAsJsonObject(), "pid"));
            int qty = AddressEndpoints.intOf(Bookings.text(e.getAsJsonObject(), "pQntity"));
            if (p == null || qty <= 0) {
                continue;
            }
            String name = p.get("name").getAsString();
            if (p.get("minOrderProductLimit").getAsInt() <= 0) {
                out.addProperty("problem", name + " is out of stock. Please remove it to continue");
                return out;
            }
            if (qty > p.get("maxOrderProductLimit").getAsInt()) {
                out.addProperty("problem", "You can order at most " + p.get("maxOrderProductLimit").getAsInt() + " of " + name);
                return out;
            }
            JsonObject line = new JsonObject();
            line.addProperty("pid", p.get("id").getAsInt());
            line.addProperty("name", name);
            line.addProperty("quantity", qty);
            line.addProperty("price", p.get("price").getAsInt());
            products.add(line);
            total += qty * p.get("price").getAsInt();
        }
        if (products.size() == 0) {
            out.addProperty("problem", "Cart is empty. Add products in cart to proceed");
            return out;
        }
        out.addProperty("total", total);
        out.add("products", products);
        return out;
    }

    /** The product summary of a cart total (prices include GST). */
    private static JsonObject summary(State state, int total) {
        JsonObject d = state.config().getAsJsonObject("shopDelivery");
        int delivery = total >= d.get("freeAbove").getAsInt() ? 0 : d.get("charge").getAsInt();
        int percent = state.config().get("taxPercent").getAsInt();
        double tax = Math.round(total * percent / (100.0 + percent) * 100) / 100.0;
        double half = Math.round(tax / 2 * 100) / 100.0;
        JsonObject s = new JsonObject();
        s.addProperty("total", (float) total);
        s.addProperty("payable", total + delivery);
        s.addProperty("delivery_charges", delivery);
        s.addProperty("taxTotal", tax);
        s.addProperty("igst", 0.0);
        s.addProperty("cgst", half);
        s.addProperty("sgst", Math.round((tax - half) * 100) / 100.0);
        return s;
    }

    /** Keeps a product order of the user: {orderId, userId, createdAt, orderStatus, total, products}. */
    static JsonObject productOrder(State state, State.User u, JsonArray products, int total, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "P" + (9001 + state.productOrders.size()));
        o.addProperty("userId", u.id);
        o.addProperty("createdAt", System.currentTimeMillis());
        o.addProperty("orderStatus", status);
        o.addProperty("total", total);
        o.add("products", products.deepCopy());
        state.productOrders.add(o);
        return o;
    }

    /** A home-care product of the seed by its pid, or null. */
    static JsonObject homecare(State state, String pid) {
        for (JsonElement e : state.seedArray("homecareProducts")) {
            if (e.getAsJsonObject().get("pid").getAsString().equals(pid.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
