package dorlelor.app.com.yesmadamservices.module.service.appointment

/**
 * The Bookings tab of the home screen: the paged bookings list of [BookingsFragment], under the
 * name the home screen uses.
 */
class BookingsFragmentOld : BookingsFragment()
