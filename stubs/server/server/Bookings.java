package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The booking rules shared by the slot, order and appointment endpoints: status codes and their
 * names, per-minute rates of a category, the bookable dates and time slots of a hub (from its
 * opening hours, its professionals and the bookings already made), transport and prime-time
 * charges, and the price of an order from the app's order params. Times are the server's local
 * time (the hub's wall clock).
 */
final class Bookings {

    static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    static final int SCHEDULED = 1;
    static final int ASSIGNED = 3;
    static final int ON_THE_WAY = 7;
    static final int STARTED = 8;
    static final int COMPLETED = 5;
    static final int CANCELLED = 13;

    private Bookings() {
    }

    /** The name the app shows for a status code. */
    static String statusName(int code) {
        switch (code) {
            case SCHEDULED:
                return "Scheduled";
            case ASSIGNED:
                return "Professional Assigned";
            case ON_THE_WAY:
                return "Professional On The Way";
            case STARTED:
                return "Service Started";
            case COMPLETED:
                return "Completed";
            default:
                return code >= 13 && code <= 16 ? "Cancelled" : "Scheduled";
        }
    }

    /** A status code from a code or a name ("assigned", "on the way", "started", ...); -1 if unknown. */
    static int statusCode(String value) {
        String v = value == null ? "" : value.trim().toLowerCase(Locale.ROOT).replace('_', ' ').replace('-', ' ');
        try {
            int code = Integer.parseInt(v);
            return code == SCHEDULED || code == ASSIGNED || code == ON_THE_WAY || code == STARTED || code == COMPLETED
                    || (code >= 13 && code <= 16) ? code : -1;
        } catch (NumberFormatException ignored) {
            // a name
        }
        if (v.equals("scheduled")) {
            return SCHEDULED;
        }
        if (v.contains("assigned")) {
            return ASSIGNED;
        }
        if (v.contains("way") || v.contains("journey")) {
            return ON_THE_WAY;
        }
        if (v.contains("start")) {
            return STARTED;
        }
        if (v.contains("complete")) {
            return COMPLETED;
        }
        if (v.contains("cancel")) {
            return CANCELLED;
        }
        return -1;
    }

    static void setStatus(State.Order o, int code) {
        o.statusCode = code;
        o.status = statusName(code);
    }

    // ---- rates and service types ----------------------------------------------------------

    /**
     * The per-minute rate of a category for the given sub-categories: the mean of the seed
     * services' standard (or premium) per-minute prices, over the whole category when no
     * sub-category matches.
     */
    static int rate(State state, String categoryId, Collection<String> subCategoryIds, boolean premium) {
        String key = premium ? "premiumPerMinPrice" : "standardPerMinPrice";
        int sum = 0;
        int n = 0;
        for (int pass = 0; pass < 2 && n == 0; pass++) {
            for (JsonObject s : Catalogue.servicesOf(state, categoryId, "")) {
                if (pass == 0 && !subCategoryIds.contains(s.get("sub_cat_id").getAsString())) {
                    continue;
                }
                sum += AddressEndpoints.intOf(s.get(key).getAsString());
                n++;
            }
        }
        return n == 0 ? 0 : Math.round((float) sum / n);
    }

    /** The strings of a JSON array parameter (or a comma-separated text). */
    static Set<String> strings(BackendServer.Request r, String name) {
        Set<String> out = new LinkedHashSet<>();
        JsonElement e = r.json(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) {
                    out.add(x.getAsString());
                }
            }
        } else if (e != null && e.isJsonPrimitive()) {
            for (String x : e.getAsString().split(",")) {
                if (!x.isBlank()) {
                    out.add(x.trim());
                }
            }
        }
        return out;
    }

    /** The service type of a hub by id or by code ("0" standard, "1" premium); the first one when neither matches. */
    static JsonObject serviceType(JsonObject hub, String id, String code) {
        JsonArray types = hub.getAsJsonArray("serviceTypes");
        for (JsonElement e : types) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) {
                return e.getAsJsonObject();
            }
        }
        for (JsonElement e : types) {
            if (e.getAsJsonObject().get("service_type_code").getAsString().equals(code.trim())) {
                return e.getAsJsonObject();
            }
        }
        return types.get(0).getAsJsonObject();
    }

    // ---- order lines -------------------------------------------------------------------------

    /** One ordered service (or payment-page product) and how many persons it is for. */
    static final class Line {
        final JsonObject service;
        final int persons;

        Line(JsonObject service, int persons) {
            this.service = service;
            this.persons = persons;
        }

        int minutes() {
            return AddressEndpoints.intOf(service.get("approx_time").getAsString()) * persons;
        }

        int productCost() {
            return AddressEndpoints.intOf(service.get("product_cost").getAsString()) * persons;
        }
    }

    /** A catalogue service or a payment-page product by id, or null. */
    static JsonObject item(State state, String id) {
        JsonObject s = state.service(id);
        return s != null ? s : state.byId("paymentPageProducts", id);
    }

    /** The lines of orderServiceRequests [{service_id, persons}] (persons below 1 count as 1); unknown ids are skipped. */
    static List<Line> lines(State state, JsonElement requests) {
        List<Line> out = new ArrayList<>();
        if (requests == null || !requests.isJsonArray()) {
            return out;
        }
        for (JsonElement e : requests.getAsJsonArray()) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject o = e.getAsJsonObject();
            String id = text(o, "service_id", "serviceid");
            JsonObject s = item(state, id);
            if (s == null) {
                continue;
            }
            int persons = AddressEndpoints.intOf(text(o, "persons", "count"));
            out.add(new Line(s, Math.max(1, persons)));
        }
        return out;
    }

    static int minutes(List<Line> lines) {
        int m = 0;
        for (Line l : lines) {
            m += l.minutes();
        }
        return m;
    }

    /** The sub-categories of the lines' services (add-on products, which take no time, left out). */
    static Set<String> subCategories(List<Line> lines) {
        Set<String> out = new LinkedHashSet<>();
        for (Line l : lines) {
            if (l.minutes() > 0) {
                out.add(l.service.get("sub_cat_id").getAsString());
            }
        }
        return out;
    }

    static String text(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return "";
    }

    // ---- hubs, addresses and charges --------------------------------------------------------

    /** The booking address: the user's address the request names (addressid/addressId), else the default one, else the request's geoCode. */
    static JsonObject address(State state, State.User u, BackendServer.Request r) {
        if (u != null) {
            JsonObject a = state.address(u, AddressEndpoints.intOf(r.param("addressid", "addressId", "user_address_id")));
            if (a == null) {
                a = state.address(u, u.defaultAddressId);
            }
            if (a != null) {
                return a;
            }
        }
        JsonObject where = new JsonObject();
        JsonElement g = r.json("geoCode");
        if (g != null && g.isJsonObject()) {
            where.add("geoCode", g);
        }
        return where;
    }

    /** The hub the request names, else the one serving the booking address, else the only seeded hub. */
    static JsonObject hub(State state, BackendServer.Request r, JsonObject address) {
        JsonObject hub = Catalogue.hub(state, r);
        if (hub == null && address != null) {
            hub = state.hubFor(address);
        }
        return hub != null ? hub : state.seedArray("hubs").get(0).getAsJsonObject();
    }

    /** The transport charge for an address: the hub's charge beyond its free radius, 0 within it. */
    static int transportCharge(JsonObject hub, JsonObject address) {
        double[] p = address == null ? null : State.latLng(address);
        if (p == null || !hub.has("transport")) {
            return 0;
        }
        JsonObject t = hub.getAsJsonObject("transport");
        double km = State.distanceKm(p[0], p[1], hub.get("lat").getAsDouble(), hub.get("lng").getAsDouble());
        return km > t.get("freeRadiusKm").getAsDouble() ? t.get("charge").getAsInt() : 0;
    }

    static boolean isPrimeTime(JsonObject hub, LocalTime t) {
        if (t == null || !hub.has("primeTime")) {
            return false;
        }
        for (JsonElement e : hub.getAsJsonObject("primeTime").getAsJsonArray("starts")) {
            if (LocalTime.parse(e.getAsString()).equals(t)) {
                return true;
            }
        }
        return false;
    }

    static int primeTimeCharge(JsonObject hub) {
        return hub.has("primeTime") ? hub.getAsJsonObject("primeTime").get("charge").getAsInt() : 0;
    }

    /** The user's membership running today, or null. */
    static JsonObject activeMembership(State.User u) {
        if (u == null) {
            return null;
        }
        String today = LocalDate.now().toString();
        for (JsonObject m : u.memberships) {
            if (m.get("startDate").getAsString().compareTo(today) <= 0 && m.get("endDate").getAsString().compareTo(today) >= 0) {
                return m;
            }
        }
        return null;
    }

    // ---- dates and slots ----------------------------------------------------------------------

    static LocalTime parseTime(String text) {
        String t = text == null ? "" : text.trim().toUpperCase(Locale.ROOT);
        for (String p : new String[] {"hh:mm a", "h:mm a", "HH:mm"}) {
            try {
                return LocalTime.parse(t, DateTimeFormatter.ofPattern(p, Locale.ENGLISH));
            } catch (RuntimeException ignored) {
                // next pattern
            }
        }
        return null;
    }

    static LocalDate parseDate(String text) {
        String t = text == null ? "" : text.trim();
        for (String p : new String[] {"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(p, Locale.ENGLISH));
            } catch (RuntimeException ignored) {
                // next pattern
            }
        }
        return null;
    }

    private static JsonObject hours(JsonObject hub) {
        return hub.getAsJsonObject("openingHours");
    }

    /** How many bookings the hub can serve at once: its professionals (at least one). */
    static int capacity(State state, JsonObject hub) {
        return Math.max(1, state.where("professionals", "hubId", hub.get("id").getAsString()).size());
    }

    /** The slot start times of a day at the hub. */
    static List<LocalTime> starts(JsonObject hub) {
        JsonObject h = hours(hub);
        LocalTime open = LocalTime.parse(h.get("open").getAsString());
        LocalTime close = LocalTime.parse(h.get("close").getAsString());
        int step = h.get("slotMinutes").getAsInt();
        List<LocalTime> out = new ArrayList<>();
        for (LocalTime t = open; t.isBefore(close); t = t.plusMinutes(step)) {
            out.add(t);
            if (t.plusMinutes(step).isBefore(t)) {
                break;
            }
        }
        return out;
    }

    /**
     * True when a booking of the given minutes can start then: not in the past (nor within the
     * hub's cut-off), ending by closing time, and a professional of the hub free for the whole
     * time (active bookings of the hub that overlap are fewer than its professionals).
     */
    static boolean free(State state, JsonObject hub, LocalDate date, LocalTime start, int minutes, State.Order exclude) {
        JsonObject h = hours(hub);
        LocalTime close = LocalTime.parse(h.get("close").getAsString());
        int length = Math.max(minutes, 1);
        LocalDateTime begin = date.atTime(start);
        if (begin.isBefore(LocalDateTime.now().plusMinutes(h.get("lastBookingCutoffMinutes").getAsInt()))) {
            return false;
        }
        if (begin.plusMinutes(length).isAfter(date.atTime(close))) {
            return false;
        }
        int busy = 0;
        for (State.Order o : state.allOrders()) {
            if (o == exclude || !o.isActive() || o.hubId != hub.get("id").getAsInt() || !date.toString().equals(o.bookingDate)) {
                continue;
            }
            LocalTime os = parseTime(o.bookingTime);
            if (os == null) {
                continue;
            }
            LocalDateTime ob = date.atTime(os);
            if (ob.isBefore(begin.plusMinutes(length)) && begin.isBefore(ob.plusMinutes(Math.max(o.minutes, 1)))) {
                busy++;
            }
        }
        return busy < capacity(state, hub);
    }

    /** The dates a booking can be made for: today (while a slot is left) and the hub's days ahead. */
    static List<LocalDate> dates(State state, JsonObject hub, int minutes) {
        List<LocalDate> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        int days = hours(hub).get("bookingDaysAhead").getAsInt();
        for (int i = 0; i < days; i++) {
            LocalDate d = today.plusDays(i);
            boolean any = false;
            for (LocalTime t : starts(hub)) {
                any |= free(state, hub, d, t, minutes, null);
            }
            if (any) {
                out.add(d);
            }
        }
        return out;
    }

    /** A calendar date as SlotsApi.Dates.Date (and the reschedule screen) reads it. */
    static JsonObject dateJson(LocalDate d, boolean isServiceType, String serviceTypeId) {
        JsonObject o = new JsonObject();
        o.addProperty("date", d.toString());
        o.addProperty("day", d.getDayOfMonth());
        o.addProperty("isServiceType", isServiceType);
        String shortDay = d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH);
        o.addProperty("shortDay", shortDay);
        o.addProperty("shortDayOne", d.equals(LocalDate.now()) ? "Today" : shortDay);
        o.addProperty("shortMonth", d.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH));
        o.addProperty("st_sid", AddressEndpoints.intOf(serviceTypeId));
        return o;
    }

    /**
     * The free slots of a date as SlotTimingApi groups: "Normal slots" and, for the hub's
     * prime-time starts, "Prime time slots". charges = the transport charge of the address.
     */
    static JsonArray slots(State state, JsonObject hub, LocalDate date, int minutes, int transport, State.Order exclude) {
        JsonArray normal = new JsonArray();
        JsonArray prime = new JsonArray();
        if (date != null) {
            for (LocalTime t : starts(hub)) {
                if (!free(state, hub, date, t, minutes, exclude)) {
                    continue;
                }
                JsonObject s = new JsonObject();
                s.addProperty("slot", t.format(SLOT));
                s.addProperty("sid", t.getHour() * 60 + t.getMinute());
                s.addProperty("hour", t.getHour());
                s.addProperty("charges", String.valueOf(transport));
                (isPrimeTime(hub, t) ? prime : normal).add(s);
            }
        }
        JsonArray groups = new JsonArray();
        if (normal.size() > 0) {
            JsonObject g = new JsonObject();
            g.addProperty("heading", "Normal slots");
            g.add("slotTimings", normal);
            groups.add(g);
        }
        if (prime.size() > 0) {
            JsonObject g = new JsonObject();
            g.addProperty("heading", "Prime time slots (+\u20b9" + primeTimeCharge(hub) + ")");
            g.add("slotTimings", prime);
            groups.add(g);
        }
        return groups;
    }

    // ---- the price of an order ----------------------------------------------------------------

    /** The price breakup of an order, computed from the order params and the state. */
    static final class Bill {
        List<Line> lines = new ArrayList<>();
        String categoryId = "";
        JsonObject hub;
        JsonObject address;
        int minutes;
        int rate;
        String serviceTypeCode = "0";
        int serviceCharge;
        int productCost;
        int premiumCharge;
        int primeTimeCharge;
        int transportCharge;
        int disposable;
        int disposableQuantity;
        int tip;
        JsonObject plan;
        int subscriptionFee;
        String couponCode = "";
        int couponDiscount;
        /** Why the coupon in the params does not apply ("" when it does or there is none). */
        String couponProblem = "";
        int walletRedeem;
        LocalDate date;
        LocalTime time;

        int subtotal() {
            return serviceCharge + productCost + premiumCharge + primeTimeCharge + transportCharge + disposable;
        }

        int total() {
            return Math.max(0, subtotal() - couponDiscount - walletRedeem) + tip + subscriptionFee;
        }

        /** The amount coupons are checked against: services, products and the premium charge. */
        int couponBasis() {
            return serviceCharge + productCost + premiumCharge;
        }
    }

    /** The bill of the app's order params (orderServiceRequests, categoryId, booking date/time, service type, coupon, wallet, tip, plan...). */
    static Bill bill(State state, State.User u, BackendServer.Request r) {
        Bill b = new Bill();
        b.lines = lines(state, r.json("orderServiceRequests"));
        b.categoryId = r.param("categoryId", "cat_id").trim();
        if (b.categoryId.isEmpty() && !b.lines.isEmpty()) {
            b.categoryId = b.lines.get(0).service.get("cat_id").getAsString();
        }
        b.address = address(state, u, r);
        b.hub = hub(state, r, b.address);
        b.minutes = minutes(b.lines);
        b.rate = rate(state, b.categoryId, subCategories(b.lines), false);
        b.serviceCharge = b.rate * b.minutes;
        for (Line l : b.lines) {
            b.productCost += l.productCost();
        }
        b.serviceTypeCode = r.param("service_type_code", "service_type_code ", "serviceProviderRating").trim();
        if (b.serviceTypeCode.equals("1")) {
            b.premiumCharge = (rate(state, b.categoryId, subCategories(b.lines), true) - b.rate) * b.minutes;
        }
        b.date = parseDate(r.param("booking_date"));
        b.time = parseTime(r.param("booking_time"));
        String planId = r.param("subscriptionId").trim();
        b.plan = planId.isEmpty() ? null : state.byId("primePlans", planId);
        boolean member = activeMembership(u) != null || b.plan != null;
        if (activeMembership(u) == null && b.plan != null) {
            b.subscriptionFee = b.plan.get("amount").getAsInt();
        }
        if (!member) {
            b.transportCharge = transportCharge(b.hub, b.address);
            b.primeTimeCharge = isPrimeTime(b.hub, b.time) ? primeTimeCharge(b.hub) : 0;
        }
        JsonElement disp = r.json("orderDisposableRequests");
        if (disp != null && disp.isJsonObject()) {
            JsonObject kit = disposableKit(state, text(disp.getAsJsonObject(), "product_id"));
            int qty = AddressEndpoints.intOf(text(disp.getAsJsonObject(), "quantity"));
            if (kit != null && qty > 0) {
                b.disposableQuantity = qty;
                b.disposable = kit.get("price").getAsInt() * qty;
            }
        }
        String tip = r.param("tip").trim();
        b.tip = tip.isEmpty() ? (u == null ? 0 : u.autoTip) : Math.max(0, AddressEndpoints.intOf(tip));
        String code = r.param("coupon_added", "couponCode").trim();
        if (!code.isEmpty() && !code.equals("null")) {
            JsonObject coupon = coupon(state, code);
            String problem = couponProblem(state, u, coupon, b.categoryId, b.couponBasis());
            if (problem == null) {
                b.couponCode = coupon.get("code").getAsString();
                b.couponDiscount = couponDiscount(coupon, b.couponBasis());
            } else {
                b.couponProblem = problem;
            }
        }
        if ("true".equalsIgnoreCase(r.param("isWalletRedeem")) && u != null) {
            int left = b.subtotal() - b.couponDiscount;
            // The amount userapi/redeem-wallet granted (the app's wallet row), else the policy's.
            String granted = r.param("walletRedeemAmount").trim();
            int allowed = granted.isEmpty() ? walletCap(state, left) : AddressEndpoints.intOf(granted);
            b.walletRedeem = Math.max(0, Math.min(Math.min(u.walletBalance, allowed), left));
        }
        return b;
    }

    /** The seed's hygiene kit with that product id, or null. */
    static JsonObject disposableKit(State state, String productId) {
        for (JsonElement e : state.seedArray("disposableKits")) {
            if (e.getAsJsonObject().get("productid").getAsString().equals(productId.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The most wallet money the redemption policy allows on a booking amount. */
    static int walletCap(State state, int amount) {
        for (JsonElement e : state.seedArray("walletRedeemPolicy")) {
            JsonObject p = e.getAsJsonObject();
            int max = p.get("max").getAsInt();
            if (amount >= p.get("min").getAsInt() && (max <= 0 || amount <= max)) {
                return p.get("maxRedeem").getAsInt();
            }
        }
        return 0;
    }

    static JsonObject coupon(State state, String code) {
        for (JsonElement e : state.seedArray("coupons")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Why a coupon can't be used on this booking, or null when it can. */
    static String couponProblem(State state, State.User u, JsonObject coupon, String categoryId, int amount) {
        if (coupon == null) {
            return "This coupon code is not valid";
        }
        String code = coupon.get("code").getAsString();
        if (coupon.get("firstBookingOnly").getAsBoolean() && u != null) {
            for (State.Order o : u.orders) {
                if (o.statusCode < 13) {
                    return code + " is valid on your first booking only";
                }
            }
        }
        if (coupon.has("claimedOnly") && coupon.get("claimedOnly").getAsBoolean()) {
            boolean claimed = false;
            if (u != null) {
                for (State.Order o : u.orders) {
                    claimed |= o.freeCouponCode.equalsIgnoreCase(code);
                }
            }
            if (!claimed) {
                return "Claim " + code + " after a booking to use it";
            }
        }
        JsonArray cats = coupon.getAsJsonArray("categoryIds");
        if (cats.size() > 0) {
            boolean ok = false;
            for (JsonElement c : cats) {
                ok |= c.getAsString().equals(categoryId);
            }
            if (!ok) {
                return code + " is not valid on this category";
            }
        }
        int min = coupon.get("minAmount").getAsInt();
        if (amount < min) {
            return code + " is valid on bookings of \u20b9" + min + " or more. Add \u20b9" + (min - amount) + " more to use it";
        }
        return null;
    }

    static int couponDiscount(JsonObject coupon, int amount) {
        int value = coupon.get("value").getAsInt();
        int d = coupon.get("type").getAsString().equals("percent") ? amount * value / 100 : value;
        return Math.max(0, Math.min(Math.min(d, coupon.get("maxDiscount").getAsInt()), amount));
    }

    // ---- views of an order ------------------------------------------------------------------

    /** The order's services as "Name x persons, ...". */
    static String products(State state, State.Order o) {
        List<String> names = new ArrayList<>();
        for (JsonObject item : o.services) {
            JsonObject s = item(state, item.get("service_id").getAsString());
            if (s != null) {
                names.add(s.get("name").getAsString() + " x " + item.get("persons").getAsInt());
            }
        }
        return String.join(", ", names);
    }

    static String categoryName(State state, State.Order o) {
        JsonObject c = state.byId("categories", o.categoryId);
        return c == null ? "" : c.get("category").getAsString();
    }

    /** "14 Mar 2025" from yyyy-MM-dd. */
    static String day(String isoDate) {
        LocalDate d = parseDate(isoDate);
        return d == null ? isoDate : d.format(DAY);
    }

    static String day(long epochMs) {
        return Instant.ofEpochMilli(epochMs).atZone(ZoneId.systemDefault()).toLocalDate().format(DAY);
    }

    /** When the booking's professional was assigned ("12 Jun 2025, 02:15 PM", help's professional details), "" before. */
    static String assigned(State.Order o) {
        return o.sp == null ? "" : day(o.spAssignedAt) + ", " + clock(o.spAssignedAt);
    }

    /** "02:15 PM" of an instant, "" for 0. */
    static String clock(long epochMs) {
        return epochMs <= 0 ? "" : Instant.ofEpochMilli(epochMs).atZone(ZoneId.systemDefault()).toLocalTime().format(SLOT);
    }

    /** Epoch ms of the booking's date at midnight, and of its start. */
    static long bookingDay(State.Order o) {
        LocalDate d = parseDate(o.bookingDate);
        return d == null ? 0 : d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static long bookingStart(State.Order o) {
        LocalDate d = parseDate(o.bookingDate);
        LocalTime t = parseTime(o.bookingTime);
        return d == null ? 0 : d.atTime(t == null ? LocalTime.MIDNIGHT : t).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The payment mode's name for an order. */
    static String paymentModeName(State state, State.Order o) {
        for (JsonElement e : state.seedArray("paymentModes")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("mode").getAsString().equalsIgnoreCase(o.paymentMode) || m.get("code").getAsString().equals(o.paymentModeCode)) {
                return m.get("name").getAsString();
            }
        }
        return o.paymentMode;
    }
}
