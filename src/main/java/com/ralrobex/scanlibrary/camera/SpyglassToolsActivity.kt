/*
 * Runs a CameraX scanning screen: it checks stored permission flags, binds preview, capture and
 * analysis use cases, and turns a captured photo into a recognition request. A capture writes a
 * timestamped file and hands it to PhotoSaveCallback, which compresses it and then either calls
 * recognize or opens PicStyleActivity. recognize picks a DiscernViewModel request by viewFromType,
 * using the token the view model publishes, and the result LiveData closes the loading dialog and
 * shows an alert. Flash changes, camera switching and auto-scan all go through startCamera, which
 * rebuilds and rebinds every use case, so a setting takes effect only after that rebind.
 */
package com.ralrobex.scanlibrary.camera

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ralrobex.scanlibrary.R
import com.ralrobex.scanlibrary.bean.DiscernTokenBean
import com.ralrobex.scanlibrary.camera.view.FocusImageView
import com.ralrobex.scanlibrary.utils.Preference

import imageload.ImageOptions
import imaging.ImageStore
import imaging.YuvConverter
import gesture.GestureHelper
import dialog.PermissionDialog
import dialog.ScanDialog
import discern.DiscernConfig
import discern.DiscernViewModel
import event.EventTracker

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

open class SpyglassToolsActivity : AppCompatActivity() {
    /**
     * Set only when every requested permission is granted; while true and CAMERA is still granted,
     * onCreate skips the dialog and starts the camera directly.
     */
    private var hasGetPermission by Preference("ISHASCAMERAPERMISS", false)
    /**
     * Set on any denial and never cleared here, so every later launch finishes at once in onCreate
     * while CAMERA is not granted.
     */
    private var hasRefusePermission by Preference("isGetCameraPremiss", false)
    /**
     * Read only when startCamera binds, so toggling it alone does not change the live camera.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Null until the first provider listener in startCamera runs, and replaced on every rebind;
     * capturePhoto does nothing while it is null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Comes from the last successful bind; zoom and tap-to-focus both act through it.
     */
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null
    private var focusImageView: FocusImageView? = null
    /**
     * Taken from the frame that caused bitmapBuffer to be reallocated, not updated on other
     * frames.
     */
    private var rotation = 0
    /**
     * Checked by the analyzer before each frame is handed to analyzeFrame.
     */
    private var isAnalyzing = true
    /**
     * Baked into the ImageCapture builder, so a new value needs a rebind to apply.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    private var albumButton: ImageButton? = null
    private var zoomSeekBar: SeekBar? = null
    private var previewView: PreviewView? = null

    private lateinit var cameraExecutor: ExecutorService
    /**
     * Allocated lazily in analyzeFrame at the first frame's size; isInitialized guards the first
     * access.
     */
    private lateinit var bitmapBuffer: Bitmap
    private lateinit var converter: YuvConverter
    private var loadingDialog: ScanDialog? = null
    private var viewModel: DiscernViewModel? = null
    private var discernTokenBean: DiscernTokenBean? = null
    /**
     * Comes from the "viewFromType" extra (default 0). PhotoSaveCallback reads it to pick between
     * the PicStyle route (9) and recognize, which is why it is internal.
     */
    internal var viewFromType = 0
    /**
     * Comes from the "scan_status" extra; when true, each bind schedules an automatic capture.
     */
    private var scanStatus = false
    /** Runs the auto-scan capture; a new bind drops the one an earlier bind scheduled. */
    private val scanHandler = Handler()
    private var rootLayout: RelativeLayout? = null
    /**
     * Holds the path of the most recent recognition request.
     */
    private var lastPath: String = ""
    /**
     * Must run after onCreate has looked up zoomSeekBar and albumButton, because albumButton is
     * dereferenced with !! here.
     */
    private fun setupClickListeners() {
        findViewById<View>(R.id.a)?.setOnClickListener { finish() }
        zoomSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Divides by 100, so progress 25 gives a linear zoom of 0.25; setLinearZoom works
                // on a 0 to 1 scale. Before the first bind, cameraControl is null and the call is
                // skipped.
                val current = (progress / 100.0).toFloat()
                Log.e("CameraMagnifygActivity", "onProgressChanged: progress:$progress, current:$current, mCameraControl: $cameraControl")
                cameraControl?.setLinearZoom(current)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        findViewById<ImageButton>(R.id.k).setOnClickListener { capturePhoto() }
        findViewById<ImageButton>(R.id.l).setOnClickListener {
            // Front becomes back, and any other selector becomes front.
            cameraSelector = if (CameraSelector.DEFAULT_FRONT_CAMERA == cameraSelector) {
                CameraSelector.DEFAULT_BACK_CAMERA
            } else {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }
            // The selector is only applied at bind time, so the camera has to be rebound.
            startCamera()
        }
        albumButton!!.setOnClickListener {
            val intent = Intent(this, NewAlbumActivity::class.java)
            startActivity(intent)
        }
        // Cycles the flash mode: off -> on -> auto -> off
        findViewById<ImageButton>(R.id.F).setOnClickListener {
            when (flashMode) {
                ImageCapture.FLASH_MODE_AUTO -> {
                    flashMode = ImageCapture.FLASH_MODE_OFF
                    findViewById<ImageButton>(R.id.F).setImageResource(R.drawable.h)
                }
                ImageCapture.FLASH_MODE_ON -> {
                    flashMode = ImageCapture.FLASH_MODE_AUTO
                    findViewById<ImageButton>(R.id.F).setImageResource(R.drawable.a)
                }
                ImageCapture.FLASH_MODE_OFF -> {
                    flashMode = ImageCapture.FLASH_MODE_ON
                    findViewById<ImageButton>(R.id.F).setImageResource(R.drawable.d)
                }
            }
            // The new flash mode reaches the camera only through the fresh ImageCapture that
            // startCamera builds.
            startCamera()
        }
    }

