package dorlelor.app.com.yesmadamservices.utitlity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import dorlelor.app.com.yesmadamservices.core.logger.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Photo picking for the profile picture and feedback photos. pickFromCamera and pickFromGallery
 * start the camera or a picker for the activity's result; the activity passes its
 * onActivityResult here and gets the photo's Uri back. compress turns that photo into JPEG bytes
 * for the upload. The camera photo is the camera app's returned bitmap, kept in a cache file
 * until onDestroy.
 *
 * The activity is only stored by the constructor, so this can be created while the activity is
 * itself being constructed.
 */
class ImageUtils(private val activity: Activity) {

    private val cacheFiles = mutableListOf<File>()

    fun pickFromCamera() {
        start(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
    }

    fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        start(Intent.createChooser(intent, "Select picture"), REQUEST_GALLERY)
    }

    /**
     * Returns the picked photo's Uri, or null for a cancelled pick, a result without a photo or a
     * request code that is not one of this helper's.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK) return null
        return when (requestCode) {
            REQUEST_GALLERY -> data?.data
            REQUEST_CAMERA -> {
                @Suppress("DEPRECATION")
                val bitmap = data?.extras?.get("data") as? Bitmap ?: return null
                saveToCache(bitmap)
            }
            else -> null
        }
    }

    /**
     * Reads the photo, scales it down by powers of two until neither side is much above
     * MAX_SIDE pixels, and returns it as JPEG bytes. Runs off the main thread. Returns null when the
     * photo can't be read or decoded.
     */
    suspend fun compress(uri: Uri): ByteArray? = withContext(Dispatchers.IO) {
        try {
            val resolver = activity.contentResolver
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }

            var sampleSize = 1
            while (bounds.outWidth / (sampleSize * 2) >= MAX_SIDE || bounds.outHeight / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                ?: return@withContext null

            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
            out.toByteArray()
        } catch (e: Exception) {
            Log.exception(e)
            null
        }
    }

    /**
     * Deletes the cached camera photos.
     */
    fun onDestroy() {
        for (file in cacheFiles) {
            file.delete()
        }
        cacheFiles.clear()
    }

    private fun start(intent: Intent, requestCode: Int) {
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            Dialogs.showToast(activity, "No app found to pick a photo")
        }
    }

    private fun saveToCache(bitmap: Bitmap): Uri? {
        return try {
            val file = File(activity.cacheDir, "camera_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            cacheFiles.add(file)
            Uri.fromFile(file)
        } catch (e: Exception) {
            Log.exception(e)
            null
        }
    }

    companion object {
        // Distinct from the permission (1) and settings (2) codes of the screens that use this.
        private const val REQUEST_CAMERA = 101
        private const val REQUEST_GALLERY = 102

        private const val MAX_SIDE = 1024
        private const val JPEG_QUALITY = 80
    }
}
