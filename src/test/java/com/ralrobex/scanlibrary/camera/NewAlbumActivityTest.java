/*
 * Tests the album screen against files written into the app's external pictures folder. Pictures
 * in that folder and in nested folders below it must be listed newest first by modification time,
 * and a text file must be left out. Tapping an item shows it full size, and tapping the full view
 * hides it again. With no pictures, the screen shows its empty text instead of the grid.
 */
package com.ralrobex.scanlibrary.camera;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.ralrobex.pic_toolslibrary.Pictures;
import com.tools.box.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewAlbumActivityTest {

    private final File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

    /**
     * Writes a PNG that is ten pixels high and of the given width, even under a .jpg name, after
     * creating the parent folders. The width tells the files apart once decoded, and the
     * modification time sets their order.
     */
    private File save(String path, int width, long modified) throws Exception {
        File file = new File(pictures, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Pictures.make(width, 10).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void listsTheSavedPicturesNewestFirstAndShowsTheTappedOne() throws Exception {
        File old = save("MyImages/old.jpg", 11, 1_000_000L);
        File newest = save("MyImages/style/newest.png", 12, 3_000_000L);
        File middle = save("middle.jpg", 13, 2_000_000L);
        new File(pictures, "notes.txt").createNewFile();

        NewAlbumActivity activity = Robolectric.buildActivity(NewAlbumActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.albumGrid);
        // Three pictures at three folder depths plus one text file must give exactly three items,
        // ordered by times of 3,000,000, then 2,000,000, then 1,000,000 ms.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(newest, grid.getAdapter().getItem(0));
        assertEquals(middle, grid.getAdapter().getItem(1));
        assertEquals(old, grid.getAdapter().getItem(2));

        // Clicking position 1 must open middle.jpg, and its width of 13 is checked on the full
        // view.
        grid.performItemClick(null, 1, 1);
        ImageView full = activity.findViewById(R.id.fullImage);
        assertEquals(View.VISIBLE, full.getVisibility());
        assertEquals(13, ((BitmapDrawable) full.getDrawable()).getBitmap().getWidth());
        full.performClick();
        assertEquals(View.GONE, full.getVisibility());
    }

    @Test
    public void saysSoWhenThereAreNoPictures() {
        NewAlbumActivity activity = Robolectric.buildActivity(NewAlbumActivity.class).setup().get();
        // Nothing was saved in this test, so the empty text shows and the grid is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.albumGrid).getVisibility());
    }
}
