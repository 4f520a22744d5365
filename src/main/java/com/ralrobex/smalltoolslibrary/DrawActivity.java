/*
 * Hosts a DrawView with two buttons. Clear empties the sheet, and save renders it to a bitmap and
 * hands it to ImageSaver under the name draw.
 */
package com.ralrobex.smalltoolslibrary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tools.box.R;
import com.valbelix.setting.utils.file.ImageSaver;

import util.ToastUtil;

/**
 * 画板: draw with a finger, clear the sheet, save the picture.
 */
public class DrawActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle("画板");
        DrawView drawView = findViewById(R.id.drawView);
        findViewById(R.id.clearButton).setOnClickListener(v -> drawView.clear());
        findViewById(R.id.saveButton).setOnClickListener(v -> {
            String path = ImageSaver.INSTANCE.saveImageToGallery(this, "draw", drawView.toBitmap());
            // A null path from saveImageToGallery is shown as a failure; otherwise the toast shows
            // the returned path.
            ToastUtil.show(this, path != null ? "已保存到：" + path : "保存失败");
        });
    }
}
