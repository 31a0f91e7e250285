/*
 * Loads the logged-in user's product-shop orders once when the screen is created, then shows them
 * as cards. fetchOrders starts the request, and the inherited post call delivers the reply to
 * onApiResult. onApiResult parses the JSON into mOrders and tells the adapter to redraw. The
 * adapter reads mOrders by position and turns each order's product array into text lines.
 */
package dorlelor.app.com.yesmadamservices.module.product.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * The logged-in user's past product-shop orders, newest as the server sends them: order id, date,
 * status, the products with their quantities, and the amount. The list comes from
 * POST /product-sell-to-customer/my-order with the basic params (which carry the user id), like the
 * other product order calls.
 */
public class ProductsHistoryActivity extends BaseActivityOld {

    /**
     * Shared between onApiResult, which fills this list, and the adapter, which reads it. The list
     * is replaced in full on each successful reply. When a request fails, the list keeps what it
     * already held.
     */
    private final List<JSONObject> mOrders = new ArrayList<>();
    private RecyclerView vOrders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_history);
        setUpActionBar(R.drawable.toolbar_back);

        vOrders = findViewById(R.id.orders);
        vOrders.addItemDecoration(new SpacesItemDecoration(8));
        // The adapter reads mOrders directly, so it can be attached before any data arrives. It
        // starts with zero rows.
        vOrders.setAdapter(new OrdersAdapter());

        fetchOrders();
    }

    private void fetchOrders() {
        // The loader stays visible until onApiResult hides it, which is the first thing that
        // method does after calling super.
        loader(true);
        HashMap<String, Object> params = ApiHelper.getBasicParams();
        post(WebAPIConstants.GET_PRODUCTS_HISTORY, params);
    }

    @Override
    public void onApiResult(String url, String response, String error, Object tag) {
        super.onApiResult(url, response, error, tag);
        loader(false);
        // This check comes before the URL check, so a null response for any request from this
        // screen shows the toast. The no-data view then follows whatever orders were already
        // listed.
        if (response == null) {
            Dialogs.showToast(getContext(), "Servers may be temporarily down. Please try after some time");
            noDataFound(mOrders.isEmpty());
            return;
        }
        if (!WebAPIConstants.GET_PRODUCTS_HISTORY.equalsIgnoreCase(url)) return;

        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString gives an empty string for a missing status, so a missing status counts as
            // a failure. The current list stays, and the server's message is shown.
            if (!"success".equalsIgnoreCase(jsonObject.optString("status"))) {
                dialog(jsonObject.optString("message"));
            } else {
                // Clearing first makes each success a full replacement, so fetching again never
                // duplicates orders.
                mOrders.clear();
                // A missing list is treated as no orders.
                JSONArray orders = jsonObject.optJSONArray("object");
                if (orders != null) {
                    for (int i = 0; i < orders.length(); i++) {
                        JSONObject order = orders.optJSONObject(i);
                        // Entries that are not JSON objects are skipped, so one bad entry does not
                        // stop the rest from showing.
                        if (order != null) mOrders.add(order);
                    }
                }
                if (vOrders.getAdapter() != null) vOrders.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.exception(e);
            Utility.getAppDialog(getContext(), "Something went wrong! Please try after some time").show();
        }
        // This runs after every non-null reply, including failures and parse errors. That keeps
        // the empty view in step with mOrders.
        noDataFound(mOrders.isEmpty());
    }

    /**
     * One card per order. Product lines read "name x quantity", one per line.
     */
    private class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_products_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JSONObject order = mOrders.get(position);
            // optString gives an empty string for any missing field, so an incomplete order still
            // binds without throwing. A missing id shows as just "Order #".
            holder.vOrderId.setText("Order #" + order.optString("orderId"));
            holder.vOrderDate.setText(order.optString("orderDate"));
            holder.vOrderStatus.setText(order.optString("orderStatus"));

            StringBuilder lines = new StringBuilder();
            JSONArray products = order.optJSONArray("products");
            if (products != null) {
                for (int i = 0; i < products.length(); i++) {
                    JSONObject product = products.optJSONObject(i);
                    if (product == null) continue;
                    // A newline goes only between lines, never before the first. For example,
                    // products A with quantity 2 and B with quantity 1 give "A x 2\nB x 1". A
                    // missing quantity shows as 0.
                    if (lines.length() > 0) lines.append("\n");
                    lines.append(product.optString("name")).append(" x ").append(product.optInt("quantity"));
                }
            }
            holder.vProducts.setText(lines.toString());
            // The products view is hidden when the array is missing, empty, or holds no objects,
            // so no blank gap is left in the card.
            holder.vProducts.setVisibility(lines.length() == 0 ? View.GONE : View.VISIBLE);
            // The total is shown as the server's text, not parsed, so a missing total leaves only
            // the currency symbol.
            holder.vTotal.setText("Total " + getString(R.string.rs_symbol) + order.optString("total"));
        }

        @Override
        public int getItemCount() {
            return mOrders.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final AppCompatTextView vOrderId, vOrderDate, vOrderStatus, vProducts, vTotal;

            Holder(View itemView) {
                super(itemView);
                vOrderId = itemView.findViewById(R.id.orderId);
                vOrderDate = itemView.findViewById(R.id.orderDate);
                vOrderStatus = itemView.findViewById(R.id.orderStatus);
                vProducts = itemView.findViewById(R.id.products);
                vTotal = itemView.findViewById(R.id.total);
            }
        }
    }
}
