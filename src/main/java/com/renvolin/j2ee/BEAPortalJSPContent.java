/*
 * JSP or HTML portlet content, typed BEA.Portal.Portlet.Content.JSPHTML, that records a
 * thread-safety flag and can create a JSP portlet.
 */
package com.renvolin.j2ee;

public class BEAPortalJSPContent extends BEAPortalAbstractContent {
    
    /**
     * The constructor always overwrites this false initializer with its argument.
     */
    private boolean                        _isThreadSafe = false;

    /**
     * Constructor. 
     * 
     * @param   contentURI   The content uri.
     * @param   errorURI     The error uri.
     * @param   backingFile  The backing file.
     * @param   isThreadSafe True if the parameters to <content> element are thread safe or false if not.
     */
    public BEAPortalJSPContent(String contentURI, String errorURI,
                                String backingFile, boolean isThreadSafe,
                                J2EEWebAppDescription webAppDescription) {
        super(contentURI, errorURI, "BEA.Portal.Portlet.Content.JSPHTML", createClassName(contentURI),
              webAppDescription);
        _isThreadSafe = isThreadSafe;
    }

    /**
     * Always returns null, so JSP content never has a class name.
     */
    private static String createClassName(String contentURI) {
        return null;
    }

    /**
     * Package-private factory that returns a JSP portlet reading its fields from this content
     * object.
     */
    BEAPortalAbstractPortlet createPortlet(String  title, 
                                           String      definitionLabel,
                                           boolean     isForkable, 
                                           boolean     isForkRender,
                                           boolean     isOffered) {
        return new BEAPortalJSPPortlet(title, definitionLabel, isForkable, isForkRender, isOffered, this);
    }
}
