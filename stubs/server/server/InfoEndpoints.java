/*
 * Registers the information and enquiry endpoints on the server. It serves lists built from the
 * state's seed data: concerns, states, districts, remedies and banners. It also renders a
 * franchise brochure as a small PDF, and it validates two enquiry forms before recording each one
 * as a submission through SlotEndpoints.record.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Endpoints of the information and enquiry screens: consultation concerns and banners, states
 * and districts, home remedies (categories, sub-categories, remedies), the corporate banners,
 * and the franchise and corporate tie-up enquiry forms (kept among the state's submissions).
 */
final class InfoEndpoints {

    private InfoEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // A list of strings: the concerns for the category (?cid=), general ones included.
        server.on("GET", "userapi/concerns", r -> {
            String cid = r.param("cid").trim();
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("concerns")) {
                JsonObject c = e.getAsJsonObject();
                JsonArray cats = c.getAsJsonArray("categoryIds");
                boolean fits = cats.size() == 0;
                for (JsonElement x : cats) {
                    fits |= x.getAsString().equals(cid);
                }
                if (fits) {
                    list.add(c.get("text").getAsString());
                }
            }
            return success("", list);
        });

        server.on("GET", "userapi/states", r -> success("", state.seedArray("states").deepCopy()));

        // [{id, name}] of the state (?stateId=).
        server.on("GET", "seller/location/districts", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : state.where("districts", "stateId", r.param("stateId").trim())) {
                list.add(idName(d));
            }
            return success(list.size() == 0 ? "No districts found for this state" : "", list);
        });

        server.on("GET", "remedies/categories", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("remedyCategories")) {
                list.add(idName(e.getAsJsonObject()));
            }
            return success("", list);
        });

        server.on("GET", "remedies/sub-categories", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : state.where("remedySubCategories", "categoryId", r.param("categoryId").trim())) {
                list.add(idName(s));
            }
            return success("", list);
        });

        // [{id, title, description (HTML), httppath}] of a category and sub-category (0 = all of the category).
        server.on("GET", "remedies", r -> {
            int cid = AddressEndpoints.intOf(r.param("categoryId"));
            int scid = AddressEndpoints.intOf(r.param("subCategoryId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("remedies")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("categoryId").getAsInt() == cid && (scid <= 0 || m.get("subCategoryId").getAsInt() == scid)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", m.get("id").getAsInt());
                    o.addProperty("title", m.get("title").getAsString());
                    o.addProperty("description", m.get("description").getAsString());
                    o.addProperty("httppath", m.get("httppath").getAsString());
                    list.add(o);
                }
            }
            return success(list.size() == 0 ? "No remedies here yet" : "", list);
        });

        server.on("GET", "banner/consultancy-banners", r -> success("", categoryBanners(state, "consultation", r.param("cid"))));
        server.on("GET", "corporate/banner-images", r -> success("", Catalogue.banners(state, "corporate", "")));

        // The franchise brochure (the form's download link): a one-page PDF naming the states and
        // districts open for franchise enquiries.
        server.onRaw("GET", "userapi/download/franchise-voucher", "application/pdf", r -> {
            java.util.List<String> lines = new java.util.ArrayList<>();
            lines.add("Franchise brochure");
            lines.add("Run a salon-at-home franchise with our trained professionals, kits and bookings.");
            lines.add("Open for enquiries in:");
            for (JsonElement e : state.seedArray("states")) {
                JsonObject st = e.getAsJsonObject();
                java.util.List<String> names = new java.util.ArrayList<>();
                for (JsonObject d : state.where("districts", "stateId", st.get("id").getAsString())) {
                    names.add(d.get("name").getAsString());
                }
                lines.add(st.get("name").getAsString() + ": " + String.join(", ", names));
            }
            lines.add("Send the enquiry form in the app and our franchise team will call you.");
            return pdf(lines);
        });

        // {name, mobile, email, stateId, state, districtId, district, message}.
        server.on("POST", "franchise", r -> {
            String problem = contactProblem(r.param("name"), r.param("mobile"), r.param("email"));
            if (problem == null && state.byId("states", r.param("stateId").trim()) == null) {
                problem = "Please select your state";
            }
            JsonObject district = state.byId("districts", r.param("districtId").trim());
            if (problem == null && (district == null || !district.get("stateId").getAsString().equals(r.param("stateId").trim()))) {
                problem = "Please select your district";
            }
            if (problem != null) {
                return failure(422, problem);
            }
            JsonObject s = SlotEndpoints.record(state, r, "franchise");
            for (String k : new String[] {"name", "mobile", "email", "stateId", "state", "districtId", "district", "message"}) {
                s.addProperty(k, r.param(k).trim());
            }
            return success("Thank you for your interest, " + r.param("name").trim()
                    + "! Our franchise team will call you within 2 working days.", null);
        });

        // {companyName, name, mobile, email, city, message}.
        server.on("POST", "corporate", r -> {
            String problem = r.param("companyName").isBlank() ? "Please enter your company name" : null;
            if (problem == null) {
                problem = contactProblem(r.param("name"), r.param("mobile"), r.param("email"));
            }
            if (problem == null && r.param("city").isBlank()) {
                problem = "Please enter your city";
            }
            if (problem != null) {
                return failure(422, problem);
            }
            JsonObject s = SlotEndpoints.record(state, r, "corporate");
            for (String k : new String[] {"companyName", "name", "mobile", "email", "city", "message"}) {
                s.addProperty(k, r.param(k).trim());
            }
            return success("Thank you! Our corporate team will contact " + r.param("companyName").trim() + " shortly.", null);
        });
    }

    /** A one-page PDF (Helvetica, A4) with one line of text per entry. */
    static byte[] pdf(java.util.List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static JsonObject idName(JsonObject o) {
        JsonObject v = new JsonObject();
        v.addProperty("id", o.get("id").getAsInt());
        v.addProperty("name", o.get("name").getAsString());
        return v;
    }

    /** The banners of a placement for a service category (banners with catId 0 are for every category). */
    static JsonArray categoryBanners(State state, String placement, String categoryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Catalogue.banners(state, placement, "")) {
            JsonObject b = e.getAsJsonObject();
            String cat = b.has("catId") ? b.get("catId").getAsString() : "0";
            if (cat.equals("0") || cat.equals(categoryId.trim())) {
                out.add(b);
            }
        }
        return out;
    }

    private static String contactProblem(String name, String mobile, String email) {
        if (name.isBlank()) {
            return "Please enter your name";
        }
        if (!UserEndpoints.validMobile(UserEndpoints.mobile(mobile))) {
            return "Please enter a valid 10-digit mobile number";
        }
        if (!email.isBlank() && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return "Please enter a valid email address";
        }
        return null;
    }
}
