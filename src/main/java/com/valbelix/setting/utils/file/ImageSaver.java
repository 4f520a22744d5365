/*
 * Writes a bitmap as a full-quality JPEG into a MyImages folder under the app's external pictures
 * directory and returns the file's absolute path. It returns null if the file cannot be opened or
 * the write throws.
 */
package com.valbelix.setting.utils.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.io.CloseableKt;

public final class ImageSaver {

    public static final ImageSaver INSTANCE = new ImageSaver();

    private ImageSaver() {}

    public final String saveImageToGallery(Context context, String fileName, Bitmap bitmap) {
        File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyImages");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // The name joins the given name, the literal "+_" and a local timestamp; a fileName of
        // photo gives photo+_ followed by yyyyMMdd_HHmmss and .jpg.
        String generatedName = fileName + "+_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        File imageFile = new File(directory, generatedName);

        FileOutputStream out;
        try {
            out = new FileOutputStream(imageFile);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (Throwable t) {
                // close the stream, keeping the compression failure as the cause
                CloseableKt.closeFinally(out, t);
                throw t;
            }
            // On success the stream is closed with no pending cause.
            CloseableKt.closeFinally(out, null);
            return imageFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
