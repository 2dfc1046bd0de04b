// Stand-in for com.activetree.common.internal.PageHeaderFooterListener (commercial report library): gives the
// header and footer text of each report page.
package com.activetree.common.internal;

public interface PageHeaderFooterListener {
    /** Header text of the page (1-based number), or null for none. */
    String getHeader(int pageNumber);

    /** Footer text of the page (1-based number), or null for none. */
    String getFooter(int pageNumber);
}
