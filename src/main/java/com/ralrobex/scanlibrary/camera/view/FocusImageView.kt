/*
 * Draws a ring with a 36 dp radius and a 4 dp stroke around the last focus point. startFocus shows
 * it in white. onFocusSuccess or onFocusFailed recolours it and schedules hide to clear it one
 * second later.
 */
package com.ralrobex.scanlibrary.camera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

/**
 * A focus ring drawn at the tapped point: white while focusing, green on success, red on failure,
 * gone a second after the answer.
 */
class FocusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val radius = 36 * resources.displayMetrics.density
    private var point: Point? = null
    private val hide = Runnable {
        point = null
        invalidate()
    }

    fun startFocus(point: Point) {
        // Cancels a pending hide, so a new tap within the second after a result is not erased by
        // that result's timer.
        removeCallbacks(hide)
        this.point = point
        paint.color = Color.WHITE
        invalidate()
    }

    fun onFocusSuccess() = finish(Color.GREEN)

    fun onFocusFailed() = finish(Color.RED)

    private fun finish(color: Int) {
        paint.color = color
        invalidate()
        postDelayed(hide, 1000)
    }

    override fun onDraw(canvas: Canvas) {
        // With no point set, nothing is drawn.
        val p = point ?: return
        canvas.drawCircle(p.x.toFloat(), p.y.toFloat(), radius, paint)
    }
}
