package flashlight

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import androidx.compose.runtime.MutableIntState

class BatteryReceiver(private val level: MutableIntState) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or extra falls back to -1, and the state then keeps its last value.
        val l = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val s = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        if (l != -1 && s != -1) {
            // Scales to a percentage; level 150 of scale 200 gives 75. The float divide keeps a
            // scale of 0 from throwing.
            level.intValue = (l * 100 / s.toFloat()).toInt()
        }
    }

}
