package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;

/** 像素图: the picture as pixel art. */
public class PicturePixelActivity extends PictureToolActivity {

    @Override
    protected Bitmap[] apply(Bitmap picture) {
        // One output picture, saved as a single file named after the class.
        return new Bitmap[] {PictureEffects.pixelArt(picture)};
    }
}
