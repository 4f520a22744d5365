package com.shockwave.pdfium;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

/**
 * Stand-in for PdfiumAndroid's document handle (its native code does not load on the JVM): holds
 * the document as pdfbox-android read it.
 */
public class PdfDocument {

    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }
}
