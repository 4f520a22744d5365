/*
 * Robolectric tests of the PDF-to-image screen. With storage permission granted, picking a PDF and
 * converting it must yield one zip of per-page PNGs in the public documents folder; without a file
 * or permission, the screen must stop at a message. pdf builds the input file and zippedPages
 * reads the output back, and both are package-visible so the other PDF screen tests reuse them.
 * Conversion finishes after the click returns, so the test polls the toast while idling the main
 * looper.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfToImageActivityTest {

    private static void click(Activity activity, int id) {
        // Clicking and then draining the main looper means handlers that post work have finished
        // before the caller looks at the screen.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A PDF of the given number of pages, a line of text on the first, written where a picker could hand it over. */
    static File pdf(Activity activity, int pages) throws IOException {
        // PdfBox-Android needs its resource loader initialised with a context before documents and
        // fonts are used.
        PDFBoxResourceLoader.init(activity.getApplicationContext());
        // The name depends only on the page count, so calls with the same count write to the same
        // file.
        File file = new File(activity.getCacheDir(), pages + "-pages.pdf");
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                // Every page is 120 by 160 points; only the first page gets content below.
                document.addPage(new PDPage(new PDRectangle(120, 160)));
            }
            try (PDPageContentStream text = new PDPageContentStream(document, document.getPage(0))) {
                text.beginText();
                text.setFont(PDType1Font.HELVETICA, 12);
                text.newLineAtOffset(10, 80);
                text.showText("Page one");
                text.endText();
            }
            document.save(file);
        }
        return file;
    }

    /** The entries of the one zip of page pictures under Documents/ALL IN ONE PDF. */
    static List<String> zippedPages() throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
        // Only files with the pdf_images_ prefix and the .zip suffix count, and exactly one must
        // exist, so a second conversion in the same test would make this check fail.
        File[] zips = dir.listFiles((d, name) -> name.startsWith("pdf_images_") && name.endsWith(".zip"));
        assertEquals(1, zips.length);
        List<String> entries = new ArrayList<>();
        try (ZipFile zip = new ZipFile(zips[0])) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                entries.add(entry.getName());
            }
        }
        return entries;
    }

    @Test
    public void convertsEachPageToAPngInAZip() throws Exception {
        PdfToImageActivity activity = Robolectric.buildActivity(PdfToImageActivity.class).setup().get();
        // Granting both storage permissions up front lets the select button go straight to the
        // picker instead of asking.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File twoPages = pdf(activity, 2);

        click(activity, com.tools.box.R.id.btn_select_pdf);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        // The picker's answer is a file Uri of the two-page PDF, and the label must then show that
        // file's name.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(twoPages)));
        assertEquals("选择的PDF: 2-pages.pdf", ((TextView) activity.findViewById(com.tools.box.R.id.tv_selected_pdf)).getText().toString());

        click(activity, com.tools.box.R.id.btn_convert);
        // Polls up to 100 times with 50 ms sleeps (about five seconds), idling the main looper
        // each round, until the completion toast appears. A timeout is not asserted here; the zip
        // check below fails instead.
        for (int i = 0; i < 100 && !"图片保存到: Document/All in One PDF".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Page images are numbered from zero in page order.
        assertEquals(List.of("image_0.png", "image_1.png"), zippedPages());
    }

    @Test
    public void refusedPermissionOrNoPdfGoesNoFurther() {
        PdfToImageActivity activity = Robolectric.buildActivity(PdfToImageActivity.class).setup().get();
        // No PDF is chosen and no permission is granted, so converting must only show the
        // choose-a-file prompt.
        click(activity, com.tools.box.R.id.btn_convert);
        assertEquals("请选择您的PDF文件", ShadowToast.getTextOfLatestToast());

        PermissionGroupInfo storage = new PermissionGroupInfo();
        storage.name = "android.permission-group.STORAGE";
        storage.labelRes = android.R.string.untitled;
        storage.icon = android.R.drawable.ic_menu_save;
        // A storage permission group with a label and an icon is registered in the shadow package
        // manager before select asks for permission and shows its reason dialog.
        shadowOf(activity.getPackageManager()).addPermissionGroupInfo(storage);
        click(activity, com.tools.box.R.id.btn_select_pdf);
        Dialog reason = ShadowDialog.getLatestDialog();
        // Pressing the negative button refuses the request; the toast must then list the denied
        // permissions, and no picker may have started.
        reason.findViewById(com.permissionx.guolindev.R.id.negativeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("这些权限被拒绝: "));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A second select after the refusal must show the go-to-settings message straight away and
        // still start nothing.
        click(activity, com.tools.box.R.id.btn_select_pdf);
        assertEquals("获取本地文件权限被拒绝，请到设置页面开启权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
