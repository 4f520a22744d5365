/*
 * Keeps every stroke in one Path, and onDraw paints it in black over white. A touch down starts a
 * subpath, and each move and the final lift extend it with straight segments. clear swaps in a new
 * Path, and toBitmap renders the view through draw into a bitmap of its current size.
 */
package com.ralrobex.smalltoolslibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A white sheet that keeps the strokes drawn on it with a finger.
 */
public class DrawView extends View {

    private Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // Rounded caps and joins mean a plain tap, a moveTo followed by a lineTo to the same
        // point, still shows as a dot.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                // Other actions, such as cancel or a second pointer, are not consumed and leave
                // the path unchanged.
                return false;
        }
        invalidate();
        return true;
    }

    public void clear() {
        path = new Path();
        invalidate();
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    /** The drawing as a bitmap of the view's size. */
    public Bitmap toBitmap() {
        // The view must be laid out first, because createBitmap throws when the width or height is
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
