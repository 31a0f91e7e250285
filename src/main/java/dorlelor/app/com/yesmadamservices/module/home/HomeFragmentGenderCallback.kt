/*
 * Gender sheet callback in which finishing does nothing and loader requests go straight to the
 * fragment's loader.
 */
package dorlelor.app.com.yesmadamservices.module.home

import dorlelor.app.com.yesmadamservices.module.user.GenderDialogSheet

class HomeFragmentGenderCallback(private val fragment: HomeFragment) :
    GenderDialogSheet.Callback {
    override fun onFinish() {}

    override fun showLoader(show: Boolean) {
        fragment.loader(show)
    }
}
