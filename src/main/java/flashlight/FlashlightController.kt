package flashlight

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build

/** The torch of the first back camera that has a flash unit. */
class FlashlightController(context: Context) {

    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /**
     * Chosen once at construction; null when no back camera has a flash, and then every call does
     * nothing.
     */
    private val cameraId: String? = cameraManager.cameraIdList.firstOrNull { id ->
        val characteristics = cameraManager.getCameraCharacteristics(id)
        characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true &&
            characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
    }

    fun hasFlash(): Boolean = cameraId != null

    /** Whether the torch has brightness levels (maxLevel above 1), which BlinkLoop scales onto. */
    fun isBrightnessSupported(): Boolean = maxLevel() > 1

    fun maxLevel(): Int {
        val id = cameraId ?: return 1
        // Torch strength levels exist only from API 33; earlier devices report a single level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return 1
        return cameraManager.getCameraCharacteristics(id)
            .get(CameraCharacteristics.FLASH_INFO_STRENGTH_MAXIMUM_LEVEL) ?: 1
    }

    /** Lights the torch at this level (1..maxLevel); without levels it is simply on. */
    fun setLevel(level: Int) {
        val id = cameraId ?: return
        val max = maxLevel()
        if (max > 1) {
            // The level is clamped: with max 5, 0 lights at 1 and 9 at 5.
            cameraManager.turnOnTorchWithStrengthLevel(id, level.coerceIn(1, max))
        } else {
            // Without levels the requested level is ignored.
            cameraManager.setTorchMode(id, true)
        }
    }

    /** Turns the torch off. */
    fun release() {
        val id = cameraId ?: return
        cameraManager.setTorchMode(id, false)
    }
}
