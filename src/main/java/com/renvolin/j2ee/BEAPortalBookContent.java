/*
 * Node that stores a book's content URI and error URI exactly as given, including null.
 */
package com.renvolin.j2ee;

public class BEAPortalBookContent extends BEAPortalNode {
    private String                _contentURI;
    private String                _errorURI;

    public BEAPortalBookContent(String contentURI,
                                String errorURI,
                                BEAPortalDescription portalDescription) {
        super(portalDescription);
        _contentURI = contentURI;
        _errorURI = errorURI;
    }
    
}
