package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Appointment endpoints (the bookings lists and the booking screens): ongoing and past bookings
 * (paged, ten a page), one booking's details, cancel, the professional's details by SMS, the
 * customer's voice instructions, reschedule (with its dates and slots in SlotEndpoints), the
 * call-the-professional click, the customer's "start job" (on the way -> started), the
 * refer-the-professional message and the answer to a professional's delay request (served on the
 * delay API's own path, v2/job/reschedule-user-response).
 *
 * <p>Bookings move scheduled (1) -> professional assigned (3) -> on the way (7) -> started (8) ->
 * completed (5), or cancelled (13). The backend's operations side is not part of the app, so a
 * test or a script moves a booking with these stand-in-only hooks (JSON or form bodies):
 * <ul>
 *   <li>POST stand-in/order-status {orderId (id or display id), status (a code or a name:
 *   "scheduled", "assigned", "on the way", "started", "completed", "cancelled")}: assigning picks
 *   a free professional of the hub and texts the user the professional and the start OTP;
 *   completing credits the referrer of a referred user's first booking.</li>
 *   <li>POST stand-in/order-delay {orderId, minutes}: the professional asks to come later; the
 *   details screen shows the approve/reject card.</li>
 *   <li>POST stand-in/book {mobile, serviceId}: the user books that service elsewhere (another
 *   phone, the call centre): at the default address, tomorrow's first free slot, paid after the
 *   service, through userapi/create-order itself.</li>
 *   <li>POST stand-in/sp-location {orderId, latitude, longitude}: the professional's app reports
 *   where the professional is, into the realtime database (orders/&lt;id&gt;/sp/location), where
 *   the app's tracking screens read it.</li>
 * </ul>
 * The same moves are available to Java tests as {@link #moveOrder} and {@link #askDelay}.
 */
final class AppointmentEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int PAGE = 10;

    private AppointmentEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // Appointment: status "1" = ongoing, "2" = history; page from 0, ten a page.
        server.on("POST", "userapi/myappointments", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            boolean ongoing = "1".equals(r.param("status").trim());
            List<State.Order> list = new ArrayList<>();
            for (State.Order o : r.user.orders) {
                if (o.isActive() == ongoing) {
                    list.add(o);
                }
            }
            if (ongoing) {
                list.sort(Comparator.comparingLong(Bookings::bookingStart));
            } else {
                list.sort(Comparator.comparingLong((State.Order o) -> o.createdAt).reversed());
            }
            return page(state, list, AddressEndpoints.intOf(r.param("page")), ongoing ? "No ongoing bookings" : "No past bookings");
        });

        // All bookings, newest first (isOngoing tells them apart).
        server.on("POST", "userapi/all-myappointments", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            List<State.Order> list = new ArrayList<>(r.user.orders);
            list.sort(Comparator.comparingLong((State.Order o) -> o.createdAt).reversed());
            return page(state, list, AddressEndpoints.intOf(r.param("page")), "You have no bookings yet");
        });

        // AppointmentDetailsApi: one booking under "object" and "data".
        server.on("GET", "userapi/myappointments/details", r -> {
            State.Order o = own(state, r, r.param("orderId"));
            if (o == null) {
                return r.user == null ? UserEndpoints.notLoggedIn() : failure(404, "This booking was not found");
            }
            JsonObject answer = success("", details(state, o));
            answer.add("data", answer.get("object").deepCopy());
            return answer;
        });

        server.on("POST", "order/cancel", r -> {
            State.Order o = own(state, r, r.param("oid", "orderId"));
            if (o == null) {
                return r.user == null ? UserEndpoints.notLoggedIn() : failure(404, "This booking was not found");
            }
            if (!o.isActive()) {
                return failure(422, "This booking is already " + o.status.toLowerCase(java.util.Locale.ROOT));
            }
            if (o.statusCode == Bookings.STARTED) {
                return failure(422, "The service has already started, so this booking can't be cancelled");
            }
            String reason = r.param("reason").trim();
            if (reason.isEmpty()) {
                return failure(422, "Please select a reason for cancelling");
            }
            o.cancelReason = reason;
            StringBuilder comment = new StringBuilder(r.param("comment").trim());
            for (String k : new String[] {"address", "date", "time", "complaint"}) {
                if (!r.param(k).isBlank()) {
                    comment.append(comment.length() > 0 ? "; " : "").append(k).append(": ").append(r.param(k).trim());
                }
            }
            o.cancelComment = comment.toString();
            cancel(state, o);
            return success("Your booking " + o.doid + " has been cancelled"
                    + (o.walletRedeem > 0 ? ". \u20b9" + o.walletRedeem + " is back in your wallet" : ""), null);
        });

        // InvoiceResponse: object = the professional's details (also sent by SMS), or when one will be assigned.
        server.on("GET", "userapi/assigned-msg", r -> {
            State.Order o = own(state, r, r.param("orderId"));
            if (o == null) {
                return r.user == null ? UserEndpoints.notLoggedIn() : failure(404, "This booking was not found");
            }
            String text;
            if (o.sp != null) {
                text = o.startOtp + " is the OTP to start your service. Your professional for booking " + o.doid + " is "
                        + o.sp.get("name").getAsString() + " (" + o.sp.get("mobile").getAsString() + ").";
                state.sendSms(r.user.mobile, text);
            } else {
                LocalTime t = Bookings.parseTime(o.bookingTime);
                text = "A professional for booking " + o.doid + " will be assigned by "
                        + (t == null ? "a few hours before your slot" : t.minusHours(2).format(Bookings.SLOT) + " on " + Bookings.day(o.bookingDate))
                        + ". You will get an SMS with the details.";
            }
            return success(text, text);
        });

        // Multipart order_id + file: the customer's recorded instructions, kept with the booking for its professional.
        server.on("POST", "userapi/order/voice-instractions", r -> {
            Map<String, String> f = new LinkedHashMap<>();
            byte[] note = FeedbackEndpoints.parts(r.raw, f);
            State.Order o = own(state, r, f.getOrDefault("order_id", ""));
            if (o == null) {
                return r.user == null ? UserEndpoints.notLoggedIn() : failure(404, "This booking was not found");
            }
            if (!o.isActive()) {
                return failure(422, "Voice instructions can be sent only for an upcoming booking");
            }
            if (note == null || note.length == 0) {
                return failure(422, "Please record your instructions");
            }
            o.voiceNote = note;
            return success("Voice note sent to your service provider", null);
        });

        // Reschedule: the new date and time (a free slot), the chosen service type (premium and
        // prime-time charges follow); the booking goes back to "Scheduled" and waits for a new
        // professional.
        server.on("POST", "userapi/order/reschedule/new", r -> {
            State.Order o = own(state, r, r.param("order_id", "oid"));
            if (o == null) {
                return r.user == null ? UserEndpoints.notLoggedIn() : failure(404, "This booking was not found");
            }
            if (o.statusCode != Bookings.SCHEDULED && o.statusCode != Bookings.ASSIGNED) {
                return failure(422, "This booking can no longer be rescheduled");
            }
            LocalDate date = Bookings.parseDate(r.param("booking_date", "date"));
            LocalTime time = Bookings.parseTime(r.param("booking_time", "slot"));
            if (date == null || time == null) {
                return failure(422, "Please select a date and time slot");
            }
            JsonObject hub = state.hub(o.hubId);
            if (!Bookings.free(state, hub, date, time, o.minutes, o)) {
                return failure(422, "The slot " + Bookings.day(date.toString()) + ", " + time.format(Bookings.SLOT)
                        + " is no longer available. Please pick another slot");
            }
            JsonObject type = Bookings.serviceType(hub, r.param("sTypeId", "service_type_id"), r.param("service_type_code", "service_type_code "));
            int premium = 0;
            if (type.get("service_type_code").getAsString().equals("1")) {
                premium = (Bookings.rate(state, o.categoryId, SlotEndpoints.orderSubCategories(state, o), true) - o.perMinCharge) * o.minutes;
            }
            State.User owner = state.users.get(o.userId);
            int primeTime = Bookings.isPrimeTime(hub, time) && Bookings.activeMembership(owner) == null && o.planId == 0
                    ? Bookings.primeTimeCharge(hub) : 0;
            o.total += premium - o.premiumCharge + primeTime - o.primeTimeCharge;
            o.premiumCharge = premium;
            o.primeTimeCharge = primeTime;
            o.serviceTypeId = type.get("id").getAsString();
            o.serviceTypeCode = type.get("service_type_code").getAsString();
            o.serviceType = type.get("service_type").getAsString();
            o.bookingDate = date.toString();
            o.bookingTime = time.format(Bookings.SLOT);
            o.slotId = time.getHour() * 60 + time.getMinute();
            o.slotHour = time.getHour();
            o.sp = null;
            o.spName = "";
            o.startOtp = "";
            o.delayMinutes = 0;
            o.delayApproved = null;
            o.rescheduleCount++;
            Bookings.setStatus(o, Bookings.SCHEDULED);
            return success("Your booking " + o.doid + " is rescheduled to " + Bookings.day(o.bookingDate) + ", " + o.bookingTime, null);
        });

        // Reschedule's prime-time check {oid, date, slot}: object{flag} = the new slot carries the
        // prime-time charge (no membership on the booking or the user); true asks the user first.
        server.on("POST", "prime-time/check-prime-time", r -> {
            State.Order o = own(state, r, r.param("oid", "order_id"));
            if (o == null) {
                return r.user == null ? UserEndpoints.notLoggedIn() : failure(404, "This booking was not found");
            }
            LocalTime time = Bookings.parseTime(r.param("slot", "booking_time"));
            if (time == null) {
                return failure(422, "Please select a date and time slot");
            }
            JsonObject hub = state.hub(o.hubId);
            boolean flag = Bookings.isPrimeTime(hub, time) && Bookings.activeMembership(state.users.get(o.userId)) == null
                    && o.planId == 0;
            JsonObject answer = new JsonObject();
            answer.addProperty("flag", flag);
            return success(flag ? time.format(Bookings.SLOT) + " is a prime time slot: \u20b9" + Bookings.primeTimeCharge(hub)
                    + " extra will be added. Do you want to reschedule?" : "", answer);
        });

        // POST userapi/customerpartnercall?orderId=<id> (or ?=<id>): the call-the-professional click.
        server.on("POST", "userapi/customerpartnercall", r -> {
            String id = r.param("orderId");
            if (id.isBlank()) {
                id = r.query.getOrDefault("", "");
            }
            State.Order o = own(state, r, id);
            if (o == null) {
                return r.user == null ? UserEndpoints.notLoggedIn() : failure(404, "This booking was not found");
            }
            if (o.sp == null) {
                return failure(422, "A professional is not assigned yet");
            }
            JsonObject s = SlotEndpoints.record(state, r, "professionalCall");
            s.addProperty("orderId", o.id);
            return success("Connecting you to " + o.sp.get("name").getAsString(), null);
        });

        // The customer's "start job" in the ongoing list: on the way -> started.
        server.on("POST", "order/change-order-status", r -> {
            State.Order o = own(state, r, r.param("orderId"));
            if (o == null) {
                return r.user == null ? UserEndpoints.notLoggedIn() : failure(404, "This booking was not found");
            }
            if (o.statusCode != Bookings.ON_THE_WAY) {
                return failure(422, o.statusCode == Bookings.STARTED ? "The service has already started"
                        : "The service can be started once your professional has arrived");
            }
            moveOrder(state, o, Bookings.STARTED);
            return success("Your service has started. Enjoy your session!", null);
        });

        // The old address screen shares the customer's live location with an active booking's
        // professional: {userId, orderId, latitude, logitude (sic), formattedAddress}.
        server.on("POST", "order/share-current-loaction-for-order", r -> {
            State.Order o = own(state, r, r.param("orderId"));
            if (o == null) {
                return r.user == null ? UserEndpoints.notLoggedIn() : failure(404, "This booking was not found");
            }
            if (!o.isActive()) {
                return failure(422, o.doid + " is " + o.status.toLowerCase(java.util.Locale.ROOT) + ", there is no one to share your location with");
            }
            double lat = coordinate(r.param("latitude"));
            double lng = coordinate(r.param("logitude", "longitude"));
            if (lat == 0 && lng == 0) {
                return failure(422, "Your location could not be read");
            }
            JsonObject at = new JsonObject();
            at.addProperty("latitude", lat);
            at.addProperty("longitude", lng);
            at.addProperty("formattedAddress", r.param("formattedAddress"));
            at.addProperty("at", System.currentTimeMillis());
            o.sharedLocation = at;
            return success("Your location has been shared with your professional", null);
        });

        // SpReferApi: object{spReferCode, whatsAppMsg} to recommend the booking's professional.
        server.on("POST", "userapi/myappointments/get-refer-message", r -> {
            State.Order o = own(state, r, r.param("oid", "orderId"));
            if (o == null) {
                return r.user == null ? UserEndpoints.notLoggedIn() : failure(404, "This booking was not found");
            }
            if (o.sp == null) {
                return failure(422, "No professional was assigned to this booking");
            }
            JsonObject refer = new JsonObject();
            refer.addProperty("spReferCode", o.sp.get("referCode").getAsString());
            refer.addProperty("whatsAppMsg", referMessage(state, o, r.param("link").trim()));
            return success("", refer);
        });

        // The delay API's path (live and staging): {oid (display id), approveFlg}.
        BackendServer.Handler delayAnswer = r -> {
            State.Order o = own(state, r, r.param("oid"));
            if (o == null) {
                return r.user == null ? UserEndpoints.notLoggedIn() : failure(404, "This booking was not found");
            }
            if (o.delayMinutes <= 0 || o.delayApproved != null) {
                return failure(409, "There is no pending delay request for this booking");
            }
            boolean approve = "true".equalsIgnoreCase(r.param("approveFlg"));
            o.delayApproved = approve;
            if (approve) {
                LocalTime t = Bookings.parseTime(o.bookingTime);
                if (t != null) {
                    o.bookingTime = t.plusMinutes(o.delayMinutes).format(Bookings.SLOT);
                }
                return success("Thank you! Your professional will reach you at " + o.bookingTime, null);
            }
            return success("Noted. Your professional will reach you at " + o.bookingTime + " as booked", null);
        };
        server.on("POST", "v2/job/reschedule-user-response", delayAnswer);
        server.on("POST", "empapi/job/reschedule-user-response", delayAnswer);

        // Stand-in-only hooks (see the class comment).
        server.on("POST", "stand-in/order-status", r -> {
            State.Order o = state.order(r.param("orderId", "oid"));
            if (o == null) {
                return failure(404, "No such booking");
            }
            int code = Bookings.statusCode(r.param("status"));
            if (code < 0) {
                return failure(422, "Unknown status: " + r.param("status"));
            }
            String problem = moveOrder(state, o, code);
            return problem != null ? failure(409, problem) : success(o.doid + " is now " + o.status, appointment(state, o));
        });

        server.on("POST", "stand-in/book", r -> {
            State.User u = state.userByMobile(r.param("mobile"));
            if (u == null) {
                return failure(404, "No such user");
            }
            JsonObject line = new JsonObject();
            line.addProperty("service_id", r.param("serviceId"));
            line.addProperty("persons", 1);
            JsonArray lines = new JsonArray();
            lines.add(line);
            JsonObject body = new JsonObject();
            body.add("orderServiceRequests", lines);
            body.addProperty("payment_source", "cash");
            LocalDate day = LocalDate.now().plusDays(1);
            body.addProperty("booking_date", day.toString());
            BackendServer.Request order = new BackendServer.Request("POST", "userapi/create-order", new java.util.HashMap<>(),
                    body, new byte[0], u, r.hubId, r.baseUrl, r.headers);
            Bookings.Bill b = Bookings.bill(state, u, order);
            if (b.hub == null || b.lines.isEmpty()) {
                return failure(422, "Nothing to book: no service area or no such service");
            }
            LocalTime t = LocalTime.parse(b.hub.getAsJsonObject("openingHours").get("open").getAsString());
            while (!Bookings.free(state, b.hub, day, t, b.minutes, null) && t.isBefore(LocalTime.of(22, 0))) {
                t = t.plusMinutes(30);
            }
            body.addProperty("booking_time", t.format(Bookings.SLOT));
            return server.handler("POST", "userapi/create-order").handle(order);
        });

        server.on("POST", "stand-in/sp-location", r -> {
            State.Order o = state.order(r.param("orderId", "oid"));
            if (o == null) {
                return failure(404, "No such booking");
            }
            java.util.Map<String, Object> at = new java.util.HashMap<>();
            at.put("latitude", coordinate(r.param("latitude")));
            at.put("longitude", coordinate(r.param("longitude")));
            com.google.firebase.database.FirebaseDatabase.getInstance().getReference("orders/" + o.id + "/sp/location").setValue(at);
            return success(o.doid + ": the professional is at " + at.get("latitude") + ", " + at.get("longitude"), null);
        });

        server.on("POST", "stand-in/order-delay", r -> {
            State.Order o = state.order(r.param("orderId", "oid"));
            if (o == null) {
                return failure(404, "No such booking");
            }
            String problem = askDelay(o, AddressEndpoints.intOf(r.param("minutes")));
            return problem != null ? failure(409, problem) : success(o.doid + ": delay of " + o.delayMinutes + " minutes asked", null);
        });
    }

    /** A latitude or longitude sent as text (0 when unreadable). */
    private static double coordinate(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The request user's booking by id or display id, or null. */
    private static State.Order own(State state, BackendServer.Request r, String id) {
        State.Order o = state.order(id);
        return o == null || r.user == null || o.userId != r.user.id ? null : o;
    }

    private static JsonObject page(State state, List<State.Order> list, int page, String emptyMessage) {
        JsonArray items = new JsonArray();
        for (int i = Math.max(0, page) * PAGE; i < list.size() && items.size() < PAGE; i++) {
            items.add(appointment(state, list.get(i)));
        }
        JsonObject answer = success(items.size() == 0 ? emptyMessage : "", items);
        answer.add("objectappointment", items.deepCopy());
        return answer;
    }

    /**
     * Moves a booking to a status: assigning picks a professional and texts the start OTP, the
     * journey, start and completion are time-stamped, completing credits a referrer, cancelling
     * gives the wallet amount back. Returns why the move is refused, or null.
     */
    static String moveOrder(State state, State.Order o, int code) {
        if (!o.isActive() && code != o.statusCode) {
            return o.doid + " is already " + o.status.toLowerCase(java.util.Locale.ROOT);
        }
        if (code == Bookings.CANCELLED || (code >= 13 && code <= 16)) {
            if (o.cancelReason.isEmpty()) {
                o.cancelReason = "Cancelled by the team";
            }
            cancel(state, o);
            return null;
        }
        if (code == Bookings.SCHEDULED) {
            o.sp = null;
            o.spName = "";
            o.startOtp = "";
        } else if (o.sp == null) {
            assign(state, o);
        }
        long now = System.currentTimeMillis();
        if (code == Bookings.ON_THE_WAY || code == Bookings.STARTED || code == Bookings.COMPLETED) {
            o.journeyStartedAt = o.journeyStartedAt == 0 ? now : o.journeyStartedAt;
        }
        if (code == Bookings.STARTED || code == Bookings.COMPLETED) {
            o.jobStartedAt = o.jobStartedAt == 0 ? now : o.jobStartedAt;
        }
        if (code == Bookings.COMPLETED) {
            o.jobCompletedAt = now;
        }
        Bookings.setStatus(o, code);
        if (code == Bookings.COMPLETED) {
            PerksEndpoints.creditReferrer(state, o);
        }
        return null;
    }

    /** The professional asks to start later by some minutes. Returns why not, or null. */
    static String askDelay(State.Order o, int minutes) {
        if (!o.isActive() || o.statusCode == Bookings.STARTED) {
            return o.doid + " can't be delayed now";
        }
        if (minutes <= 0) {
            return "Please give the delay in minutes";
        }
        o.delayMinutes = minutes;
        o.delayApproved = null;
        return null;
    }

    /** Assigns the hub's professional with the fewest bookings that overlap, with a start OTP sent by SMS. */
    private static void assign(State state, State.Order o) {
        JsonObject best = null;
        int bestLoad = Integer.MAX_VALUE;
        for (JsonObject p : state.where("professionals", "hubId", String.valueOf(o.hubId))) {
            int load = 0;
            for (State.Order other : state.allOrders()) {
                if (other != o && other.isActive() && other.sp != null && other.sp.get("id").getAsInt() == p.get("id").getAsInt()
                        && other.bookingDate.equals(o.bookingDate) && SlotEndpoints.overlaps(other, Bookings.parseTime(o.bookingTime), o.minutes)) {
                    load++;
                }
            }
            if (load < bestLoad) {
                best = p;
                bestLoad = load;
            }
        }
        if (best == null) {
            return;
        }
        o.sp = best.deepCopy();
        o.spAssignedAt = System.currentTimeMillis();
        o.spName = best.get("name").getAsString();
        o.startOtp = String.format("%04d", RANDOM.nextInt(10000));
        State.User u = state.users.get(o.userId);
        if (u != null) {
            state.sendSms(u.mobile, o.startOtp + " is the OTP to start your service. " + o.spName + " (" + best.get("mobile").getAsString()
                    + ") is your professional for booking " + o.doid + " on " + Bookings.day(o.bookingDate) + ", " + o.bookingTime + ".");
        }
    }

    /** Cancels a booking and gives back the wallet money it used. */
    private static void cancel(State state, State.Order o) {
        Bookings.setStatus(o, Bookings.CANCELLED);
        State.User u = state.users.get(o.userId);
        if (u != null && o.walletRedeem > 0) {
            u.walletBalance += o.walletRedeem;
        }
    }

    private static String referMessage(State state, State.Order o, String link) {
        return "I loved my " + Bookings.categoryName(state, o) + " session with " + o.sp.get("name").getAsString()
                + ". Book a salon service at home and mention code " + o.sp.get("referCode").getAsString()
                + " to get " + o.sp.get("name").getAsString().split(" ")[0] + ". Download the app now"
                + (link.isEmpty() ? "" : " - " + link);
    }

    /** A booking as the bookings lists read it (Objectappointment). */
    static JsonObject appointment(State state, State.Order o) {
        JsonObject a = new JsonObject();
        a.addProperty("orderId", String.valueOf(o.id));
        a.addProperty("disPlayOrderId", o.doid);
        a.addProperty("orderStatusCode", String.valueOf(o.statusCode));
        a.addProperty("orderStatus", o.status);
        a.addProperty("products", Bookings.products(state, o));
        a.addProperty("bookingDate", Bookings.day(o.bookingDate));
        a.addProperty("bookingTime", o.bookingTime);
        a.addProperty("orderDate", Bookings.day(o.createdAt));
        a.addProperty("total", String.valueOf(o.total));
        a.addProperty("paymentMode", Bookings.paymentModeName(state, o));
        boolean otpShown = o.statusCode == Bookings.ASSIGNED || o.statusCode == Bookings.ON_THE_WAY;
        a.addProperty("otp", otpShown ? o.startOtp : "");
        a.addProperty("totalMinutes", String.valueOf(o.minutes));
        a.addProperty("isOngoing", o.isActive());
        a.addProperty("is_feedback", o.feedbackGiven);
        if (o.feedbackGiven) {
            a.addProperty("rating", o.rating);
            a.addProperty("hygieneRating", o.hygieneRating);
        } else {
            a.add("rating", JsonNull.INSTANCE);
            a.add("hygieneRating", JsonNull.INSTANCE);
        }
        a.addProperty("feedback", o.feedback);
        a.addProperty("serviceProviderRating", o.serviceType);
        a.addProperty("freeProduct", "");
        a.addProperty("visible", true);
        a.addProperty("isConsultation", false);
        a.add("meetingDetails", JsonNull.INSTANCE);
        a.addProperty("categoryId", o.categoryId);
        JsonArray subs = new JsonArray();
        SlotEndpoints.orderSubCategories(state, o).forEach(s -> subs.add(AddressEndpoints.intOf(s)));
        a.add("subCategoryIds", subs);
        JsonArray ids = new JsonArray();
        o.services.forEach(s -> ids.add(AddressEndpoints.intOf(s.get("service_id").getAsString())));
        a.add("serviceIds", ids);
        a.addProperty("spReferCode", o.sp == null ? "" : o.sp.get("referCode").getAsString());
        JsonObject t = new JsonObject();
        t.addProperty("doid", o.doid);
        t.addProperty("orderId", String.valueOf(o.id));
        t.addProperty("beauticianName", o.spName);
        t.addProperty("beauticianMobile", o.sp == null ? "" : o.sp.get("mobile").getAsString());
        t.addProperty("spImageUrl", o.sp == null ? "" : o.sp.get("photo").getAsString());
        LocalTime start = Bookings.parseTime(o.bookingTime);
        t.addProperty("spAssignTimeMsg", o.sp != null || start == null ? ""
                : "A professional will be assigned by " + start.minusHours(2).format(Bookings.SLOT) + " on " + Bookings.day(o.bookingDate));
        t.addProperty("startTime", Bookings.clock(o.journeyStartedAt));
        t.addProperty("jobStartTime", Bookings.clock(o.jobStartedAt));
        t.addProperty("jobCompleteTime", Bookings.clock(o.jobCompletedAt));
        JsonObject where = new JsonObject();
        where.addProperty("landmark", Bookings.text(o.address, "landmark"));
        JsonObject geo = new JsonObject();
        double[] p = State.latLng(o.address);
        geo.addProperty("lat", p == null ? "" : String.valueOf(p[0]));
        geo.addProperty("lng", p == null ? "" : String.valueOf(p[1]));
        where.add("geoCode", geo);
        t.add("customerAddress", where);
        a.add("orderTracker", t);
        return a;
    }

    /** A booking as AppointmentDetailsApi.Data. */
    static JsonObject details(State state, State.Order o) {
        JsonObject d = new JsonObject();
        d.addProperty("order_id", o.id);
        d.addProperty("doid", o.doid);
        d.addProperty("order_status_code", o.statusCode);
        d.addProperty("order_status", o.status);
        d.addProperty("hub_id", o.hubId);
        d.addProperty("spid", AddressEndpoints.intOf(o.serviceTypeId));
        d.addProperty("category_id", AddressEndpoints.intOf(o.categoryId));
        d.addProperty("user_address_id", o.addressId);
        d.addProperty("payment_mode_code", o.paymentModeCode);
        d.addProperty("displayName", o.status);
        d.addProperty("booking_time", o.bookingTime);
        d.addProperty("total", o.total);
        d.addProperty("total_order_min", o.minutes);
        d.addProperty("perMinCharge", o.perMinCharge);
        d.addProperty("order_start_time", Bookings.assigned(o));
        d.addProperty("convenience_fee", 0);
        d.addProperty("tip", o.tip);
        d.addProperty("disposable", o.disposable);
        d.addProperty("primetimecharge", o.primeTimeCharge);
        boolean cancellable = o.statusCode == Bookings.SCHEDULED || o.statusCode == Bookings.ASSIGNED || o.statusCode == Bookings.ON_THE_WAY;
        d.addProperty("is_cancellation_available", cancellable);
        if (o.freeCouponCode.isEmpty()) {
            d.add("freeCouponDetail", JsonNull.INSTANCE);
        } else {
            JsonObject fc = new JsonObject();
            fc.addProperty("code", o.freeCouponCode);
            d.add("freeCouponDetail", fc);
        }
        JsonArray services = new JsonArray();
        for (JsonObject item : o.services) {
            JsonObject s = Bookings.item(state, item.get("service_id").getAsString());
            if (s == null) {
                continue;
            }
            int persons = item.get("persons").getAsInt();
            int minutes = AddressEndpoints.intOf(s.get("approx_time").getAsString()) * persons;
            int product = AddressEndpoints.intOf(s.get("product_cost").getAsString()) * persons;
            JsonObject sub = state.byId("subCategories", s.get("sub_cat_id").getAsString());
            JsonObject line = new JsonObject();
            line.addProperty("service_charge", minutes * o.perMinCharge);
            line.addProperty("product_cost", product);
            line.addProperty("total", minutes * o.perMinCharge + product);
            JsonObject view = new JsonObject();
            view.addProperty("title", s.get("title").getAsString() + (persons > 1 ? " x " + persons : ""));
            view.addProperty("serviceName", s.get("name").getAsString());
            view.addProperty("subTitle", s.get("short_desc").getAsString());
            view.addProperty("heading", s.get("headValue").getAsString());
            view.addProperty("subCategory", sub == null ? "" : sub.get("subCat").getAsString());
            view.addProperty("approxTime", String.valueOf(minutes));
            view.addProperty("categoryName", Bookings.categoryName(state, o));
            line.add("viewServices", view);
            services.add(line);
        }
        d.add("orderServices", services);
        JsonObject extra = new JsonObject();
        extra.add("postPics", new JsonArray());
        extra.addProperty("spReferCode", o.sp == null ? "" : o.sp.get("referCode").getAsString());
        extra.addProperty("whatsAppMsg", o.sp == null ? "" : referMessage(state, o, ""));
        d.add("extraDetails", extra);
        JsonObject delay = new JsonObject();
        delay.addProperty("rescheduleApproved", Boolean.TRUE.equals(o.delayApproved));
        delay.addProperty("timeMin", o.delayApproved == null ? o.delayMinutes : 0);
        d.add("orderRescheduleSpRequest", delay);
        JsonObject v = new JsonObject();
        v.addProperty("orderId", o.id);
        v.addProperty("orderStatusCode", o.statusCode);
        State.User u = state.users.get(o.userId);
        v.addProperty("name", u == null ? "" : u.name);
        v.addProperty("address", (Bookings.text(o.address, "address") + ", " + Bookings.text(o.address, "address1")).replaceAll("^, |, $", ""));
        v.addProperty("landmark", Bookings.text(o.address, "landmark"));
        v.addProperty("bookingDate", o.bookingDate);
        v.addProperty("bookingTime", o.bookingTime);
        v.addProperty("serviceType", o.serviceType);
        v.addProperty("paymentMode", Bookings.paymentModeName(state, o));
        v.addProperty("category", Bookings.categoryName(state, o));
        v.addProperty("categoryId", AddressEndpoints.intOf(o.categoryId));
        v.addProperty("hubId", o.hubId);
        v.addProperty("orderDate", Bookings.day(o.createdAt));
        v.addProperty("services", Bookings.products(state, o));
        v.addProperty("serviceCharge", o.serviceCharge + o.premiumCharge);
        v.addProperty("productCost", o.productCost);
        v.addProperty("transportCharges", o.transportCharge);
        v.addProperty("walletRedeemAmount", o.walletRedeem);
        v.addProperty("couponDiscount", o.couponDiscount);
        v.addProperty("special_discount", 0);
        v.addProperty("subscriptionAmount", o.subscriptionFee);
        v.addProperty("total", o.total);
        v.addProperty("totalMinutes", o.minutes);
        v.addProperty("is_reschedule_available", o.statusCode == Bookings.SCHEDULED || o.statusCode == Bookings.ASSIGNED);
        v.addProperty("is_feedback", o.feedbackGiven);
        if (o.feedbackGiven) {
            v.addProperty("rating", o.rating);
            v.addProperty("hygiene_rating", o.hygieneRating);
        } else {
            v.add("rating", JsonNull.INSTANCE);
            v.add("hygiene_rating", JsonNull.INSTANCE);
        }
        v.addProperty("feedback", o.feedback);
        v.addProperty("is_sp_final", o.sp != null);
        v.addProperty("previous_beautician", "");
        if (o.sp == null) {
            v.add("sp", JsonNull.INSTANCE);
        } else {
            JsonObject sp = new JsonObject();
            sp.addProperty("name", o.sp.get("name").getAsString());
            sp.addProperty("httpPath", o.sp.get("photo").getAsString());
            sp.addProperty("b_rating", o.sp.get("rating").getAsDouble());
            sp.addProperty("beauticianMobileWithZero", "0" + o.sp.get("mobile").getAsString());
            v.add("sp", sp);
        }
        JsonObject plan = o.planId == 0 ? null : state.byId("primePlans", String.valueOf(o.planId));
        v.add("ymPrime", plan == null ? JsonNull.INSTANCE : PerksEndpoints.plan(plan));
        d.add("viewOrder", v);
        return d;
    }
}
