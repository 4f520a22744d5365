/*
 * Applies the torch state to the controller once per run. It releases the light when permission or
 * power is off. It holds a steady level when the blink frequency is not above 0.05. Otherwise it
 * alternates full level and release until its coroutine is cancelled.
 */
package flashlight

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.BlinkLoop(
    controller: FlashlightController,
    torchOn: MutableState<Boolean>,
    cameraGranted: MutableState<Boolean>,
    blinkFrequency: MutableState<Float>,
    brightness: MutableState<Float>,
    dimmed: MutableState<Boolean>,
) {
    if (!isCameraGranted(cameraGranted) || !isTorchOn(torchOn)) {
        controller.release()
        return
    }

    // Steady light: map the brightness (halved when dimmed) onto the controller's level range
    if (!(getBlinkFrequency(blinkFrequency) > 0.05f)) {
        if (controller.isBrightnessSupported()) {
            val value = getBrightness(brightness)
            // For example, with max level 5, brightness 1.0 and dimmed on, the level is 1 + 0.5 *
            // 4 = 3.
            val level = (1 + (if (isDimmed(dimmed)) value * 0.5f else value) * (controller.maxLevel() - 1))
            controller.setLevel(level.toInt())
        } else {
            controller.setLevel(1)
        }
        return
    }

    // Blinking: higher frequency gives a shorter on/off interval
    val delayTime = (500 - getBlinkFrequency(blinkFrequency) * 450).toLong()
    while (isActive) {
        controller.setLevel(controller.maxLevel())
        delay(delayTime)
        controller.release()
        delay(delayTime)
    }
}
