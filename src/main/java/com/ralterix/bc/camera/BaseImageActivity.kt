/*
 * Decodes image files at a size fitted to an ImageView and saves the bitmap an ImageView shows to
 * shared storage, for subclasses to call. saveImage shows ImageHelper's loading dialog and then
 * saves on a new thread through saveBitmap. saveBitmap asks the media scanner to index the written
 * file, and when the scan returns it dismisses that dialog and shows a success banner. A failed
 * save only dismisses the dialog.
 */
package com.ralterix.bc.camera

import dialog.AlertBanner
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import imaging.ImageHelper
import java.text.SimpleDateFormat
import java.util.Date

abstract class BaseImageActivity : AppCompatActivity() {

    /**
     * 保存图像到系统媒体库
     */
    private fun saveBitmap(bitmap: Bitmap) {
        // 使用 ImageHelper 保存图片
        val filePath = ImageHelper.saveBitmapToFile(
            this,
            bitmap,
            "/jicheng/文档扫描/",
            "Image-${SimpleDateFormat("HH-mm-ss").format(Date())}.png"
        )

        // A null path means the save failed. The loading dialog is dismissed on both branches
        // because saveImage opened it before starting the save thread.
        if (filePath != null) {
            // 调用 MediaScannerConnection 扫描新保存的文件
            MediaScannerConnection.scanFile(this, arrayOf(filePath), null) { path: String?, uri: Uri? ->
                // 通知媒体库更新
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mediaScanIntent.data = uri
                sendBroadcast(mediaScanIntent)

                // 关闭加载对话框
                ImageHelper.loadingDialog.dismiss()

                // 显示保存成功的提示
                AlertBanner.create(this)
                    .setTitle(R.string.translate_the_cloud_save_succeeded)
                    .setText("${getString(R.string.save_to_camera)}$filePath")
                    .setBackgroundColorInt(resources.getColor(R.color.green_light))
                    .show()
            }
        } else {
            // 保存失败时关闭加载对话框
            ImageHelper.loadingDialog.dismiss()
        }
    }

    /**
     * Doubles the factor while both half-dimensions divided by it stay at or above the request, so
     * the decoded image is not smaller than requested. For example, 4000×3000 into 1000×750 has
     * halves of 2000×1500, which pass at factors 1 and 2; at 4 the width would be 500, below 1000,
     * so the result is 4 and the decode is 1000×750. An image that already fits gets 1. The
     * options must already hold outWidth and outHeight.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val rawHeight = options.outHeight
        val rawWidth = options.outWidth
        var inSampleSize = 1
        if (rawHeight > reqHeight || rawWidth > reqWidth) {
            val halfHeight = rawHeight / 2
            val halfWidth = rawWidth / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    fun loadScaledBitmap(imageView: ImageView, imagePath: String): ImageView {
        val options: BitmapFactory.Options = BitmapFactory.Options()
        // The first decode reads only the dimensions into options and allocates no pixels. The
        // second decode uses the computed factor. The view's measured size is the target, so the
        // view must be laid out before this call.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        val reqWidth = imageView.measuredWidth
        val reqHeight = imageView.measuredHeight
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        val bm = BitmapFactory.decodeFile(imagePath, options)
        imageView.setImageBitmap(bm)
        return imageView
    }

    /**
     * 保存图片的方法。
     */
    fun saveImage(imageView: ImageView) {
        val drawable: Drawable? = imageView.drawable
        // The view must hold a BitmapDrawable. loadScaledBitmap's setImageBitmap provides one.
        val bitmapDrawable = drawable as BitmapDrawable
        val bitmap: Bitmap = bitmapDrawable.bitmap
        ImageHelper.showLoading(this)
        // Saving runs off the calling thread. The dialog shown just before stays up until
        // saveBitmap dismisses it.
        Thread {
            saveBitmap(bitmap)
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
