/*
 * Reports a finished plan payment by sending the selected plan's ID and the order and transaction
 * details to the activity's view model. It then shows a success dialog or an error dialog with the
 * server's message.
 */
package dorlelor.app.com.yesmadamservices.module.prime

import android.app.Activity.RESULT_OK
import android.content.Intent
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs

class PlanPaymentConfirmer(
    private val activity: PrimePlansActivity,
    private val orderId: String?,
    private val transactionId: String?,
    private val transactionDate: String?
) {

    /** Reports the payment of the selected plan and shows the outcome to the user. */
    suspend fun confirm() {
        val plan = activity.viewModel.selectedPlan.value!!
        // Each !! throws if the selected plan or any of the three payment details is null, so all
        // must be set before calling.
        val response = activity.viewModel.paidForPlan(plan.id, orderId!!, transactionId!!, transactionDate!!)
        if (response.status == "success") {
            val dialog = PrimeSuccessDialog(
                activity.context,
                "${plan.duration} ${plan.durationType}",
                plan.amount
            )

            // Only dismissing the success dialog opens the history screen and marks this
            // activity's result as RESULT_OK before it finishes.
            dialog.setOnDismissListener {
                activity.startActivity(
                    Intent(
                        activity,
                        PrimeHistoryActivity::class.java
                    )
                )
                activity.setResult(RESULT_OK)
                activity.finish()
            }
            dialog.show()
        } else {
            Dialogs.appDialog(activity.context, response.message).show()
        }
    }
}
