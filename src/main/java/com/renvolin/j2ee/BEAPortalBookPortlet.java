/*
 * Portlet whose content is a book; it keeps the netuix BookType next to the common portlet fields.
 */
package com.renvolin.j2ee;

import com.bea.servers.netuix.xsd.controls.netuix.x100.BookType;

public class BEAPortalBookPortlet extends BEAPortalAbstractPortlet {
    private BookType  _bookType;

    public BEAPortalBookPortlet(J2EEWebAppDescription webAppDescription) {
       super(webAppDescription);
    }

    public BEAPortalBookPortlet(String title,
                                String definitionLabel,
                                boolean offered,
                                String contentType,
                                String contentURI,
                                J2EEWebAppDescription webAppDescription,
                                BookType bookType) {
        // A book portlet is always passed as not forkable and not fork-rendered, and it is given
        // no class name.
        super(title,
              definitionLabel,
              false,
              false,
              contentType,
              contentURI,
              null,
              offered,
              webAppDescription);
        _bookType = bookType;
    }
    /**
     * Package-private accessor that returns null when the single-argument constructor was used.
     */
    BookType getBookType() {
        return _bookType;
    }

}
