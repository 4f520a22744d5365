/*
 * Runs a CameraX screen with a live preview, tap-to-focus, zoom and screen-brightness sliders,
 * front/back switching and photo capture. onCreate checks the stored permission flags and the live
 * CAMERA grant, then either finishes, shows a dialog that leads to an XXPermissions request, or
 * calls startCamera directly. startCamera waits for the camera provider, and bindCameraUseCases
 * rebinds the preview, capture and analysis use cases and stores cameraControl, which the focus
 * and zoom handlers use. takePicture writes to a timestamped file and hands it to
 * PhotoSaveListener; in scan mode it is triggered automatically after binding.
 */
package com.ralterix.bc.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.MeteringPoint
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import app.R

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrobex.scanlibrary.camera.view.FocusImageView
import com.ralrobex.scanlibrary.utils.Preference
import com.google.common.util.concurrent.ListenableFuture
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import dialog.PermissionDialog
import gesture.CameraTouchListener
import imaging.ImageStore
import imaging.YuvConverter

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Serves as the LifecycleOwner passed to bindToLifecycle, so the camera follows this activity's
 * lifecycle.
 */
class CameraWenDangActivity : BaseImageActivity() {

    /**
     * Persisted flag set only after every requested permission is granted; when true and CAMERA
     * is still granted, onCreate starts the camera without showing the tip dialog.
     */
    private var hasGetPermission by Preference("ISHASCAMERAPERMISS", false)
    /**
     * Persisted flag set on any denial, from the system request or the tip dialog; once set,
     * onCreate finishes at once unless CAMERA is currently granted.
     */
    private var hasRefusePermission by Preference("isGetCameraPremiss", false)

    /**
     * Rebuilt on every bind before binding is attempted; until the first bind, takePicture returns
     * without capturing.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Set only after bindToLifecycle succeeds; zoom and tap-to-focus send their requests through
     * it.
     */
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null
    private var focusImageView: FocusImageView? = null
    /**
     * Rotation in degrees of the analysis frame, refreshed whenever the bitmap buffer is
     * recreated.
     */
    private var rotation: Int = 0
    private var thumbnailButton: ImageButton? = null
    private var zoomSeekBar: SeekBar? = null
    private var brightnessSeekBar: SeekBar? = null
    private var previewView: PreviewView? = null

    // 线程池
    private lateinit var cameraExecutor: ExecutorService

    /**
     * ARGB_8888 target for each analysis frame, sized to the frame, so a 640x480 frame uses
     * 640*480*4 = 1,228,800 bytes.
     */
    private lateinit var bitmapBuffer: Bitmap
    /**
     * Created in onCreate before any camera start, because processImage calls it on every analysed
     * frame.
     */
    private lateinit var converter: YuvConverter

    private var viewFromType: Int = 0
    private var photoPath: String = ""

    private var scanAnimation: LottieAnimationView? = null
    /**
     * From the scan_status extra; when true, onCreate shows the looping scan animation and hides
     * the controls and the switch button, and startCamera schedules a capture.
     */
    private var scanStatus: Boolean = false

    private var controlLayout: RelativeLayout? = null

    /**
     * Checked by onFrameAvailable; while true, each delivered analysis frame goes through
     * processImage.
     */
    private var analyzing = true

