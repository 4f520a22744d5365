/*
 * Receives the result of saving an ImageCapture photo into a given file: errors are only logged,
 * while on success the image is compressed, sizes before and after are logged, and
 * DisplayPicActivity is opened.
 */
package com.ralterix.bc.camera

import android.content.Intent
import android.util.Log

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import compress.ImageCompressor

import java.io.File

class PhotoSaveListener(
    private val file: File,
    private val activity: CameraWenDangActivity
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exc: ImageCaptureException) {
        Log.e(
            "CameraMagnifygActivity",
            "Photo capture failed: ${exc.message}",
            exc
        )
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val beforeCompress = ImageCompressor.fileSize(file.absolutePath)
        val compressed = ImageCompressor.compressQuality(activity, file.absolutePath)
        val afterCompress = ImageCompressor.fileSize(compressed)
        Log.i("HttpManager", "压缩前${beforeCompress}压缩后${afterCompress}")
        val intent = Intent(activity, DisplayPicActivity::class.java)
        // Passes the path of the file CameraX wrote, not the path returned by compressQuality.
        intent.putExtra("photo_path", file.absolutePath)
        activity.startActivity(intent)
    }
}
