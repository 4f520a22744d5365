package flashlight

import androidx.compose.runtime.MutableState

/**
 * Both members write the same state; the panel calls invoke.
 */
class DimmedSetter(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    fun onDimmedChanged(dimmed: Boolean) {
        state.value = dimmed
    }

    override fun invoke(dimmed: Boolean) {
        state.value = dimmed
    }
}
