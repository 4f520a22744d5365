package watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import watermarktext.WatermarkTextOption;

/**
 * Stand-in for a watermark library's builder (the library is not served here): draws the text
 * over a copy of the picture an ImageView shows, once or tiled across it, rotated.
 */
public class WatermarkComposer {

    private final Context context;
    private final Bitmap source;
    private boolean tiled;
    private WatermarkTextOption text;

    private WatermarkComposer(Context context, Bitmap source) {
        this.context = context;
        this.source = source;
    }

    /** Starts from the picture the view shows. */
    public static WatermarkComposer create(Context context, ImageView view) {
        return new WatermarkComposer(context, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    public WatermarkComposer setTileMode(boolean tiled) {
        this.tiled = tiled;
        return this;
    }

    public WatermarkComposer loadText(WatermarkTextOption text) {
        this.text = text;
        return this;
    }

    public Watermark build() {
        Bitmap marked = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(marked);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(text.getArgb());
        paint.setTextSize((float) text.getSize() * context.getResources().getDisplayMetrics().density);
        float step = Math.max(paint.measureText(text.getText()), paint.getTextSize()) * 1.5f;
        canvas.rotate((float) text.getRotation(), marked.getWidth() / 2f, marked.getHeight() / 2f);
        if (tiled) {
            float reach = marked.getWidth() + marked.getHeight();
            for (float y = -reach; y < reach; y += step) {
                for (float x = -reach; x < reach; x += step) {
                    canvas.drawText(text.getText(), x, y, paint);
                }
            }
        } else {
            canvas.drawText(text.getText(), marked.getWidth() / 4f, marked.getHeight() / 2f, paint);
        }
        return new Watermark(marked);
    }

    /** The watermarked picture. */
    public static class Watermark {
        private final Bitmap bitmap;

        Watermark(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getOutputImage() {
            return bitmap;
        }

        public void showIn(ImageView view) {
            view.setImageBitmap(bitmap);
        }
    }
}
