// Stand-in for CameraX: zoom, focus and torch requests, kept and answered with completed futures.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Controls a bound camera. */
public interface CameraControl {
    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);
}
