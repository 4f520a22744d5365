package watermarktext;

/**
 * Stand-in for a watermark library's text options (the library is not served here): the text and
 * how it is drawn.
 */
public class WatermarkTextOption {

    final String text;
    int color = 0xFFFFFF;
    int alpha = 255;
    double size = 20;
    double rotation;

    public WatermarkTextOption(String text) {
        this.text = text;
    }

    /** The colour as 0xRRGGBB; the alpha comes from setTextAlpha. */
    public WatermarkTextOption setTextColor(int color) {
        this.color = color;
        return this;
    }

    public WatermarkTextOption setTextAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public WatermarkTextOption setTextSize(double size) {
        this.size = size;
        return this;
    }

    public WatermarkTextOption setRotation(double degrees) {
        this.rotation = degrees;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getArgb() {
        return (alpha << 24) | (color & 0xFFFFFF);
    }

    public double getSize() {
        return size;
    }

    public double getRotation() {
        return rotation;
    }
}
