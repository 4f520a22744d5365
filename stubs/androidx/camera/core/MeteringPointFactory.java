// Stand-in for CameraX: makes metering points from view coordinates.
package androidx.camera.core;

/** Turns a point of the preview view into a metering point. */
public class MeteringPointFactory {
    public MeteringPoint createPoint(float x, float y) {
        // Keeps view coordinates as given; CameraX converts them to normalized coordinates.
        return new MeteringPoint(x, y);
    }
}
