package flashlight

import androidx.compose.runtime.MutableState

/**
 * Writes the brightness state; the slider calls invoke with values in 0..1.
 */
class BrightnessSetter(private val state: MutableState<Float>) : (Float) -> Unit {
    override fun invoke(value: Float) {
        state.value = value
    }
}
