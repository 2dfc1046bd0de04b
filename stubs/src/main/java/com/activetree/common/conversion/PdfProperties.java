// Stand-in for com.activetree.common.conversion.PdfProperties (commercial PDF library): settings of the PDF
// output (the resolution pages are rendered at).
package com.activetree.common.conversion;

public class PdfProperties {
    private final int resolution = 144;

    /** Dots per inch the pages are rendered at. */
    public int getResolution() {
        return resolution;
    }
}
