package flashlight

import androidx.compose.runtime.Composable

/** The flashlight screen's content as one composable lambda, for setContent. */
object FlashlightComposables {
    /**
     * A val, so every setContent receives the same lambda instance.
     */
    val screenContent: @Composable () -> Unit = { FlashlightScreenMore() }
}
