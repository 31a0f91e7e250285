package dorlelor.app.com.yesmadamservices.module.service.appointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.api.Api
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragment
import dorlelor.app.com.yesmadamservices.databinding.FragmentBookingsOldBinding
import dorlelor.app.com.yesmadamservices.databinding.RowBookingBinding
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.appointment.Appointment
import dorlelor.app.com.yesmadamservices.module.appointment.Objectappointment
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.Utility

/**
 * The user's bookings, newest first, as one paged list (userapi/all-myappointments, ten a page).
 * A row opens the booking's details; finished or cancelled bookings can be booked again. It is the
 * Bookings tab of the home screen and, with SHOW_BACK, the body of AppointmentsActivity. The list
 * reloads from the first page whenever the screen comes back into view.
 */
class BookingsFragmentOld : BaseFragment<FragmentBookingsOldBinding>(R.layout.fragment_bookings_old) {

    private val bookings = ArrayList<Objectappointment>()
    private var currentPage = 0
    private var eof = false
    private var serverCall = true
    private var bookingManager: BookingManager? = null

    /**
     * A cancelled or otherwise changed booking comes back as RESULT_OK and reloads the list.
     */
    private val detailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) reload()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setImageResource(R.drawable.back_icon)
        binding.back.visibility =
            if (arguments?.getBoolean(SHOW_BACK, false) == true) View.VISIBLE else View.GONE
        binding.back.setOnClickListener { activity?.onBackPressed() }
        binding.swipeRefresh.setOnRefreshListener { reload() }

        bookingManager = BookingManager(object : BookingManager.Callback {
            override fun getContext(): FragmentActivity? = activity

            override fun showLoader(isShow: Boolean) {
                loader(isShow)
            }
        })

        binding.bookings.addItemDecoration(SpacesItemDecoration(12))
        binding.bookings.adapter = BookingsAdapter()
        binding.bookings.addOnScrollListener(object : BookingsFragment.EndlessRecyclerOnScrollListener() {
            override fun onScrolledToEnd() {
                // The next page is asked for only after a full page and while no request runs.
                if (!eof && serverCall && bookings.isNotEmpty()) {
                    currentPage++
                    fetchBookings()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            homeActivity()?.updateCartsVisibility(false)
            reload()
        }
    }

    /**
     * The home screen shows and hides its tabs instead of replacing them, so coming back to the tab
     * reloads here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            homeActivity()?.updateCartsVisibility(false)
            reload()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        bookingManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun homeActivity(): HomeActivity? = activity as? HomeActivity

    private fun reload() {
        currentPage = 0
        eof = false
        serverCall = true
        fetchBookings()
    }

    private fun fetchBookings() {
        if (!serverCall || !User.isLoggedIn()) {
            binding.swipeRefresh.isRefreshing = false
            return
        }
        serverCall = false
        val page = currentPage
        if (!binding.swipeRefresh.isRefreshing) loader(true)

        val params = ApiHelper.getBasicParams()
        params["userId"] = User.getId()
        params["status"] = "2"
        params["page"] = page.toString()

        Api().setContext(context).post("userapi/all-myappointments", params) { _, response, error, _ ->
            serverCall = true
            loader(false)
            if (view == null) return@post
            binding.swipeRefresh.isRefreshing = false
            if (response == null) {
                toast(error)
                return@post
            }
            try {
                val appointment = Gson().fromJson(response, Appointment::class.java)
                if (appointment != null && "success".equals(appointment.status, ignoreCase = true)) {
                    val items = appointment.objectappointment ?: emptyList()
                    if (page == 0) bookings.clear()
                    bookings.addAll(items)
                    // A page shorter than ten is the last one.
                    eof = items.size < PAGE_SIZE
                    binding.bookings.adapter?.notifyDataSetChanged()
                    noDataFound(bookings.isEmpty())
                } else if (appointment != null) {
                    if (page == 0) {
                        bookings.clear()
                        binding.bookings.adapter?.notifyDataSetChanged()
                        noDataFound(true)
                    }
                    if (!TextUtils.isEmpty(appointment.message) && context != null) {
                        Utility.getAppDialog(requireContext(), appointment.message).show()
                    }
                }
            } catch (e: Exception) {
                toast(getString(R.string.something_went_wrong))
            }
        }
    }

    private fun openDetails(booking: Objectappointment) {
        val context = context ?: return
        val intent = Intent(context, AppointmentDetailsActivity::class.java)
        intent.putExtra("data", booking)
        try {
            intent.putExtra("MEETING_URL", booking.meetingDetails.join_url)
        } catch (ignored: Exception) {
            // Only online consultations carry meeting details.
        }
        intent.putExtra(AppointmentDetailsActivity.ORDER_ID, booking.orderId?.toString())
        try {
            intent.putExtra(AppointmentDetailsActivity.ORDER_STATUS_CODE, Integer.valueOf(booking.orderStatusCode))
        } catch (ignored: Exception) {
        }
        intent.putExtra(AppointmentDetailsActivity.ONGOING_BOOKING, booking.isOngoing)
        intent.putExtra("KEY_IS_CONSULTATION", booking.isConsultation)
        intent.putExtra(AppointmentDetailsActivity.PRODUCTS, booking.products)
        detailsLauncher.launch(intent)
    }

    private fun bookAgain(booking: Objectappointment) {
        try {
            bookingManager?.book(
                Integer.valueOf(booking.categoryId),
                booking.subCategoryIds,
                booking.serviceIds
            )
        } catch (e: Exception) {
            toast("This booking can not be repeated")
        }
    }

    inner class BookingsAdapter : RecyclerView.Adapter<BookingsAdapter.Holder>() {

        override fun getItemCount(): Int = bookings.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_booking, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val booking = bookings[position]
            val row = holder.binding
            row.title.text = booking.products
            row.bookingDate.text = booking.bookingDate
            row.bookingTime.text = booking.bookingTime
            row.bookingStatus.text = booking.orderStatus
            row.mainCategoryName.visibility = View.GONE
            row.crown.visibility = View.GONE
            row.rightArrow.setImageResource(R.drawable.right_arrow)

            val status = try {
                Integer.valueOf(booking.orderStatusCode)
            } catch (e: Exception) {
                -1
            }
            row.bookingStatus.setTextColor(
                row.root.resources.getColor(
                    when (status) {
                        13, 14, 15, 16 -> R.color.red
                        4, 5, 10, 12 -> R.color.green
                        else -> R.color.yellow_text
                    }
                )
            )
            // Completed and cancelled bookings can be booked again.
            row.bookingAgain.text = "Book again"
            row.bookingAgain.visibility =
                if (status == 5 || status == 6 || status in 13..16) View.VISIBLE else View.GONE

            // The professional's card shows once one is assigned.
            val tracker = try {
                booking.orderTracker
            } catch (e: Exception) {
                null
            }
            if (tracker != null && !TextUtils.isEmpty(tracker.beauticianName)) {
                row.spDetails.visibility = View.VISIBLE
                row.spRating.visibility = View.GONE
                if (TextUtils.isEmpty(tracker.spImageUrl)) row.spImage.setImageResource(R.drawable.placeholder_round)
                else Utility.setImage(tracker.spImageUrl, row.spImage)
            } else {
                row.spDetails.visibility = View.GONE
            }

            // Finished bookings with feedback show the stars that were given.
            if (!booking.isOngoing && booking.is_feedback && booking.rating != null) {
                row.rating.rating = (booking.rating as Number).toFloat()
                row.ratingContainer.visibility = View.VISIBLE
            } else {
                row.ratingContainer.visibility = View.GONE
            }
        }

        inner class Holder(val binding: RowBookingBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                val open = View.OnClickListener { v ->
                    Utility.disableDoubleClick(v)
                    bookings.getOrNull(bindingAdapterPosition)?.let { openDetails(it) }
                }
                binding.root.setOnClickListener(open)
                binding.rightArrow.setOnClickListener(open)
                binding.bookingAgain.setOnClickListener { v ->
                    Utility.disableDoubleClick(v)
                    bookings.getOrNull(bindingAdapterPosition)?.let { bookAgain(it) }
                }
            }
        }
    }

    companion object {
        const val SHOW_BACK = "SHOW_BACK"
        private const val PAGE_SIZE = 10
    }
}
