/*
 * Calls uploadCallUs from a coroutine through a new UserRepository on every call.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import dorlelor.app.com.yesmadamservices.module.user.UserRepository

suspend fun uploadCallUsFromViewModel() {
    UserRepository().uploadCallUs()
}
