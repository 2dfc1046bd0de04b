/*
 * Node that links a theme to one book, one book content, one page and one page content. Each
 * reference starts as null and is set and read on its own through plain accessors, so no setter
 * depends on another being called first. Readers must be ready for any of the four to be null.
 */
package com.renvolin.j2ee;

public class BEAPortalBookContentTheme extends BEAPortalNode {
    private BEAPortalBook         _book;
    private BEAPortalBookContent  _bookContent;
    private BEAPortalPage         _page;
    private BEAPortalPageContent  _pageContent;

    public BEAPortalBookContentTheme(BEAPortalDescription portalDescription) {
        super(portalDescription);
    }
    
    public void setBook(BEAPortalBook book) {
        _book = book;
    }
    
    public BEAPortalBook getBook() {
        return _book;
    }

    public void setBookContent(BEAPortalBookContent bookContent) {
        _bookContent = bookContent;
    }
    
    public BEAPortalBookContent getBookContent() {
        return _bookContent;
    }

    
    public void setPage(BEAPortalPage page) {
        _page = page;
    }
    
    public BEAPortalPage getPage() {
        return _page;
    }

    public void setPageContent(BEAPortalPageContent pageContent) {
        _pageContent = pageContent;
    }
    
    public BEAPortalPageContent getPageContent() {
        return _pageContent;
    }
}
