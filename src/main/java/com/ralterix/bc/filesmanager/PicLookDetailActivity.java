/*
 * Keeps the shown picture in file. rename replaces it on success, so later renames and deletes act
 * on the new name. The rename callback goes through ConfirmDialog's Kotlin lambdas, which is why
 * it returns Unit.INSTANCE.
 */
package com.ralterix.bc.filesmanager;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery.ConfirmDialog;

import com.tools.box.R;

import java.io.File;

import kotlin.Unit;

import util.ToastUtil;

/**
 * One saved picture (extra imgPath): shown, renamed through ConfirmDialog, or deleted; a deletion
 * is handed back as RESULT_OK with deleted_file_path (the path the screen was opened with, which
 * the gallery's row holds), a rename as RESULT_OK alone.
 */
public class PicLookDetailActivity extends AppCompatActivity {

    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_look_detail);
        // The imgPath extra must be present, because new File with a null path throws
        // NullPointerException.
        file = new File(getIntent().getStringExtra("imgPath"));
        ((ImageView) findViewById(R.id.picture)).setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        ((TextView) findViewById(R.id.fileName)).setText(file.getName());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.renameButton).setOnClickListener(v -> new ConfirmDialog(this, "重命名", "新的文件名", "取消", "确定",
                name -> {
                    rename((String) name);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE).show());
        findViewById(R.id.deleteButton).setOnClickListener(v -> delete());
    }

    private void rename(String name) {
        String trimmed = name.trim();
        // A slash would move the file into another folder, so names containing one are refused.
        if (trimmed.isEmpty() || trimmed.contains("/")) {
            ToastUtil.show(this, "请输入有效的文件名");
            return;
        }
        // Appends .jpg unless the name already ends with it: "trip" becomes trip.jpg and
        // "trip.jpg" stays, but "trip.JPG" becomes trip.JPG.jpg.
        File renamed = new File(file.getParentFile(), trimmed.endsWith(".jpg") ? trimmed : trimmed + ".jpg");
        // An existing target is refused before renameTo, so another picture is never overwritten.
        if (renamed.exists() || !file.renameTo(renamed)) {
            ToastUtil.show(this, "重命名失败");
            return;
        }
        file = renamed;
        ((TextView) findViewById(R.id.fileName)).setText(file.getName());
        // RESULT_OK without data marks a rename. A later delete replaces this result with one
        // carrying the deleted path.
        setResult(RESULT_OK);
    }

    private void delete() {
        if (!file.delete()) {
            ToastUtil.show(this, "删除失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("deleted_file_path", getIntent().getStringExtra("imgPath")));
        finish();
    }
}
