package dialog

import android.content.Context
import app.gallery.ConfirmDialog

/**
 * A text-input dialog: app.gallery.ConfirmDialog under the named arguments its Kotlin callers use,
 * with the default text and input type given before it shows.
 */
class InputDialog(
    context: Context,
    title: String,
    message: String,
    cancelText: String,
    confirmText: String,
    onConfirm: (String) -> Unit,
    onCancel: () -> Unit,
) {
    /**
     * Built at once from the constructor arguments; the default text and input type are held until
     * show.
     */
    private val dialog = ConfirmDialog(context, title, message, cancelText, confirmText, onConfirm, onCancel)
    private var defaultText = ""
    private var inputType: Int? = null

    /**
     * Returns this, so calls chain up to show().
     */
    fun setDefaultText(defaultValue: String) = apply { defaultText = defaultValue }

    fun setInputType(inputType: Int) = apply { this.inputType = inputType }

    fun show() {
        dialog.show()
        // ConfirmDialog takes these only while it shows.
        dialog.setInputText(defaultText)
        // With no input type set, ConfirmDialog keeps its own.
        inputType?.let { dialog.setInputType(it) }
    }
}
