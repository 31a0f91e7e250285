/*
 * Function object that returns, on every call, the fragment it was built with.
 */
package dorlelor.app.com.yesmadamservices.module.home

import androidx.fragment.app.Fragment

class FragmentSupplierB(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
