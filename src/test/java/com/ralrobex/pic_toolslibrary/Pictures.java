/*
 * Test helpers that build bitmaps with varied pixels, store them as PNG files, and act on a
 * picture tool screen the way a user would. pick uses press and write to answer the picker that a
 * button opens. shown and saved read back what the screen displays and what it stored, so tests
 * can compare both with the input picture. Each helper that clicks idles the main looper before
 * returning, so posted UI work has run by the time a test reads the screen.
 */
package com.ralrobex.pic_toolslibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.tools.box.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Test pictures, and the user's steps on a picture tool screen. */
public final class Pictures {

    private Pictures() {}

    /** A picture whose pixels all differ. */
    public static Bitmap make(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Red is x*7, green is y*13 and blue is x*y+40, each taken mod 256, with full
                // alpha. For example, (2, 3) gives red 14, green 39 and blue 46, which is
                // 0xFF0E272E.
                bitmap.setPixel(x, y, 0xFF000000 | (x * 7 % 256) << 16 | (y * 13 % 256) << 8 | (x * y + 40) % 256);
            }
        }
        return bitmap;
    }

    /** Writes the picture as a PNG into the app's cache folder. */
    public static File write(Activity activity, Bitmap bitmap, String name) throws Exception {
        // The file sits directly in the cache folder as name plus .png, so writing the same name
        // twice replaces the earlier file.
        File file = new File(activity.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Presses the button with that text, then picks the picture in the picker it opens. */
    public static void pick(Activity activity, String button, Bitmap bitmap) throws Exception {
        press(activity, button);
        // The click must have started an activity for a result; if it did not, the call returns
        // null and reading intent throws before any file is written.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The nanoTime suffix gives each pick its own file, so a second pick does not overwrite
        // the first.
        File file = write(activity, bitmap, "picked" + System.nanoTime());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    public static void press(Activity activity, String text) {
        ViewGroup buttons = activity.findViewById(R.id.buttons);
        // Only direct children of the buttons layout are searched, and each one is cast to Button,
        // so any other child type there throws a ClassCastException.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            if (button.getText().toString().equals(text)) {
                button.performClick();
                // Idling runs whatever the click posted to the main thread before the caller
                // checks the screen.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no button's text matches exactly.
        throw new AssertionError("no button " + text);
    }

    /** The pictures the screen shows, row by row. */
    public static List<Bitmap> shown(Activity activity) {
        List<Bitmap> shown = new ArrayList<>();
        ViewGroup preview = activity.findViewById(R.id.preview);
        for (int r = 0; r < preview.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) preview.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                // Each child of preview must be a row layout of ImageViews holding
                // BitmapDrawables; within a row, bitmaps are taken left to right.
                shown.add(((BitmapDrawable) ((ImageView) row.getChildAt(i)).getDrawable()).getBitmap());
            }
        }
        return shown;
    }

    /** The files saved into the app's pictures folder. */
    public static File[] saved(Activity activity) {
        File[] files = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyImages").listFiles();
        // listFiles gives null when the MyImages folder does not exist yet; that becomes an empty
        // array, so a count of zero can be asserted.
        return files == null ? new File[0] : files;
    }
}
