/*
 * Opens the picture at the path extra in the PictureToolActivity screen and hides the pick button,
 * since the picture is already given. It adds one button per STYLES entry. A button stores its
 * index in style and calls refresh, and apply maps that index to an effect from PictureEffects.
 * The decoded bitmap is handed to onPicked as if the user had picked it.
 */
package com.ralrobex.scanlibrary.img;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ralrobex.pic_toolslibrary.PictureEffects;
import com.ralrobex.pic_toolslibrary.PictureToolActivity;
import com.tools.box.R;

import java.io.File;

import util.ToastUtil;

/**
 * Shows the picture at the given path (a camera capture) with a style the user chooses from the
 * picture tools' effects, and saves it.
 */
public class PicStyleActivity extends PictureToolActivity {

    static final String EXTRA_PATH = "path";

    private static final String[] STYLES = {"原图", "黑白", "像素图", "马赛克", "特效图", "九宫格"};

    private int style;

    public static void start(Activity activity, String path) {
        activity.startActivity(new Intent(activity, PicStyleActivity.class).putExtra(EXTRA_PATH, path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.pickButton).setVisibility(View.GONE);
        for (int i = 0; i < STYLES.length; i++) {
            // Copied into an effectively final local because the lambda cannot capture the
            // changing loop counter.
            int chosen = i;
            addButton(STYLES[i], v -> {
                style = chosen;
                refresh();
            });
        }
        String path = getIntent().getStringExtra(EXTRA_PATH);
        Bitmap bitmap = path == null ? null : decode(this, Uri.fromFile(new File(path)), 2048);
        // A missing extra or an undecodable file closes the screen after a toast.
        if (bitmap == null) {
            ToastUtil.show(this, "图片读取失败");
            finish();
            return;
        }
        onPicked(REQUEST_PICK, bitmap);
    }

    @Override
    protected Bitmap[] apply(Bitmap picture) {
        // The cases follow STYLES order. Index 0 (原图) falls to default and returns the picture
        // unchanged, and index 5 (九宫格) returns the whole array that nine produces.
        switch (style) {
            case 1:
                return new Bitmap[] {PictureEffects.grey(picture)};
            case 2:
                return new Bitmap[] {PictureEffects.pixelArt(picture)};
            case 3:
                return new Bitmap[] {PictureEffects.mosaic(picture)};
            case 4:
                return new Bitmap[] {PictureEffects.lowPoly(picture)};
            case 5:
                return PictureEffects.nine(picture);
            default:
                return new Bitmap[] {picture};
        }
    }
}
