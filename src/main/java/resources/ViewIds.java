/*
 * Copies four R.id values into reassignable static fields, taken when the class initialises.
 */
package resources;

import com.tools.box.R;

/** View ids PdfToImageFragment reads. */
public abstract class ViewIds {
    public static int pdfNameText = R.id.pdfNameText;
    public static int convertButton = R.id.convertButton;
    public static int progressBar = R.id.progressBar;
    public static int selectPdfButton = R.id.selectPdfButton;
}