    private fun initPermissions() {
        cameraPermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    private fun setWindowBrightness(brightness: Float) {
        val lp = window.attributes
        lp.screenBrightness = brightness
        window.attributes = lp
    }


    private fun startCamera() {
        // getInstance returns a future, so all binding happens in the listener, which runs on the
        // main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView?.surfaceProvider)
            }
            // A new capture use case is built on every bind, and it picks up the current
            // flashMode.
            imageCapture = ImageCapture.Builder()
                    .setFlashMode(flashMode)
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build()
            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, instead
            // of queueing them.
            val imageAnalysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setImageQueueDepth(0)
                    .build()
            // Analysis runs on the main executor, so analyzeFrame shares the UI thread.
            imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(this)) { image: ImageProxy ->
                if (isAnalyzing)
                    analyzeFrame(image)
            }
            try {
                // Clears the previous binding first; binding the new use cases alongside the old
                // ones could exceed what the camera supports and throw.
                cameraProvider.unbindAll()
                val camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis)
                cameraControl = camera.cameraControl
                cameraInfo = camera.cameraInfo
                // Runs after cameraControl is refreshed, so taps focus the newly bound camera.
                // Each bind installs a new GestureHelper on the preview.
                setupFocusTouch()
            } catch (exc: Exception) {
                // A binding failure is only logged, and the auto-scan block below still runs.
                Log.e("CameraMagnifygActivity", "Use case binding failed", exc)
            }
            // In auto-scan mode one photo is taken two seconds after the last bind.
            if (scanStatus) {
                Toast.makeText(this, "请对准开始扫描中", Toast.LENGTH_SHORT).show()
                scanHandler.removeCallbacksAndMessages(null)
                scanHandler.postDelayed({
                    capturePhoto()
                }, 2000)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun capturePhoto() {
        // The local copy gives a stable non-null reference for the rest of the method, and the
        // method returns early before the first bind.
        val imageCapture = imageCapture ?: return

        // The name is the current time in milliseconds. If getExternalFilesDir returns null, File
        // treats the name as a path on its own.
        val photoFile = File(
            getExternalFilesDir(null)?.absolutePath,
            "${System.currentTimeMillis()}.png"
        )
        // Deleting and re-creating the file leaves an empty file in place before CameraX writes to
        // it.
        if (photoFile.exists()) {
            photoFile.delete()
        }
        photoFile.createNewFile()
        val output = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The callback runs on the main thread and receives this activity, so it can call
        // recognize or finish it.
        imageCapture.takePicture(output, ContextCompat.getMainExecutor(this), PhotoSaveCallback(photoFile, this))
    }

    /**
     * Any denial stores the refusal flag and finishes the activity. A full grant stores the
     * granted flag and starts the camera, and a partial grant does nothing in onGranted.
     */
    private fun requestPermissions() {
        XXPermissions.with(this)
                .permission(cameraPermissions)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        hasRefusePermission = true
                        if (doNotAskAgain) {
                            Toast.makeText(this@SpyglassToolsActivity, "被永久拒绝授权，请手动授予存储权限！", Toast.LENGTH_SHORT).show()
                            // Opens the system settings page for the denied permissions, and the
                            // activity still finishes below.
                            XXPermissions.startPermissionActivity(this@SpyglassToolsActivity, permissions)
                        } else {
                            Toast.makeText(this@SpyglassToolsActivity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
                        }
                        finish()
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            hasGetPermission = true
                            startCamera()
                        }
                    }
                })

    }

    /**
     * Called by PhotoSaveCallback with the compressed path. It needs the token that the token
     * observer from initViewModel stored; if there is no token yet, or the path is empty, it
     * closes the dialog and shows an error toast.
     */
    internal fun recognize(path: String) {
        lastPath = path
        loadingDialog?.show()
        if (!TextUtils.isEmpty(discernTokenBean?.access_token) && !TextUtils.isEmpty(path)) {
            // Each scan type is sent to its own recognition request
            when (viewFromType) {
                // The check above guarantees access_token is non-empty here, so the !! does not
                // throw.
                5 -> viewModel?.discernType5(discernTokenBean?.access_token!!, path, viewFromType)
                6 -> viewModel?.discernType6(discernTokenBean?.access_token!!, path, viewFromType)
                7 -> viewModel?.discernType7(discernTokenBean?.access_token!!, path, viewFromType)
                // Types 8, 10, 12, 13 and 14 share discernWithApi and differ only in the
                // DiscernConfig endpoint. Type 0 and unlisted types fall through to
                // discernDefault.
                8 -> viewModel?.discernWithApi(discernTokenBean?.access_token!!, path, viewFromType, DiscernConfig.type8Api())
                10 -> viewModel?.discernWithApi(discernTokenBean?.access_token!!, path, viewFromType, DiscernConfig.type10Api())
                11 -> viewModel?.discernType11(discernTokenBean?.access_token!!, path, viewFromType)
                12 -> viewModel?.discernWithApi(discernTokenBean?.access_token!!, path, viewFromType, DiscernConfig.type12Api())
                13 -> viewModel?.discernWithApi(discernTokenBean?.access_token!!, path, viewFromType, DiscernConfig.type13Api())
                14 -> viewModel?.discernWithApi(discernTokenBean?.access_token!!, path, viewFromType, DiscernConfig.type14Api())
                18 -> viewModel?.discernType18(discernTokenBean?.access_token!!, path, viewFromType, DiscernConfig.type18Api(), "")
                19 -> viewModel?.discernType19(discernTokenBean?.access_token!!, path, viewFromType, DiscernConfig.type19Api())
                else -> viewModel?.discernDefault(discernTokenBean?.access_token!!, path, viewFromType)
            }
            // The dialog stays open until the result observer dismisses it.
            return
        }
        loadingDialog?.dismiss()
        ToastUtils.showShort("识别异常，请稍后重试。")
    }

    /**
     * Lets the layout extend under a transparent status bar: LAYOUT_FULLSCREEN with LAYOUT_STABLE
     * draws behind the bar, and DRAWS_SYSTEM_BAR_BACKGROUNDS lets statusBarColor take effect.
     */
    private fun setupStatusBar() {
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Converts every analyzed frame into bitmapBuffer through YuvConverter.
     */
    private fun analyzeFrame(image: ImageProxy) {
        // The buffer, and the rotation with it, is set up again whenever the frame size changes.
        if (!::bitmapBuffer.isInitialized || bitmapBuffer.width != image.width || bitmapBuffer.height != image.height) {
            rotation = image.imageInfo.rotationDegrees
            Log.d("测试", "方向：$rotation")
            bitmapBuffer = Bitmap.createBitmap(
                    image.width, image.height, Bitmap.Config.ARGB_8888
            )
        }
        // use closes the ImageProxy after conversion; under KEEP_ONLY_LATEST no further frame is
        // delivered until it is closed. image.image!! throws if the proxy has no backing Image.
        image.use { converter.convert(image.image!!, bitmapBuffer) }
        val params = findViewById<View>(R.id.j).layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = 20
        params.leftMargin = 30
        params.width = 400
        params.height = 500
    }

    /**
     * Only single taps do anything; the scale and scroll callbacks are empty, so pinching does not
     * zoom.
     */
    private fun setupFocusTouch() {
        val helper = GestureHelper(this)
        helper.setGestureListener(object : GestureHelper.Listener {
            override fun onScale(scaleFactor: Float) {

            }

            override fun onScrollBegin(x: Float, y: Float) {

            }

            override fun onScroll(distanceX: Float, distanceY: Float) {

            }

            override fun onSingleTap(x: Float, y: Float) {
                Log.d("CameraMagnifygActivity", "单击")
                // Maps view coordinates to a sensor metering point through the preview's factory.
                val factory = previewView?.meteringPointFactory
                val meteringPoint = factory?.createPoint(x, y)
                // Autofocus only, with no exposure or white balance region, and it cancels itself
                // after 3 seconds.
                val action = FocusMeteringAction.Builder(
                        meteringPoint!!, FocusMeteringAction.FLAG_AF
                )
                        .setAutoCancelDuration(3, TimeUnit.SECONDS)
                        .build()
                // Shows the focus indicator at the tap point right away, before the camera reports
                // a result.
                focusImageView!!.startFocus(Point(x.toInt(), y.toInt()))
                val future = cameraControl!!.startFocusAndMetering(action)
                // Updates the indicator on the main thread once focusing finishes. Exceptions from
                // get, such as an action cancelled by a newer tap, are only logged.
                future.addListener({
                    try {
                        val result = future.get()
                        if (result.isFocusSuccessful) {
                            focusImageView!!.onFocusSuccess()
                        } else {
                            focusImageView!!.onFocusFailed()
                        }
                    } catch (e: Exception) {
                        Log.e("CameraMagnifygActivity", e.toString())
                    }
                }, ContextCompat.getMainExecutor(this@SpyglassToolsActivity))
            }
        })
        previewView?.setOnTouchListener(helper)
    }

    /**
     * Sets up the view model, the loading dialog and the token and result observers, then
     * configures the view model with client credentials.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(DiscernViewModel::class.java)
        loadingDialog = ScanDialog(this)
        // Stores the token bean that recognize checks before sending any request.
        viewModel?.token?.observe(this) { discernTokenBean = it }
        viewModel?.result?.observe(this) {
            loadingDialog?.dismiss()
            // The recognition text is shown in a plain dialog, and the loading dialog is closed
            // first.
            AlertDialog.Builder(this).setTitle("识别结果").setMessage(it).setPositiveButton("确定", null).show()
        }
        viewModel?.configure(DiscernConfig.clientId(), DiscernConfig.clientSecret())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.s)
        // Must come before the Preference-backed properties are read in the refusal check below.
        Preference.init(this)
        cameraExecutor = Executors.newSingleThreadExecutor()
        converter = YuvConverter(this)
        // A stored refusal ends the activity before any views or camera setup, unless CAMERA has
        // been granted since.
        if (hasRefusePermission && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "用户拒绝权限申请，请到设置里打开相关权限", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Extras, the view model and views are set up only when the activity was not finished by
        // the refusal check.
        initPermissions()
        viewFromType = intent.getIntExtra("viewFromType", 0)
        scanStatus = intent.getBooleanExtra("scan_status", scanStatus)
        intent.getBooleanExtra("isBlowUp", scanStatus)
        initViewModel()
        setupStatusBar()
        zoomSeekBar = findViewById<SeekBar>(R.id.U)
        albumButton = findViewById<ImageButton>(R.id.X)
        previewView = findViewById<PreviewView>(R.id.E0)
        rootLayout = findViewById<RelativeLayout>(R.id.i)
        zoomSeekBar?.progress = 0
        setWindowBrightness(0.5f)
        focusImageView = findViewById(R.id.G)
        setupClickListeners()
        // Skips the explanation dialog only when an earlier full grant was stored and CAMERA is
        // still granted.
        if (hasGetPermission && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            // Shows an explanation dialog before the system request; accepting it starts
            // requestPermissions, and declining it finishes the activity.
            val dialog = PermissionDialog(this, R.style.a)
            dialog.show()
            dialog.setListener(object : PermissionDialog.Listener {
                override fun onDenied() {
                    Toast.makeText(this@SpyglassToolsActivity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
                    finish()
                }

                override fun onAccept() {
                    requestPermissions()
                }

            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the single-thread executor created in onCreate.
        cameraExecutor.shutdown()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is tracked as an event and closes the screen directly, without calling the default
        // handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventTracker.getInstance().track("saomiao_back")
            finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the album thumbnail on every resume with the last entry listImages returns, or
        // drawable b when the list is empty.
        val list = ImageStore.listImages(PathUtils.getExternalAppPicturesPath())
        val glide = if (list.isNotEmpty()) {
            Glide.with(this)
                    .load(list[list.size - 1])
        } else {
            Glide.with(this)
                    .load(R.drawable.b)
        }
        // albumButton is only set in onCreate, so this depends on onCreate having got past the
        // refusal check.
        glide.apply(ImageOptions.defaultOptions()).into(albumButton!!)
    }

    companion object {
        /**
         * The permission set that requestPermissions asks for: external storage read/write plus
         * camera.
         */
        private var cameraPermissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        )
    }
}
