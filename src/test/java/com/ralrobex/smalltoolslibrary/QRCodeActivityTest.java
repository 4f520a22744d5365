/*
 * Checks QRCodeActivity under Robolectric. Typed text is turned into a QR image, which the test
 * decodes back with ZXing, and the image is then saved to a file whose path the toast reports. A
 * second case checks that blank input, and saving before anything was generated, each give a toast
 * and leave the image empty. Each case gets a freshly set-up activity from start(), and click()
 * runs the main looper after every tap so that posted work is done before the asserts.
 */
package com.ralrobex.smalltoolslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tools.box.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    private QRCodeActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
    }

    @Test
    public void showsTheTypedTextAsAQrCodeAndSavesIt() throws Exception {
        ((EditText) activity.findViewById(R.id.textInput)).setText("你好 https://example.com");
        click(R.id.generateButton);
        // The image view must hold a BitmapDrawable here; any other drawable type fails with
        // ClassCastException before decoding starts.
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrImage)).getDrawable()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        // getPixels fills one ARGB int per pixel, row by row with stride equal to the width, which
        // is the layout RGBLuminanceSource expects; HybridBinarizer then thresholds it into the
        // black and white grid the reader scans.
        RGBLuminanceSource source = new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels);
        // Mixing Chinese characters, a space and a URL checks that non-ASCII text survives
        // encoding and decoding unchanged.
        assertEquals("你好 https://example.com",
                new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());

        click(R.id.saveButton);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("已保存到："));
        // The path is everything after the prefix, so the toast must be exactly the prefix
        // followed by the file path, with nothing after it.
        File file = new File(toast.substring("已保存到：".length()));
        assertTrue(file.getPath(), file.getName().startsWith("qrcode") && file.length() > 0);
    }

    @Test
    public void refusesEmptyTextAndSavingBeforeGenerating() {
        ((EditText) activity.findViewById(R.id.textInput)).setText("  ");
        click(R.id.generateButton);
        // Two spaces count as no content, so the activity has to trim the input before testing it
        // for emptiness.
        assertEquals("请输入要生成二维码的内容", ShadowToast.getTextOfLatestToast());
        assertNull(((ImageView) activity.findViewById(R.id.qrImage)).getDrawable());
        click(R.id.saveButton);
        assertEquals("请先生成二维码", ShadowToast.getTextOfLatestToast());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // performClick runs the listener at once; idling the main looper also runs whatever it
        // posted, such as toasts, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
