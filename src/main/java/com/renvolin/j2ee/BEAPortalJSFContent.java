/*
 * JSF-backed portlet content, typed BEA.Portal.Portlet.Content.JSF, that can create its matching
 * JSF portlet.
 */
package com.renvolin.j2ee;

public class BEAPortalJSFContent extends BEAPortalAbstractContent {

    public BEAPortalJSFContent(J2EEWebAppDescription webAppDescription) {
        super(webAppDescription);
    }

    /**
     * Constructor. 
     * 
     * @param   contentURI The content uri.
     * @param   errorURI   The error uri.
     */
    public BEAPortalJSFContent(String contentURI, String errorURI, J2EEWebAppDescription webAppDescription) {
        super(contentURI,
              errorURI,
              "BEA.Portal.Portlet.Content.JSF",
              createClassName(contentURI), 
              webAppDescription);
     }

    /**
     * The class name is the content URI itself; for example, "/a.faces" gives the class name
     * "/a.faces".
     */
    private static String createClassName(String contentURI) {
        return contentURI;
    }

    /**
     * Package-private factory; the new portlet reads its type, URI, class name and web-app
     * description from this content object.
     */
    BEAPortalAbstractPortlet createPortlet(String  title, 
                                           String      definitionLabel,
                                           boolean     isForkable, 
                                           boolean     isForkRender,
                                           boolean     isOffered) {
        return new BEAPortalJSFPortlet(title, definitionLabel, isForkable, isForkRender, isOffered, this);
    }

}
