package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's in-memory state: users and their tokens, pending OTPs, the SMS outbox
 * (the stand-in for the SMS gateway), addresses, server carts, bookings, payment-gateway orders,
 * product orders and form submissions, and the seed catalogue read from stubs/server/seed.json
 * (main categories, categories, sub-categories, services, hubs and their professionals, coupons,
 * plans, vouchers, the product shop, help topics...).
 */
public class State {

    /** A registered user. */
    public static class User {
        public int id;
        public String name = "";
        public String mobile = "";
        public String email = "";
        public String gender = "Female";
        public String dob = "";
        public String matrimonyStatus = "";
        public String anniversaryDate = "";
        public boolean whatsAppOptIn;
        public String referenceId = "";
        public String photo = "";
        public int walletBalance;
        /** The wallet balance's expiry as shown to the user ("dd MMM yyyy"), "" when there is none. */
        public String walletExpiry = "";
        /** The attribution source reported back on login ("Organic" for a plain install). */
        public String mediaSource = "Organic";
        /** The push token the app last registered (POST /userapi/fcm). */
        public String fcm = "";
        /** The refer code this user applied (at sign-up or on the payment screen), "" if none. */
        public String referredBy = "";
        /** The day the user registered (yyyy-MM-dd). */
        public String registerDate = LocalDate.now().toString();
        public final List<JsonObject> addresses = new ArrayList<>();
        public int defaultAddressId;
        /** The server cart: service id → {service_id, service_count, jsonService}. */
        public final Map<String, JsonObject> cart = new LinkedHashMap<>();
        /** The user's bookings, oldest first (created by the order endpoints). */
        public final List<Order> orders = new ArrayList<>();
        /** The auto-tip amount the user set on the payment screen (POST userapi/tip), 0 = none. */
        public int autoTip;
        /** Membership plans bought: {planId, name, duration, durationType, amount, startDate, endDate} (yyyy-MM-dd). */
        public final List<JsonObject> memberships = new ArrayList<>();
        /** The Paytm number rewards of the cashback programme go to. */
        public String rewardPaytmNumber = "";
        /** Scratched reward cards: reward id -> amount. */
        public final Map<String, Integer> scratchedRewards = new LinkedHashMap<>();
        /** Referral rewards earned: {id, order_id, order_user_id, user_ref_id, created_at, amount, ...}. */
        public final List<JsonObject> referralRewards = new ArrayList<>();
    }

    /**
     * A booking. Status codes as the app reads them: 1 scheduled, 3 provider assigned, 7 provider on
     * the way, 8 service ongoing, 5 completed (4/10/12 other finished states), 13-16 cancelled.
     */
    public static class Order {
        public int id;
        /** The display id ("doid"). */
        public String doid = "";
        public int statusCode = 1;
        public String status = "Scheduled";
        /** yyyy-MM-dd */
        public String bookingDate = "";
        /** e.g. "10:00 AM" */
        public String bookingTime = "";
        public String categoryId = "";
        public int mainCategoryId;
        /** One {service_id, persons} per ordered service. */
        public final List<JsonObject> services = new ArrayList<>();
        public int total;
        public String spName = "";
        /** "Standard" or "Premium" professional. */
        public String serviceType = "Standard";
        /** How the customer pays, e.g. "Cash". */
        public String paymentMode = "";
        /** The OTP the customer tells the professional to start the job. */
        public String startOtp = "";
        public boolean feedbackGiven;

        // Filled by the order endpoints (OrderEndpoints, AppointmentEndpoints, FeedbackEndpoints).
        public int userId;
        public int hubId;
        public int addressId;
        /** A copy of the booking address as it was when the order was placed. */
        public JsonObject address = new JsonObject();
        /** Minutes of work (approx_time x persons over the services). */
        public int minutes;
        /** The standard per-minute rate the services were priced at. */
        public int perMinCharge;
        public String serviceTypeId = "";
        /** "0" standard, "1" premium. */
        public String serviceTypeCode = "0";
        /** The chosen slot's id (minutes since midnight) and starting hour. */
        public int slotId;
        public int slotHour;
        public int serviceCharge;
        public int productCost;
        public int premiumCharge;
        public int primeTimeCharge;
        public int transportCharge;
        public int disposable;
        public int tip;
        public int subscriptionFee;
        /** The membership plan bought with this order (0 = none). */
        public int planId;
        public String couponCode = "";
        public int couponDiscount;
        public int walletRedeem;
        public String paymentModeCode = "";
        /** The gateway's order id when the order was paid online. */
        public String paymentTxnId = "";
        public String additionalComment = "";
        /** When the order was placed (epoch ms). */
        public long createdAt = System.currentTimeMillis();
        /** The assigned professional (seed "professionals" entry), null until assigned. */
        public JsonObject sp;
        /** When the professional was assigned (epoch ms). */
        public long spAssignedAt;
        /** Epoch ms of the journey start, job start and job completion (0 = not yet). */
        public long journeyStartedAt;
        public long jobStartedAt;
        public long jobCompletedAt;
        public double rating;
        public double hygieneRating;
        public String feedback = "";
        public String suggestion = "";
        public String implicitCodes = "";
        public String cancelReason = "";
        public String cancelComment = "";
        /** A delay the professional asked for (minutes, 0 = none) and the user's answer (null = none yet). */
        public int delayMinutes;
        public Boolean delayApproved;
        public int freeCouponId;
        public String freeCouponCode = "";
        public int rescheduleCount;
        /** The customer's live location shared for the professional: {latitude, longitude, formattedAddress, at}. */
        public JsonObject sharedLocation;
        /** The customer's voice instructions for the professional (the uploaded recording), null = none. */
        public byte[] voiceNote;

