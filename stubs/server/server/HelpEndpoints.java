package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Help and support endpoints: the help topics tree of the seed (main topics, a topic with its
 * sub-topics, and the "help with booking" topics that fit a booking's status), the user's recent
 * bookings, the reasons offered after "not helpful", the helpful/not helpful answers, the
 * cancellation and reschedule windows, and a completed booking's invoice as HTML.
 */
final class HelpEndpoints {

    /** The seed topic whose sub-topics are filtered by a booking's status (topics?topicName=). */
    private static final int BOOKING_TOPIC = 100;

    private HelpEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // AllTopicsResponse: the root topics.
        server.on("GET", "topics/mainTopics", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("topics")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("isRoot").getAsBoolean()) {
                    JsonObject o = topic(t);
                    o.add("nestedTopics", JsonNull.INSTANCE);
                    list.add(o);
                }
            }
            return success("", list);
        });

        // AllTopicsDetailsResponse: GET topics/<id>, the topic with its sub-topics.
        server.on("GET", "topics/", r -> {
            JsonObject t = state.byId("topics", r.path.substring("topics/".length()));
            if (t == null) {
                return failure(404, "This topic was not found");
            }
            return success("", withNested(t, null));
        });

        // TopicDetailResponse: GET topics?topicName=<booking status>, the booking help topics for that status.
        server.on("GET", "topics", r -> {
            JsonObject t = state.byId("topics", String.valueOf(BOOKING_TOPIC));
            return success("", withNested(t, r.param("topicName").trim()));
        });

        // UserOrderResponse: the latest bookings (limit, default 3).
        server.on("GET", "userapi/orders", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            int limit = AddressEndpoints.intOf(r.param("limit"));
            List<State.Order> list = new ArrayList<>(r.user.orders);
            list.sort(Comparator.comparingLong((State.Order o) -> o.createdAt).reversed());
            JsonArray out = new JsonArray();
            for (State.Order o : list.subList(0, Math.min(limit <= 0 ? 3 : limit, list.size()))) {
                JsonObject v = new JsonObject();
                v.addProperty("order_id", String.valueOf(o.id));
                v.addProperty("order_status", o.status);
                v.addProperty("order_status_code", o.statusCode);
                v.addProperty("display_name", o.status);
                v.addProperty("hub_id", String.valueOf(o.hubId));
                v.addProperty("spid", o.serviceTypeId);
                v.addProperty("category_id", o.categoryId);
                v.addProperty("categoryName", Bookings.categoryName(state, o));
                v.addProperty("user_address_id", String.valueOf(o.addressId));
                v.addProperty("payment_mode_code", o.paymentModeCode);
                v.addProperty("booking_date", Bookings.bookingDay(o));
                v.addProperty("booking_time", o.bookingTime);
                v.addProperty("order_date", o.createdAt);
                v.addProperty("order_start_time", Bookings.assigned(o));
                v.addProperty("order_start_time_with_date", Bookings.bookingStart(o));
                v.addProperty("products", Bookings.products(state, o));
                v.addProperty("total", String.valueOf(o.total));
                v.addProperty("total_order_min", String.valueOf(o.minutes));
                v.addProperty("perMinCharge", String.valueOf(o.perMinCharge));
                out.add(v);
            }
            return success(out.size() == 0 ? "No bookings yet" : "", out);
        });

        // ChatBotReasonResponseApi: object{reason}.
        server.on("GET", "chatbot/noReason", r -> {
            JsonObject o = new JsonObject();
            o.add("reason", state.seedArray("chatbotNoReasons").deepCopy());
            return success("", o);
        });

        // SumbitFeedBack: chatbot_helpful ("Yes"/"No"), topic_id, reason.
        server.on("POST", "chatbot/feedbackSubmit", r -> {
            String helpful = r.param("chatbot_helpful").trim();
            if (!helpful.equalsIgnoreCase("Yes") && !helpful.equalsIgnoreCase("No")) {
                return failure(422, "Please tell us whether this was helpful");
            }
            JsonObject s = SlotEndpoints.record(state, r, "chatbotFeedback");
            s.addProperty("helpful", helpful.equalsIgnoreCase("Yes"));
            s.addProperty("topicId", AddressEndpoints.intOf(r.param("topic_id")));
            s.addProperty("reason", r.param("reason").trim());
            return success(helpful.equalsIgnoreCase("Yes") ? "Glad we could help!"
                    : "Thanks for telling us. Our team will look into it.", null);
        });

        // CancelRescheduleResponse: how many hours before the slot a booking can still be cancelled or rescheduled.
        server.on("GET", "userapi/chatbot-cancel-reschedule-time", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("cancellationTimeInHour", state.config().get("cancellationTimeInHour").getAsInt());
            o.addProperty("rescheduleTimeInHour", state.config().get("rescheduleTimeInHour").getAsInt());
            return success("", o);
        });

        // InvoiceResponse: GET invoices/orders/<id>?format=json, object = the invoice as HTML.
        server.on("GET", "invoices/orders/", r -> {
            State.Order o = state.order(r.path.substring("invoices/orders/".length()));
            if (o == null || r.user == null || o.userId != r.user.id) {
                return r.user == null ? UserEndpoints.notLoggedIn() : failure(404, "This booking was not found");
            }
            if (!o.isCompleted()) {
                return failure(422, "The invoice is available once the service is completed");
            }
            return success("", invoice(state, r.user, o));
        });
    }

    /** A seed topic as the topic models read it (without the seed's own keys). */
    private static JsonObject topic(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.get("id").getAsInt());
        o.addProperty("name", t.get("name").getAsString());
        o.addProperty("description", Bookings.text(t, "description"));
        o.addProperty("content", Bookings.text(t, "content"));
        o.add("deepLink", t.has("deepLink") ? t.get("deepLink").deepCopy() : JsonNull.INSTANCE);
        o.add("deepLinkCode", t.has("deepLinkCode") ? t.get("deepLinkCode").deepCopy() : JsonNull.INSTANCE);
        o.add("iconFilePath", t.has("iconFilePath") ? t.get("iconFilePath").deepCopy() : JsonNull.INSTANCE);
        o.addProperty("isRoot", t.has("isRoot") && t.get("isRoot").getAsBoolean());
        o.add("file", JsonNull.INSTANCE);
        return o;
    }

    /** A topic with its sub-topics; with a status, only those meant for bookings in that status. */
    private static JsonObject withNested(JsonObject t, String status) {
        JsonObject o = topic(t);
        JsonArray nested = new JsonArray();
        if (t.has("nestedTopics")) {
            for (JsonElement e : t.getAsJsonArray("nestedTopics")) {
                JsonObject n = e.getAsJsonObject();
                boolean fits = status == null || !n.has("statuses");
                if (!fits) {
                    for (JsonElement s : n.getAsJsonArray("statuses")) {
                        fits |= s.getAsString().equalsIgnoreCase(status);
                    }
                }
                if (fits) {
                    JsonObject v = topic(n);
                    v.add("nestedTopics", JsonNull.INSTANCE);
                    nested.add(v);
                }
            }
        }
        o.add("nestedTopics", nested);
        return o;
    }

    /** The invoice of a completed booking as an HTML page. */
    private static String invoice(State state, State.User u, State.Order o) {
        StringBuilder rows = new StringBuilder();
        for (JsonObject item : o.services) {
            JsonObject s = Bookings.item(state, item.get("service_id").getAsString());
            if (s == null) {
                continue;
            }
            int persons = item.get("persons").getAsInt();
            int minutes = AddressEndpoints.intOf(s.get("approx_time").getAsString()) * persons;
            int amount = minutes * o.perMinCharge + AddressEndpoints.intOf(s.get("product_cost").getAsString()) * persons;
            rows.append("<tr><td>").append(esc(s.get("name").getAsString())).append("</td><td>").append(persons)
                    .append("</td><td>").append(minutes).append(" min</td><td class=\"r\">").append(money(amount)).append("</td></tr>");
        }
        StringBuilder extra = new StringBuilder();
        line(extra, "Premium professional", o.premiumCharge, false);
        line(extra, "Prime time charges", o.primeTimeCharge, false);
        line(extra, "Transport charges", o.transportCharge, false);
        line(extra, "Hygiene kit", o.disposable, false);
        line(extra, "Coupon " + esc(o.couponCode), o.couponDiscount, true);
        line(extra, "Wallet", o.walletRedeem, true);
        line(extra, "Tip", o.tip, false);
        line(extra, "Membership", o.subscriptionFee, false);
        JsonObject tax = new JsonObject();
        OrderEndpoints.addTax(state, tax, o.total - o.tip);
        String address = (Bookings.text(o.address, "address") + ", " + Bookings.text(o.address, "address1") + ", "
                + Bookings.text(o.address, "city") + " " + Bookings.text(o.address, "pincode")).replaceAll("(, )+$", "");
        return "<html><head><meta charset=\"utf-8\"><style>body{font-family:sans-serif;font-size:14px}"
                + "table{width:100%;border-collapse:collapse}td,th{padding:6px;border-bottom:1px solid #ddd;text-align:left}"
                + ".r{text-align:right}</style></head><body>"
                + "<h2>Tax Invoice</h2>"
                + "<p>Invoice no: INV-" + o.id + "<br>Booking: " + esc(o.doid) + "<br>Service date: " + esc(Bookings.day(o.bookingDate))
                + ", " + esc(o.bookingTime) + "<br>Completed on: " + esc(Bookings.day(o.jobCompletedAt)) + "</p>"
                + "<p>Billed to: " + esc(u.name) + " (+91 " + esc(u.mobile) + ")<br>" + esc(address) + "</p>"
                + "<p>Category: " + esc(Bookings.categoryName(state, o)) + " &middot; " + esc(o.serviceType) + " professional"
                + (o.spName.isEmpty() ? "" : " &middot; " + esc(o.spName)) + "</p>"
                + "<table><tr><th>Service</th><th>Persons</th><th>Time</th><th class=\"r\">Amount</th></tr>" + rows + extra
                + "<tr><th colspan=\"3\">Total (incl. GST)</th><th class=\"r\">" + money(o.total) + "</th></tr></table>"
                + "<p>CGST: &#8377;" + tax.get("cgst").getAsString() + " &middot; SGST: &#8377;" + tax.get("sgst").getAsString()
                + " &middot; Total GST: &#8377;" + tax.get("taxTotal").getAsString() + "</p>"
                + "<p>Payment: " + esc(Bookings.paymentModeName(state, o)) + "</p></body></html>";
    }

    private static void line(StringBuilder b, String label, int amount, boolean minus) {
        if (amount > 0) {
            b.append("<tr><td colspan=\"3\">").append(label).append("</td><td class=\"r\">").append(minus ? "-" : "")
                    .append(money(amount)).append("</td></tr>");
        }
    }

    private static String money(int amount) {
        return "&#8377;" + String.format(Locale.ROOT, "%d", amount);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
