/*
 * Shows the picked picture in grey through the shared picking, preview and saving flow of
 * PictureToolActivity.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;

/** 黑白上色: the picture in grey. */
public class PictureGreyActivity extends PictureToolActivity {

    @Override
    protected Bitmap[] apply(Bitmap picture) {
        return new Bitmap[] {PictureEffects.grey(picture)};
    }
}
