// Stand-in for CameraX (not served here, and these machines have no camera): the base of the use
// cases that ProcessCameraProvider binds.
package androidx.camera.core;

/** A preview, capture or analysis use case. */
public abstract class UseCase {
}
