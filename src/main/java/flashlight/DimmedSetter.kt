package flashlight

import androidx.compose.runtime.MutableState

/**
 * Writes the dimmed state; the panel calls invoke.
 */
class DimmedSetter(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(dimmed: Boolean) {
        // Writing the state recomposes whatever reads it.
        state.value = dimmed
    }
}
