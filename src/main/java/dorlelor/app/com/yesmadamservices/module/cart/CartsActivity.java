package dorlelor.app.com.yesmadamservices.module.cart;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.module.home.CartsAdapter;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.services.CheckoutActivity;
import dorlelor.app.com.yesmadamservices.module.service.summary.SummaryActivity;
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Every saved service cart, one per category, with its amount, time and number of services; the
 * same rows and rules as the carts strip on the home screen. Opening a cart asks a guest to log in,
 * and otherwise continues to the summary (or the one-page checkout when express checkout is on).
 * A cart can be discarded after a confirmation.
 */
public class CartsActivity extends BaseActivityOld implements CartsAdapter.Callback {

    private List<CartsAdapter.HomeCart> mCarts = new ArrayList<>();
    private RecyclerView vCarts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carts);
        setUpActionBar(R.drawable.toolbar_back);

        vCarts = findViewById(R.id.carts);
        vCarts.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        vCarts.setAdapter(new CartsAdapter(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Carts change on the summary and checkout screens, so they are read again on return.
        refresh();
    }

    private void refresh() {
        mCarts = Cart.getInstance().getCarts();
        if (vCarts.getAdapter() != null) vCarts.getAdapter().notifyDataSetChanged();
        noDataFound(mCarts.isEmpty());
    }

    @Override
    public List<CartsAdapter.HomeCart> getCarts() {
        return mCarts;
    }

    /**
     * Same path as the home carts strip: the first service supplies the category ids, and both
     * destinations get them as CATID and MAIN_CATEGORY_ID.
     */
    @Override
    public void onClickCart(List<? extends Service> services) {
        if (!User.INSTANCE.isLoggedIn()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }

        String categoryId = "";
        String mainCatId = "";
        if (!services.isEmpty()) {
            Service service = services.get(0);
            categoryId = service.getCatId();
            mainCatId = String.valueOf(service.getMainCatId());
        }

        Intent intent = new Intent(getContext(),
                App.getInstance().isExpressCheckoutDisabled() ? SummaryActivity.class : CheckoutActivity.class);
        intent.putExtra("CATID", categoryId);
        intent.putExtra("MAIN_CATEGORY_ID", mainCatId);
        startActivity(intent);
    }

    @Override
    public void onRemoveCart(CartsAdapter.HomeCart cart) {
        Utility.getAppDialog(getContext(), "Are you sure you want to discard this cart")
                .setNoOfBtn(2)
                .setTextBtnPositive("CANCEL")
                .setTextBtnNegative("DISCARD")
                .setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickNegative() {
                        super.onClickNegative();
                        Cart.clear(cart.getCatId());
                        refresh();
                    }
                })
                .show();
    }
}
