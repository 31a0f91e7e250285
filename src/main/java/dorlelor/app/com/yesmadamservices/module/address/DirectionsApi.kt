package dorlelor.app.com.yesmadamservices.module.address

/**
 * Response of the Google Directions call in GoogleApi.directions. No caller reads a field of the
 * route yet, so Gson fills nothing here and the type only carries the call's result.
 */
class DirectionsApi
