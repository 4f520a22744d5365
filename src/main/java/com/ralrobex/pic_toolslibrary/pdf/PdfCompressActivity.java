/*
 * Re-encodes each image XObject of the first picked PDF as JPEG at quality 0.5 and saves the
 * document to the output file. Only images listed directly in a page's resources are replaced.
 * Form XObjects, and any images inside them, are left as they are.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.net.Uri;

import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** 压缩PDF: the chosen PDF saved again with its pictures as JPEG at half quality. */
public class PdfCompressActivity extends PdfToolActivity {

    @Override
    String title() {
        return "压缩PDF";
    }

    @Override
    String mimeType() {
        return "application/pdf";
    }

    @Override
    void run(List<Uri> inputs, String password, File out) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(inputs.get(0));
                PDDocument document = PDDocument.load(in)) {
            for (PDPage page : document.getPages()) {
                PDResources resources = page.getResources();
                // A page without a resources dictionary has no images to replace.
                if (resources == null) {
                    continue;
                }
                for (COSName name : resources.getXObjectNames()) {
                    PDXObject object = resources.getXObject(name);
                    if (object instanceof PDImageXObject) {
                        // The new image goes in under the same name, so the page's content stream,
                        // which draws it by that name, now points at the JPEG version.
                        resources.put(name, JPEGFactory.createFromImage(document, ((PDImageXObject) object).getImage(), 0.5f));
                    }
                }
            }
            document.save(out);
        }
    }
}
