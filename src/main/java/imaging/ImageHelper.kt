package imaging

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.widget.ProgressBar
import java.io.File
import java.io.FileOutputStream

/** Saving a picture as a PNG file, with a loading dialog shown meanwhile. */
object ImageHelper {

    /** The dialog showLoading opened; dismiss may be called from any thread. */
    lateinit var loadingDialog: Dialog
        private set

    fun showLoading(context: Context) {
        // Reading loadingDialog before the first call throws; each call replaces the held dialog.
        loadingDialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            show()
        }
    }

    /**
     * Writes the bitmap as a PNG named [name] in the folder [dir] of the app's pictures folder and
     * returns its path, or null if it can't be written.
     */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap, dir: String, name: String): String? {
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), dir)
        val file = File(folder, name)
        return try {
            folder.mkdirs()
            // PNG is lossless, so quality 100 is ignored; a file of the same name is overwritten.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: java.io.IOException) {
            null
        }
    }
}
