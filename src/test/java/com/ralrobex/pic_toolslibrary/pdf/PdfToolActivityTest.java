/*
 * Robolectric tests for three PDF tools that share one pick-and-run flow: images to PDF,
 * compression and password protection. pickAndRun drives any of them through the picker and the
 * run button and reads the saved file's path from the result text. Each test then opens that file
 * with PdfBox to check pages, page size or encryption, and the last test covers the two refusals
 * that come before anything is written.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tools.box.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfToolActivityTest {

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks these files through the tool's picker and runs the tool; returns the PDF it saved. */
    private static File pickAndRun(PdfToolActivity tool, Uri... files) {
        // files must hold at least one Uri, since the first one always goes into the result's
        // data.
        click(tool, R.id.pickButton);
        Intent picker = shadowOf(tool).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().setData(files[0]);
        // With more than one file, the result also carries ClipData whose items are all the files
        // in order, the first one included.
        if (files.length > 1) {
            ClipData clips = ClipData.newRawUri("", files[0]);
            for (int i = 1; i < files.length; i++) {
                clips.addItem(new ClipData.Item(files[i]));
            }
            picked.setClipData(clips);
        }
        shadowOf(tool).receiveResult(picker, Activity.RESULT_OK, picked);
        click(tool, R.id.runButton);
        String result = ((TextView) tool.findViewById(R.id.resultText)).getText().toString();
        // The latest toast is used as the assertion message, so a failure shows what the tool
        // reported.
        assertTrue(ShadowToast.getTextOfLatestToast(), result.startsWith("已保存到: "));
        // Everything after the prefix is taken as the saved file's path.
        return new File(result.substring("已保存到: ".length()));
    }

    private static Uri picture(Activity activity, String name, int width, int height) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap is blank; only its size matters to these tests.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void twoPicturesMakeATwoPagePdf() throws Exception {
        ImageToPdfActivity tool = Robolectric.buildActivity(ImageToPdfActivity.class).setup().get();
        // Pictures of 40x60 and 80x30 must give one page each.
        File out = pickAndRun(tool, picture(tool, "a.png", 40, 60), picture(tool, "b.png", 80, 30));
        try (PDDocument document = PDDocument.load(out)) {
            assertEquals(2, document.getNumberOfPages());
            // The second page's media box must be 80 wide, the width of its picture, compared
            // within 0.01 because the box holds floats.
            assertEquals(80, document.getPage(1).getMediaBox().getWidth(), 0.01);
        }
    }

    @Test
    public void compressingGivesAReadablePdf() throws Exception {
        PdfCompressActivity tool = Robolectric.buildActivity(PdfCompressActivity.class).setup().get();
        // A three-page input must still have three pages after compression.
        File out = pickAndRun(tool, Uri.fromFile(PdfToImageActivityTest.pdf(tool, 3)));
        try (PDDocument document = PDDocument.load(out)) {
            assertEquals(3, document.getNumberOfPages());
        }
    }

    @Test
    public void thePasswordIsThenNeededToOpenThePdf() throws Exception {
        AddPasswordToPdfActivity tool = Robolectric.buildActivity(AddPasswordToPdfActivity.class).setup().get();
        ((EditText) tool.findViewById(R.id.passwordInput)).setText("s3cret");
        File out = pickAndRun(tool, Uri.fromFile(PdfToImageActivityTest.pdf(tool, 1)));
        // Opening without the password must throw; close is called in case the load succeeds, so
        // no document is left open.
        assertThrows(InvalidPasswordException.class, () -> PDDocument.load(out).close());
        try (PDDocument document = PDDocument.load(out, "s3cret")) {
            assertEquals(1, document.getNumberOfPages());
        }
    }

    @Test
    public void noFileOrNoPasswordIsRefused() throws Exception {
        AddPasswordToPdfActivity tool = Robolectric.buildActivity(AddPasswordToPdfActivity.class).setup().get();
        // Running before any file is picked must only show the pick-first toast.
        click(tool, R.id.runButton);
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast());
        click(tool, R.id.pickButton);
        Intent picker = shadowOf(tool).getNextStartedActivityForResult().intent;
        shadowOf(tool).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(PdfToImageActivityTest.pdf(tool, 1))));
        // A file is now picked but the password field is empty, so running must show the
        // enter-password toast and leave the result text empty.
        click(tool, R.id.runButton);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) tool.findViewById(R.id.resultText)).getText().toString());
    }
}
