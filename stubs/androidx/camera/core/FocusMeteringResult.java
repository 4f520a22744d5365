// Stand-in for CameraX: the answer to a focus request.
package androidx.camera.core;

/** Whether focusing succeeded. */
public final class FocusMeteringResult {
    private final boolean focusSuccessful;

    public FocusMeteringResult(boolean focusSuccessful) {
        this.focusSuccessful = focusSuccessful;
    }

    public boolean isFocusSuccessful() {
        return focusSuccessful;
    }
}
