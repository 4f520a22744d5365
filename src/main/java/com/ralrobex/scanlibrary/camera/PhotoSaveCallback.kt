/*
 * Handles the result of an ImageCapture save. It compresses the saved photo with ImageCompressor
 * and logs the file size before and after. It then passes the compressed path back to the owning
 * SpyglassToolsActivity. Capture errors are only logged.
 */
package com.ralrobex.scanlibrary.camera

import android.util.Log

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import com.ralrobex.scanlibrary.img.PicStyleActivity

import compress.ImageCompressor

import java.io.File

class PhotoSaveCallback(
    private val file: File,
    private val activity: SpyglassToolsActivity
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val before = ImageCompressor.fileSize(file.absolutePath)
        val comPath = ImageCompressor.compressQuality(activity, file.absolutePath)
        Log.i("HttpManager", "压缩前" + before + "压缩后" + ImageCompressor.fileSize(comPath))
        // Type 9 opens PicStyleActivity and closes the scanner; every other type goes to
        // recognize.
        if (activity.viewFromType == 9) {
            PicStyleActivity.start(activity, comPath)
            activity.finish()
        } else {
            activity.recognize(comPath)
        }
    }

    override fun onError(exc: ImageCaptureException) {
        Log.e("CameraMagnifygActivity", "Photo capture failed: ${exc.message}", exc)
    }
}
