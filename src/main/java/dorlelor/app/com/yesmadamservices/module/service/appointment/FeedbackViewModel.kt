/*
 * Holds the photo and upload state for a feedback form. The photo helper must be passed to
 * initPhoto first. Until then, picking does nothing, onActivityResult clears photoUri and compress
 * returns null. A picked image arrives through onActivityResult into photoUri. uploadFeedback then
 * sends each param as a text form field, adds that photo compressed as a "file" part, and posts a
 * Result with a loading, success or failure message.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.utitlity.ImageUtils

class FeedbackViewModel : ViewModel() {

    var photoUri = MutableLiveData<Uri>()
    private val api = Api.create()
    private var photo: ImageUtils? = null

    fun initPhoto(photoUtils: ImageUtils) {
        photo = photoUtils
    }

    private suspend fun compress(uri: Uri?): ByteArray? {
        return if (photo != null && uri != null)
            photo?.compress(uri)
        else
            null
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        photoUri.value = photo?.onActivityResult(requestCode, resultCode, data)
    }

    fun pickFromCamera() {
        photo?.pickFromCamera()
    }

    fun pickFromGallery() {
        photo?.pickFromGallery()
    }

    fun deletePhoto() {
        photoUri.value = null
    }

    val result = MutableLiveData<Result>()

    /**
     * Each value is sent with toString, so numbers and booleans arrive as text. The failure path
     * posts loading false, while the success path sets only success and the message.
     */
    fun uploadFeedback(params: HashMap<String, Any>) {
        viewModelScope.launch {
            result.value = Result(loading = true)
            val factory = "multipart/form-data".toMediaTypeOrNull()
            val requestBuilder = MultipartBody.Builder()
            requestBuilder.setType(MultipartBody.FORM)
            for ((key, value) in params) {
                requestBuilder.addFormDataPart(key, value.toString())
            }
            if (photoUri.value != null) {
                val image = compress(photoUri.value!!)
                // The whole compressed array, from offset 0 to its full size, becomes the body.
                // The filename is built from the current time in milliseconds.
                val body = image?.toRequestBody(factory, 0, image.size)
                val filename = "img_" + System.currentTimeMillis() + ".jpg"
                requestBuilder.addFormDataPart("file", filename, body!!)
            }
            val requestBody = requestBuilder.build()
            val data = api.uploadFeedback(requestBody)
            if (data != null && data.status == "success") {
                val message =
                    if (Utils.isEmpty(data.message)) "Your feedback has been submitted successfully!" else data.message
                result.value = Result(success = true, message = message!!)
            } else {
                val message =
                    if (Utils.isEmpty(data?.message)) "Something went wrong!" else data?.message
                result.value = Result(loading = false, message = message!!)
            }
        }
    }
}
