package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * User endpoints: login by mobile and OTP (the OTP goes to the SMS outbox), registration, the skip
 * switches, the profile (read, update, photo), the push token, WhatsApp opt-in and referral codes.
 * A token issued by OTP verification maps later requests to the user.
 */
final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // Known mobile: 200 and an OTP by SMS; unknown: 400 (the app opens registration), both with
        // status "success"; too many OTPs lately: 500 with status "success" (the app shows the limit).
        server.on("POST", "userapi/login", r -> {
            String mobile = mobile(r.param("mobile"));
            if (!validMobile(mobile)) {
                return failure(422, "Please enter a valid 10-digit mobile number");
            }
            State.User u = state.userByMobile(mobile);
            if (u == null) {
                return withCode(success("This number is not registered yet. Please sign up to continue.", null), 400);
            }
            if (overOtpLimit(state, mobile)) {
                return withCode(success("You have reached the maximum number of login attempts. Please try after some time", null), 500);
            }
            if ("true".equals(r.param("whatsAppOptIn"))) {
                u.whatsAppOptIn = true;
            }
            state.sendOtp(mobile);
            return success("OTP sent to +91 " + masked(mobile), null);
        });

        server.on("GET", "userapi/resendOTP", r -> {
            String mobile = mobile(r.param("username"));
            if (state.userByMobile(mobile) == null) {
                return failure(404, "This number is not registered yet. Please sign up to continue.");
            }
            if (overOtpLimit(state, mobile)) {
                return failure(429, "You have reached the maximum number of OTP requests. Please try after some time");
            }
            state.sendOtp(mobile);
            return success("OTP resent to +91 " + masked(mobile), null);
        });

        // The answer's message is the session token; the user is under "object" and "user".
        server.on("POST", "userapi/otp/verification", r -> {
            String mobile = mobile(r.param("mobile"));
            State.User u = state.userByMobile(mobile);
            if (u == null) {
                return failure(404, "This number is not registered yet. Please sign up to continue.");
            }
            if (!state.checkOtp(mobile, r.param("otp").trim())) {
                return failure(401, "The OTP you entered is incorrect. Please try again.");
            }
            return userAnswer(state, u, state.issueToken(u));
        });

        server.on("POST", "userapi/register", r -> {
            String name = r.param("nickName", "name").trim();
            String mobile = mobile(r.param("mobile"));
            String email = r.param("email").trim();
            if (name.isEmpty()) {
                return failure(422, "Please enter your name");
            }
            if (!validMobile(mobile)) {
                return failure(422, "Please enter a valid 10-digit mobile number");
            }
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return failure(422, "Please enter a valid email address");
            }
            if (state.userByMobile(mobile) != null) {
                return failure(409, "This number is already registered. Please log in.");
            }
            String gender = r.param("gender").trim();
            gender = gender.equalsIgnoreCase("male") ? "Male" : gender.equalsIgnoreCase("female") ? "Female" : "";
            State.User u = state.addUser(name, mobile, email, gender);
            State.User referrer = r.param("referCode").isBlank() ? null : state.userByReferCode(r.param("referCode"));
            if (referrer != null) {
                u.referredBy = referrer.referenceId;
            }
            if ("true".equals(r.param("whatsAppOptIn"))) {
                u.whatsAppOptIn = true;
            }
            JsonElement a = r.json("addressRequest");
            if (a != null && a.isJsonObject()) {
                JsonObject address = AddressEndpoints.fromParams(a.getAsJsonObject());
                if (State.latLng(address) != null) {
                    address.addProperty("id", 0);
                    state.addAddress(u, address);
                    u.defaultAddressId = address.get("id").getAsInt();
                }
            }
            state.sendOtp(mobile);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("name", u.name);
            return success("OTP sent to +91 " + masked(mobile), o);
        });

        server.on("GET", "userapi/skip", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("loginSkip", state.config().get("loginSkip").getAsBoolean());
            o.addProperty("registerSkip", state.config().get("registerSkip").getAsBoolean());
            return success("", o);
        });

        server.on("POST", "userapi/user/", r -> {
            if (!r.path.equals("userapi/user/")) {
                return failure(404, "No such endpoint: POST /" + r.path);
            }
            return r.user == null ? notLoggedIn() : userAnswer(state, r.user, "");
        });

        server.on("POST", "userapi/update", r -> {
            State.User u = r.user;
            if (u == null) {
                return notLoggedIn();
            }
            String name = r.param("name").trim();
            String email = r.param("email").trim();
            if (name.isEmpty()) {
                return failure(422, "Please enter your name");
            }
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return failure(422, "Please enter a valid email address");
            }
            String dob = isoDate(r.param("dateofbirth"));
            String anniversary = isoDate(r.param("anniversarydate"));
            if (dob == null || anniversary == null) {
                return failure(422, "Please enter the date as dd-MM-yyyy");
            }
            u.name = name;
            u.email = email;
            u.dob = dob;
            u.anniversaryDate = anniversary;
            if (!r.param("gender").isBlank()) {
                u.gender = r.param("gender").trim();
            }
            u.matrimonyStatus = r.param("matrimonyStatus").trim();
            JsonObject o = userAnswer(state, u, "Profile updated");
            return o;
        });

        server.on("POST", "userapi/fcm", r -> {
            State.User u = r.user != null ? r.user : state.userById(r.param("userId"));
            if (u == null) {
                return notLoggedIn();
            }
            u.fcm = r.param("fcm");
            return success("Push token saved", null);
        });

        server.on("POST", "userapi/whatsapp-opt-in", r -> {
            State.User u = r.user != null ? r.user : state.userById(r.param("userId"));
            if (u == null) {
                return notLoggedIn();
            }
            u.whatsAppOptIn = !u.whatsAppOptIn;
            JsonObject o = userAnswer(state, u, u.whatsAppOptIn
                    ? "You will now get booking updates on WhatsApp" : "You will no longer get booking updates on WhatsApp");
            return o;
        });

        // GET userapi/<userId>: whether the user already applied a referral code.
        server.on("GET", "userapi/", r -> {
            State.User u = state.userById(r.path.substring("userapi/".length()));
            if (u == null) {
                return failure(404, "No such user");
            }
            JsonObject o = new JsonObject();
            o.addProperty("user_id", String.valueOf(u.id));
            o.addProperty("isReferCodeExist", !u.referredBy.isEmpty());
            return success("", o);
        });

        server.on("POST", "userapi/check-and-update-refercode", r -> {
            State.User u = r.user != null ? r.user : state.userById(r.param("userId"));
            if (u == null) {
                return notLoggedIn();
            }
            String code = r.param("referCode").trim();
            State.User referrer = code.isEmpty() ? null : state.userByReferCode(code);
            if (!u.referredBy.isEmpty()) {
                return failure(409, "You have already applied a referral code");
            }
            if (referrer == null) {
                return failure(404, "This referral code is not valid");
            }
            if (referrer == u) {
                return failure(422, "You cannot apply your own referral code");
            }
            for (State.Order o : u.orders) {
                if (o.isCompleted()) {
                    return failure(422, "Referral codes apply only before your first completed booking");
                }
            }
            int credit = state.config().get("referralCredit").getAsInt();
            u.referredBy = referrer.referenceId;
            u.walletBalance += credit;
            u.walletExpiry = LocalDate.now().plusDays(state.config().get("walletExpiryDays").getAsInt())
                    .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
            JsonObject o = new JsonObject();
            o.addProperty("newBalance", u.walletBalance);
            return success("\u20b9" + credit + " has been added to your wallet", o);
        });

        server.on("GET", "profile/fetch", r -> r.user == null ? notLoggedIn() : userAnswer(state, r.user, ""));

        server.on("GET", "profile/delete", r -> {
            if (r.user == null) {
                return notLoggedIn();
            }
            r.user.photo = "";
            return userAnswer(state, r.user, "Profile photo removed");
        });

        server.on("POST", "profile/upload", r -> {
            if (r.user == null) {
                return notLoggedIn();
            }
            byte[] file = firstFilePart(r.raw);
            if (file == null || file.length == 0) {
                return failure(422, "Please choose a photo");
            }
            r.user.photo = ImageEndpoints.store(state, "profile-" + r.user.id, file);
            return userAnswer(state, r.user, "Profile photo updated");
        });
    }

    /** The user object as the app reads it (UserApi.user). */
    static JsonObject userJson(State state, State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("name", u.name);
        o.addProperty("mobile", u.mobile);
        o.addProperty("gender", u.gender);
        o.addProperty("email", u.email);
        o.addProperty("dob", u.dob);
        o.addProperty("matrimonyStatus", u.matrimonyStatus);
        o.addProperty("anniversaryDate", u.anniversaryDate);
        o.addProperty("whatsAppOptIn", u.whatsAppOptIn);
        o.addProperty("mediaSource", u.mediaSource);
        o.addProperty("message", "Book salon services at home and get \u20b9" + state.config().get("referralCredit").getAsInt()
                + " in your wallet. Use my code " + u.referenceId + " when you sign up.");
        o.addProperty("reference_id", u.referenceId);
        o.addProperty("freshorrepeat", u.orders.isEmpty());
        o.addProperty("firstTimeRegistered", u.orders.isEmpty());
        o.addProperty("httpPath", u.photo);
        return o;
    }

    /** success(message, user) with the user also under "user" (the model's property name). */
    static JsonObject userAnswer(State state, State.User u, String message) {
        JsonObject user = userJson(state, u);
        JsonObject o = success(message, user);
        o.add("user", user.deepCopy());
        return o;
    }

    static JsonObject notLoggedIn() {
        return failure(403, "Please log in to continue");
    }

    static JsonObject withCode(JsonObject answer, int code) {
        answer.addProperty("status_code", code);
        return answer;
    }

    /** The 10-digit national number from what the user typed (+91, 0 prefix and spaces dropped). */
    static String mobile(String raw) {
        String d = raw.replaceAll("\\D", "");
        if (d.length() == 12 && d.startsWith("91")) {
            d = d.substring(2);
        } else if (d.length() == 11 && d.startsWith("0")) {
            d = d.substring(1);
        }
        return d;
    }

    static boolean validMobile(String mobile) {
        return mobile.matches("[6-9]\\d{9}");
    }

    private static String masked(String mobile) {
        return "XXXXXX" + mobile.substring(6);
    }

    private static boolean overOtpLimit(State state, String mobile) {
        JsonObject c = state.config();
        return state.otpsSentWithin(mobile, c.get("otpLimitWindowMinutes").getAsInt()) >= c.get("otpLimit").getAsInt();
    }

    /** dd-MM-yyyy (or yyyy-MM-dd) as yyyy-MM-dd; "" for empty; null when it is not a date. */
    private static String isoDate(String value) {
        String v = value.trim();
        if (v.isEmpty() || v.equals("null")) {
            return "";
        }
        for (String pattern : new String[] {"dd-MM-yyyy", "yyyy-MM-dd", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(v, DateTimeFormatter.ofPattern(pattern)).toString();
            } catch (RuntimeException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /** The bytes of the first part of a multipart/form-data body, or null. */
    static byte[] firstFilePart(byte[] raw) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("--")) {
            return null;
        }
        String boundary = text.substring(0, text.indexOf("\r\n"));
        int headersEnd = text.indexOf("\r\n\r\n");
        int end = text.indexOf("\r\n" + boundary, headersEnd);
        if (headersEnd < 0 || end < 0) {
            return null;
        }
        return text.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
