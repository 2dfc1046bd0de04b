/*
 * Holds a desktop's header, footer and main book as separate fields, plus an ordered list of
 * further contents reached through the ContentContainer methods. The list is kept apart from the
 * book field, so setting the book does not add it to the list. The flag holds only what callers
 * set; PortalView passes it on to the main book's view.
 */
package com.renvolin.admin.portal.data;

import java.util.ArrayList;

/**
 * A portal desktop: its header and footer, its books (the main book first) and whether it has more
 * than one book or page.
 */
public class Desktop extends PortalLayoutBase implements java.io.Serializable, ContentContainer {

    private Header header;
    private Footer footer;
    private Book book;
    private boolean moreThanOneBookOrPage;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Footer getFooter() {
        return footer;
    }

    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public boolean isMoreThanOneBookOrPage() {
        return moreThanOneBookOrPage;
    }

    public void setMoreThanOneBookOrPage(boolean moreThanOneBookOrPage) {
        this.moreThanOneBookOrPage = moreThanOneBookOrPage;
    }

    /**
     * Raw list filled here only by addContent, so the cast in getContentAt holds for elements
     * added that way; it keeps insertion order and duplicates.
     */
    protected ArrayList content = new ArrayList();

    public Desktop() {
    }

    public Desktop(String title, String toolTip, int uniqueID) {
        super(title, toolTip, uniqueID);
    }

    public int getContentCount() {
        return content.size();
    }

    /**
     * Throws IndexOutOfBoundsException when idx is outside 0 to getContentCount() - 1.
     */
    public Content getContentAt(int idx) {
        return (Content) content.get(idx);
    }

    public void addContent(Content aContent) {
        content.add(aContent);
    }

    /**
     * Removes only the first element equal to aContent and does nothing when it is absent.
     */
    public void removeContent(Content aContent) {
        content.remove(aContent);
    }

    public void removeAllContents() {
        content.clear();
    }
}
