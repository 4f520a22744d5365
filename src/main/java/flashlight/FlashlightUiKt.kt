/*
 * Builds the flashlight screen: a power button, status hints, a battery readout, and brightness
 * and blink sliders over one set of remembered states. Button presses and slider moves only write
 * those states. A LaunchedEffect keyed on all five of them restarts BlinkLoop on every change, and
 * that loop drives the controller. Two DisposableEffects tie lifetimes to composition: one
 * releases the torch when the screen leaves, and the other registers a battery receiver and
 * unregisters it on dispose. Small top-level getters and setters read and write the MutableState
 * values for these pieces.
 */
package flashlight

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import v5.Drawables

/**
 * Owns all of the screen's flashlight state through remember, so that state is lost when this
 * composable leaves composition.
 */
@Composable
fun FlashlightScreenMore() {

    val context = LocalContext.current
    // Remembered without a key, so one controller serves every recomposition and TorchDisposable
    // releases it when the screen goes away.
    val controller = remember { FlashlightController(context) }
    // Read once and kept for the life of the screen; whether the device has a flash unit gates the
    // power button and the "no flash" hint.
    val hasFlash = remember { controller.hasFlash() }

    // Starts from the current permission status, so an earlier grant enables the button without a
    // prompt; the launcher callback updates it afterwards.
    val cameraGranted = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        )
    }
    val torchOn = remember { mutableStateOf(false) }
    val dimmed = remember { mutableStateOf(false) }
    // Full brightness by default; the brightness slider writes values in 0..1 through
    // BrightnessSetter.
    val brightness = remember { mutableStateOf(1.0f) }
    // Zero means steady light, because BlinkLoop only blinks above 0.05.
    val blinkFrequency = remember { mutableStateOf(0f) }
    // 电池电量状态
    val batteryLevel = rememberBatteryLevel()

    // On grant the torch is switched on at once, so a single press both asks for permission and
    // lights the torch; a denial leaves torchOn unchanged.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        setCameraGranted(cameraGranted, it)
        if (it) {
            setTorchOn(torchOn, true)
        }
    }

    // Keyed on the remembered controller, so the release runs only when this screen leaves
    // composition.
    DisposableEffect(controller) {
        TorchDisposable(controller)
    }

    // Each key is a plain value read here, so any change cancels the running BlinkLoop, including
    // an endless blink, and starts a new one with fresh values; this restart is how slider and
    // button changes reach the torch.
    LaunchedEffect(
        isTorchOn(torchOn),
        getBrightness(brightness),
        isDimmed(dimmed),
        getBlinkFrequency(blinkFrequency),
        isCameraGranted(cameraGranted)
    ) {
        BlinkLoop(controller, torchOn, cameraGranted, blinkFrequency, brightness, dimmed)
    }


    Scaffold(topBar = { TopAppBar() }) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(Color(0xFF95D3F3))
                .padding(paddingValues)
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.weight(1f))

            // The click action is rebuilt on recomposition with the current hasFlash, so presses
            // do nothing on devices without a flash unit.
            PowerButton(
                isTorchOn(torchOn),
                TorchClickAction(hasFlash, launcher, cameraGranted, torchOn)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // 设备不支持手电筒或未授予相机权限时的提示
            if (!hasFlash)
                Text(text = "设备不支持闪光灯", color = Color(0xFF515151))
            else if (!isCameraGranted(cameraGranted))
                // Reached only when a flash exists, so the missing-flash hint takes precedence
                // over the permission hint.
                Text(text = "请授予相机权限以使用手电筒", color = Color(0xFF515151))

            Spacer(modifier = Modifier.height(50.dp))

            // The panel's brightness flag comes from isBrightnessSupported, the same check
            // BlinkLoop uses to decide between a scaled level and a fixed level of 1.
            ControlPanel(
                isTorchOn(torchOn) && hasFlash,
                controller.isBrightnessSupported(),
                Color(0xFF95D3F3),
                batteryLevel.value,
                isDimmed(dimmed),
                DimmedSetter(dimmed),
                getBrightness(brightness),
                BrightnessSetter(brightness),
                getBlinkFrequency(blinkFrequency),
                BlinkSetter(blinkFrequency)
            )

            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * These accessors read or write a MutableState value with no checks; a read inside a composable
 * subscribes it to that state.
 */
fun isTorchOn(state: MutableState<Boolean>): Boolean = state.value
fun setTorchOn(state: MutableState<Boolean>, torch: Boolean) {
    state.value = torch
}

fun getBrightness(value: MutableState<Float>): Float = value.value
fun setBrightness(state: MutableState<Float>, brightness: Float) {
    state.value = brightness
}

fun getBlinkFrequency(value: MutableState<Float>): Float = value.value
fun setBlinkFrequency(state: MutableState<Float>, blinkFrequency: Float) {
    state.value = blinkFrequency
}

fun isCameraGranted(state: MutableState<Boolean>): Boolean = state.value
fun setCameraGranted(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun isDimmed(state: MutableState<Boolean>): Boolean = state.value
fun setDimmed(
    state: MutableState<Boolean>,
    dimmed: Boolean
) {
    state.value = dimmed
}


/**
 * Requires LocalContext to be an Activity, since the cast fails otherwise; the back button
 * finishes that activity.
 */
@Composable
fun TopAppBar() {
    val activity = (LocalContext.current as Activity)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(50.dp)
    ) {
        IconButton(
            onClick = { activity.finish() },
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 20.dp)
        ) {
            Icon(Icons.Default.ArrowBack, contentDescription = null)
        }
        Text(
            text = "手电筒",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = Color(0xFF3B3B3B),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * 电池电量
 */
@Composable
private fun rememberBatteryLevel(): State<Int> {
    val context = LocalContext.current
    // Shows 0 until the first broadcast; ACTION_BATTERY_CHANGED is sticky, so registering normally
    // delivers the current level straight away.
    val batteryLevel = remember { mutableIntStateOf(0) }
    // Keyed on context, so a new context unregisters the old receiver through ReceiverDisposable
    // and registers a fresh one.
    DisposableEffect(context) {
        val receiver = BatteryReceiver(batteryLevel)
        // 注册广播接收电池电量
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        ReceiverDisposable(context, receiver)
    }
    // Returned as a read-only State so callers can observe the level but not write it; only
    // BatteryReceiver holds the mutable reference.
    return batteryLevel
}


@Composable
private fun PowerButton(
    on: Boolean,
    onToggle: () -> Unit
) {
    // Swaps between the two power drawables to reflect the on flag.
    val painter = painterResource(if (on) Drawables.PowerOn else Drawables.PowerOff)
    val modifier = Modifier.size(200.dp)
    Image(
        painter = painter,
        contentDescription = "电源开关",
        modifier = modifier.clickable { onToggle() }
    )
}

@Composable
private fun ControlPanel(
    on: Boolean,
    brightnessSupported: Boolean,
    accentColor: Color,
    batteryLevel: Int,
    dimmed: Boolean,
    onDimmedChanged: (Boolean) -> Unit,
    brightness: Float,
    onBrightnessChanged: (Float) -> Unit,
    blinkFrequency: Float,
    onBlinkChanged: (Float) -> Unit
) {
    val panelBackground = Color.White
    val textColor = Color(0xFF515151).copy(alpha = if (on) 1.0f else 0.5f)
    Column(
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(horizontalArrangement = Arrangement.spacedBy(15.dp)) {
            Box(
                modifier = Modifier
                    .width(160.dp)
                    .height(48.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(panelBackground),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "手机电量：" + batteryLevel + "%",
                    color = Color(0xFF515151),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }


        // Brightness is adjustable only while lit, on hardware with level support, and with the
        // blink slider at or below 0.05, the same threshold at which BlinkLoop switches to a
        // steady level.
        ControlSlider(
            "调节亮度",
            brightness,
            onBrightnessChanged,
            panelBackground,
            accentColor,
            on && brightnessSupported && blinkFrequency <= 0.05f
        )
        // The blink slider needs only the on flag, because BlinkLoop blinks at maxLevel whether or
        // not brightness levels are supported.
        ControlSlider(
            "闪烁模式",
            blinkFrequency,
            onBlinkChanged,
            panelBackground,
            accentColor,
            on
        )
    }
}

@Composable
private fun ControlSlider(
    label: String,
    value: Float,
    onValueChanged: (Float) -> Unit,
    backgroundColor: Color,
    accentColor: Color,
    enabled: Boolean
) {
    // Disabled rows draw their label at half alpha.
    val labelColor = Color(0xFF515151).copy(alpha = if (enabled) 1.0f else 0.5f)
    val sliderColor = Color(0xFF95D3F3).copy(alpha = if (enabled) 1.0f else 0.5f)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, color = labelColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        // Values use the slider's default 0..1 range; the slider only moves once the caller writes
        // the new value into state and it is read back on recomposition.
        Slider(
            value = value,
            onValueChange = onValueChanged,
            modifier = Modifier.weight(1.0f),
            enabled = enabled,
            colors = SliderDefaults.colors(
                thumbColor = accentColor,
                activeTrackColor = accentColor,
                inactiveTrackColor = Color.White.copy(alpha = 0.3f),
                disabledThumbColor = accentColor.copy(alpha = 0.5f),
                disabledActiveTrackColor = accentColor.copy(alpha = 0.5f),
                disabledInactiveTrackColor = Color.White.copy(alpha = 0.15f)
            )
        )
    }
}
