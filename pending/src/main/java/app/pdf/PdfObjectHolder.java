/*
 * Holds one PdfObject that callers can replace, since the field is public and not final. A static
 * initializer reads PdfConstant.SHARED when this class is first initialized, which makes
 * PdfConstant initialize before PdfObjectHolder can be used.
 */
package app.pdf;

import pdfmodel.PdfConstant;
import pdfmodel.PdfObject;

public final class PdfObjectHolder {
    /**
     * Starts as null until a caller assigns it.
     */
    public PdfObject object;

    static {
        // Reads the shared constant repeatedly; the values are unused
        PdfConstant constant0 = PdfConstant.SHARED;
        PdfConstant constant1 = PdfConstant.SHARED;
        PdfConstant constant2 = PdfConstant.SHARED;
        PdfConstant constant3 = PdfConstant.SHARED;
        PdfConstant constant4 = PdfConstant.SHARED;
        PdfConstant constant5 = PdfConstant.SHARED;
        PdfConstant constant6 = PdfConstant.SHARED;
        PdfConstant constant7 = PdfConstant.SHARED;
        PdfConstant constant8 = PdfConstant.SHARED;
        PdfConstant constant9 = PdfConstant.SHARED;
        PdfConstant constant10 = PdfConstant.SHARED;
        PdfConstant constant11 = PdfConstant.SHARED;
        PdfConstant constant12 = PdfConstant.SHARED;
        PdfConstant constant13 = PdfConstant.SHARED;
        PdfConstant constant14 = PdfConstant.SHARED;
        PdfConstant constant15 = PdfConstant.SHARED;
        PdfConstant constant16 = PdfConstant.SHARED;
        PdfConstant constant17 = PdfConstant.SHARED;
        PdfConstant constant18 = PdfConstant.SHARED;
        PdfConstant constant19 = PdfConstant.SHARED;
        PdfConstant constant20 = PdfConstant.SHARED;
        PdfConstant constant21 = PdfConstant.SHARED;
        PdfConstant constant22 = PdfConstant.SHARED;
        PdfConstant constant23 = PdfConstant.SHARED;
        PdfConstant constant24 = PdfConstant.SHARED;
        PdfConstant constant25 = PdfConstant.SHARED;
        PdfConstant constant26 = PdfConstant.SHARED;
        PdfConstant constant27 = PdfConstant.SHARED;
        PdfConstant constant28 = PdfConstant.SHARED;
        PdfConstant constant29 = PdfConstant.SHARED;
        PdfConstant constant30 = PdfConstant.SHARED;
        PdfConstant constant31 = PdfConstant.SHARED;
        PdfConstant constant32 = PdfConstant.SHARED;
    }
}
