package com.base.toolslibrary.activity.fangda;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.resources2.StyleableIds;

import utils.DrawableUtils;

/**
 * Image view that draws a round, zoomed copy of its bitmap centred on the finger while it is
 * pressed.
 */
public class LoupeView extends AppCompatImageView{
    private ShapeDrawable magnifierDrawable;
    private Matrix magnifierMatrix;
    private boolean magnifying = false;
    private Bitmap sourceBitmap;
    private float widthScale = 0, heightScale = 0;
    private float radius;
    private int zoomFactor;

    public LoupeView(Context context, AttributeSet attrs){
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        readAttributes(context, attrs);
        initMagnifier();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.LoupeView);
        // The scaleOffset attribute is the loupe radius in pixels, default 100. zoomFactor is the
        // magnification, default 3.
        this.radius = array.getInt(StyleableIds.LoupeView_scaleOffset, 100);
        this.zoomFactor = array.getInt(StyleableIds.LoupeView_zoomFactor, 3);
        array.recycle();
    }

    private void initMagnifier() {
        magnifierMatrix = new Matrix();
        // The view needs a BitmapDrawable source set in its layout before construction finishes.
        // Any other drawable type fails this cast.
        BitmapDrawable drawable = (BitmapDrawable) getDrawable();
        sourceBitmap = drawable.getBitmap();
        magnifierDrawable = new ShapeDrawable(new OvalShape());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(magnifying){
            magnifierDrawable.draw(canvas);
        }
    }

    /**
     * Rebuilds the zoomed shader on every measure. Example: a 200x100 bitmap in an exact 400x200
     * view gives scales of 2 and 2, so with zoom 3 the shader bitmap is 1200x600. A scale keeps
     * its previous value when that dimension is not EXACTLY; while either is still 0 the bitmap
     * is only zoomed.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if(widthMode == MeasureSpec.EXACTLY){
            widthScale = widthSize/(float)sourceBitmap.getWidth();
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if(heightMode == MeasureSpec.EXACTLY){
            heightScale = heightSize/(float)sourceBitmap.getHeight();
        }

        Bitmap scaledBitmap;
        if(widthScale != 0 && heightScale != 0){
            scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, (int)((sourceBitmap.getWidth() * zoomFactor)*widthScale), (int)((sourceBitmap.getHeight() * zoomFactor)*heightScale), true);
        } else{
            scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, sourceBitmap.getWidth() * zoomFactor, sourceBitmap.getHeight() * zoomFactor, true);
        }
        BitmapShader bitmapShader = new BitmapShader(scaledBitmap, Shader.TileMode.CLAMP,Shader.TileMode.CLAMP);
        // The shader must exist before any touch, because onTouchEvent sets its matrix.
        magnifierDrawable.getPaint().setShader(bitmapShader);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The loupe bounds are a square of side 2*radius around the touch. Touch (50,80) with
        // radius 100 gives (-50,-20,150,180).
        float left = event.getX() - radius;
        float top = event.getY() - radius;
        float right = event.getX() + radius;
        float bottom = event.getY() + radius;
        // shift the zoomed shader so the touched point sits in the centre of the loupe
        float dx = radius - event.getX() * zoomFactor;
        float dy = radius - event.getY() * zoomFactor;

        magnifierMatrix.setTranslate(dx,dy);
        magnifierDrawable.getPaint().getShader().setLocalMatrix(magnifierMatrix);

        magnifierDrawable.setBounds((int)left, (int)top, (int)right, (int)bottom);

        // ACTION_MOVE leaves the flag as it is and only moves the loupe. A cancel clears it as
        // an up does.
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                magnifying = true;
               break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                magnifying = false;
        }
        invalidate();

        // Consuming every event ensures the move and up events keep arriving.
        return true;
    }

    public void setBitmap(Bitmap bitmap){
        // The shader is rebuilt on the measure this asks for, also for a bitmap of the same size.
        this.sourceBitmap = bitmap;
        requestLayout();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        this.sourceBitmap = bm;
        requestLayout();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        this.sourceBitmap = DrawableUtils.toBitmap(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        BitmapFactory.Options options = new BitmapFactory.Options();
        this.sourceBitmap = BitmapFactory.decodeResource(getResources(), resId, options);
    }
}
