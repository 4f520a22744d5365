package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;

/** 特效图: a low-poly version of the picture. */
public class PictureLowPolyActivity extends PictureToolActivity {

    @Override
    protected Bitmap[] apply(Bitmap picture) {
        // One output picture, saved as a single file named after the class.
        return new Bitmap[] {PictureEffects.lowPoly(picture)};
    }
}
