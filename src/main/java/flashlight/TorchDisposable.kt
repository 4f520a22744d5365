/*
 * Releases the torch through the controller when the owning Compose effect is disposed.
 */
package flashlight

import androidx.compose.runtime.DisposableEffectResult

class TorchDisposable(
    private val controller: FlashlightController
) : DisposableEffectResult {

    override fun dispose() {
        controller.release()
    }
}
