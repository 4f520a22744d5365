/*
 * Unregisters the battery receiver from its context when the owning Compose effect is disposed.
 */
package flashlight

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

class ReceiverDisposable(
    private val context: Context,
    private val receiver: BatteryReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
