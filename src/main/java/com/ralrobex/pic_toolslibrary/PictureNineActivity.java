package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;

/** 九宫格照片: the picture cut into nine square tiles, saved as nine pictures. */
public class PictureNineActivity extends PictureToolActivity {

    @Override
    protected Bitmap[] apply(Bitmap picture) {
        // Nine tiles are shown as three rows of three and saved with suffixes _1 to _9.
        return PictureEffects.nine(picture);
    }
}
