/*
 * Lets the user choose an address in one of three ways (a saved address, a text search, or the
 * current location) and returns the result to the caller. Typing is debounced into `vm.search`,
 * and the saved list is fetched only when the flag allows it. Both adapters read their rows
 * directly from the ViewModel's LiveData values, and each list observer makes its own list the
 * visible one. Every selection path goes through a ViewModel call. The screen finishes only when
 * `vm.address` emits a non-null address, which is put into the result Intent under `ADDRESS`.
 */
package dorlelor.app.com.yesmadamservices.module.address

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.ActivityChangeAddressBinding
import dorlelor.app.com.yesmadamservices.databinding.RowSearchAddressBinding
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class ChangeAddressActivity : BaseActivity<ActivityChangeAddressBinding>(R.layout.activity_change_address) {
    /**
     * Shared state for the whole screen: the adapters and the click handlers index into its
     * LiveData lists instead of keeping their own copies.
     */
    private val vm : ChangeAddressViewModel by viewModels()
    /**
     * Comes from the `SHOW_SAVED_ADDRESS` extra and defaults to true. It decides whether saved
     * addresses are fetched, and it is passed on to `locationToAddress` and `placeIdToAddress`.
     */
    var showSavedAddress: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showSavedAddress = intent.getBooleanExtra(SHOW_SAVED_ADDRESS, true)

        binding.back.setOnClickListener { finish() }
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only text of three or more characters schedules a search. Shorter text leaves
                // any earlier pending search in place, so deleting "abc" down to "ab" still lets
                // the search for "abc" run.
                if (s.length > 2) {
                    // Kept in a field because `taskSearch` reads it when it fires, not when it is
                    // posted.
                    query = s.toString()
                    // debounce: the search runs one second after the last change
                    handler.removeCallbacks(taskSearch)
                    handler.postDelayed(taskSearch, 1000)
                }
            }
        })
        binding.useCurrentLocation.setOnClickListener {
            // The loader is hidden again by `onRequirePermission`, by `onError`, by the permission
            // result, or by the ViewModel observers.
            loader(true)
            locationHelper.getCurrentLocation()
        }

        // A null value only hides the loader. A non-null value ends the screen with `RESULT_OK`.
        vm.address.observe(this) {
            loader(false)
            if(it!=null) {
                val intent = Intent()
                intent.putExtra(ADDRESS, it)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // Whichever list emitted last becomes the visible one, and the other list is hidden.
        vm.searchedAddresses.observe(this){
            binding.searchedAddresses.visibility = View.VISIBLE
            binding.savedAddresses.visibility = View.GONE
            binding.searchedAddresses.adapter?.notifyDataSetChanged()
        }
        vm.savedAddresses.observe(this){
            binding.searchedAddresses.visibility = View.GONE
            binding.savedAddresses.visibility = View.VISIBLE
            binding.savedAddresses.adapter?.notifyDataSetChanged()
        }
        // The loader mirrors the `loading` flag of each result the ViewModel posts.
        vm.result.observe(this){
            loader(it.loading)
        }
        binding.savedAddresses.adapter = SavedAddressesAdapter()
        binding.searchedAddresses.adapter = SearchAddressesAdapter()
        if (showSavedAddress) {
            lifecycle.coroutineScope.launch {
                vm.fetchAddresses()
            }
        }
    }

    private var query: String = ""
    /**
     * A single Runnable instance, so that `removeCallbacks` can cancel the one still pending.
     */
    private val taskSearch = Runnable {
        search(query)
    }
    /**
     * Bound to the main looper, so the debounced search starts on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun search(s: String) {
        // Checked again because the method can be reached apart from the text watcher.
        if (s.length < 3) return
        lifecycle.coroutineScope.launch { vm.search(s) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any loader shown for the location request is hidden before the result goes to
        // `locationHelper`, which may ask for the location again.
        loader(false)
        locationHelper.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Created along with the activity. Its callbacks move the screen on or clear the loader.
     */
    private val locationHelper: LocationHelper = LocationHelper(this, object : LocationHelper.Callback{
        override fun onRequirePermission() {
            loader(false)
        }

        override fun onFetchLocation(location: Location) {
            lifecycle.coroutineScope.launch {
                // The conversion result arrives through `vm.address`, which closes the screen.
                vm.locationToAddress(location, showSavedAddress)
            }
        }

        override fun onError() {
            loader(false)
            Dialogs.showToast(this@ChangeAddressActivity, "Unable to locate")
        }
    })

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded, and `data` is not passed on.
        locationHelper.onActivityResult(requestCode, resultCode)
    }

    companion object{
        const val ADDRESS = "ADDRESS"
        const val SHOW_SAVED_ADDRESS = "SHOW_SAVED_ADDRESS"
    }

    inner class SavedAddressesAdapter : RecyclerView.Adapter<SavedAddressesAdapter.Holder>(){
        inner class Holder(val binding: RowSearchAddressBinding) : RecyclerView.ViewHolder(binding.root){
            init {
                // `disableDoubleClick` guards against repeat taps. A position outside the list,
                // such as `NO_POSITION` (-1) while a row is changing, throws
                // `IndexOutOfBoundsException`, and that click is ignored.
                binding.root.setOnClickListener {
                    try {
                        Utility.disableDoubleClick(it)
                        val address = vm.savedAddresses.value!!.get(bindingAdapterPosition)
                        lifecycle.coroutineScope.launch {
                            vm.setDefault(address)
                        }
                    }catch (e: IndexOutOfBoundsException){

                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // Requires `savedAddresses` to hold a list before the RecyclerView asks for the count.
            return vm.savedAddresses.value!!.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val address = vm.savedAddresses.value!!.get(position)
            // The title joins building and street with a space. For example, "12A" and "Park Rd"
            // give "12A Park Rd", only a street gives "Park Rd", and neither gives "".
            var title = address.building
            if(Utils.isEmpty(title)) title = ""
            if(!Utils.isEmpty(address.street)) title = (if(Utils.isEmpty(title)) address.street else "$title ${address.street}")
            holder.binding.title.text = title
            // The subtitle shows the landmark, and is cleared when there is none.
            if (!TextUtils.isEmpty(address.landmark)){
                holder.binding.subTitle.text = address.landmark
            } else {
                holder.binding.subTitle.text = ""
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_search_address, parent, false))
        }
    }


    inner class SearchAddressesAdapter : RecyclerView.Adapter<SearchAddressesAdapter.Holder>(){
        inner class Holder(val binding: RowSearchAddressBinding) : RecyclerView.ViewHolder(binding.root){
            init {
                binding.root.setOnClickListener {
                    try {
                        Utility.disableDoubleClick(it)
                        // Uses the same position lookup and out-of-range handling as the saved
                        // list.
                        val address = vm.searchedAddresses.value!!.get(bindingAdapterPosition)
                        lifecycle.coroutineScope.launch {
                            // A search result must carry both a `geoCode` and its `placeId` for
                            // this lookup.
                            vm.placeIdToAddress(address.geoCode!!.placeId!!, showSavedAddress)
                        }
                    }catch (e: IndexOutOfBoundsException){

                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // Requires `searchedAddresses` to hold a list before the count is read.
            return vm.searchedAddresses.value!!.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val address = vm.searchedAddresses.value!!.get(position)
            // A search result carries the place's name as building and its address line as address.
            holder.binding.title.text = address.building
            holder.binding.subTitle.text = address.address
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Both adapters inflate the same row layout and fill only its title and subtitle.
            return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_search_address, parent, false))
        }
    }
}
