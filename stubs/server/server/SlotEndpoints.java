package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Slot endpoints (Summary and Slots screens): the service types of a category with their
 * per-minute rates, the bookable dates and the free time slots of the hub (from its opening
 * hours, its professionals and the bookings already made), the prime-time and transport check,
 * the order check before payment, the Summary screen's recommended services and hygiene kit, the
 * express checkout's "add more services", and two records the app only reports ("no" to the
 * transport charge, "call us" when no slot suits).
 */
final class SlotEndpoints {

    private SlotEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // ServiceProviderApi: object = the hub's service types for the category; with order_id
        // (reschedule) the category and services come from that booking.
        server.on("POST", "userapi/serviceType", r -> {
            State.Order order = r.param("order_id").isBlank() ? null : state.order(r.param("order_id"));
            String categoryId = r.param("categoryId").trim();
            Set<String> subCategories = Bookings.strings(r, "subCategoryIds");
            JsonObject hub = Catalogue.hub(state, r);
            if (order != null) {
                categoryId = order.categoryId;
                subCategories = orderSubCategories(state, order);
                hub = state.hub(order.hubId);
            }
            JsonObject category = state.byId("categories", categoryId);
            if (category == null) {
                return failure(404, "No such category");
            }
            if (hub == null) {
                hub = Bookings.hub(state, r, Bookings.address(state, r.user, r));
            }
            if (!Catalogue.serves(hub, category.get("mainCatId").getAsInt())) {
                return failure(422, "Sorry, " + category.get("category").getAsString() + " is not available at this location yet");
            }
            int standard = Bookings.rate(state, categoryId, subCategories, false);
            int premium = Bookings.rate(state, categoryId, subCategories, true);
            JsonArray list = new JsonArray();
            for (JsonElement e : hub.getAsJsonArray("serviceTypes")) {
                JsonObject t = e.getAsJsonObject();
                boolean isPremium = t.get("service_type_code").getAsString().equals("1");
                JsonObject o = new JsonObject();
                o.addProperty("id", t.get("id").getAsString());
                o.addProperty("category_id", categoryId);
                o.addProperty("service_type_id", t.get("id").getAsString());
                o.addProperty("service_type", t.get("service_type").getAsString());
                o.addProperty("shortDesc", t.get("shortDesc").getAsString());
                o.addProperty("perMinCharge", String.valueOf(isPremium ? premium : standard));
                o.addProperty("heading", t.get("heading").getAsString());
                o.addProperty("image", "");
                o.addProperty("service_type_code", t.get("service_type_code").getAsString());
                o.addProperty("stars", "");
                o.addProperty("rating", 0);
                o.addProperty("is_service", true);
                o.addProperty("favorite", false);
                o.addProperty("categoryNames", category.get("category").getAsString());
                o.addProperty("referCode", "");
                o.addProperty("code", "");
                list.add(o);
            }
            JsonObject answer = success("", list);
            JsonObject extra = new JsonObject();
            extra.addProperty("heading1", "Choose your professional");
            extra.addProperty("heading2", "Premium professionals cost \u20b9" + (premium - standard) + " more per minute");
            extra.addProperty("heading3", "");
            extra.addProperty("heading4", "");
            extra.addProperty("exclusiveCashbackActive", false);
            extra.add("recommandedServices", new JsonArray());
            answer.add("object2", extra);
            return answer;
        });

        // SlotsApi.Dates: the bookable dates of the hub; object2 = the cancellation terms.
        server.on("POST", "v1/calendar", r -> {
            JsonObject hub = Bookings.hub(state, r, Bookings.address(state, r.user, r));
            boolean isServiceType = !"false".equalsIgnoreCase(r.param("isServiceType"));
            return datesAnswer(state, hub, slotMinutes(hub), isServiceType, r.param("id"));
        });

