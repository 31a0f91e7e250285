package server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Feedback endpoints: the quick feedback choices and the feedback of a completed booking (a
 * multipart form with the ratings, remarks, chosen choice codes and an optional photo), kept on
 * the booking so the lists and details show it and the home screen stops asking. The prompt
 * itself (order/is-feedback-remaining) is in {@link HomeEndpoints}.
 */
final class FeedbackEndpoints {

    private FeedbackEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // FeedbackOptionsApi: object = [{code, feedback}].
        server.on("GET", "userapi/implicit-feedbacks", r -> success("", state.seedArray("implicitFeedbacks").deepCopy()));

        // FeedbackApi: text parts user_id, order_id, rating, hygiene_rating, comment, suggestion,
        // hygiene_improvement, service_feedback_question, implicitCodes; optional file part "file".
        server.on("POST", "userapi/multipart-feedback", r -> {
            Map<String, String> f = new LinkedHashMap<>();
            byte[] photo = parts(r.raw, f);
            for (Map.Entry<String, com.google.gson.JsonElement> e : r.body.entrySet()) {
                f.putIfAbsent(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            State.User u = r.user != null ? r.user : state.userById(f.getOrDefault("user_id", ""));
            if (u == null) {
                return UserEndpoints.notLoggedIn();
            }
            State.Order o = state.order(f.getOrDefault("order_id", ""));
            if (o == null || o.userId != u.id) {
                return failure(404, "This booking was not found");
            }
            if (!o.isCompleted()) {
                return failure(422, "You can rate a booking once the service is completed");
            }
            if (o.feedbackGiven) {
                return failure(409, "You have already shared feedback for this booking");
            }
            int rating = AddressEndpoints.intOf(f.getOrDefault("rating", "0"));
            int hygiene = AddressEndpoints.intOf(f.getOrDefault("hygiene_rating", "0"));
            if (rating < 1 || rating > 5) {
                return failure(422, "Please rate the service from 1 to 5 stars");
            }
            o.rating = rating;
            o.hygieneRating = Math.max(0, Math.min(5, hygiene));
            o.feedback = f.getOrDefault("comment", "").trim();
            o.suggestion = (f.getOrDefault("suggestion", "") + " " + f.getOrDefault("hygiene_improvement", "")).trim();
            o.implicitCodes = f.getOrDefault("implicitCodes", "").trim();
            o.feedbackGiven = true;
            if (photo != null && photo.length > 0) {
                ImageEndpoints.store(state, "feedback-" + o.id, photo);
            }
            return success(rating >= 4 ? "Thank you for your feedback!"
                    : "Thank you for your feedback. We are sorry; our team will call you within 24 hours.", null);
        });
    }

    /**
     * Reads a multipart/form-data body: the text parts go into fields, the bytes of the first
     * part with a file name are returned (null when none). Not multipart: nothing is read.
     */
    static byte[] parts(byte[] raw, Map<String, String> fields) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("--")) {
            return null;
        }
        String boundary = text.substring(0, text.indexOf("\r\n"));
        byte[] file = null;
        int at = 0;
        while (true) {
            int start = text.indexOf(boundary, at);
            if (start < 0) {
                break;
            }
            int headersStart = start + boundary.length();
            if (text.startsWith("--", headersStart)) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            int end = text.indexOf("\r\n" + boundary, headersEnd);
            if (headersEnd < 0 || end < 0) {
                break;
            }
            String headers = text.substring(headersStart, headersEnd);
            String value = text.substring(headersEnd + 4, end);
            String name = attribute(headers, "name");
            if (attribute(headers, "filename") != null) {
                if (file == null) {
                    file = value.getBytes(StandardCharsets.ISO_8859_1);
                }
            } else if (name != null) {
                fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            at = end + 2;
        }
        return file;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
