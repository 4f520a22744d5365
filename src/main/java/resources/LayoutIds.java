package resources;

import com.tools.box.R;

/** Layout ids PdfToImageFragment reads. */
public abstract class LayoutIds {
    /**
     * Not final, so readers fetch the id at run time instead of inlining it.
     */
    public static int fragmentPdfToImage = R.layout.fragment_pdf_to_image;
}
