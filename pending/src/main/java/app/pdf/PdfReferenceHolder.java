/*
 * Boxes one PdfReference, null until a caller assigns it.
 */
package app.pdf;

import pdfmodel.PdfReference;

public final class PdfReferenceHolder {
    public PdfReference reference;
}
