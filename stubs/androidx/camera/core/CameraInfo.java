// Stand-in for CameraX: what a bound camera reports about itself (the screens ask nothing of it).
package androidx.camera.core;

/** The state of a bound camera. */
public interface CameraInfo {
}
