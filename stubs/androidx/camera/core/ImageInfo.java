// Stand-in for CameraX: the facts of an analysis frame.
package androidx.camera.core;

/** Facts of a frame. */
public interface ImageInfo {
    int getRotationDegrees();

    long getTimestamp();
}
