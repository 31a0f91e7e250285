package dorlelor.app.com.yesmadamservices.module.prime

import dorlelor.app.com.yesmadamservices.core.AppDialog

/**
 * OK handler of the "unable to fetch plans" dialog on the plans screen: with no plans to buy, the
 * screen is closed. The screen-level counterpart of [PlansDialogCallback].
 */
fun unableToFetchCallback(activity: PrimePlansActivity): AppDialog.Callback =
    object : AppDialog.Callback() {
        override fun onClickOk() {
            super.onClickOk()
            activity.finish()
        }
    }
