/*
 * Hands each touch to a ScaleGestureDetector, and to a GestureDetector for drags and taps only
 * while no pinch is in progress. Results go to the listener given to setGestureListener. Every
 * event is consumed, so the view keeps receiving the whole gesture.
 */
package gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/** Turns a view's touches into scale, scroll and single-tap callbacks in the view's coordinates. */
class GestureHelper(context: Context) : View.OnTouchListener {

    /** Receives the recognised gestures. */
    interface Listener {
        fun onScale(scaleFactor: Float)
        fun onScrollBegin(x: Float, y: Float)
        fun onScroll(distanceX: Float, distanceY: Float)
        fun onSingleTap(x: Float, y: Float)
    }

    private var listener: Listener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            listener?.onScale(detector.scaleFactor)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Every finger-down is reported as a scroll start, including ones that end as a tap.
            listener?.onScrollBegin(e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // The distances are the previous position minus the current one, so a 10 px drag to
            // the right gives distanceX of -10.
            listener?.onScroll(distanceX, distanceY)
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Fires on every tap-up without waiting for a possible second tap, so a double tap
            // gives two single taps.
            listener?.onSingleTap(e.x, e.y)
            return true
        }
    })

    fun setGestureListener(listener: Listener) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // The gesture detector gets no events during a pinch, so the fingers of a pinch aren't
        // also reported as a scroll.
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        // Always true, so the view claims the sequence even when no gesture matched.
        return true
    }
}
