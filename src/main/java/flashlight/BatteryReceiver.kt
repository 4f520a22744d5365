/*
 * Turns each battery-change broadcast into a whole percentage and writes it into the Compose state
 * the screen reads; a broadcast missing either extra is ignored.
 */
package flashlight

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.compose.runtime.MutableIntState

class BatteryReceiver(private val level: MutableIntState) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val rawLevel = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        if (rawLevel != -1 && scale != -1) {
            // The percentage is computed in float, e.g. level 45 of scale 50 gives 4500 / 50.0 =
            // 90.
            level.intValue = (rawLevel * 100 / scale.toFloat()).toInt()
        }
    }

}