        public boolean isActive() {
            return statusCode == 1 || statusCode == 3 || statusCode == 7 || statusCode == 8;
        }

        public boolean isCompleted() {
            return statusCode == 5;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public final JsonObject seed;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new LinkedHashMap<>();
    /** Tokens of sessions that ended (expired): a call that carries one is answered HTTP 401. */
    private final java.util.Set<String> expired = new java.util.HashSet<>();
    private final Map<String, String> otps = new LinkedHashMap<>();
    private final Map<String, List<String>> outbox = new LinkedHashMap<>();
    /** Photos users uploaded, by file name (served under img/). */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** When each OTP was sent, per mobile (for the send limit). */
    private final Map<String, List<Long>> otpTimes = new LinkedHashMap<>();
    private int nextUserId = 1000;
    private int nextAddressId = 500;
    /** The next booking id (display ids are derived from it). */
    public int nextOrderId = 7001;
    /** Gateway orders issued by userapi/getPaytmToken: oid -> {payingFor, amount, userId, orderRequestText}. */
    public final Map<String, JsonObject> paymentOrders = new LinkedHashMap<>();
    /** Product-shop orders: {orderId, userId, orderDate, orderStatus, total, products:[{pid, name, quantity, price}]}. */
    public final List<JsonObject> productOrders = new ArrayList<>();
    /** Gift-voucher requests, franchise and corporate enquiries, chatbot answers ("kind" says which). */
    public final List<JsonObject> submissions = new ArrayList<>();

    State(JsonObject seed) {
        this.seed = seed;
    }

    /** A fresh state from the seed file. */
    public static State seeded() throws IOException {
        Path file = Paths.get("stubs/server/seed.json");
        if (!Files.exists(file)) {
            file = Paths.get(System.getProperty("user.dir"), "..", "stubs", "server", "seed.json");
        }
        JsonObject seed = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        State s = new State(seed);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = s.addUser(o.get("name").getAsString(), o.get("mobile").getAsString(),
                    o.get("email").getAsString(), o.get("gender").getAsString());
            u.walletBalance = o.has("walletBalance") ? o.get("walletBalance").getAsInt() : 0;
            if (u.walletBalance > 0) {
                u.walletExpiry = LocalDate.now().plusDays(s.config().get("walletExpiryDays").getAsInt())
                        .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
            }
            if (o.has("address")) {
                JsonObject a = o.getAsJsonObject("address").deepCopy();
                s.addAddress(u, a);
                u.defaultAddressId = a.get("id").getAsInt();
            }
        }
        return s;
    }

    public synchronized User addUser(String name, String mobile, String email, String gender) {
        User u = new User();
        u.id = nextUserId++;
        u.name = name;
        u.mobile = mobile;
        u.email = email;
        u.gender = gender;
        u.referenceId = "REF" + u.id;
        users.put(u.id, u);
        return u;
    }

