package dorlelor.app.com.yesmadamservices.utitlity

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds the multipart file part for an image upload (the profile photo): JPEG bytes under the
 * form field "file", named "img_" plus the current time in milliseconds, the same shape the
 * feedback photo upload uses.
 */
class MultipartRequestRetrofit {

    /**
     * Returns null for empty bytes, since there is no image to send.
     */
    fun getFilePart(bytes: ByteArray): MultipartBody.Part? {
        if (bytes.isEmpty()) return null
        val body = bytes.toRequestBody("image/jpeg".toMediaTypeOrNull(), 0, bytes.size)
        val filename = "img_" + System.currentTimeMillis() + ".jpg"
        return MultipartBody.Part.createFormData("file", filename, body)
    }
}
