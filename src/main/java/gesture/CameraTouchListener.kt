/*
 * Hands every touch first to a ScaleGestureDetector for pinch zoom and then to a GestureDetector
 * for taps and long presses. The results go to the listener given to setGestureListener, and
 * events before one is set are dropped.
 */
package gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/** Turns a view's touches into tap, double-tap, long-press and zoom callbacks in the view's coordinates. */
class CameraTouchListener(context: Context) : View.OnTouchListener {

    /** Receives the recognised gestures. */
    interface GestureListener {
        fun onDoubleTap(x: Float, y: Float)
        /**
         * Both arguments get the press point, x then y, despite their names.
         */
        fun onLongPress(start: Float, end: Float)
        fun onZoom(value: Float)
        fun onSingleTap(x: Float, y: Float)
    }

    private var listener: GestureListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is the change since the previous scale event, e.g. 1.05 for a slight
            // spread, so a zoom level has to be multiplied by each value.
            listener?.onZoom(detector.scaleFactor)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming ACTION_DOWN makes onTouch return true, so the view keeps receiving the rest of
        // the gesture.
        override fun onDown(e: MotionEvent) = true

        // Fires only after the double-tap timeout passes without a second tap, so the first tap of
        // a double tap is never reported here.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onSingleTap(e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener?.onDoubleTap(e.x, e.y)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            listener?.onLongPress(e.x, e.y)
        }
    })

    fun setGestureListener(listener: GestureListener) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Both detectors see every event. Only the gesture detector's answer decides whether the
        // touch is consumed.
        return gestureDetector.onTouchEvent(event)
    }
}
