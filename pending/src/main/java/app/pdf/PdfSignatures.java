/*
 * Encodes three strings to byte arrays once, at class load, into one shared array.
 */
package app.pdf;

import encoding.BuildPdfLambda;

public final class PdfSignatures {
    public static final byte[][] signatures = {BuildPdfLambda.encode("\n"), BuildPdfLambda.encode("%PDF-"), BuildPdfLambda.encode("\n%\u00e2\u00e3\u00cf\u00d3\n")};
}