    public synchronized User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    /** Ends every session of the user with this mobile, as when they expire; returns how many. */
    public synchronized int expireSessions(String mobile) {
        int n = 0;
        for (java.util.Iterator<Map.Entry<String, User>> it = tokens.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, User> e = it.next();
            if (e.getValue().mobile.equals(mobile)) {
                expired.add(e.getKey());
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** Whether the token belonged to a session that ended. */
    public synchronized boolean isExpired(String token) {
        return token != null && expired.contains(token);
    }

    /** Issues a new session token for the user. */
    public synchronized String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    /** A new random 4-digit OTP for the mobile, sent by SMS (to the outbox). */
    public synchronized String sendOtp(String mobile) {
        String otp = String.format("%04d", RANDOM.nextInt(10000));
        otps.put(mobile, otp);
        otpTimes.computeIfAbsent(mobile, k -> new ArrayList<>()).add(System.currentTimeMillis());
        outbox.computeIfAbsent(mobile, k -> new ArrayList<>()).add(otp + " is your OTP to log in. Do not share it with anyone.");
        return otp;
    }

    /** True, and the OTP is used up, when it is the one last sent to the mobile. */
    public synchronized boolean checkOtp(String mobile, String otp) {
        if (otp != null && !otp.isEmpty() && otp.equals(otps.get(mobile))) {
            otps.remove(mobile);
            return true;
        }
        return false;
    }

    /** How many OTPs were sent to the mobile in the last `minutes` minutes. */
    public synchronized int otpsSentWithin(String mobile, int minutes) {
        long since = System.currentTimeMillis() - minutes * 60_000L;
        int n = 0;
        for (long t : otpTimes.getOrDefault(mobile, List.of())) {
            if (t >= since) {
                n++;
            }
        }
        return n;
    }

    /** Sends a text message to the mobile (the SMS gateway's outbox). */
    public synchronized void sendSms(String mobile, String text) {
        outbox.computeIfAbsent(mobile, k -> new ArrayList<>()).add(text);
    }

    public synchronized String lastSms(String mobile) {
        List<String> l = outbox.get(mobile);
        return l == null || l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** Stores an address for the user, giving it an id and the hub that serves its location. */
    public synchronized JsonObject addAddress(User u, JsonObject a) {
        if (!a.has("id") || a.get("id").getAsInt() <= 0) {
            a.addProperty("id", nextAddressId++);
        }
        JsonObject hub = hubFor(a);
        a.addProperty("hub_id", hub == null ? 0 : hub.get("id").getAsInt());
        a.addProperty("hubName", hub == null ? "" : hub.get("name").getAsString());
        u.addresses.removeIf(x -> x.get("id").getAsInt() == a.get("id").getAsInt());
        u.addresses.add(a);
        return a;
    }

    public synchronized JsonObject address(User u, int id) {
        for (JsonObject a : u.addresses) {
            if (a.get("id").getAsInt() == id) {
                return a;
            }
        }
        return null;
    }

    /** The seeded hub whose service radius holds the address's geoCode, or null. */
    public JsonObject hubFor(JsonObject address) {
        double[] p = latLng(address);
        if (p == null) {
            return null;
        }
        for (JsonElement e : seed.getAsJsonArray("hubs")) {
            JsonObject h = e.getAsJsonObject();
            if (distanceKm(p[0], p[1], h.get("lat").getAsDouble(), h.get("lng").getAsDouble()) <= h.get("radiusKm").getAsDouble()) {
                return h;
            }
        }
        return null;
    }

    /** The address's coordinates from geoCode{lat,lng}, or null. */
    public static double[] latLng(JsonObject address) {
        JsonObject g = address.has("geoCode") && address.get("geoCode").isJsonObject() ? address.getAsJsonObject("geoCode") : null;
        if (g == null || !g.has("lat") || !g.has("lng")) {
            return null;
        }
        try {
            return new double[] {Double.parseDouble(g.get("lat").getAsString()), Double.parseDouble(g.get("lng").getAsString())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    public JsonArray seedArray(String name) {
        return seed.getAsJsonArray(name);
    }

    /** The seed's "config" block (skip flags, minimum app version, limits...). */
    public JsonObject config() {
        return seed.getAsJsonObject("config");
    }

    public JsonObject hub(int id) {
        for (JsonElement e : seedArray("hubs")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The hub nearest to the address's geoCode (served or not), or null without coordinates. */
    public JsonObject nearestHub(JsonObject address) {
        double[] p = latLng(address);
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : p == null ? new JsonArray() : seedArray("hubs")) {
            JsonObject h = e.getAsJsonObject();
            double km = distanceKm(p[0], p[1], h.get("lat").getAsDouble(), h.get("lng").getAsDouble());
            if (km < bestKm) {
                bestKm = km;
                best = h;
            }
        }
        return best;
    }

    /** A seed catalogue entry (main category, category, sub-category, service) by its id. */
    public JsonObject byId(String array, String id) {
        for (JsonElement e : seedArray(array)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject service(String id) {
        return byId("services", id);
    }

    /** The seed entries of an array whose field equals the value (compared as strings). */
    public List<JsonObject> where(String array, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seedArray(array)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    public synchronized User userById(String id) {
        try {
            return users.get(Integer.parseInt(id.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public synchronized User userByReferCode(String code) {
        for (User u : users.values()) {
            if (u.referenceId.equalsIgnoreCase(code.trim())) {
                return u;
            }
        }
        return null;
    }

    /** A booking by its id or display id, of any user, or null. */
    public synchronized Order order(String id) {
        String key = id == null ? "" : id.trim();
        for (User u : users.values()) {
            for (Order o : u.orders) {
                if (String.valueOf(o.id).equals(key) || o.doid.equalsIgnoreCase(key)) {
                    return o;
                }
            }
        }
        return null;
    }

    /** Every booking of every user. */
    public synchronized List<Order> allOrders() {
        List<Order> out = new ArrayList<>();
        for (User u : users.values()) {
            out.addAll(u.orders);
        }
        return out;
    }
}