// Stand-in for CameraX: the preview use case; when bound it hands the stand-in picture to its
// surface provider (the PreviewView).
package androidx.camera.core;

import android.graphics.Bitmap;

/** Shows what the camera sees. */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {}

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Where the preview goes; here it receives the camera's picture rather than a surface request. */
    public interface SurfaceProvider {
        void onSurfaceRequested(Bitmap picture);
    }

    /** Builds a preview. */
    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
