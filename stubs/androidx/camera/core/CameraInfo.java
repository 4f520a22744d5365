// Stand-in for CameraX: what a bound camera reports about itself.
package androidx.camera.core;

/** The state of a bound camera. */
public interface CameraInfo {
    boolean hasFlashUnit();

    /** The linear zoom last set, 0..1. */
    float getLinearZoom();

    boolean isTorchOn();
}
