// Stand-in for CameraX's camera provider: binding use cases shows the stand-in picture in the
// preview and hands it to the analyzer once; the returned camera keeps the zoom and torch set on
// it and answers these and focus requests (always focused) with completed futures.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.StandInPicture;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

/** Binds use cases to the (stand-in) camera. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {}

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return done(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase instanceof Preview && ((Preview) useCase).getSurfaceProvider() != null) {
                ((Preview) useCase).getSurfaceProvider().onSurfaceRequested(StandInPicture.bitmap());
            } else if (useCase instanceof ImageAnalysis) {
                ((ImageAnalysis) useCase).deliver(StandInPicture.frame());
            }
        }
        return new StandInCamera();
    }

    /** Nothing stays bound here: each bind delivers its picture at once. */
    public void unbindAll() {
    }

    private static <T> ListenableFuture<T> done(T value) {
        ResolvableFuture<T> future = ResolvableFuture.create();
        future.set(value);
        return future;
    }

    private static final class StandInCamera implements Camera, CameraControl, CameraInfo {
        private float linearZoom;
        private boolean torch;

        @Override public CameraControl getCameraControl() { return this; }
        @Override public CameraInfo getCameraInfo() { return this; }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            this.linearZoom = linearZoom;
            return done(null);
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            this.torch = torch;
            return done(null);
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            // Reports success at once for any action; CameraX completes only after the lens has
            // tried, and may report failure.
            return done(new FocusMeteringResult(true));
        }
    }
}
