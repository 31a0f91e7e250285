package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Home screen endpoints: main categories, the quick-book row, banners, new launches, the home
 * metadata (offers, badge, last bookings, user level), testimonials and footer banners, the
 * product-shop switch, the wallet, the feedback prompt, the active-booking card and "book again",
 * the categories of a main category, and a main category's outbound page (the price list). Each answer
 * is filtered by the request's hub and gender.
 */
final class HomeEndpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private HomeEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // A main category's outbound page (its outboundUrl, opened in the app's web page): the active
        // services of the ?genderCode= with their minutes and prices, by category.
        server.onRaw("GET", "pages/price-list", "text/html; charset=utf-8", r -> {
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h2>Price list</h2>");
            for (JsonElement c : state.seedArray("categories")) {
                StringBuilder rows = new StringBuilder();
                for (JsonElement e : state.seedArray("services")) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.get("status").getAsBoolean() && s.get("catId").getAsString().equals(c.getAsJsonObject().get("id").getAsString())
                            && Catalogue.genderOk(s, r.param("genderCode").trim())) {
                        rows.append("<tr><td>").append(s.get("name").getAsString()).append("</td><td>").append(s.get("approx_time").getAsString())
                                .append(" mins</td><td>\u20b9").append(s.get("price").getAsString()).append("</td></tr>");
                    }
                }
                if (rows.length() > 0) {
                    html.append("<h3>").append(c.getAsJsonObject().get("category").getAsString()).append("</h3><table>").append(rows).append("</table>");
                }
            }
            return html.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });

        // The message is the minimum versionCode (the app forces an update above its own). A request
        // that names no hub (an address outside every service area) is offered nothing.
        server.on("GET", "userapi/main-categories", r -> {
            JsonArray list = new JsonArray();
            JsonObject hub = Catalogue.hub(state, r);
            for (JsonObject m : hub == null ? new ArrayList<JsonObject>() : Catalogue.mainCategories(state, hub, Catalogue.gender(r))) {
                list.add(mainCategory(m));
            }
            return success(String.valueOf(state.config().get("minVersionCode").getAsInt()), list);
        });

        // Stand-in-only hook: the backend's operator changes settings of the config block, e.g.
        // {minVersionCode: 162} (numbers and true/false as such, other values as text).
        server.on("POST", "stand-in/config", r -> {
            JsonObject changed = new JsonObject();
            for (String key : r.body.keySet()) {
                // A dotted key names a setting inside a group (cashKaro.enabled).
                JsonObject at = state.config();
                String[] path = key.split("\\.");
                for (int i = 0; i < path.length - 1 && at != null; i++) {
                    at = at.has(path[i]) && at.get(path[i]).isJsonObject() ? at.getAsJsonObject(path[i]) : null;
                }
                String name = path[path.length - 1];
                if (at == null || !at.has(name)) {
                    return failure(404, "No such setting: " + key);
                }
                String v = r.param(key).trim();
                if (v.equals("true") || v.equals("false")) {
                    at.addProperty(name, Boolean.parseBoolean(v));
                } else if (v.matches("-?\\d+")) {
                    at.addProperty(name, Long.parseLong(v));
                } else {
                    at.addProperty(name, v);
                }
                changed.add(key, at.get(name));
            }
            return success("Settings changed", changed);
        });

        // The quick-book row: per main category, the services the user booked before, then the
        // catalogue's quick-book picks (none without a hub).
        server.on("GET", "userapi/express-home-page", r -> {
            JsonObject hub = Catalogue.hub(state, r);
            String gender = Catalogue.gender(r);
            Set<String> booked = new LinkedHashSet<>();
            if (r.user != null) {
                for (int i = r.user.orders.size() - 1; i >= 0; i--) {
                    for (JsonObject s : r.user.orders.get(i).services) {
                        booked.add(s.get("service_id").getAsString());
                    }
                }
            }
            JsonArray mains = new JsonArray();
            for (JsonObject m : hub == null ? new ArrayList<JsonObject>() : Catalogue.mainCategories(state, hub, gender)) {
                int mid = m.get("id").getAsInt();
                List<JsonObject> picks = new ArrayList<>();
                for (String id : booked) {
                    JsonObject s = state.service(id);
                    if (s != null && s.get("mainCatId").getAsInt() == mid && Catalogue.offered(s, hub, gender)) {
                        picks.add(s);
                    }
                }
                for (JsonElement e : state.seedArray("services")) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.get("express").getAsBoolean() && s.get("mainCatId").getAsInt() == mid
                            && Catalogue.offered(s, hub, gender) && !picks.contains(s)) {
                        picks.add(s);
                    }
                }
                if (picks.isEmpty()) {
                    continue;
                }
                JsonObject o = mainCategory(m);
                JsonArray services = new JsonArray();
                picks.forEach(s -> services.add(Catalogue.service(s, hub)));
                o.add("services", services);
                o.add("disposables", noDisposables());
                mains.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("heading", booked.isEmpty() ? state.config().get("bookedServicesHeading").getAsString() : "Book again");
            o.add("mainCategory", mains);
            return success("", o);
        });

        server.on("GET", "userapi/banner/all", r -> success("", Catalogue.banners(state, "home", Catalogue.gender(r))));
        server.on("GET", "footer/slider-banners", r -> success("", Catalogue.banners(state, "testimonial", Catalogue.gender(r))));
        server.on("GET", "footer/banners", r -> success("", Catalogue.banners(state, "footer", Catalogue.gender(r))));

        server.on("GET", "userapi/new-launch", r -> {
            JsonObject hub = Catalogue.hub(state, r);
            String gender = Catalogue.gender(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("services")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("newLaunch").getAsBoolean() && Catalogue.offered(s, hub, gender)) {
                    list.add(Catalogue.service(s, hub));
                }
            }
            return success("", list);
        });

        server.on("POST", "userapi/home/extra", r -> success("", metaData(state, r.user)));

        server.on("GET", "product-image/all", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", state.config().get("productShop").getAsBoolean());
            o.addProperty("httppath", state.config().get("productShopBanner").getAsString());
            return success("", o);
        });

        // object = the balance; object2 = {expireAt, value, isCashbackExpiringSoon}.
        server.on("POST", "userapi/user/wallet", r -> {
            State.User u = r.user;
            if (u == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonObject o = success("", new com.google.gson.JsonPrimitive(u.walletBalance));
            JsonObject w = new JsonObject();
            w.addProperty("expireAt", u.walletBalance > 0 ? u.walletExpiry : "");
            w.addProperty("value", u.walletBalance);
            boolean soon = false;
            if (u.walletBalance > 0 && !u.walletExpiry.isEmpty()) {
                soon = !LocalDate.parse(u.walletExpiry, DAY).isAfter(LocalDate.now().plusDays(7));
            }
            w.addProperty("isCashbackExpiringSoon", soon);
            o.add("object2", w);
            return o;
        });

        // The path carries the user id; the latest completed booking without feedback, if any.
        server.on("GET", "order/is-feedback-remaining/", r -> {
            State.User u = r.user != null ? r.user : state.userById(r.path.substring("order/is-feedback-remaining/".length()));
            if (u == null) {
                return UserEndpoints.notLoggedIn();
            }
            State.Order pending = null;
            for (State.Order o : u.orders) {
                if (o.isCompleted() && !o.feedbackGiven) {
                    pending = o;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("isFeedbackRemaining", pending != null);
            o.addProperty("feedbackRemaining", pending != null);
            o.addProperty("orderId", pending == null ? 0 : pending.id);
            o.addProperty("beauticianName", pending == null ? "" : pending.spName);
            return success("", o);
        });

        // ServiceOtpApi: the latest active booking under "object" and "booking".
        server.on("GET", "order/last-active-order", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            State.Order active = null;
            for (State.Order o : r.user.orders) {
                if (o.isActive()) {
                    active = o;
                }
            }
            if (active == null) {
                return withBooking(success("No active booking", null));
            }
            JsonObject b = new JsonObject();
            b.addProperty("order_id", active.id);
            b.addProperty("order_status_code", active.statusCode);
            b.addProperty("order_status", active.status);
            b.addProperty("orderScheduleTime", scheduleText(active));
            b.addProperty("otpForStartJob", active.startOtp);
            return withBooking(success("", b));
        });

        // LastBookingApi: the first service of the latest completed booking (for "book again").
        server.on("GET", "order/last-completed-order-service", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            String gender = Catalogue.gender(r);
            JsonObject booking = null;
            for (State.Order o : r.user.orders) {
                if (!o.isCompleted()) {
                    continue;
                }
                for (JsonObject item : o.services) {
                    JsonObject s = state.service(item.get("service_id").getAsString());
                    if (s != null && Catalogue.genderOk(s, gender)) {
                        booking = lastBooking(state, s);
                        break;
                    }
                }
            }
            return withBooking(success(booking == null ? "No completed booking" : "", booking));
        });

        // AllCategories: {categories, token}; the token is echoed back in later requests.
        // Without mcid (ServiceDeepLinker, book again): the categories of every main category the
        // hub serves for the gender.
        server.on("GET", "userapi/categories", r -> {
            JsonObject hub = Catalogue.hub(state, r);
            String mcid = r.param("mcid").trim();
            JsonObject main = state.byId("mainCategories", mcid);
            if (main == null && !mcid.isEmpty()) {
                return failure(404, "No such category");
            }
            List<JsonObject> mains = main != null ? List.of(main) : Catalogue.mainCategories(state, hub, Catalogue.gender(r));
            JsonArray categories = new JsonArray();
            for (JsonObject m : mains) {
                if (!Catalogue.serves(hub, m.get("id").getAsInt())) {
                    continue;
                }
                List<JsonObject> list = state.where("categories", "mainCatId", m.get("id").getAsString());
                list.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
                for (JsonObject c : list) {
                    if (c.get("status").getAsBoolean()) {
                        categories.add(Catalogue.served(c));
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("categories", categories);
            o.addProperty("token", "h" + (hub == null ? 0 : hub.get("id").getAsInt()) + "-m" + mcid + "-g" + Catalogue.gender(r));
            return success(categories.size() == 0 ? "Coming soon to your area" : "", o);
        });
    }

    /** A main category as MainCategoryApi.MainCategory / BookedServicesApi.MainCategory reads it. */
    private static JsonObject mainCategory(JsonObject m) {
        JsonObject o = Catalogue.served(m);
        o.remove("genderCode");
        return o;
    }

    private static JsonObject noDisposables() {
        JsonObject d = new JsonObject();
        d.add("disposableInfo", new JsonArray());
        d.addProperty("heading", "");
        d.addProperty("price", 0);
        d.add("productid", JsonNull.INSTANCE);
        d.addProperty("productname", "");
        d.addProperty("quantity", 0);
        d.add("serviceid", JsonNull.INSTANCE);
        return d;
    }

    /** The payload under "object" also as "booking" (the model's property name). */
    private static JsonObject withBooking(JsonObject answer) {
        answer.add("booking", answer.get("object").deepCopy());
        return answer;
    }

    /** e.g. "14 Mar 2025, 10:00 AM". */
    static String scheduleText(State.Order o) {
        try {
            return LocalDate.parse(o.bookingDate).format(DAY) + ", " + o.bookingTime;
        } catch (RuntimeException e) {
            return o.bookingDate + ", " + o.bookingTime;
        }
    }

    private static JsonObject lastBooking(State state, JsonObject s) {
        JsonObject category = state.byId("categories", s.get("cat_id").getAsString());
        JsonObject b = new JsonObject();
        b.addProperty("id", Integer.parseInt(s.get("id").getAsString()));
        b.addProperty("cat_id", Integer.parseInt(s.get("cat_id").getAsString()));
        b.addProperty("sub_cat_id", Integer.parseInt(s.get("sub_cat_id").getAsString()));
        b.addProperty("name", s.get("name").getAsString());
        b.addProperty("catName", category == null ? "" : category.get("category").getAsString());
        b.addProperty("short_desc", s.get("short_desc").getAsString());
        b.addProperty("finalTotalCost", s.get("finalTotalCost").getAsString());
        b.addProperty("mrp", Integer.parseInt(s.get("mrp").getAsString()));
        b.addProperty("headValue", s.get("headValue").getAsString());
        return b;
    }

    /** MetaDataApi.MetaData for the user (null when logged out). */
    private static JsonObject metaData(State state, State.User u) {
        JsonObject c = state.config();
        JsonObject m = new JsonObject();
        JsonObject banner = new JsonObject();
        banner.addProperty("deskTopBanner", "");
        banner.addProperty("desktopFile", "");
        banner.add("extensionBannerHubs", new JsonArray());
        banner.addProperty("file", "");
        banner.add("hubIds", new JsonArray());
        banner.add("hubs", new JsonArray());
        banner.addProperty("id", 0);
        banner.addProperty("mobileBanner", "");
        banner.addProperty("outboundUrl", "");
        banner.addProperty("sort", 0);
        banner.addProperty("status", false);
        m.addProperty("available", false);
        m.add("extensionBanner", banner);
        m.add("offerSliderHomeBanners", Catalogue.banners(state, "offer", ""));
        m.addProperty("videoURL", c.get("videoURL").getAsString());
        m.addProperty("subscriptionActive", Bookings.activeMembership(u) != null);
        m.addProperty("ymPrimeActive", c.get("primeActive").getAsBoolean());
        m.addProperty("showHistory", u != null && !u.memberships.isEmpty());
        m.addProperty("expressCheckoutDisabled", c.get("expressCheckoutDisabled").getAsBoolean());
        int active = 0;
        int completed = 0;
        int cancelled = 0;
        State.Order firstCompleted = null;
        State.Order lastCompleted = null;
        State.Order last = null;
        if (u != null) {
            for (State.Order o : u.orders) {
                last = o;
                if (o.isActive()) {
                    active++;
                } else if (o.isCompleted()) {
                    completed++;
                    lastCompleted = o;
                    if (firstCompleted == null) {
                        firstCompleted = o;
                    }
                } else if (o.statusCode >= 13 && o.statusCode <= 16) {
                    cancelled++;
                }
            }
        }
        m.addProperty("badgeCount", active);
        m.add("firstCompletedService", serviceSummary(state, firstCompleted, true));
        m.add("lastCompletedService", serviceSummary(state, lastCompleted, false));
        m.add("lastService", serviceSummary(state, last, false));
        if (u == null) {
            m.add("userLevel", JsonNull.INSTANCE);
        } else {
            int referrals = 0;
            for (State.User other : state.users.values()) {
                if (other.referredBy.equalsIgnoreCase(u.referenceId)) {
                    referrals++;
                }
            }
            JsonObject level = new JsonObject();
            level.addProperty("noOfBookingsCancelled", cancelled);
            level.addProperty("noOfBookingsCompleted", completed);
            level.addProperty("noOfBookingsCreated", u.orders.size());
            level.addProperty("noOfReferrals", referrals);
            level.addProperty("walletAmount", u.walletBalance);
            level.addProperty("walletExpiryDate", u.walletExpiry);
            level.addProperty("registerDate", u.registerDate);
            m.add("userLevel", level);
        }
        return m;
    }

    /** A booking as MetaData's first/last (completed) service, or JSON null. */
    private static JsonElement serviceSummary(State state, State.Order o, boolean categoryIdAsString) {
        if (o == null) {
            return JsonNull.INSTANCE;
        }
        List<String> names = new ArrayList<>();
        JsonObject firstService = null;
        for (JsonObject item : o.services) {
            JsonObject s = state.service(item.get("service_id").getAsString());
            if (s != null) {
                names.add(s.get("name").getAsString());
                if (firstService == null) {
                    firstService = s;
                }
            }
        }
        JsonObject category = state.byId("categories", o.categoryId);
        JsonObject sub = firstService == null ? null : state.byId("subCategories", firstService.get("sub_cat_id").getAsString());
        JsonObject j = new JsonObject();
        try {
            j.addProperty("bookingDate", LocalDate.parse(o.bookingDate).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        } catch (RuntimeException e) {
            j.add("bookingDate", JsonNull.INSTANCE);
        }
        j.addProperty("bookingTime", o.bookingTime);
        if (categoryIdAsString) {
            j.addProperty("categoryId", o.categoryId);
        } else {
            try {
                j.addProperty("categoryId", Integer.parseInt(o.categoryId));
            } catch (RuntimeException e) {
                j.add("categoryId", JsonNull.INSTANCE);
            }
        }
        j.addProperty("mainCategoryId", o.mainCategoryId);
        j.addProperty("mediaSource", "");
        j.addProperty("name", String.join(", ", names));
        j.addProperty("orderValue", o.total);
        j.addProperty("paymentMode", o.paymentMode);
        j.addProperty("spName", o.spName);
        j.addProperty("status", o.status);
        j.addProperty("category", category == null ? "" : category.get("category").getAsString());
        if (sub != null) {
            j.addProperty("subCategoryId", Integer.parseInt(sub.get("id").getAsString()));
            j.addProperty("subCategory", sub.get("subCat").getAsString());
        }
        j.addProperty("services", String.join(", ", names));
        j.addProperty("spType", o.serviceType);
        j.addProperty("slotType", "Normal");
        return j;
    }
}
