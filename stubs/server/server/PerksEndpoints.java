package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Wallet, refer, membership, voucher and cashback endpoints: the referral rewards of a user (a
 * referrer is credited when a referred user's first booking is completed), the membership plans
 * of a hub with their FAQ and banners, the user's memberships, buying a plan (only with a gateway
 * order this server issued for the plan's price), the gift vouchers on sale and a voucher
 * request, and the cashback programme (a scratch card per completed booking, paid to the user's
 * Paytm number).
 */
final class PerksEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter WALLET_DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private PerksEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // RewardsApi: object{total, orderRefEntries}; pending entries for referred users who
        // have not completed a booking yet.
        server.on("GET", "rewards/", r -> {
            State.User u = r.user != null ? r.user : state.userById(r.path.substring("rewards/".length()));
            if (u == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonArray entries = new JsonArray();
            int total = 0;
            for (JsonObject e : u.referralRewards) {
                entries.add(e.deepCopy());
                total += e.get("amount").getAsInt();
            }
            int reward = state.config().get("referrerReward").getAsInt();
            for (State.User other : state.users.values()) {
                if (other.referredBy.equalsIgnoreCase(u.referenceId) && !rewarded(u, other)) {
                    JsonObject e = new JsonObject();
                    e.addProperty("id", 0);
                    e.addProperty("order_id", 0);
                    e.addProperty("order_user_id", other.id);
                    e.addProperty("user_ref_id", u.id);
                    e.addProperty("created_at", System.currentTimeMillis());
                    e.addProperty("status_code", 0);
                    e.addProperty("amount", reward);
                    e.addProperty("status", "Pending");
                    e.addProperty("refCodeProvider", u.referenceId);
                    e.addProperty("refCodeConsumer", other.referenceId);
                    e.addProperty("title", other.name + " joined with your code. You get \u20b9" + reward + " after their first booking");
                    entries.add(e);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", total);
            o.add("orderRefEntries", entries);
            return success("", o);
        });

        // SpReferApi: a professional's refer code and the message to share her with ({sid, hid, cid, link}).
        server.on("POST", "sp-refers/share", r -> {
            JsonObject sp = state.byId("professionals", r.param("sid").trim());
            if (sp == null) {
                return failure(404, "Please select a professional");
            }
            JsonObject o = new JsonObject();
            o.addProperty("spReferCode", sp.get("referCode").getAsString());
            o.addProperty("whatsAppMsg", "Book " + sp.get("name").getAsString() + " for your next salon service at home. Use code "
                    + sp.get("referCode").getAsString() + " " + r.param("link").trim());
            return success("", o);
        });

        // SpCodeApi: the professional with this code (object null when none), with an error when she does not serve the hub.
        server.on("GET", "favorite-sp", r -> {
            JsonObject sp = professionalByCode(state, r.param("code"));
            if (sp == null) {
                return success("No professional has this code", null);
            }
            JsonObject category = state.byId("categories", r.param("cid").trim());
            JsonObject row = new JsonObject();
            row.addProperty("id", sp.get("id").getAsString());
            row.addProperty("heading", sp.get("name").getAsString());
            row.addProperty("image", sp.get("photo").getAsString());
            row.addProperty("categoryNames", category == null ? "" : category.get("category").getAsString());
            row.addProperty("perMinCharge", String.valueOf(Bookings.rate(state, r.param("cid").trim(), new java.util.ArrayList<>(), false)));
            row.addProperty("code", sp.get("referCode").getAsString());
            boolean serves = sp.get("hubId").getAsString().equals(r.param("hid").trim());
            JsonObject o = new JsonObject();
            o.addProperty("error", !serves);
            o.addProperty("errorMsg", serves ? "" : sp.get("name").getAsString() + " does not serve your area");
            o.add("serviceTypeResponse", row);
            return success("", o);
        });

        // Adds the professional with this code to the user's favourites (kept as a submission).
        server.on("POST", "favorite-sp/add", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonObject sp = professionalByCode(state, r.param("code"));
            if (sp == null) {
                return failure(404, "Invalid code - Kindly enter correct code");
            }
            SlotEndpoints.record(state, r, "favoriteSp").addProperty("spId", sp.get("id").getAsInt());
            return success(sp.get("name").getAsString() + " is added to your favourite professionals", null);
        });

        // PrimeApi: object = the hub's plans, object2 = the FAQ.
        server.on("GET", "subscription/ym-prime", r -> {
            JsonArray plans = new JsonArray();
            if (Catalogue.hub(state, r) != null || r.param("hid").isBlank()) {
                for (JsonElement e : state.seedArray("primePlans")) {
                    plans.add(plan(e.getAsJsonObject()));
                }
            }
            JsonObject answer = success(plans.size() == 0 ? "Unable to fetch plans" : "", plans);
            answer.add("object2", state.seedArray("primeFaq").deepCopy());
            return answer;
        });

        server.on("GET", "subscription/ym-prime/banners", r -> success("", Catalogue.banners(state, "prime", "")));
        server.on("GET", "subscription/ym-prime/footer-banners", r -> success("", Catalogue.banners(state, "primeFooter", "")));

        // ActivePlanApi: the user's memberships, newest first, with active = running today.
        server.on("GET", "subscription/ym-prime/active", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonObject current = Bookings.activeMembership(r.user);
            JsonArray list = new JsonArray();
            for (int i = r.user.memberships.size() - 1; i >= 0; i--) {
                JsonObject m = r.user.memberships.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("name", m.get("name").getAsString());
                o.addProperty("duration", m.get("duration").getAsString());
                o.addProperty("durationType", m.get("durationType").getAsString());
                o.addProperty("amount", m.get("amount").getAsInt());
                o.addProperty("active", m == current);
                o.addProperty("startDate", Bookings.day(m.get("startDate").getAsString()));
                o.addProperty("endDate", Bookings.day(m.get("endDate").getAsString()));
                list.add(o);
            }
            return success(list.size() == 0 ? "You have no membership yet" : "", list);
        });

        server.on("GET", "subscription/ym-prime/find-by-id", r -> {
            JsonObject p = state.byId("primePlans", r.param("sid").trim());
            return p == null ? failure(404, "No such plan") : success("", plan(p));
        });

        // {subscriptionId, orderId, transactionId, transactionDate}: needs the gateway order this
        // server issued to the user for the plan's price.
        server.on("POST", "subscription/ym-prime/avail", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonObject p = state.byId("primePlans", r.param("subscriptionId", "planId").trim());
            if (p == null) {
                return failure(404, "No such plan");
            }
            JsonObject paid = state.paymentOrders.get(r.param("orderId").trim());
            if (paid == null || paid.get("userId").getAsInt() != r.user.id || !paid.get("payingFor").getAsString().equals("Prime_Membership")
                    || paid.get("amount").getAsInt() != p.get("amount").getAsInt()) {
                return failure(402, "Payment not completed for this plan");
            }
            if (paid.has("used")) {
                return failure(409, "This payment was already used");
            }
            paid.addProperty("used", true);
            JsonObject m = startMembership(r.user, p);
            return success("Welcome to " + p.get("name").getAsString() + "! Your membership runs till "
                    + Bookings.day(m.get("endDate").getAsString()), null);
        });

        // VouchersApi: the vouchers on sale (under "object" and "vouchers").
        server.on("GET", "gift-vouchers", r -> {
            JsonObject answer = success("", state.seedArray("giftVouchers").deepCopy());
            answer.add("vouchers", state.seedArray("giftVouchers").deepCopy());
            return answer;
        });

        // A voucher request {senderName, senderNumber, message, voucherId, address, locality}:
        // kept for the team, who call the sender to take the payment and deliver it.
        server.on("POST", "gift-vouchers", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonObject v = state.byId("giftVouchers", r.param("voucherId", "voucher_id").trim());
            if (v == null) {
                return failure(404, "Please select a voucher");
            }
            String name = r.param("senderName").trim();
            String number = UserEndpoints.mobile(r.param("senderNumber"));
            if (name.isEmpty()) {
                return failure(422, "Please enter your name");
            }
            if (!UserEndpoints.validMobile(number)) {
                return failure(422, "Please enter a valid 10-digit mobile number");
            }
            if (r.param("address").isBlank()) {
                return failure(422, "Please enter the address to deliver the voucher to");
            }
            JsonObject s = SlotEndpoints.record(state, r, "giftVoucher");
            s.addProperty("voucherId", v.get("id").getAsInt());
            s.addProperty("value", v.get("value").getAsInt());
            s.addProperty("senderName", name);
            s.addProperty("senderNumber", number);
            s.addProperty("message", r.param("message").trim());
            s.addProperty("address", r.param("address").trim());
            s.addProperty("locality", r.param("locality").trim());
            return success("Your request for a \u20b9" + v.get("value").getAsInt() + " gift voucher is placed. We will call "
                    + number + " to take the payment and arrange the delivery.", null);
        });

        // Cashback programme ("/cashkro/..." in the app).
        server.on("GET", "cashkro/is-cashkroenabled", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", state.config().getAsJsonObject("cashKaro").get("enabled").getAsBoolean());
            return success("", o);
        });

        server.on("GET", "cashkro/reward-details", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonObject o = new JsonObject();
            o.addProperty("description", state.config().getAsJsonObject("cashKaro").get("description").getAsString());
            o.addProperty("paytmNumber", r.user.rewardPaytmNumber);
            return success("", o);
        });

        server.on("GET", "cashkro/reward-amount-details", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            int total = 0;
            for (int a : r.user.scratchedRewards.values()) {
                total += a;
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalAmount", total);
            return success("", o);
        });

        // One scratch card per completed booking: [{id, title, amount, isScratched}].
        server.on("GET", "cashkro/rewards", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonArray list = new JsonArray();
            for (State.Order o : r.user.orders) {
                if (o.isCompleted()) {
                    Integer amount = r.user.scratchedRewards.get(String.valueOf(o.id));
                    JsonObject c = new JsonObject();
                    c.addProperty("id", o.id);
                    c.addProperty("title", "Scratch card for booking " + o.doid);
                    c.addProperty("amount", amount == null ? 0 : amount);
                    c.addProperty("isScratched", amount != null);
                    list.add(c);
                }
            }
            return success(list.size() == 0 ? "Complete a booking to get a scratch card" : "", list);
        });

        server.on("POST", "cashkro/scratch-card-response", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            State.Order o = state.order(r.param("rewardId"));
            if (o == null || o.userId != r.user.id || !o.isCompleted()) {
                return failure(404, "This scratch card was not found");
            }
            String key = String.valueOf(o.id);
            if (!r.user.scratchedRewards.containsKey(key)) {
                JsonObject c = state.config().getAsJsonObject("cashKaro");
                int min = c.get("scratchMin").getAsInt();
                int max = c.get("scratchMax").getAsInt();
                r.user.scratchedRewards.put(key, min + RANDOM.nextInt(Math.max(1, max - min + 1)));
            }
            JsonObject out = new JsonObject();
            out.addProperty("amount", r.user.scratchedRewards.get(key));
            return success("", out);
        });

        server.on("GET", "cashkro/invite-and-earn", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            JsonObject o = new JsonObject();
            o.addProperty("message", "Book salon services at home and win cashback on every booking. Sign up with my code "
                    + r.user.referenceId + " and get \u20b9" + state.config().get("referralCredit").getAsInt() + " in your wallet.");
            return success("", o);
        });

        server.on("POST", "cashkro/add-paytm-number", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            String number = UserEndpoints.mobile(r.param("paytmNumber"));
            if (!UserEndpoints.validMobile(number)) {
                return failure(422, "Please enter a valid 10 digit Paytm number");
            }
            r.user.rewardPaytmNumber = number;
            return success("Rewards will be sent to Paytm number " + number, null);
        });
    }

    /** The seed professional whose refer code this is, or null. */
    private static JsonObject professionalByCode(State state, String code) {
        for (JsonElement e : state.seedArray("professionals")) {
            if (e.getAsJsonObject().get("referCode").getAsString().equalsIgnoreCase(code.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A seed plan as Plan JSON. */
    static JsonObject plan(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "name", "amount", "mrp", "discount", "duration", "durationType", "descriptionList", "productNote"}) {
            o.add(k, p.get(k).deepCopy());
        }
        return o;
    }

    /** Starts (or extends after the current one) a membership of the plan; returns it. */
    static JsonObject startMembership(State.User u, JsonObject plan) {
        LocalDate start = LocalDate.now();
        for (JsonObject m : u.memberships) {
            LocalDate end = LocalDate.parse(m.get("endDate").getAsString());
            if (!end.isBefore(start)) {
                start = end.plusDays(1);
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("planId", plan.get("id").getAsInt());
        m.addProperty("name", plan.get("name").getAsString());
        m.addProperty("duration", plan.get("duration").getAsString());
        m.addProperty("durationType", plan.get("durationType").getAsString());
        m.addProperty("amount", plan.get("amount").getAsInt());
        m.addProperty("startDate", start.toString());
        m.addProperty("endDate", start.plusDays(plan.get("days").getAsInt() - 1).toString());
        u.memberships.add(m);
        return m;
    }

    /** When a referred user's first booking is completed, credits the referrer's wallet and records the reward. */
    static void creditReferrer(State state, State.Order o) {
        State.User u = state.users.get(o.userId);
        if (u == null || u.referredBy.isEmpty()) {
            return;
        }
        int completed = 0;
        for (State.Order x : u.orders) {
            completed += x.isCompleted() ? 1 : 0;
        }
        State.User referrer = state.userByReferCode(u.referredBy);
        if (completed != 1 || referrer == null || rewarded(referrer, u)) {
            return;
        }
        int reward = state.config().get("referrerReward").getAsInt();
        referrer.walletBalance += reward;
        referrer.walletExpiry = LocalDate.now().plusDays(state.config().get("walletExpiryDays").getAsInt()).format(WALLET_DAY);
        JsonObject e = new JsonObject();
        e.addProperty("id", referrer.referralRewards.size() + 1);
        e.addProperty("order_id", o.id);
        e.addProperty("order_user_id", u.id);
        e.addProperty("user_ref_id", referrer.id);
        e.addProperty("created_at", System.currentTimeMillis());
        e.addProperty("status_code", 1);
        e.addProperty("amount", reward);
        e.addProperty("status", "Credited");
        e.addProperty("refCodeProvider", referrer.referenceId);
        e.addProperty("refCodeConsumer", u.referenceId);
        e.addProperty("title", u.name + " completed their first booking");
        referrer.referralRewards.add(e);
        state.sendSms(referrer.mobile, "\u20b9" + reward + " has been added to your wallet: " + u.name + " completed their first booking.");
    }

    private static boolean rewarded(State.User referrer, State.User referred) {
        for (JsonObject e : referrer.referralRewards) {
            if (e.get("order_user_id").getAsInt() == referred.id) {
                return true;
            }
        }
        return false;
    }
}
