package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for PdfiumAndroid's PdfiumCore (its native code does not load on the JVM), with the
 * calls the PDF screens make, handing the reading and rendering on to pdfbox-android.
 */
public class PdfiumCore {

    public PdfiumCore(Context context) {
        PDFBoxResourceLoader.init(context.getApplicationContext());
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return new PdfDocument(PDDocument.load(new FileInputStream(fd.getFileDescriptor())));
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** Pages need no opening here; the page index stands for the page handle the real call returns. */
    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return (int) size(doc, index).getWidth();
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return (int) size(doc, index).getHeight();
    }

    /** Renders the page into the bitmap's rectangle at (startX, startY) of the given size. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
            int drawSizeX, int drawSizeY) {
        try {
            PDRectangle page = size(doc, pageIndex);
            Bitmap rendered = new PDFRenderer(doc.document).renderImage(pageIndex, drawSizeX / page.getWidth());
            new Canvas(bitmap).drawBitmap(rendered, null, new Rect(startX, startY, startX + drawSizeX, startY + drawSizeY), null);
        } catch (IOException e) {
            throw new IllegalStateException("page " + pageIndex + " can't be rendered", e);
        }
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page as shown, as pdfium reports it: its crop box, turned by its /Rotate. */
    private static PDRectangle size(PdfDocument doc, int index) {
        PDPage page = doc.document.getPage(index);
        PDRectangle box = page.getCropBox();
        return page.getRotation() % 180 == 0 ? box : new PDRectangle(box.getHeight(), box.getWidth());
    }
}
