/*
 * A dialog built in code that can't be cancelled, with a title, the reason text and two buttons.
 * Each button first dismisses the dialog, then calls the listener given to setListener: onDenied
 * for button2 and onAccept for button1. If no listener was set, pressing either button only
 * dismisses it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Tells why the camera and storage are needed before the system asks; its buttons are
 * android.R.id.button1 (同意) and button2 (拒绝).
 */
class PermissionDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /** Told which button was pressed. */
    interface Listener {
        fun onDenied()
        fun onAccept()
    }

    /**
     * Null until setListener; every call goes through ?. so an unset listener is skipped.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches can't close it, so one of the two buttons is the only
        // way out.
        setCancelable(false)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        // END gravity right-aligns the row; button2 is added first, so it sits left of button1.
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            addView(button(android.R.id.button2, "拒绝") { listener?.onDenied() })
            addView(button(android.R.id.button1, "同意") { listener?.onAccept() })
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply {
                text = "权限申请"
                textSize = 18f
            })
            addView(TextView(context).apply {
                text = "拍照识别需要使用相机，保存和读取照片需要本地存储权限。"
                setPadding(0, pad, 0, pad)
            })
            addView(buttons)
        })
    }

    private fun button(id: Int, label: String, action: () -> Unit) = Button(context).apply {
        this.id = id
        text = label
        setOnClickListener {
            // The dialog closes before the listener runs, for both buttons.
            dismiss()
            action()
        }
    }
}
