/*
 * Ends the save flow by reading the required "fileNameTemp" and "savePath" extras and showing the
 * name in an editable field. Save decodes the file at savePath, scaled to the preview's measured
 * size, shows it, and hands that view to BaseImageActivity.saveImage to write a further copy. The
 * gallery action opens ScanMenuActivity on tab index 1 and closes this screen; the back icon only
 * closes it.
 */
package com.ralterix.bc.camera

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.bc.accounts.ui.ScanMenuActivity

open class FileSaveEndActivity : BaseImageActivity() {

    private var fileNameEdit: EditText? = null
    private var titleView: TextView? = null
    private var saveButton: TextView? = null
    private var openGalleryButton: TextView? = null
    private var fileName: String = ""
    private var savePath: String = ""
    private var previewImage: ImageView? = null
    private var closeButton: ImageView? = null

    // 保存点击事件
    private fun onSaveClick(view: View) {
        // loadScaledBitmap sets a plain bitmap, so the view holds the BitmapDrawable that
        // saveImage casts to. It also needs previewImage measured, which a click after layout
        // ensures.
        saveImage(loadScaledBitmap(previewImage!!, savePath))
    }

    // 打开图库点击事件
    private fun onOpenGalleryClick(view: View) {
        val intent = Intent(this, ScanMenuActivity::class.java)
        intent.putExtra("TAB_INDEX", 1);
        startActivity(intent)
        // Finishing after the start removes this screen from the back stack.
        finish()
    }

    // 关闭点击事件
    private fun onCloseClick(view: View) {
        finish()
    }

    @SuppressLint("MissingInflatedId", "StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 透明状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).transparentBar().init()
        setContentView(R.layout.activity_file_save_end)
        // The action bar takes the status bar's height to fill the strip behind the transparent
        // bar.
        findViewById<View>(R.id.action_bar)?.apply {
            layoutParams?.let {
                it.height = ImmersionBar.getStatusBarHeight(this@FileSaveEndActivity)
                layoutParams = it
            }
        }
        // 初始化视图
        fileNameEdit = findViewById(R.id.et_file_name)
        titleView = findViewById(R.id.iv_page_title)
        saveButton = findViewById(R.id.tv_save)
        openGalleryButton = findViewById(R.id.tv_open_gallery)
        previewImage = findViewById(R.id.iv_saved_image)
        closeButton = findViewById(R.id.iv_actionbar_back)
        // Both extras are required, and the !! throws when a caller omits either one.
        fileName = intent.getStringExtra("fileNameTemp")!!
        fileNameEdit?.setText(fileName)
        savePath = intent.getStringExtra("savePath")!!
        saveButton?.setOnClickListener { onSaveClick(it) }
        openGalleryButton?.setOnClickListener { onOpenGalleryClick(it) }
        closeButton?.setOnClickListener { onCloseClick(it) }

    }
}
