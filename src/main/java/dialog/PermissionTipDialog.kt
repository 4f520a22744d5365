package dialog

import android.content.Context

/** PermissionDialog under the button-listener names the document camera uses. */
class PermissionTipDialog(context: Context, themeResId: Int) : PermissionDialog(context, themeResId) {

    /** Told which button was pressed. */
    interface OnButtonClickListener {
        fun onRefuse()
        fun onAgree()
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener) = setListener(object : Listener {
        override fun onDenied() = listener.onRefuse()
        override fun onAccept() = listener.onAgree()
    })
}
