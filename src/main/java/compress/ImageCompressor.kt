package compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/** Makes captured pictures smaller before they are sent or styled. */
object ImageCompressor {
    /**
     * JPEG quality on the 0..100 scale.
     */
    private const val QUALITY = 60

    fun fileSize(path: String): Long = File(path).length()

    /** Re-encodes the picture as a JPEG at a lower quality into a new file beside it; returns its path. */
    fun compressQuality(context: Context, path: String): String {
        val bitmap = BitmapFactory.decodeFile(path)
        // Written beside the source: photo.png becomes photo_compressed.jpg, and an existing file
        // of that name is overwritten.
        val out = File(File(path).parentFile, File(path).nameWithoutExtension + "_compressed.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return out.absolutePath
    }
}
