package dorlelor.app.com.yesmadamservices.module.product;

import android.os.Bundle;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Confirmation shown once a product order is placed; the payment screen has already emptied the
 * product cart. Leaving it, by its button or by back, returns to a fresh home screen, so back cannot
 * land on the payment screen of the finished order.
 */
public class ProductsThankYouActivity extends BaseActivityOld {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_thank_you);

        findViewById(R.id.goHome).setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            goHome();
        });
    }

    @Override
    public void onBack() {
        goHome();
    }
}
