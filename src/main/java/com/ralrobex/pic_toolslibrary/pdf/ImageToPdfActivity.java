/*
 * Builds one PDF from the picked images, one page per image, each page exactly the image's pixel
 * size. The activity only passes its picks to the static writePdf. ImageToPdfFragment calls
 * writePdf as well, so both screens produce the same file.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** 图片转PDF: the chosen pictures into one PDF, a page each, sized to the picture. */
public class ImageToPdfActivity extends PdfToolActivity {

    @Override
    String title() {
        return "图片转PDF";
    }

    @Override
    String mimeType() {
        return "image/*";
    }

    @Override
    boolean multiple() {
        // Lets the picker return several images, and the order readPicked stores them in becomes
        // the page order.
        return true;
    }

    @Override
    void run(List<Uri> inputs, String password, File out) throws IOException {
        writePdf(getContentResolver(), inputs, out);
    }

    /** Writes the pictures to out, a page each; the 图片转pdf tab writes through it too. */
    static void writePdf(ContentResolver resolver, List<Uri> inputs, File out) throws IOException {
        try (PDDocument document = new PDDocument()) {
            for (Uri uri : inputs) {
                Bitmap picture;
                try (InputStream in = resolver.openInputStream(uri)) {
                    picture = BitmapFactory.decodeStream(in);
                }
                // BitmapFactory returns null for content it cannot decode. The whole conversion
                // then stops with the file's last path segment in the message, and document.save
                // is never reached.
                if (picture == null) {
                    throw new IOException("不是图片: " + uri.getLastPathSegment());
                }
                // One pixel becomes one PDF point, so a 1080x1920 picture gives a 1080x1920-point
                // page, which the image then fills from 0,0.
                PDPage page = new PDPage(new PDRectangle(picture.getWidth(), picture.getHeight()));
                document.addPage(page);
                PDImageXObject image = LosslessFactory.createFromImage(document, picture);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.drawImage(image, 0, 0, picture.getWidth(), picture.getHeight());
                }
            }
            document.save(out);
        }
    }
}
