/*
 * Checks the gallery tab (TAB_INDEX 1) of ScanMenuActivity, which lists the pictures in the
 * MyImages folder of the app's external pictures directory. Files are written there before the
 * activity starts. The test then checks the empty view, newest-first order and its reversal by the
 * sort button, and the round trip through PicLookDetailActivity: rename, delete, and the result
 * that takes the row away. Results are handed back with receiveResult, and the main looper is
 * idled so the list reloads before its rows are read.
 */
package com.ralterix.bc.accounts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.bc.filesmanager.PicLookDetailActivity;
import com.tools.box.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScanMenuActivityTest {

    private static File savedPicture(String name, long modified) throws IOException {
        // The same folder the gallery reads; mkdirs is needed because the MyImages subfolder does
        // not exist yet in a fresh test.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyImages");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is three arbitrary bytes, not a decodable image; the list shows a row
            // for the file all the same.
            out.write(new byte[] {1, 2, 3});
        }
        // The modification time sets the order: new.jpg at 2,000,000 ms lists before old.jpg at
        // 1,000,000 ms by default.
        file.setLastModified(modified);
        return file;
    }

    private static ScanMenuActivity gallery() {
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class,
                new Intent().putExtra("TAB_INDEX", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    private static String row(ScanMenuActivity menu, int position) {
        RecyclerView list = menu.findViewById(R.id.recycler_view);
        // A RecyclerView has no child views until it is measured and laid out; forcing a 320 by
        // 480 pass binds the visible rows. The position counts laid-out children, so it only
        // reaches rows that fit on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        return ((TextView) list.getChildAt(position).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void theAppStartsHereAndTheEmptyGalleryShowsItsEmptyView() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(ScanMenuActivity.class.getName(), launch.getComponent().getClassName());
        // No file was written in this case, so the folder is empty and the empty view must show.
        assertEquals(View.VISIBLE, gallery().findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void listsSortsRenamesAndDropsADeletedPicture() throws Exception {
        savedPicture("old.jpg", 1_000_000L);
        savedPicture("new.jpg", 2_000_000L);
        ScanMenuActivity menu = gallery();
        assertEquals(View.GONE, menu.findViewById(R.id.empty_view).getVisibility());
        assertEquals("new.jpg", row(menu, 0));
        // The sort button reverses the order, so the older file moves to the top.
        menu.findViewById(R.id.sort_button).performClick();
        assertEquals("old.jpg", row(menu, 0));

        RecyclerView list = menu.findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(PicLookDetailActivity.class.getName(), open.getComponent().getClassName());

        // The detail screen is built from the very intent the gallery sent, so it gets the same
        // extras, including imgPath.
        PicLookDetailActivity detail = Robolectric.buildActivity(PicLookDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.renameButton).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.dialog_input)).setText("收据");
        rename.findViewById(R.id.confirm_button).performClick();
        // The new name is typed without an extension and shown with .jpg, so the rename keeps the
        // extension.
        assertEquals("收据.jpg", ((TextView) detail.findViewById(R.id.fileName)).getText().toString());
        detail.findViewById(R.id.deleteButton).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        Intent deleted = shadowOf(detail).getResultIntent();
        // The result carries the deleted path under deleted_file_path, and that file must already
        // be gone from the disk.
        assertFalse(new File(deleted.getStringExtra("deleted_file_path")).exists());

        shadowOf(menu).receiveResult(open, Activity.RESULT_OK, deleted);
        shadowOf(Looper.getMainLooper()).idle();
        // After the result for new.jpg's neighbour, one row is left, and it is new.jpg.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("new.jpg", row(menu, 0));

        // The last one is opened and deleted outside the gallery; a result without a path reloads
        // the folder.
        list.getChildAt(0).performClick();
        Intent last = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertTrue(new File(last.getStringExtra("imgPath")).delete());
        // Here the file is deleted behind the gallery's back and the result has no data intent, so
        // only a reload of the folder can drop the row.
        shadowOf(menu).receiveResult(last, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.empty_view).getVisibility());
    }
}
