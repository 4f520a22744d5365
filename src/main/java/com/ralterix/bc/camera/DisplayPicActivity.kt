/*
 * Shows a photo whose path arrives in the "photo_path" extra and lets the user crop it, tile a
 * text watermark over it and save the result. previewImage is the shared surface: Glide fills it
 * first, a crop result or watermark replaces its content, and saving reads whatever BitmapDrawable
 * it holds at that moment. Cropping goes through UCrop, whose result comes back in
 * onActivityResult. The watermark text comes from an InputDialog whose confirm action is
 * WatermarkCallback. Saving stores the bitmap with ImageSaver and then opens FileSaveEndActivity
 * with a suggested name and the saved path.
 */
package com.ralterix.bc.camera

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.valbelix.setting.utils.file.ImageSaver
import com.yalantis.ucrop.UCrop
import dialog.InputDialog
import watermark.WatermarkComposer
import watermarktext.WatermarkTextOption
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DisplayPicActivity : BaseImageActivity() {

    private var previewImage: ImageView? = null
    private var photoPath: String? = null
    private var watermarkText = ""
    private var pendingRequest = -1

    @SuppressLint("MissingInflatedId", "StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_pic)

        // 状态栏配置
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()

        // The action_bar view takes the status bar's height, so it fills the strip behind the
        // transparent bar set above.
        findViewById<View>(R.id.action_bar)?.apply {
            layoutParams?.let {
                it.height = ImmersionBar.getStatusBarHeight(this@DisplayPicActivity)
                layoutParams = it
            }
        }

        // 返回按钮
        findViewById<ImageView>(R.id.iv_actionbar_back).setOnClickListener { handleBack(it) }

        // 图片预览
        previewImage = findViewById(R.id.iv_preview)
        photoPath = intent.getStringExtra("photo_path")
        // finish() does not return from onCreate. With no path, the remaining listeners are still
        // set before the activity closes.
        photoPath?.let {
            loadPhoto(it)
        } ?: run {
            Toast.makeText(this, "未找到图片", Toast.LENGTH_SHORT).show()
            finish()
        }

        // 功能按钮
        findViewById<View>(R.id.tv_clip).setOnClickListener { cropPhoto(it) }
        // This button finishes the activity through handleCancel.
        findViewById<View>(R.id.tv_rotate).setOnClickListener { handleCancel(it) }
        findViewById<View>(R.id.tv_add).setOnClickListener { showWatermarkDialog(it) }
        // 保存
        findViewById<View>(R.id.button_save).setOnClickListener { saveAndOpenResult(it) }
    }

    // ========== 功能实现区域 ==========

    private class WatermarkCallback(private val activity: DisplayPicActivity) : (String) -> Unit {
        /**
         * Passed as the dialog's confirm action. Each confirm draws the entered text over
         * previewImage again.
         */
        override fun invoke(text: String) {
            applyWatermark(text)
        }

        private fun applyWatermark(text: String) {
            val option = WatermarkTextOption(text)
                .setTextColor(0xFFFFFF)
                .setTextAlpha(150)
                .setTextSize(30.0)
                .setRotation(20.0)

            val builder = WatermarkComposer.create(activity, activity.previewImage)

            // Tile mode repeats the text across the image, with the colour, alpha, size and
            // rotation set in the option above.
            builder.setTileMode(true)
                .loadText(option)
                .build()
                .showIn(activity.previewImage)
        }
    }

    /**
     * The cancel action for the watermark dialog, which does nothing.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {

        }
    }


    /**
     * 加载媒体内容的方法
     */
    private fun loadPhoto(path: String) {
        val file = File(path)
        // Glide loads the file asynchronously, so previewImage may still be empty just after
        // onCreate. saveAndOpenResult returns early in that case.
        Glide.with(this)
            .load(file)//加载的文件
            .into(previewImage!!)//设置到ImageView上
    }


    /**
     * Styles the crop screen. Free-style crop lets the user resize the frame, and both the bottom
     * controls and the grid are shown.
     */
    private fun createCropOptions() = UCrop.Options().apply {
        setToolbarColor(ContextCompat.getColor(this@DisplayPicActivity, R.color.colorPrimary))
        setStatusBarColor(ContextCompat.getColor(this@DisplayPicActivity, R.color.colorPrimaryDark))
        setActiveControlsWidgetColor(ContextCompat.getColor(this@DisplayPicActivity, R.color.colorAccent))
        setToolbarTitle("图片裁剪")
        setHideBottomControls(false)
        setFreeStyleCropEnabled(true)
        setShowCropGrid(true)
    }

    private fun handleBack(view: View) = finish()

    /**
     * 裁剪
     */
    private fun cropPhoto(view: View) {
        // Cropping always starts from the original file at photoPath, not from previewImage, so an
        // earlier crop or watermark is not part of its input.
        startCrop(Uri.fromFile(File(photoPath!!)))
    }

    /**
     * 取消
     */
    private fun handleCancel(view: View) = finish()

    private fun showWatermarkDialog(view: View) {
        InputDialog(
            context = this,
            title = "设置水印文字",
            message = "输入要添加的水印",
            cancelText = "取消",
            confirmText = "添加",
            onConfirm = WatermarkCallback(this),
            onCancel = NoOpAction
        )
            .setDefaultText(defaultValue = "默认水印")
            .setInputType(inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            .show()
    }


    /**
     * 保存
     */
    private fun saveAndOpenResult(view: View) {
        //存储文件; a tap before the picture has loaded saves nothing
        val savedPath = ImageSaver.INSTANCE.saveImageToGallery(
            this@DisplayPicActivity,
            "文档扫描",
            (previewImage?.drawable as? BitmapDrawable ?: return).bitmap
        )
        //之后 在启动到下个页面
        // 启动新的 Activity
        val intent = Intent(this@DisplayPicActivity, FileSaveEndActivity::class.java)
        // The suggested name is the prefix plus the local time, formatted yyyy-MM-dd HH:mm:ss.
        val timeF = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        intent.putExtra("fileNameTemp", "文档扫描$timeF")
        intent.putExtra("savePath", savedPath)
        startActivity(intent)
    }

    // ========== 结果处理区域 ==========

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for UCrop's request code replaces the preview with the cropped
        // file, which also drops any watermark drawn before.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri = UCrop.getOutput(data!!)
            previewImage?.setImageURI(resultUri)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The error branch checks only the result code, not the request code.
            Log.e("UCrop", "裁剪错误", UCrop.getError(data!!))
        }
    }

    // 启动裁剪
    fun startCrop(photoUri: Uri) {
        // The output goes to cacheDir under a millisecond timestamp, so each crop gets its own
        // file. It is cropped at a 1:1 ratio and capped at 800 by 800. Starting from this activity
        // makes the result arrive in onActivityResult.
        UCrop.of(
            photoUri,
            Uri.fromFile(File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        )
            .withAspectRatio(1f, 1f)  // 1:1比例
            .withMaxResultSize(800, 800)  // 输出尺寸
            .withOptions(createCropOptions())
            .start(this@DisplayPicActivity)
    }
}
