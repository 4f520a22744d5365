package imageload

import com.bumptech.glide.request.RequestOptions

/** Glide options of the album thumbnail: cropped to a circle. */
object ImageOptions {
    /**
     * Crops the centre of the picture to a circle; the corners are left transparent.
     */
    fun defaultOptions(): RequestOptions = RequestOptions.circleCropTransform()
}
