package com.renvolin.admin.pdf;

/**
 * Header and footer of the pages of a printed or PDF report: the document title on top, and the
 * given footer or else the page number at the bottom.
 */
public class DocumentPageHeaderFooterListener implements java.io.Serializable, com.activetree.common.internal.PageHeaderFooterListener {

    private String header;
    private String footer;

    public DocumentPageHeaderFooterListener(String header, String footer) {
        this.header = header;
        this.footer = footer;
    }

    public String getHeader(int pageNumber) {
        return header;
    }

    public String getFooter(int pageNumber) {
        return footer != null ? footer : "Page " + pageNumber;
    }
}