        // POST v1/calendar/for-reschedule-order?oid=&code=&id=<service type>&serviceType=<bool>.
        server.on("POST", "v1/calendar/for-reschedule-order", r -> {
            State.Order order = state.order(r.param("oid"));
            if (order == null || r.user == null || order.userId != r.user.id) {
                return failure(404, "This booking was not found");
            }
            if (!order.isActive()) {
                return failure(422, "This booking can no longer be rescheduled");
            }
            JsonObject hub = state.hub(order.hubId);
            String typeId = r.param("id").isBlank() ? order.serviceTypeId : r.param("id");
            return datesAnswer(state, hub, order.minutes, !"false".equalsIgnoreCase(r.param("serviceType")), typeId);
        });

        // SlotTimingApi: the free slots of the date for the services' minutes (under "object" and "slots").
        server.on("POST", "v1/slots", r -> {
            JsonObject address = Bookings.address(state, r.user, r);
            JsonObject hub = Bookings.hub(state, r, address);
            int minutes = 0;
            JsonElement counts = r.json("serviceWithCountRequests");
            if (counts != null && counts.isJsonArray()) {
                minutes = Bookings.minutes(Bookings.lines(state, counts));
            }
            if (minutes <= 0) {
                minutes = slotMinutes(hub);
            }
            int transport = Bookings.activeMembership(r.user) != null ? 0 : Bookings.transportCharge(hub, address);
            return slotsAnswer(Bookings.slots(state, hub, Bookings.parseDate(r.param("date")), minutes, transport, null));
        });

        server.on("POST", "v1/slots/for-reschedule-order", r -> {
            State.Order order = state.order(r.param("order_id", "oid"));
            if (order == null || r.user == null || order.userId != r.user.id) {
                return failure(404, "This booking was not found");
            }
            JsonObject hub = state.hub(order.hubId);
            int transport = order.transportCharge;
            return slotsAnswer(Bookings.slots(state, hub, Bookings.parseDate(r.param("date", "booking_date")), order.minutes, transport, order));
        });

        // SlotsApi.PrimeTime: the transport charge of the address (0 = go on to check-order).
        server.on("POST", "prime-time/new", r -> {
            Bookings.Bill b = Bookings.bill(state, r.user, r);
            if (b.lines.isEmpty()) {
                return failure(422, "Please add a service to continue");
            }
            if (b.date == null || b.time == null) {
                return failure(422, "Please select a date and time slot");
            }
            JsonObject type = Bookings.serviceType(b.hub, r.param("service_type_id"), b.serviceTypeCode);
            JsonObject o = new JsonObject();
            boolean prime = Bookings.isPrimeTime(b.hub, b.time);
            o.addProperty("is_primeTime", prime);
            o.addProperty("message", prime ? "Prime time slot: \u20b9" + Bookings.primeTimeCharge(b.hub) + " extra" : "");
            o.addProperty("perMinCharge", b.rate);
            o.addProperty("primeTimeCharges", b.primeTimeCharge);
            o.addProperty("serviceProviderRating", b.serviceTypeCode);
            o.addProperty("service_type", type.get("service_type").getAsString());
            o.addProperty("service_type_id", type.get("id").getAsString());
            o.addProperty("total", b.subtotal());
            o.addProperty("transportCharges", b.transportCharge);
            return success("", o);
        });

