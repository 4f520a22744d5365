package flashlight

import androidx.compose.runtime.MutableState

/**
 * Both members write the same frequency state, which BlinkLoop reads on its next run.
 */
class BlinkSetter(private val state: MutableState<Float>) : (Float) -> Unit {
    fun onBlinkChanged(frequency: Float) {
        state.value = frequency
    }

    override fun invoke(frequency: Float) {
        state.value = frequency
    }
}
