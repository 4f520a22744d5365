/*
 * Adds a second picked picture and a reveal mode to the shared picture-tool flow. Picking either
 * picture clears reveal and runs the effect again. The reveal button switches apply to extracting
 * the picture hidden in the current one. Until a secret is picked, apply shows the main picture
 * unchanged.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 隐藏图: hides a second picture inside the picked one, or shows the picture hidden in the picked
 * one. Saves as PNG, since JPEG would lose the low bits that carry the hidden picture.
 */
public class PictureHideActivity extends PictureToolActivity {

    /**
     * Differs from REQUEST_PICK so onPicked can tell the secret from the main picture.
     */
    private static final int REQUEST_SECRET = 2;

    private Bitmap secret;

    /**
     * Stays true until a new picture is picked, so the revealed output is what gets previewed and
     * saved.
     */
    private boolean reveal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addButton("选择要隐藏的图片", v -> pick(REQUEST_SECRET));
        addButton("显示隐藏图", v -> {
            reveal = true;
            refresh();
        });
    }

    @Override
    protected void onPicked(int requestCode, Bitmap bitmap) {
        if (requestCode == REQUEST_SECRET) {
            secret = bitmap;
            reveal = false;
            refresh();
        } else {
            reveal = false;
            super.onPicked(requestCode, bitmap);
        }
    }

    @Override
    protected Bitmap[] apply(Bitmap picture) {
        if (reveal) {
            return new Bitmap[] {PictureEffects.reveal(picture)};
        }
        return new Bitmap[] {secret == null ? picture : PictureEffects.hide(picture, secret)};
    }

    @Override
    protected String save(String name, Bitmap bitmap) {
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyImages");
        // The time suffix keeps repeated saves from the same tool from overwriting each other.
        File file = new File(folder, name + "_" + System.currentTimeMillis() + ".png");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? file.getAbsolutePath() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