    /**
     * Passed to the capture builder's setFlashMode(...) call when use cases are bound.
     */
    private var flashMode: Int = ImageCapture.FLASH_MODE_OFF
    /**
     * Starts at the back camera; onSwitchCameraClick toggles it and rebinds, so each bind reads
     * the current choice.
     */
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    companion object {
        /**
         * Held in the companion object and requested as one batch; onGranted starts the camera
         * only when every entry is granted.
         */
        private var requiredPermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    /**
     * 设置全屏
     */
    private fun setupFullscreen() {
        // 全屏显示，透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content extend under the status bar
        // without hiding it, so the preview shows through the transparent bar.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // statusBarColor only takes effect while the window draws system bar backgrounds and the
        // translucent flag is cleared, as done above.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.statusBarColor = Color.TRANSPARENT
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun processImage(image: ImageProxy) {
        // The bitmap, and the rotation with it, is set up again whenever the frame size changes,
        // as after a switch to a camera with another resolution.
        if (!::bitmapBuffer.isInitialized || bitmapBuffer.width != image.width || bitmapBuffer.height != image.height) {
            rotation = image.imageInfo.rotationDegrees
            Log.d("测试", "方向："+rotation)
            // Initialize buffers now that we know the image dimensions
            bitmapBuffer = Bitmap.createBitmap(
                image.width,
                image.height,
                Bitmap.Config.ARGB_8888
            )
        }
        // use closes the ImageProxy after conversion, even if convert throws, so the analyzer can
        // receive the next frame; with KEEP_ONLY_LATEST, frames arriving meanwhile are dropped
        // except the newest.
        image.use { converter.convert(image.image!!, bitmapBuffer) }
        // 找到控件的布局参数
        val imageView = findViewById<View>(R.id.image_view)
        // Requires image_view's layout params to be MarginLayoutParams, otherwise the cast throws.
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        // 设置控件距顶端和距左边的距离
        layoutParams.topMargin = 20 // 设置距离顶端的距离为20像素
        layoutParams.leftMargin = 30 // 设置距离左边的距离为30像素
// 设置控件的宽度为400像素， 设置控件的高度为500像素
        layoutParams.width = 400
        layoutParams.height = 500


    }

    private fun setupTapToFocus() {
        // Only the single-tap callback acts; double tap, long press and zoom gestures do nothing
        // here.
        val touchListener = CameraTouchListener(this)
        touchListener.setGestureListener(object : CameraTouchListener.GestureListener {
            override fun onDoubleTap(x: Float, y: Float) {
            }

            override fun onLongPress(start: Float, end: Float) {
            }

            override fun onZoom(value: Float) {
                //缩放
            }

            override fun onSingleTap(x: Float, y: Float) {
                //单击
                Log.d("CameraMagnifygActivity", "单击")
                // The factory maps view coordinates to a MeteringPoint that accounts for how the
                // preview is scaled and cropped.
                val factory: MeteringPointFactory? = previewView?.meteringPointFactory
                val afPoint: MeteringPoint = factory?.createPoint(x, y)!!
                // Requests autofocus only (FLAG_AF), not exposure or white balance, and lets the
                // camera release the focus lock after 3 seconds.
                val action: FocusMeteringAction = FocusMeteringAction
                    .Builder(afPoint, FocusMeteringAction.FLAG_AF)
                    .setAutoCancelDuration(3, TimeUnit.SECONDS)
                    .build()

                // The focus indicator is drawn at the tapped pixel before the request starts and
                // is switched to success or failure when the future completes.
                focusImageView!!.startFocus(Point(x.toInt(), y.toInt()))
                val future: ListenableFuture<FocusMeteringResult?> = cameraControl!!.startFocusAndMetering(action)
                // The listener runs on the main executor because it updates the focus view; get()
                // does not block there since the future is already complete. Errors, such as a
                // request cancelled by a newer tap, are only logged.
                future.addListener({
                    try {
                        val result: FocusMeteringResult = future.get() as FocusMeteringResult
                        if (result.isFocusSuccessful) {
                            focusImageView!!.onFocusSuccess()
                        } else {
                            focusImageView!!.onFocusFailed()
                        }
                    } catch (e: Exception) {
                        Log.e("CameraMagnifygActivity", e.toString())
                    }
                }, ContextCompat.getMainExecutor(this@CameraWenDangActivity))


            }

        })

        // Set again after every successful bind, since bindCameraUseCases calls this method each
        // time.
        previewView?.setOnTouchListener(touchListener)
    }

    private fun setupControls() {
        // 关闭按钮
        findViewById<View>(R.id.close_button)?.setOnClickListener { onCloseClick(it) }

        // 亮度
        brightnessSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Divides progress by 255, so 128 gives about 0.502 and 255 gives 1.0, matching
            // onCreate, which sets the slider to 0.5*255 truncated to 127.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                //拖动进度条时候更改亮度
                val screenBrightness = (progress / 255.0).toFloat()
                setScreenBrightness(screenBrightness)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // 缩放
        zoomSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Divides progress by 100 to get the linear zoom CameraX expects in 0.0 to 1.0, e.g.
            // progress 50 gives 0.5; before binding cameraControl is null and the change is
            // dropped.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                //拖动进度条时候改变镜头放大倍数
                val current: Float = (progress / 100.0).toFloat()
                Log.e(
                    "CameraMagnifygActivity",
                    "onProgressChanged: progress:" + progress + ", current:" + current + ", mCameraControl: " + cameraControl
                )
                cameraControl?.setLinearZoom(current)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // 拍照按钮
        findViewById<ImageButton>(R.id.capture_button).setOnClickListener { onCaptureClick(it) }

        // 切换摄像头按钮
        findViewById<ImageButton>(R.id.switch_camera_button).setOnClickListener { onSwitchCameraClick(it) }
    }

    /**
     * 关闭按钮
     */
    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * 点击捕获
     */
    private fun onCaptureClick(view: View) {
        takePicture()
    }

    /**
     * 切换摄像头
     */
    private fun onSwitchCameraClick(view: View) {
        // Compares against the default front selector, so any other value, including the initial
        // back camera, switches to front; startCamera then rebinds with the new selector.
        cameraSelector = if (CameraSelector.DEFAULT_FRONT_CAMERA == cameraSelector) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
        startCamera()
    }

    /**
     * 设置权限
     */
    private fun initPermissions() {
        requiredPermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }


    /**
     * Changes only this window's brightness, not the system setting; window.attributes must be
     * reassigned for the change to be applied.
     */
    private fun setScreenBrightness(screenBrightness: Float) {
        val layoutParams = window.attributes
        layoutParams.screenBrightness = screenBrightness
        window.attributes = layoutParams
    }

    private fun startCamera() {
        // getInstance returns a future; binding waits in its listener on the main executor, where
        // bindToLifecycle must be called.
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            bindCameraUseCases(cameraProviderFuture, this)
            // In scan mode the photo is taken two seconds after the camera is bound. The switch
            // button, which would bind again, is hidden in that mode.
            if (scanStatus) {
                Toast.makeText(this, "请对准开始扫描中", Toast.LENGTH_SHORT).show()
                Handler().postDelayed({
                    takePicture()
                }, 2000L)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * 绑定相机
     */
    private fun bindCameraUseCases(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        activity: CameraWenDangActivity
    ) {
        // get() does not block because this runs inside the future's own completion listener.
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder()
            .build().apply {
                setSurfaceProvider(previewView?.surfaceProvider)
            }

        // A new capture use case is built on each bind, so the flashMode at bind time is used;
        // MINIMIZE_LATENCY favours speed over image quality.
        imageCapture = ImageCapture.Builder()
            .setFlashMode(flashMode)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()

        // KEEP_ONLY_LATEST keeps only the newest frame while one is being processed; the queue
        // depth setting only applies to the blocking strategy.
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setImageQueueDepth(0)
            .build()

        // Frames are analysed on the main thread, so processImage runs alongside UI work.
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(activity)) { image ->
            activity.onFrameAvailable(image)
        }

        try {
            // Clears use cases from any earlier bind, so a camera switch replaces the previous
            // session rather than adding to it.
            cameraProvider.unbindAll()

            val camera = cameraProvider.bindToLifecycle(
                activity, cameraSelector, preview, imageCapture, imageAnalysis
            )

            cameraControl = camera.cameraControl
            cameraInfo = camera.cameraInfo

            setupTapToFocus()
        } catch (e: Exception) {
            // On failure only a log is written; cameraControl and cameraInfo keep their earlier
            // values, or stay null on the first bind.
            Log.e("CameraMagnifygActivity", "Use case binding failed", e)
        }
    }

    /**
     * 当有帧可用时
     */
    private fun onFrameAvailable(image: ImageProxy) {
        if (analyzing) {
            processImage(image)
        }
    }

    /**
     * 拍照
     */
    private fun takePicture() {
        val imageCapture = imageCapture ?: return

        // The name is the current time in milliseconds, placed in the app-specific external files
        // directory.
        val photoFile = File(
            getExternalFilesDir(null)?.absolutePath,
            System.currentTimeMillis().toString() + ".png"
        )

        // A file with the same millisecond name is removed and an empty one created in its place
        // for CameraX to write into.
        if (photoFile.exists()) {
            photoFile.delete()
        }
        photoFile.createNewFile()

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // The callback runs on the main executor, so PhotoSaveListener can start an activity
        // directly.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            PhotoSaveListener(photoFile, this)
        )
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermissions() {
        /**
         * 请求权限
         */
        XXPermissions.with(this)
            .permission(requiredPermissions)
            .request(object : OnPermissionCallback {
                // all is true only when every requested permission was granted; a partial grant
                // neither stores the flag nor starts the camera.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        hasGetPermission = true
                        startCamera()
                    }
                }

                // never is true when a permission was denied permanently, and the settings page is
                // opened for the denied ones; the activity finishes in both cases.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    hasRefusePermission = true
                    if (never) {

                        Toast.makeText(
                            this@CameraWenDangActivity,
                            "被永久拒绝授权，请手动授予存储权限！",
                            Toast.LENGTH_SHORT
                        ).show()
                        XXPermissions.startPermissionActivity(this@CameraWenDangActivity, permissions)
                    } else {

                        Toast.makeText(
                            this@CameraWenDangActivity,
                            "没有相机授权与本地存储权限授权，无法使用！",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ui.R.layout.activity_camera_wen_dang)
        // Must run before the delegated preference flags are first read in the condition below.
        Preference.init(this)

        // 设置线程池
        cameraExecutor = Executors.newSingleThreadExecutor()
        converter = YuvConverter(this)

        //获取权限逻辑
        if (!hasRefusePermission || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Reached when no refusal is stored, or CAMERA is granted anyway, e.g. after the user
            // enabled it in settings following a refusal.
            initPermissions()

            viewFromType = intent.getIntExtra("viewFromType", 0)
            scanStatus = intent.getBooleanExtra("scan_status", false)
            val isBlowUp = intent.getBooleanExtra("isBlowUp", false)

            setupFullscreen()

            //initView
            zoomSeekBar = findViewById<SeekBar>(R.id.zoom_seek_bar)
            brightnessSeekBar = findViewById<SeekBar>(R.id.brightness_seek_bar)

            thumbnailButton = findViewById(R.id.thumbnail_button)
            previewView = findViewById(R.id.preview_view)
            controlLayout = findViewById(R.id.control_layout)

            // Set before setupControls attaches the listeners, so these initial values do not
            // trigger the zoom or brightness handlers.
            zoomSeekBar?.progress = 0
            //设置屏幕亮度
            val brightness = 0.5f

            setScreenBrightness(brightness)
            // 0.5 * 255 = 127.5, truncated to 127; the brightness itself is applied directly by
            // the call above.
            brightnessSeekBar?.progress = (brightness * 255.0).toInt()

            focusImageView = findViewById<FocusImageView>(R.id.focus_view)

            scanAnimation = findViewById(R.id.scan_animation)
            //识别逻辑
            if (scanStatus) {
                // Loads the animation from the named asset and loops it for as long as the scan
                // screen is shown.
                scanAnimation?.setAnimation("sacn_json.json")
                scanAnimation?.playAnimation()
                scanAnimation?.visibility = View.VISIBLE
                controlLayout?.visibility = View.GONE
                findViewById<ImageButton>(R.id.switch_camera_button).visibility = View.GONE
                scanAnimation?.loop(true)
            } else {
                scanAnimation?.visibility = View.GONE
                controlLayout?.visibility = View.VISIBLE
                findViewById<ImageButton>(R.id.switch_camera_button)?.visibility = View.VISIBLE
            }

            // Listeners are attached before the camera starts; zoom changes before binding are
            // ignored while cameraControl is null.
            setupControls()
            // Needs both the stored flag and the live CAMERA grant, since the permission can be
            // revoked in settings after the flag was stored.
            if (hasGetPermission && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startCamera()
            } else {
                // The dialog comes before the system prompt: only onAccept leads to the permission
                // request, while onDenied stores a refusal, which makes later launches finish
                // unless CAMERA is granted.
                val tipDialog = PermissionDialog(this, R.style.permission_dialog)
                tipDialog.show()
                tipDialog.setListener(object : PermissionDialog.Listener {
                    override fun onDenied() {
                        hasRefusePermission = true
                        Toast.makeText(
                            this@CameraWenDangActivity,
                            "没有相机授权与本地存储权限授权，无法使用！",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }

                    override fun onAccept() {
                        requestCameraPermissions()
                    }
                })
            }
        } else {
            Toast.makeText(this, "获取相机权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * Shuts down the executor created in onCreate; the camera itself is released through the
     * lifecycle binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        //关闭线程池
        cameraExecutor.shutdown()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the activity directly and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 当Activity获得焦点时要做的工作
     */
    override fun onResume() {
        // Runs after onCreate and on each return from another screen, so the thumbnail shows
        // images added while away.
        super.onResume()
        //跳转到别的页面回到页面，需要更新缩略图
        //获取文件列表
        val listFileRet: List<String> =
            ImageStore.listImages(PathUtils.getExternalAppPicturesPath())
        // The last entry from listImages is used as the thumbnail. thumbnailButton is only found
        // when onCreate took the permission path.
        if (listFileRet.size > 0) {
            //选择缩略图
            Glide.with(this).load(listFileRet[listFileRet.size - 1])
                .apply(RequestOptions.circleCropTransform())
                .into(thumbnailButton!!)
        } else {
            //默认缩略图
            Glide
                .with(this)
                .load(R.drawable.default_thumbnail)
                .apply(RequestOptions.circleCropTransform())
                .into(thumbnailButton!!)
        }
    }
}
