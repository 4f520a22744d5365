/*
 * Shows the picture as mosaic blocks through the shared picking, preview and saving flow of
 * PictureToolActivity.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;

/** 马赛克: mosaic over the picture. */
public class ToolsPictureBlurActivity extends PictureToolActivity {

    @Override
    protected Bitmap[] apply(Bitmap picture) {
        return new Bitmap[] {PictureEffects.mosaic(picture)};
    }
}
