package flashlight

import androidx.compose.runtime.MutableState

/**
 * Both members write the same state; the slider calls invoke with values in 0..1.
 */
class BrightnessSetter(private val state: MutableState<Float>) : (Float) -> Unit {
    fun onBrightnessChanged(brightness: Float) {
        state.value = brightness
    }

    override fun invoke(value: Float) {
        state.value = value
    }
}
