package flashlight

import androidx.compose.runtime.MutableState

/**
 * Both members write the same state; the panel calls invoke.
 */
class TorchSwitchSetter(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    fun onTorchChanged(on: Boolean) {
        state.value = on
    }

    override fun invoke(on: Boolean) {
        state.value = on
    }
}