        // SlotsApi.CheckOrder: the slot is still free, object2{bookingExists, message,
        // availableService, nonavailableService}.
        server.on("POST", "userapi/check-order", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            Bookings.Bill b = Bookings.bill(state, r.user, r);
            String problem = slotProblem(state, b, null);
            if (problem != null) {
                return failure(422, problem);
            }
            JsonArray available = new JsonArray();
            JsonArray unavailable = new JsonArray();
            for (Bookings.Line l : b.lines) {
                JsonObject item = Catalogue.service(l.service, b.hub);
                item.addProperty("quantity", l.persons);
                (Catalogue.offered(l.service, b.hub, "") ? available : unavailable).add(item);
            }
            State.Order clash = null;
            for (State.Order o : r.user.orders) {
                if (o.isActive() && b.date.toString().equals(o.bookingDate) && overlaps(o, b.time, b.minutes)) {
                    clash = o;
                }
            }
            JsonObject extra = new JsonObject();
            extra.addProperty("bookingExists", clash != null);
            extra.addProperty("message", clash == null ? "" : "You already have a booking (" + clash.doid + ") on "
                    + Bookings.day(clash.bookingDate) + " at " + clash.bookingTime + ". Do you want to book this slot as well?");
            extra.add("availableService", available);
            extra.add("nonavailableService", unavailable);
            JsonObject answer = unavailable.size() > 0
                    ? failure(422, "Some services are not available at this address. Please remove them to continue")
                    : success("Slot available", null);
            answer.add("object2", extra);
            return answer;
        });

        // The user said "No" to the transport charge: recorded for the operations team.
        server.on("POST", "click-cancel-on-transpotation-dailog", r -> {
            JsonObject s = record(state, r, "transportDeclined");
            s.addProperty("transportCharges", AddressEndpoints.intOf(r.param("transportCharges")));
            s.addProperty("booking_date", r.param("booking_date"));
            s.addProperty("booking_time", r.param("booking_time"));
            return success("Noted. Please pick another address or slot", null);
        });

        // "Call us" when no slot suits: recorded so the team calls back.
        server.on("POST", "call-us-details", r -> {
            record(state, r, "callUs");
            return success("Our team will call you shortly", null);
        });

        // RecommendedServiceApi: object2.recommandedServices = the category's services from
        // sub-categories not in the cart yet (else its tagged picks), at most four.
        server.on("POST", "userapi/recommandedServices", r -> {
            String categoryId = r.param("categoryId").trim();
            JsonObject hub = Bookings.hub(state, r, Bookings.address(state, r.user, r));
            Set<String> inCart = Bookings.strings(r, "subCategoryIds");
            List<JsonObject> picks = new ArrayList<>();
            for (JsonObject s : Catalogue.servicesOf(state, categoryId, "")) {
                if (!inCart.contains(s.get("sub_cat_id").getAsString()) && Catalogue.offered(s, hub, "")) {
                    picks.add(s);
                }
            }
            if (picks.isEmpty()) {
                for (JsonObject s : Catalogue.servicesOf(state, categoryId, "")) {
                    if (!s.get("marketing_tag").getAsString().isEmpty() && Catalogue.offered(s, hub, "")) {
                        picks.add(s);
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject s : picks.subList(0, Math.min(4, picks.size()))) {
                list.add(Catalogue.service(s, hub));
            }
            JsonObject answer = success("", null);
            JsonObject extra = new JsonObject();
            extra.add("recommandedServices", list);
            answer.add("object2", extra);
            return answer;
        });

        // DisposableApi: the category's single-use hygiene kit, object null when it has none.
        server.on("GET", "userapi/disposable-call", r -> {
            String categoryId = r.param("categoryId").trim();
            for (JsonElement e : state.seedArray("disposableKits")) {
                JsonObject kit = e.getAsJsonObject();
                for (JsonElement c : kit.getAsJsonArray("categoryIds")) {
                    if (c.getAsString().equals(categoryId)) {
                        JsonObject o = new JsonObject();
                        o.add("disposableInfo", kit.get("disposableInfo").deepCopy());
                        o.addProperty("heading", kit.get("heading").getAsString());
                        o.addProperty("price", kit.get("price").getAsInt());
                        o.addProperty("productid", kit.get("productid").getAsInt());
                        o.addProperty("productname", kit.get("productname").getAsString());
                        o.addProperty("quantity", kit.get("quantity").getAsInt());
                        o.addProperty("serviceid", kit.get("serviceid").getAsInt());
                        return success("", o);
                    }
                }
            }
            return success("No hygiene kit for this category", null);
        });

        // MoreServicesApi: object{serviceObject} = the category's package services (those with
        // packageServiceMappings) that the hub offers and the cart doesn't hold.
        server.on("POST", "userapi/add-more-services", r -> {
            String categoryId = r.param("categoryId").trim();
            JsonObject hub = Catalogue.hub(state, r);
            Set<String> inCart = new LinkedHashSet<>();
            JsonElement requests = r.json("orderServiceRequests");
            if (requests != null && requests.isJsonArray()) {
                for (JsonElement e : requests.getAsJsonArray()) {
                    if (e.isJsonObject()) {
                        inCart.add(Bookings.text(e.getAsJsonObject(), "service_id"));
                    }
                }
            }
            JsonArray more = new JsonArray();
            for (JsonObject s : Catalogue.servicesOf(state, categoryId, "")) {
                if (s.has("packageServiceMappings") && !inCart.contains(s.get("id").getAsString()) && Catalogue.offered(s, hub, "")) {
                    more.add(Catalogue.service(s, hub));
                }
            }
            JsonObject o = new JsonObject();
            o.add("serviceObject", more);
            return success(more.size() == 0 ? "No package to add in this category" : "", o);
        });
    }

    /** The hub's slot length, the minutes a calendar check assumes when it knows no services. */
    private static int slotMinutes(JsonObject hub) {
        return hub.getAsJsonObject("openingHours").get("slotMinutes").getAsInt();
    }

    private static JsonObject datesAnswer(State state, JsonObject hub, int minutes, boolean isServiceType, String typeId) {
        JsonArray dates = new JsonArray();
        for (LocalDate d : Bookings.dates(state, hub, minutes)) {
            dates.add(Bookings.dateJson(d, isServiceType, typeId));
        }
        JsonObject answer = success(dates.size() == 0 ? "No slots are available in the coming days" : "", dates);
        JsonObject c = state.config();
        JsonObject extra = new JsonObject();
        extra.addProperty("cancellationAmount", 0);
        extra.addProperty("cancellationBoxHeading", "Free cancellation");
        extra.addProperty("cancellationBoxText", "Cancel or reschedule for free up to " + c.get("cancellationTimeInHour").getAsInt()
                + " hours before your slot");
        extra.addProperty("cancellationHeading", "Cancellation policy");
        extra.addProperty("cancellationSubHeading", "Bookings can't be cancelled once the service has started");
        JsonArray show = new JsonArray();
        for (JsonElement d : dates) {
            show.add(d.getAsJsonObject().get("date").getAsString());
        }
        extra.add("showDates", show);
        answer.add("object2", extra);
        return answer;
    }

    private static JsonObject slotsAnswer(JsonArray groups) {
        JsonObject answer = success(groups.size() == 0 ? "No slots are available on this date" : "", groups);
        answer.add("slots", groups.deepCopy());
        return answer;
    }

    /** The sub-categories of a booking's services (add-on products, which take no time, left out). */
    static Set<String> orderSubCategories(State state, State.Order o) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject item : o.services) {
            JsonObject s = Bookings.item(state, item.get("service_id").getAsString());
            if (s != null && AddressEndpoints.intOf(s.get("approx_time").getAsString()) > 0) {
                out.add(s.get("sub_cat_id").getAsString());
            }
        }
        return out;
    }

    /** Why the bill's date and time can't be booked, or null. */
    static String slotProblem(State state, Bookings.Bill b, State.Order exclude) {
        if (b.lines.isEmpty()) {
            return "Please add a service to continue";
        }
        if (b.date == null || b.time == null) {
            return "Please select a date and time slot";
        }
        if (State.latLng(b.address) != null && state.hubFor(b.address) == null) {
            return "Sorry, we don't serve this address yet";
        }
        if (!Bookings.free(state, b.hub, b.date, b.time, b.minutes, exclude)) {
            return "The slot " + Bookings.day(b.date.toString()) + ", " + b.time.format(Bookings.SLOT)
                    + " is no longer available. Please pick another slot";
        }
        return null;
    }

    /** True when a booking overlaps [time, time + minutes) on its own date. */
    static boolean overlaps(State.Order o, LocalTime time, int minutes) {
        LocalTime start = Bookings.parseTime(o.bookingTime);
        if (start == null || time == null) {
            return false;
        }
        int a = start.toSecondOfDay() / 60;
        int b = time.toSecondOfDay() / 60;
        return a < b + Math.max(minutes, 1) && b < a + Math.max(o.minutes, 1);
    }

    /** Keeps what the app reported (kind, user, the request's own fields) among the state's submissions. */
    static JsonObject record(State state, BackendServer.Request r, String kind) {
        JsonObject s = new JsonObject();
        s.addProperty("kind", kind);
        s.addProperty("userId", r.user == null ? 0 : r.user.id);
        s.addProperty("at", System.currentTimeMillis());
        state.submissions.add(s);
        return s;
    }
}
