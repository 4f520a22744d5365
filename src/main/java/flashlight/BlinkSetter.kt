package flashlight

import androidx.compose.runtime.MutableState

/**
 * Writes the frequency state, which BlinkLoop reads on its next run.
 */
class BlinkSetter(private val state: MutableState<Float>) : (Float) -> Unit {
    override fun invoke(frequency: Float) {
        state.value = frequency
    }
}
