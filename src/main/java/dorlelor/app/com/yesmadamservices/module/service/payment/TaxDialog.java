/*
 * Shows a centred, untitled dialog that splits an order total into the amount before tax, IGST,
 * CGST, SGST and the total. The constructor inflates dialog_tax and caches its text views, so
 * either setData overload can be called afterwards. Each overload returns the dialog, so a call
 * can be chained. One overload reads a service order summary whose tax total arrives as a string;
 * the other reads a product order summary with numeric fields.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import java.text.DecimalFormat;

import dorlelor.app.com.yesmadamservices.R;

public class TaxDialog extends Dialog {

    private final TextView vAmountBeforeTax;
    private final TextView vIGST;
    private final TextView vCGST;
    private final TextView vSGST;
    private final TextView vTotal;
    /**
     * The optional-digit pattern drops trailing zeros and rounds to at most two decimals, so
     * 1000.0 shows as 1000 and 999.456 as 999.46.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("##.##");

    public TaxDialog(Context context) {
        super(context);

        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tax);

        vAmountBeforeTax = findViewById(R.id.amount_before_tax);
        vIGST = findViewById(R.id.igst);
        vCGST = findViewById(R.id.cgst);
        vSGST = findViewById(R.id.sgst);
        vTotal = findViewById(R.id.total);
    }
    public TaxDialog setData(OrderSummaryApi orderSummaryApi){
        String rupeeSymbol = getContext().getResources().getString(R.string.rs_symbol);
        int total = orderSummaryApi.getObject().getTotal();
        Double taxtotal = Double.parseDouble(orderSummaryApi.getObject().getTaxTotal());
        // The pre-tax amount is derived rather than read: a total of 1180 with a tax total of
        // "180.00" gives 1000.0, shown as 1000.
        double amountBeforeTax = total - taxtotal;
        vAmountBeforeTax.setText(rupeeSymbol + decimalFormat.format(amountBeforeTax));
        vIGST.setText(rupeeSymbol + orderSummaryApi.getObject().getIgst());
        vCGST.setText(rupeeSymbol + orderSummaryApi.getObject().getCgst());
        vSGST.setText(rupeeSymbol + orderSummaryApi.getObject().getSgst());
        vTotal.setText(rupeeSymbol + total);

        return this;
    }

    public TaxDialog setData(dorlelor.app.com.yesmadamservices.module.product.payment.OrderSummaryApi.Summary summary){
        String rupeeSymbol = getContext().getResources().getString(R.string.rs_symbol);
        float total = summary.getTotal();
        Double taxtotal = summary.getTaxTotal();
        double amountBeforeTax = total - taxtotal;
        vAmountBeforeTax.setText(rupeeSymbol + decimalFormat.format(amountBeforeTax));
        vIGST.setText(rupeeSymbol + summary.getIgst());
        vCGST.setText(rupeeSymbol + summary.getCgst());
        vSGST.setText(rupeeSymbol + summary.getSgst());
        // Because total is a float here, string concatenation shows 1180 as 1180.0, unlike the int
        // total of the other overload.
        vTotal.setText(rupeeSymbol + total);

        return this;
    }
}
