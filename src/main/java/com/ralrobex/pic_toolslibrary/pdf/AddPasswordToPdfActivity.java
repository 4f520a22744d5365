/*
 * Encrypts the first picked PDF with the typed password and writes it to the output file that
 * PdfToolActivity chooses. Because needsPassword is true, the shared screen shows the password
 * field and will not run while the field is empty.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.net.Uri;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** 加密PDF: the chosen PDF saved with a password that is then needed to open it. */
public class AddPasswordToPdfActivity extends PdfToolActivity {

    @Override
    String title() {
        return "加密PDF";
    }

    @Override
    String mimeType() {
        return "application/pdf";
    }

    @Override
    boolean needsPassword() {
        return true;
    }

    @Override
    void run(List<Uri> inputs, String password, File out) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(inputs.get(0));
                PDDocument document = PDDocument.load(in)) {
            // The same password serves as both owner and user password, with AccessPermission's
            // defaults, so opening the saved file asks for it.
            StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
            policy.setEncryptionKeyLength(128);
            document.protect(policy);
            document.save(out);
        }
    }
}
