/*
 * Shows the user's bookings in a paged RecyclerView, loaded from the all-myappointments endpoint
 * with status 2. onResume, pull-to-refresh and a successful feedback result each reset to page 0
 * and call fetchBookings. The scroll listener moves currentPage forward and fetches again when the
 * list can no longer scroll down. The fragment owns the bookings list and the inner adapter reads
 * it directly, so each change to the list is followed by an adapter notification. serverCall lets
 * only one request start at a time, and requestGeneration makes the callbacks of abandoned
 * requests return early.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.chatBot.activity.HelpSupportActivity
import dorlelor.app.com.yesmadamservices.core.api.Api
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper
import dorlelor.app.com.yesmadamservices.core.ui.BaseFragment
import dorlelor.app.com.yesmadamservices.databinding.FragmentBookingsBinding
import dorlelor.app.com.yesmadamservices.databinding.RowBookingBinding
import dorlelor.app.com.yesmadamservices.module.appointment.Appointment
import dorlelor.app.com.yesmadamservices.module.appointment.Objectappointment
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.Utility

open class BookingsFragment : BaseFragment<FragmentBookingsBinding>(R.layout.fragment_bookings) {

    private var bookingManager: BookingManager? = null
    /**
     * Zero-based page number sent as the page parameter, and reset to 0 by every reload path.
     */
    private var currentPage = 0
    /**
     * Set once a short or empty page arrives; while it is true the scroll listener starts no
     * request.
     */
    private var eof = false
    private var isLoaded = false
    private var bookings = ArrayList<Objectappointment>()
    /**
     * True when no request is in flight; fetchBookings starts a request only while this is true.
     */
    private var serverCall = true
    /**
     * Incremented when a reload abandons a later page still in flight, so that page's callback
     * sees a mismatch and returns early.
     */
    private var requestGeneration = 0
    /**
     * Page of the last request started, used to tell whether the request in flight is for a later
     * page.
     */
    private var loadingPage = 0

    /**
     * Reloads from page 0 clear the list and reset eof. Later pages append to it. A request starts
     * only if none is already in flight, except that a reload replaces a later page still in flight.
     */
    private fun fetchBookings() {
        loader(true)
        val params = ApiHelper.getBasicParams()
        params["userId"] = User.getId()
        params["status"] = "2"
        params["page"] = currentPage.toString()

        if (currentPage == 0) {
            bookings.clear()
            binding.bookings.adapter?.notifyDataSetChanged()
            eof = false
            // Example: page 2 is loading (serverCall false, loadingPage 2) when the user pulls to
            // refresh. The generation moves on so page 2's reply is ignored, and serverCall is
            // forced true so page 0 can start now. If page 0 is the one in flight, neither changes
            // and no new request starts.
            if (!serverCall && loadingPage != 0) {
                requestGeneration++
                serverCall = true
            }
        }
        if (serverCall) {
            // Cleared before the request and set back when the callback runs.
            // Scroll events in between start no second request.
            serverCall = false
            loadingPage = currentPage
            // Captured so the callback can tell whether it still belongs to the latest request.
            val generation = requestGeneration

            Api().post("userapi/all-myappointments", params) { _, response, _, _ ->
                if (generation != requestGeneration) return@post
                // The pull-to-refresh spinner is stopped once the callback runs.
                binding.swipeRefresh?.let {
                    if (it.isRefreshing) it.isRefreshing = false
                }
                // Set back before parsing, so a later scroll can fetch again even after a null or
                // failed reply.
                serverCall = true
                if (response != null) {
                    loader(false)

                    val appointmentObject = Gson().fromJson(
                        response,
                        Appointment::class.java
                    )

                    // The status check ignores case. A non-success reply with a body shows its
                    // message in a dialog and leaves the list as it is.
                    if (appointmentObject != null && appointmentObject.status.equals("success", ignoreCase = true)) {

                        // A missing or empty first page shows the no-data state and drops every
                        // loaded booking. An empty later page ends paging.
                        if (appointmentObject.objectappointment != null && appointmentObject.objectappointment.isNotEmpty()) {
                            noDataFound(false)
                            isLoaded = true
                            // A page shorter than 10 entries is the last one
                            if (appointmentObject.objectappointment.size < 10) {
                                eof = true
                            }
                            // Inserting at the old end notifies only the new rows. For example, 10
                            // rows plus a page of 7 inserts positions 10 to 16 and sets eof.
                            val start = bookings.size
                            bookings.addAll(appointmentObject.objectappointment)
                            binding.bookings.adapter?.notifyItemRangeInserted(start, appointmentObject.objectappointment.size)
                        } else if (currentPage > 0) {
                            eof = true
                        } else {
                            noDataFound(true)
                            bookings.clear()
                            binding.bookings.adapter?.notifyDataSetChanged()
                        }
                    } else if (appointmentObject != null && context != null) {
                        Utility.getAppDialog(
                            context!!,
                            appointmentObject.message
                        )
                            .show()
                    }
                }
                // Runs on every callback that is not stale, including one with a null response.
                loader(false)
            }
        }
    }

    /**
     * Returns null when the host is not a HomeActivity or the fragment is detached, because the
     * failed cast is caught.
     */
    private fun getHomeActivity(): HomeActivity? {
        var activity: HomeActivity? = null
        try {
            activity = getActivity() as HomeActivity
        } catch (e: Exception) {
        }
        return activity
    }

    private fun initBookings() {
        try {
            val endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener =
                object : EndlessRecyclerOnScrollListener() {
                    override fun onScrolledToEnd() {
                        if (!eof) {

                            if (bookings.isNotEmpty()) {
                                // While the list is empty, for example after an empty first reply,
                                // page 0 is requested again instead of advancing. Once rows exist,
                                // each call increments currentPage before fetchBookings.
                                currentPage++
                            }

                            fetchBookings()
                        }
                    }
                }
            binding.bookings.addOnScrollListener(endlessRecyclerOnScrollListener)
            binding.bookings.adapter = BookingsAdapter()
            binding.bookings.adapter?.notifyDataSetChanged()
        } catch (ignored: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful feedback return reloads from page 0. Any other result goes to
        // bookingManager if it is not null.
        if (requestCode == REQUEST_FEEDBACK && resultCode == Activity.RESULT_OK) {
            bookings.clear()
            currentPage = 0
            fetchBookings()
        } else {
            bookingManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            getHomeActivity()?.updateCartsVisibility(false)
        }
        // The list is reloaded on every resume, including the first one, so the first page is
        // fetched here and not in onViewCreated.
        bookings.clear()
        currentPage = 0
        fetchBookings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button shows only when the SHOW_BACK argument is true; a missing argument hides
        // it.
        binding.back.setVisibility(if (arguments?.getBoolean(SHOW_BACK, false) == true) View.VISIBLE else View.GONE)
        binding.back.setOnClickListener {
            activity?.let {
                it.finish()
            }
        }
        binding.tvHelp.setOnClickListener {
            context?.let {
                val intent = Intent(it, HelpSupportActivity::class.java)
                startActivity(intent)
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            bookings.clear()
            currentPage = 0
            fetchBookings()
        }
        initBookings()
    }

    /**
     * Calls onScrolledToEnd on every scroll event while the list cannot scroll further down, so
     * one gesture can call it many times. eof and the serverCall flag in fetchBookings decide
     * whether those calls start a request.
     */
    abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!recyclerView.canScrollVertically(1)) {
                onScrolledToEnd()
            }
        }

        abstract fun onScrolledToEnd()
    }

    /**
     * Binds rows straight from the fragment's bookings list, so its count and positions follow
     * that list.
     */
    inner class BookingsAdapter :
        androidx.recyclerview.widget.RecyclerView.Adapter<BookingsAdapter.Holder>() {
        private var orderTrackManager: OrderTrackManager? = null

        override fun getItemCount(): Int {
            return bookings.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            try {
                val bookingData = bookings[position]
                // orderStatusCode is parsed as an integer. A value that fails to parse makes the
                // catch below skip the rest of the binding for that row.
                val status = Integer.valueOf(bookingData.orderStatusCode)
                holder.binding.title.setText(bookingData.products)
                holder.binding.bookingDate.setText(bookingData.bookingDate)
                holder.binding.bookingTime.setText(bookingData.bookingTime)
                // "Book again" is offered only for these order status codes
                if (status == 5 || status == 6 || status == 13 || status == 14 || status == 15 || status == 16) {
                    holder.binding.bookingAgain.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.bookingAgain.setVisibility(View.GONE)
                }
                // A rating is shown only for a booking that is not ongoing, has feedback and
                // carries a rating.
                if (!bookingData.isOngoing && bookingData.is_feedback) {
                    if (bookingData.rating != null) {
                        // The stored rating is truncated. For example, 4.7 becomes 4, and the bar
                        // shows 4.0.
                        holder.binding.rating.setRating(
                            ((bookingData.rating as Double?)!!
                                .toFloat().toInt()).toFloat()
                        )
                        holder.binding.ratingContainer.setVisibility(View.VISIBLE)
                    } else {
                        holder.binding.ratingContainer.setVisibility(View.GONE)
                    }
                } else {
                    holder.binding.ratingContainer.setVisibility(View.GONE)
                }
            } catch (ignored: Exception) {
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_booking,
                parent,
                false
            ) as RowBookingBinding
            return Holder(
                binding
            )
        }

        inner class Holder(val binding: RowBookingBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener {

            init {
                binding.rightArrow.setOnClickListener(this)
            }

            override fun onClick(v: View) {
                run {
                    Utility.disableDoubleClick(v)
                    try {
                        // bindingAdapterPosition picks the booking that the row currently shows.
                        // Any other exception is swallowed and no screen opens.
                        val bookingData = bookings[bindingAdapterPosition]
                        val intent = Intent(
                            v.context,
                            AppointmentDetailsActivity::class.java
                        )
                        intent.putExtra("data", bookingData)
                        // A booking without meeting details throws on this property access. The
                        // catch skips only MEETING_URL, and the activity still opens.
                        try {
                            intent.putExtra(
                                "MEETING_URL",
                                bookingData.meetingDetails.join_url
                            )
                        } catch (ignored: NullPointerException) {
                        }
                        intent.putExtra("ORDER_ID", bookingData.orderId)
                        // The status code is sent as an Int, parsed the same way as in
                        // onBindViewHolder.
                        intent.putExtra("ORDER_STATUS_CODE", Integer.valueOf(bookingData.orderStatusCode).toInt())
                        intent.putExtra("ONGOING_BOOKING", bookingData.isOngoing)
                        intent.putExtra("KEY_IS_CONSULTATION", bookingData.isConsultation)
                        intent.putExtra("PRODUCTS", bookingData.products)
                        v.context.startActivity(intent)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request code that onActivityResult checks to reload the list after feedback.
         */
        const val REQUEST_FEEDBACK = 1
        const val SHOW_BACK = "SHOW_BACK"
    }
}
