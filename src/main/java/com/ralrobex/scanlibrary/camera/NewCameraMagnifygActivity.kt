package com.ralrobex.scanlibrary.camera

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * The recognition and magnifier camera: the telescope screen under the name the tool tiles start,
 * with the starters that put the extras it reads.
 */
class NewCameraMagnifygActivity : SpyglassToolsActivity() {

    companion object {
        /**
         * Recognition without the automatic capture.
         */
        fun startRecognition(activity: FragmentActivity, type: Int) = startScan(activity, type, false)

        fun startMagnifier(activity: FragmentActivity, blowUp: Boolean) {
            activity.startActivity(Intent(activity, NewCameraMagnifygActivity::class.java).putExtra("isBlowUp", blowUp))
        }

        /** Opens the camera for recognition [type]; with [scan] it captures by itself after two seconds. */
        fun startScan(activity: FragmentActivity, type: Int, scan: Boolean) {
            // The extra names must match the ones the screen reads.
            activity.startActivity(
                Intent(activity, NewCameraMagnifygActivity::class.java)
                    .putExtra("viewFromType", type)
                    .putExtra("scan_status", scan)
            )
        }
    }
}
