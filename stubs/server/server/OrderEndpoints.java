/*
 * Registers the order and payment endpoints: a summary priced by Bookings.bill, coupon and wallet
 * checks, the auto-tip, a slot re-check, and order creation. Order creation re-runs the bill and
 * slot check and, for paytm or upi modes, requires an unused gateway order of the same user,
 * payingFor "Service" and amount; it marks that order used, then stores the order, debits the
 * wallet and removes booked services from the cart. Gateway orders come from getPaytmToken, which
 * only records them in state.paymentOrders.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.UUID;

import static server.BackendServer.failure;
import static server.BackendServer.success;

/**
 * Order and payment endpoints (Payment and Thank-you screens): the order summary computed from
 * the posted services, coupons from the seed, the wallet redemption and its policy, the auto-tip,
 * the last slot check, placing the order (kept as a State.Order with status "Scheduled"), the
 * payment gateway token (the Paytm stand-in ignores it; online orders need a gateway order the
 * server issued), the payment page's add-on products and the free coupons of the thank-you
 * screen. Payment modes: "Pay after service" (cash, places the order directly), Paytm and UPI.
 */
final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(BackendServer server) {
        State state = server.state;

        // OrderSummaryApi: object = the breakup, object2 (and additionalData) = the payment modes.
        server.on("POST", "order/summary-new", r -> {
            Bookings.Bill b = Bookings.bill(state, r.user, r);
            if (b.lines.isEmpty()) {
                return failure(422, "Your cart is empty. Please add a service to continue");
            }
            JsonObject o = new JsonObject();
            int total = b.total();
            o.addProperty("total", total);
            o.addProperty("servicecharge", b.serviceCharge);
            o.addProperty("productcost", b.productCost);
            o.addProperty("transpotationcharge", b.transportCharge);
            o.addProperty("primetimecharge", b.primeTimeCharge);
            o.addProperty("premiumcharges", b.premiumCharge);
            o.addProperty("disposable", b.disposable);
            // The app adds breakUp.amount to the product cost row and shows "disposable" as its own
            // row: the kit is billed once, as "disposable".
            JsonObject disposable = new JsonObject();
            disposable.addProperty("amount", 0);
            disposable.addProperty("quantity", b.disposableQuantity);
            o.add("disposableBreakUp", disposable);
            o.addProperty("tip", b.tip);
            o.addProperty("subscriptionFee", b.subscriptionFee);
            addTax(state, o, total - b.tip);
            JsonObject taxInfo = new JsonObject();
            taxInfo.addProperty("amount", 0.0);
            taxInfo.addProperty("taxAmount", 0.0);
            o.add("taxInfo", taxInfo);
            o.addProperty("ccode", "");
            JsonArray products = new JsonArray();
            for (Bookings.Line l : b.lines) {
                if (l.productCost() > 0) {
                    JsonObject p = new JsonObject();
                    p.addProperty("productId", AddressEndpoints.intOf(l.service.get("id").getAsString()));
                    p.addProperty("productName", l.service.get("name").getAsString());
                    p.addProperty("productQuantity", l.persons);
                    p.addProperty("productTotalPrice", l.productCost());
                    products.add(p);
                }
            }
            o.add("products", products);
            JsonObject convenience = new JsonObject();
            convenience.addProperty("isApplicable", false);
            convenience.addProperty("isPrimeUser", Bookings.activeMembership(r.user) != null);
            convenience.addProperty("fee", 0.0);
            convenience.addProperty("displayConvenienceFee", 0);
            o.add("convenience", convenience);
            o.addProperty("covidSelfTestApplicable", false);
            o.addProperty("isCovidSelfTestApplicable", false);
            o.addProperty("covidSelfTestAmount", 0);
            o.addProperty("covidSelfTest", false);
            JsonObject extra = new JsonObject();
            boolean firstTime = r.user == null || r.user.orders.isEmpty();
            extra.addProperty("isFirstTimeCustomer", firstTime);
            JsonArray tips = new JsonArray();
            for (JsonElement t : state.config().getAsJsonArray("tips")) {
                JsonObject tip = new JsonObject();
                tip.addProperty("amount", t.getAsInt());
                tips.add(tip);
            }
            extra.add("tips", tips);
            JsonObject stealDeal = new JsonObject();
            stealDeal.addProperty("sid", "");
            stealDeal.addProperty("isVisible", false);
            stealDeal.addProperty("isStealDealAutoSelect", false);
            extra.add("stealDeal", stealDeal);
            extra.addProperty("cashback", 0);
            JsonObject cashbackMap = new JsonObject();
            cashbackMap.addProperty("isCashbackActive", false);
            extra.add("cashbackMap", cashbackMap);
            JsonObject convenienceCashback = new JsonObject();
            convenienceCashback.addProperty("isConvenienceApplicable", false);
            convenienceCashback.addProperty("convenienceFee", 0);
            extra.add("convenienceFeeCashback", convenienceCashback);
            o.add("extraDetails", extra);
            JsonObject answer = success(b.couponProblem, o);
            JsonObject modes = new JsonObject();
            modes.add("paymentModes", paymentModes(state));
            answer.add("object2", modes);
            answer.add("additionalData", modes.deepCopy());
            return answer;
        });

        // CouponApi: object{message, couponcode, discount}; the amount is the order's own basis
        // when services are posted, else the posted amount.
        server.on("POST", "userapi/couponCode", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            String code = r.param("couponCode").trim();
            if (code.isEmpty()) {
                return failure(422, "Please enter a coupon code");
            }
            Bookings.Bill b = Bookings.bill(state, r.user, r);
            String categoryId = r.param("cat_id", "categoryId").trim();
            int amount = b.lines.isEmpty() ? AddressEndpoints.intOf(r.param("amount")) : b.couponBasis();
            JsonObject coupon = Bookings.coupon(state, code);
            String problem = Bookings.couponProblem(state, r.user, coupon, categoryId, amount);
            if (problem != null) {
                return failure(422, problem);
            }
            int discount = Bookings.couponDiscount(coupon, amount);
            JsonObject o = new JsonObject();
            o.addProperty("message", coupon.get("description").getAsString());
            o.addProperty("couponcode", coupon.get("code").getAsString());
            o.addProperty("discount", discount);
            return success("Coupon " + coupon.get("code").getAsString() + " applied! You save \u20b9" + discount, o);
        });

        // WalletRedeemApi: how much of the wallet this booking may use under the policy.
        server.on("POST", "userapi/redeem-wallet", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            boolean apply = "true".equalsIgnoreCase(r.param("isChecked"));
            int total = Math.max(0, AddressEndpoints.intOf(r.param("total_amount")));
            int balance = r.user.walletBalance;
            int cap = Bookings.walletCap(state, total);
            if (apply && balance <= 0) {
                return failure(422, "Insufficient wallet balance!");
            }
            int redeem = apply ? Math.max(0, Math.min(Math.min(balance, cap), total)) : 0;
            JsonObject o = new JsonObject();
            o.addProperty("amount", AddressEndpoints.intOf(r.param("amount")));
            o.addProperty("coupan_discount", AddressEndpoints.intOf(r.param("coupan_discount")));
            o.addProperty("is_insufficient", apply && balance < cap);
            o.addProperty("is_wallet_redeem", apply);
            o.addProperty("total_amount", total - redeem);
            o.addProperty("transport_charge", AddressEndpoints.intOf(r.param("transport_charge")));
            o.addProperty("user_id", r.user.id);
            o.addProperty("wallet_redeem_amount", redeem);
            return success(apply ? "\u20b9" + redeem + " from your wallet will be used for this booking"
                    : "Wallet amount removed from this booking", o);
        });

        // PolicyApi: the redemption policy table ("_" is shown as the rupee sign).
        server.on("GET", "userapi/user/wallet-redeem-policy", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : state.seedArray("walletRedeemPolicy")) {
                JsonObject p = e.getAsJsonObject();
                int max = p.get("max").getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("key", max <= 0 ? "_" + p.get("min").getAsInt() + " and above"
                        : "_" + p.get("min").getAsInt() + " - _" + max);
                row.addProperty("value", "_" + p.get("maxRedeem").getAsInt());
                rows.add(row);
            }
            JsonObject o = new JsonObject();
            o.addProperty("heading", "Wallet redemption policy");
            o.addProperty("subheading", "Your balance: _" + (r.user == null ? 0 : r.user.walletBalance)
                    + ". The most you can use on one booking depends on its amount:");
            o.add("bookingAmounts", rows);
            return success("", o);
        });

        // POST userapi/tip?amount=<n>: the auto-tip for the user's next bookings (0 clears it).
        server.on("POST", "userapi/tip", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            int amount = AddressEndpoints.intOf(r.param("amount"));
            if (amount < 0) {
                return failure(422, "Please select a tip amount");
            }
            r.user.autoTip = amount;
            return success(amount > 0 ? "\u20b9" + amount + " will be added as a tip to your bookings" : "Auto tip turned off", null);
        });

        // The last check before the order: the slot is still free.
        server.on("POST", "order/check-time-slot", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            String problem = SlotEndpoints.slotProblem(state, Bookings.bill(state, r.user, r), null);
            return problem == null ? success("Slot available", null) : failure(422, problem);
        });

        // CreateOrderApi: object{oid, doid, date, spname, joinurl}; the order is kept with status
        // "Scheduled". Online modes need the gateway order this server issued for the amount.
        server.on("POST", "userapi/create-order", r -> {
            State.User u = r.user;
            if (u == null) {
                return UserEndpoints.notLoggedIn();
            }
            Bookings.Bill b = Bookings.bill(state, u, r);
            String problem = SlotEndpoints.slotProblem(state, b, null);
            if (problem != null) {
                return failure(422, problem);
            }
            if (!b.couponProblem.isEmpty()) {
                return failure(422, b.couponProblem);
            }
            String mode = r.param("payment_source").trim();
            String modeCode = r.param("payment_mode").trim();
            JsonObject paymentMode = paymentMode(state, mode, modeCode);
            if (paymentMode == null) {
                return failure(422, "Please select a payment mode");
            }
            String online = paymentMode.get("mode").getAsString();
            String txn = r.param("payment_source_id").trim();
            if (online.equals("paytm") || online.equals("upi")) {
                JsonObject paid = state.paymentOrders.get(txn);
                if (paid == null || paid.get("userId").getAsInt() != u.id || !paid.get("payingFor").getAsString().equals("Service")
                        || paid.get("amount").getAsInt() != b.total()) {
                    return failure(402, "Payment not completed. Please pay again or choose another payment mode");
                }
                if (paid.has("used")) {
                    return failure(409, "This payment was already used for a booking");
                }
                paid.addProperty("used", true);
            }
            State.Order o = new State.Order();
            o.id = state.nextOrderId++;
            o.doid = "BK" + o.id;
            o.userId = u.id;
            o.hubId = b.hub.get("id").getAsInt();
            o.addressId = b.address.has("id") ? b.address.get("id").getAsInt() : 0;
            o.address = b.address.deepCopy();
            o.bookingDate = b.date.toString();
            o.bookingTime = b.time.format(Bookings.SLOT);
            o.slotId = b.time.getHour() * 60 + b.time.getMinute();
            o.slotHour = b.time.getHour();
            o.categoryId = b.categoryId;
            JsonObject category = state.byId("categories", b.categoryId);
            o.mainCategoryId = category == null ? 0 : category.get("mainCatId").getAsInt();
            for (Bookings.Line l : b.lines) {
                JsonObject item = new JsonObject();
                item.addProperty("service_id", l.service.get("id").getAsString());
                item.addProperty("persons", l.persons);
                o.services.add(item);
                // Booked: the service leaves the user's saved cart.
                u.cart.remove(l.service.get("id").getAsString());
            }
            o.minutes = b.minutes;
            o.perMinCharge = b.rate;
            JsonObject type = Bookings.serviceType(b.hub, r.param("service_type_id"), b.serviceTypeCode);
            o.serviceTypeId = type.get("id").getAsString();
            o.serviceTypeCode = type.get("service_type_code").getAsString();
            o.serviceType = type.get("service_type").getAsString();
            o.serviceCharge = b.serviceCharge;
            o.productCost = b.productCost;
            o.premiumCharge = b.premiumCharge;
            o.primeTimeCharge = b.primeTimeCharge;
            o.transportCharge = b.transportCharge;
            o.disposable = b.disposable;
            o.tip = b.tip;
            o.subscriptionFee = b.subscriptionFee;
            o.planId = b.plan == null ? 0 : b.plan.get("id").getAsInt();
            o.couponCode = b.couponCode;
            o.couponDiscount = b.couponDiscount;
            o.walletRedeem = b.walletRedeem;
            o.total = b.total();
            o.paymentMode = online;
            o.paymentModeCode = paymentMode.get("code").getAsString();
            o.paymentTxnId = txn;
            o.additionalComment = r.param("additionalComment").trim();
            Bookings.setStatus(o, Bookings.SCHEDULED);
            u.orders.add(o);
            u.walletBalance -= o.walletRedeem;
            if (b.plan != null && o.subscriptionFee > 0) {
                PerksEndpoints.startMembership(u, b.plan);
            }
            keepHomeCareProducts(state, u, r, o);
            JsonObject answer = new JsonObject();
            answer.addProperty("oid", String.valueOf(o.id));
            answer.addProperty("doid", o.doid);
            answer.addProperty("date", b.date.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy (EEE)", Locale.ENGLISH)));
            answer.addProperty("spname", "");
            answer.addProperty("joinurl", "");
            return success("Your booking " + o.doid + " is confirmed for " + Bookings.day(o.bookingDate) + ", " + o.bookingTime, answer);
        });

        // PaytmApi: a gateway order for the amount (the Paytm stand-in never completes it).
        server.on("POST", "userapi/getPaytmToken", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            int amount = AddressEndpoints.intOf(r.param("finalAmount"));
            if (amount <= 0) {
                return failure(422, "Invalid amount!");
            }
            String payingFor = r.param("payingFor").trim();
            String oid = "PG" + System.currentTimeMillis() + "-" + (state.paymentOrders.size() + 1);
            JsonObject record = new JsonObject();
            record.addProperty("userId", r.user.id);
            record.addProperty("amount", amount);
            record.addProperty("payingFor", payingFor.isEmpty() ? "Service" : payingFor);
            record.addProperty("mode", r.param("mode"));
            JsonElement request = r.json("orderRequestText");
            if (request != null) {
                record.add("orderRequestText", request.deepCopy());
            }
            state.paymentOrders.put(oid, record);
            JsonObject o = new JsonObject();
            // The merchant id is a fixed string and the token a random UUID made locally, whereas
            // with Paytm the transaction token is issued by Paytm's gateway.
            o.addProperty("mid", "STANDIN00000000000000");
            o.addProperty("oid", oid);
            o.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("callbackUrl", r.baseUrl + "paytm/callback?ORDER_ID=" + oid);
            o.addProperty("showPaymentUrl", r.baseUrl + "paytm/show-payment-page?orderId=" + oid);
            return success("", o);
        });

        // PaymentProductsApi: object{productObject} = the seed's add-ons of the category for the page.
        server.on("POST", "userapi/product_on_payments_page", r -> {
            String categoryId = r.param("categoryId").trim();
            int pageCode = AddressEndpoints.intOf(r.param("pageCode"));
            JsonObject hub = Catalogue.hub(state, r);
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("paymentPageProducts")) {
                JsonObject p = e.getAsJsonObject();
                boolean onPage = false;
                for (JsonElement c : p.getAsJsonArray("pageCodes")) {
                    onPage |= c.getAsInt() == pageCode;
                }
                if (onPage && p.get("cat_id").getAsString().equals(categoryId) && Catalogue.serves(hub, p.get("mainCatId").getAsInt())) {
                    JsonObject item = Catalogue.service(p, hub);
                    item.remove("pageCodes");
                    list.add(item);
                }
            }
            JsonObject o = new JsonObject();
            o.add("productObject", list);
            return success("", o);
        });

        // FreeCouponApi: the partner coupons a user can claim after a booking.
        server.on("GET", "banner/free-coupon", r -> success("", state.seedArray("freeCoupons").deepCopy()));

        // {doid, freeCouponId}: one free coupon per booking, kept on the booking.
        server.on("POST", "userapi/apply-free-coupon", r -> {
            if (r.user == null) {
                return UserEndpoints.notLoggedIn();
            }
            State.Order o = state.order(r.param("doid"));
            if (o == null || o.userId != r.user.id) {
                return failure(404, "This booking was not found");
            }
            JsonObject coupon = state.byId("freeCoupons", r.param("freeCouponId"));
            if (coupon == null) {
                return failure(404, "This coupon is no longer available");
            }
            if (o.freeCouponId > 0) {
                return failure(409, "You have already claimed a coupon for this booking");
            }
            o.freeCouponId = coupon.get("id").getAsInt();
            o.freeCouponCode = coupon.get("code").getAsString();
            return success("Coupon " + o.freeCouponCode + " claimed! " + coupon.get("couponText").getAsString()
                    + ". Use it on your next booking.", null);
        });
    }

    /** taxTotal (numeric text), igst, cgst, sgst: the GST included in the amount (tips carry none), split CGST/SGST. */
    static void addTax(State state, JsonObject o, double amount) {
        int percent = state.config().get("taxPercent").getAsInt();
        double tax = Math.round(amount * percent / (100.0 + percent) * 100) / 100.0;
        double half = Math.round(tax / 2 * 100) / 100.0;
        o.addProperty("taxTotal", String.format(Locale.ROOT, "%.2f", tax));
        o.addProperty("igst", "0");
        o.addProperty("cgst", String.format(Locale.ROOT, "%.2f", half));
        o.addProperty("sgst", String.format(Locale.ROOT, "%.2f", tax - half));
    }

    /** The seed's payment modes as OrderSummaryApi.AdditionalData.PaymentMode. */
    static JsonArray paymentModes(State state) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.seedArray("paymentModes")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("isDisable", false);
            m.addProperty("disableMsg", "");
            out.add(m);
        }
        return out;
    }

    /** The seed payment mode by its mode string (payment_source) or, failing that, its code; null if neither. */
    static JsonObject paymentMode(State state, String mode, String code) {
        String m = mode.equalsIgnoreCase("prepaid") ? "paytm" : mode;
        for (JsonElement e : state.seedArray("paymentModes")) {
            if (e.getAsJsonObject().get("mode").getAsString().equalsIgnoreCase(m)) {
                return e.getAsJsonObject();
            }
        }
        for (JsonElement e : state.seedArray("paymentModes")) {
            if (!code.isEmpty() && e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Home-care products bought with the booking (customerProductPurchaseRequest) become a product order. */
    private static void keepHomeCareProducts(State state, State.User u, BackendServer.Request r, State.Order o) {
        JsonElement purchase = r.json("customerProductPurchaseRequest");
        if (purchase == null || !purchase.isJsonObject()) {
            return;
        }
        JsonElement prods = purchase.getAsJsonObject().get("prods");
        if (prods != null && prods.isJsonPrimitive()) {
            prods = com.google.gson.JsonParser.parseString(prods.getAsString());
        }
        JsonArray products = new JsonArray();
        int total = 0;
        for (JsonElement e : prods != null && prods.isJsonArray() ? prods.getAsJsonArray() : new JsonArray()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject seed = ShopEndpoints.homecare(state, Bookings.text(p, "pid"));
            int qty = AddressEndpoints.intOf(Bookings.text(p, "pQntity"));
            if (seed == null || qty <= 0) {
                continue;
            }
            JsonObject line = new JsonObject();
            line.addProperty("pid", seed.get("pid").getAsInt());
            line.addProperty("name", seed.get("name").getAsString());
            line.addProperty("quantity", qty);
            line.addProperty("price", seed.get("price").getAsInt());
            products.add(line);
            total += qty * seed.get("price").getAsInt();
        }
        if (products.size() > 0) {
            JsonObject order = ShopEndpoints.productOrder(state, u, products, total, "Delivered with booking " + o.doid);
            order.addProperty("bookingId", o.id);
        }
    }
}
