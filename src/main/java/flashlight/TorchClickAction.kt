/*
 * Handles a power-button press: when enabled, it flips the torch flag if camera permission is
 * held, and otherwise asks for permission.
 */
package flashlight

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class TorchClickAction(
    private val enabled: Boolean,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val cameraGranted: MutableState<Boolean>,
    private val torchOn: MutableState<Boolean>
) : () -> Unit {


    fun onClick() {
        if(!enabled) return
        if (isCameraGranted(cameraGranted)) {
            setTorchOn(torchOn, !isTorchOn(torchOn))
        } else {
            // The screen's launcher callback turns the torch on if permission is granted.
            launcher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun invoke() {
        onClick()
    }
}
