/*
 * A loading dialog that can't be cancelled. onCreate builds its content, a spinner and a label in
 * one row. Whoever shows it must also dismiss it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The loading dialog shown while a picture is being recognised. */
class ScanDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        // 24 dp in pixels, used around the content and between the spinner and the label.
        val pad = (24 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = "识别中…"
                setPadding(pad, 0, 0, 0)
            })
        })
    }
}
