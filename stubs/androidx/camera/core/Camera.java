// Stand-in for CameraX: the camera that bindToLifecycle returns.
package androidx.camera.core;

/** A bound camera. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
