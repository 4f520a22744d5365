// Stand-in for CameraX: a point of the preview to focus on.
package androidx.camera.core;

/** A point in the preview's own coordinates. */
public class MeteringPoint {
    private final float x;
    private final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
