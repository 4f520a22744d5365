/*
 * Converts one camera frame from YUV_420_888 planes to ARGB, pixel by pixel, and copies it into
 * the given bitmap. The int buffer is kept between calls and reallocated only when the frame's
 * pixel count changes. The output bitmap must be mutable and at least the frame's width and
 * height.
 */
package imaging

import android.content.Context
import android.graphics.Bitmap
import android.media.Image

/** Converts a YUV_420_888 camera image into an ARGB bitmap of the same size. */
class YuvConverter(context: Context) {
    private var pixels = IntArray(0)

    fun convert(image: Image, output: Bitmap) {
        val width = image.width
        val height = image.height
        // For example, 640x480 frames keep reusing one buffer of 307200 ints.
        if (pixels.size != width * height) {
            pixels = IntArray(width * height)
        }
        val (yPlane, uPlane, vPlane) = image.planes
        val yBuffer = yPlane.buffer
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer
        for (row in 0 until height) {
            for (col in 0 until width) {
                val y = yBuffer.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 0xFF
                // The chroma planes cover 2x2 pixel blocks, so row/2 and col/2 pick the shared U
                // and V sample. Subtracting 128 centres it on zero.
                val u = (uBuffer.get(row / 2 * uPlane.rowStride + col / 2 * uPlane.pixelStride).toInt() and 0xFF) - 128
                val v = (vBuffer.get(row / 2 * vPlane.rowStride + col / 2 * vPlane.pixelStride).toInt() and 0xFF) - 128
                // BT.601 YUV-to-RGB coefficients. For example, y=128 and v=50 give r=198. Results
                // are clamped to 0..255.
                val r = (y + 1.402f * v).toInt().coerceIn(0, 255)
                val g = (y - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
                val b = (y + 1.772f * u).toInt().coerceIn(0, 255)
                // Alpha is fixed at 255 and the channels are packed as 0xAARRGGBB.
                pixels[row * width + col] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
