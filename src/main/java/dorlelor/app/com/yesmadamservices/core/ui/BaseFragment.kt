/*
 * Gives data-binding fragments a shared base: the view is inflated from the layout id passed to
 * the constructor and kept in binding, and loader, dialog and toast calls go to the hosting
 * activity. The host may be a BaseActivity or the legacy BaseActivityOld, and lookups return null
 * instead of throwing when it is neither or the fragment is detached. binding is only usable from
 * onCreateView onward, so noDataFound and subclasses must not touch it earlier.
 */
package dorlelor.app.com.yesmadamservices.core.ui

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.AppDialog
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

open class BaseFragment<T : ViewDataBinding>(val layoutResId: Int)  : Fragment() {

    lateinit var binding: T

    private lateinit var loader: Dialog

    private lateinit var dialog: AppDialog

    /**
     * A failed cast, when the host is some other activity type, is swallowed so callers get null.
     */
    val baseActivity: BaseActivity<*>?
        get() {
            var mContext: BaseActivity<*>? = null
            try {
                mContext = activity as BaseActivity<*>?
            } catch (ignored: ClassCastException) {
            } catch (ignored: NullPointerException) {
            }

            return mContext
        }

    fun getBaseActivityOld(): BaseActivityOld? {
        var mContext: BaseActivityOld? = null
        try {
            mContext = activity as BaseActivityOld
        } catch (ignored: ClassCastException) {
        } catch (ignored: NullPointerException) {
        }

        return mContext
    }

    // Falls back to the legacy activity type when the host is not a BaseActivity
    open fun loader(isShow: Boolean) {
        if (baseActivity == null) {
            getBaseActivityOld()?.loader(isShow)
        } else {
            baseActivity?.loader(isShow)
        }
    }

    fun noDataFound(show: Boolean) {
        // Looked up by id, so a layout without the no-data container makes this do nothing.
        val view = binding.root.findViewById<View>(R.id.vContainerNoData)
        if (show) {
            view?.visibility = View.VISIBLE
        } else {
            view?.visibility = View.GONE
        }
    }

    /**
     * Only a BaseActivity host shows the message; under the legacy host this returns null and
     * nothing appears.
     */
    fun dialog(message: String): Unit? = baseActivity?.dialog(message)

    /**
     * Returns null only when detached from a context; a null or empty string still returns Unit
     * without showing anything.
     */
    fun toast(str: String?): Unit? {
        return if (context != null) {
            if (!TextUtils.isEmpty(str)) {
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show()
            }
            Unit
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader and dialog need a context, so they are built only while attached.
        if (context != null) {
            loader = Dialogs.getLoader(context!!)
        }
        if(context != null){
            dialog = Utility.getAppDialog(context!!,"")
        }
    }
}
