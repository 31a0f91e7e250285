/*
 * Lets the user pick an address by panning a map under a fixed pointer, then fills in and returns
 * the address fields. onCreate gets the map asynchronously and asks the view model for the current
 * address. Each position the view model publishes in latLng animates the camera there, with the
 * idle listener detached during the move. Once that listener is attached, each pause in panning
 * schedules a lookup of the point under the pointer, and the view model's landmark, building and
 * street values fill the form. The add button is enabled only when all three fields are non-empty,
 * and a non-null addAddress value is returned to the caller as the result.
 */
package dorlelor.app.com.yesmadamservices.module.address

import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.activity.viewModels

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.databinding.ActivityAddAddressBinding
import dorlelor.app.com.yesmadamservices.utitlity.AnimationHelper
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class AddAddressActivity : BaseActivity<ActivityAddAddressBinding>(R.layout.activity_add_address) {

    internal lateinit var map: GoogleMap

    /**
     * On an OK result with an Address under ADDRESS, stores it in the view model and pushes its
     * geoCode into vm.latLng; the latLng observer in initAddress then moves the camera. It expects
     * geoCode to be non-null.
     */
    private val changeAddressLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK && it.data != null) {
                    // API 33 added the typed getParcelable overload; older releases use the
                    // deprecated untyped call.
                    val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.data?.extras?.getParcelable(ADDRESS, Address::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.data?.extras?.getParcelable<Address>(ADDRESS)
                    }
                    if (address != null) {
                        vm.address = address
                        vm.latLng.value = address.geoCode!!.let() { LatLng(it.lat, it.lng) }
                        lifecycle.coroutineScope.launch {
                            vm.updateAddButton(address)
                        }
                    }
                }
            }
    internal val vm: AddAddressViewModel by viewModels()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reads the map centre only when it runs, so the position after the delay is the one looked
     * up.
     */
    private val taskFindLandmark = Runnable {
        lifecycle.coroutineScope.launch {
            vm.latLngToAddress(getLatLongFromCenterOfMap())
        }
    }

    companion object {
        const val ADDRESS = "ADDRESS"
    }

    /**
     * The button background must be a GradientDrawable, or the cast throws ClassCastException.
     * Text colour and the 2 px stroke switch together between maroon and the disabled colour.
     */
    private fun enableAddAddress(enable: Boolean) {
        binding.add.isEnabled = enable
        val bgDrawable = binding.add.background
        val colorReference = ContextCompat.getColor(context, R.color.maroon)
        val disableColor = ContextCompat.getColor(context, R.color.disabled)
        if (enable) {
            bgDrawable as GradientDrawable
            binding.add.setTextColor(colorReference)
            bgDrawable.setStroke(2, colorReference)
        } else {
            bgDrawable as GradientDrawable
            binding.add.setTextColor(disableColor)
            bgDrawable.setStroke(2, disableColor)
        }

    }

    /**
     * Turns the pointer view's pivot coordinates into a map position through the projection. It
     * throws UninitializedPropertyAccessException if the map is not ready yet.
     */
    internal fun getLatLongFromCenterOfMap(): LatLng {
        val point = Point(binding.pointer.pivotX.toInt(), binding.pointer.pivotY.toInt())
        val center = map.projection.fromScreenLocation(point)
        return center
    }

    /**
     * Debounces lookups. Each idle cancels any pending task and reschedules it 1800 ms later. For
     * example, idles at 0 s and 1 s give a single lookup at 2.8 s.
     */
    internal val cameraIdleListener = GoogleMap.OnCameraIdleListener {
        handler.removeCallbacks(taskFindLandmark)
        handler.postDelayed(taskFindLandmark, 1800L)
        binding.infoContainer.visibility = View.VISIBLE
    }

    private fun initAddress() {
        // Detaches the idle listener before the programmatic move, so the idle that follows the
        // animation does not schedule a lookup. A latLng value that arrives before the map is
        // assigned is dropped by the first catch.
        vm.latLng.observe(this@AddAddressActivity) { latLng ->
            lifecycle.coroutineScope.launch {
                try {
                    map.setOnCameraIdleListener(null)
                    moveCamera(latLng)
                } catch (ex: UninitializedPropertyAccessException) {
                    return@launch
                } catch (ex: CancellationException) {
                    // A move cut short by the user still goes on to restore the idle listener.
                    if (!isActive) throw ex
                }
                // Re-attaches the listener 1 s after the move ends or is cut short. This is the
                // only place cameraIdleListener is set, so lookups begin only after the first
                // latLng value.
                try {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        map.setOnCameraIdleListener(cameraIdleListener)
                    }, 1000L)
                } catch (ex: UninitializedPropertyAccessException) {
                    return@launch
                }
            }
        }
        binding.apply {
            // The landmark stays hidden until vm.landmark first emits.
            landmark.visibility = View.INVISIBLE
        }
        vm.landmark.observe(this@AddAddressActivity) {
            binding.apply {
                // A value that Utils.isEmpty reports as empty clears the text, but the view is
                // still revealed.
                if (!Utils.isEmpty(it)) {
                    landmark.text = it
                } else {
                    landmark.text = ""
                }
                landmark.visibility = View.VISIBLE
            }
        }
        binding.changeAddress.setOnClickListener {
            Utility.disableDoubleClick(it)
            val intent = Intent(context, ChangeAddressActivity::class.java)
            intent.putExtra("SHOW_SAVED_ADDRESS", false)
            changeAddressLauncher.launch(intent)
        }
        vm.building.observe(this@AddAddressActivity) {
            if (!Utils.isEmpty(it)) {
                binding.building.setText(it)
            } else {
                binding.building.setText("")
            }
        }
        vm.street.observe(this@AddAddressActivity) {
            if (!Utils.isEmpty(it)) {
                binding.street.setText(it)
            } else {
                binding.street.setText("")
            }
        }
        // The button starts disabled before the observer is attached, and stays so until
        // enableAddress is set by the view model or by a text edit.
        enableAddAddress(false)
        vm.enableAddress.observe(this@AddAddressActivity) {
            enableAddAddress(it)
        }
        // A null value is ignored. A non-null value is returned to the caller under ADDRESS and
        // the activity finishes.
        vm.addAddress.observe(this@AddAddressActivity) {
            if (it != null) {
                val returnIntent = Intent()
                returnIntent.putExtra(ADDRESS, it)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
        binding.add.setOnClickListener {
            Utility.disableDoubleClick(it)
            lifecycle.coroutineScope.launch {
                // Sends the field texts as shown at click time, not the view model's copies.
                val landmark = binding.landmark.text.toString()
                val building = binding.building.text.toString()
                val street = binding.street.text.toString()
                vm.addAddress(landmark, building, street)
            }
        }
        // Building and street edits recheck the button. The landmark view has no watcher here.
        binding.building.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val landmark = binding.landmark.text.toString()
                val building = binding.building.text.toString()
                val street = binding.street.text.toString()
                updateAddButton(landmark, building, street)
            }
        })
        binding.street.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val landmark = binding.landmark.text.toString()
                val building = binding.building.text.toString()
                val street = binding.street.text.toString()
                updateAddButton(landmark, building, street)
            }
        })
    }

    /**
     * All three must be non-empty. For example, landmark "Park", building "12" and street "" give
     * false, so the button stays disabled.
     */
    fun updateAddButton(landmark: String, building: String, street: String) {
        val enable = !Utils.isEmpty(landmark) && !Utils.isEmpty(building) && !Utils.isEmpty(street)
        vm.enableAddress.value = enable
    }

    /**
     * Keeps the current bearing and tilt, replaces only the target, and sets zoom 16, which is
     * inside the 12–19 range set in onCreate.
     */
    internal suspend fun moveCamera(latLng: LatLng) {
        val update = CameraUpdateFactory.newCameraPosition(CameraPosition.builder(map.cameraPosition).target(latLng).zoom(16f).build())
        // Suspends until the 800 ms animation ends. If the animation is cancelled, the wait ends
        // with a CancellationException, and nothing after this point here runs.
        suspendCancellableCoroutine<Unit> {
            map.animateCamera(update, 800, object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                    it.cancel()
                }

                override fun onFinish() {
                    it.resume(Unit)
                }

            })
        }
        // Shows the info panel with its drop animation 800 ms after the camera animation finishes.
        // A cancelled animation never reaches this line.
        binding.infoContainer.postDelayed({
            binding.infoContainer.visibility = (View.VISIBLE)
            AnimationHelper().topToBottom(binding.infoContainer)
        }, 800)
    }

    /**
     * Building and street are overwritten only when non-null. The landmark text is always assigned
     * and then made visible.
     */
    private fun setAddress(address: Address) {
        address.building?.let {
            binding.building.setText(it)
        }
        address.street?.let {
            binding.street.setText(it)
        }
        address.landmark.also {
            binding.landmark.text = it
        }
        binding.landmark.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment is missing, map is never assigned, and the map calls elsewhere hit the
        // UninitializedPropertyAccessException catches.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // Toggles the loader from each result and shows a dialog only for a non-empty message.
        vm.result.observe(this, Observer { result ->
            loader(result.loading)
            if (!Utils.isEmpty(result.message)) {
                dialog(result.message)
            }
        })
        binding.close.setOnClickListener {
            finish()
        }
        // initAddress runs before the map exists, so its observers must tolerate an unassigned
        // map.
        initAddress()
        binding.infoContainer.visibility = View.GONE
        mapFragment?.let { fragment ->
            lifecycle.coroutineScope.launch {
                // Wraps the getMapAsync callback in a suspension, so map is assigned only after
                // the fragment delivers it.
                map = suspendCancellableCoroutine { continuation ->
                    fragment.getMapAsync { googleMap ->
                        continuation.resume(googleMap)
                    }
                }
                // Limits zoom to 12–19 and hides the info panel whenever the camera moves.
                // getCurrentAddress is called only after the map is ready, so the position it
                // produces can move the camera.
                map.let {
                    it.setMinZoomPreference(12f)
                    it.setMaxZoomPreference(19f)
                    it.setOnCameraMoveListener {
                        binding.infoContainer.visibility = View.GONE
                    }
                    vm.getCurrentAddress()
                }
            }
        }
    }


}
