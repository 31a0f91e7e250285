package dorlelor.app.com.yesmadamservices.module.prime

import dorlelor.app.com.yesmadamservices.core.AppDialog

/**
 * OK handler of the "unable to fetch plans" dialog shown over the membership sheet: with no plans
 * to pick from, the sheet is closed.
 */
class PlansDialogCallback(private val sheet: PrimeSheet) : AppDialog.Callback() {

    override fun onClickOk() {
        super.onClickOk()
        sheet.dismiss()
    }
}
