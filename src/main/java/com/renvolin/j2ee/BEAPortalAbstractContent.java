/*
 * Base for the content held by a BEA portal portlet definition. It stores the content URI, error
 * URI, content type and class name, and each concrete kind builds its matching portlet through
 * createPortlet. The full constructor accepts only one of the PORTLET_CONTENT_TYPE constants,
 * checked by validateType, which the portlet class also reuses for its own type check.
 */
package com.renvolin.j2ee;

/**
 * Subclasses supply createPortlet; the base holds no portlet itself.
 */
public abstract class BEAPortalAbstractContent {
    private static final String LOG_TAG = "BEAPortalAbstractContent";

    // Validation string constants for the type attribute on the AbstractPortlet 
    // class.
    public static final String PORTLET_CONTENT_TYPE_WSRP = "BEA.Portal.Portlet.Content.WSRP";
    /**
     * validateType matches each constant exactly, case included, so a new type needs both a
     * constant here and a clause there.
     */
    public static final String PORTLET_CONTENT_TYPE_PAGEFLOW = "BEA.Portal.Portlet.Content.Pageflow";
    public static final String PORTLET_CONTENT_TYPE_BEEHIVE_PAGEFLOW = "BEA.Portal.Portlet.Content.Beehive.Pageflow";
    public static final String PORTLET_CONTENT_TYPE_STRUTS = "BEA.Portal.Portlet.Content.Struts";
    public static final String PORTLET_CONTENT_TYPE_JSR168 = "BEA.Portal.Portlet.Content.JSR168";
    public static final String PORTLET_CONTENT_TYPE_JSPHTML = "BEA.Portal.Portlet.Content.JSPHTML";
    public static final String PORTLET_CONTENT_TYPE_WEBFLOW = "BEA.Portal.Portlet.Content.Webflow";
    public static final String PORTLET_CONTENT_TYPE_PORTION = "BEA.Portal.Portlet.Content.Portion";
    public static final String PORTLET_CONTENT_TYPE_URI = "BEA.Portal.Portlet.Content.Uri";
    public static final String PORTLET_CONTENT_TYPE_JSF = "BEA.Portal.Portlet.Content.JSF";
    public static final String PORTLET_CONTENT_TYPE_BOOK = "BEA.Portal.Portlet.Content.Book";
    public static final String PORTLET_CONTENT_TYPE_PAGE = "BEA.Portal.Portlet.Content.Page";

    private String _type;
    private String _contentURI;
    private String _errorURI;
    private String _className;

    private J2EEWebAppDescription _webAppDescription;

    /**
     * This constructor sets only the web application; content URI, error URI, type and class name
     * stay null and no type check runs.
     */
    public BEAPortalAbstractContent(J2EEWebAppDescription webAppDescription) {
        _webAppDescription = webAppDescription;

    }

    /**
     * 
     * @param contentURI
     *            The URI of the Portlet content.
     * @param errorURI
     *            The error URI of the Portlet content.
     * @param type
     *            The type of the Portlet content.
     * @param className
     *            Class name to generate.
     * @param webAppDescription 
     */
    public BEAPortalAbstractContent(
            String contentURI, 
            String errorURI, 
            String type,
            String className, 
            J2EEWebAppDescription webAppDescription) {
    
        // Fields are assigned before the type check, but a failed check throws out of the
        // constructor, so no half-built instance reaches a caller.
        _webAppDescription = webAppDescription;
        _contentURI = contentURI;
        _errorURI = errorURI;
        _className = className;
        // An unrecognised type throws IllegalArgumentException; a null type instead throws
        // NullPointerException inside validateType.
        if (!validateType(type)) {
            // One of the constants is required.
            throw new IllegalArgumentException("Invalid type: " + type);
        }
        _type = type;

    }

    /**
     * Creates a new <code>BEAPortalAbstractPortlet</code>based on the
     * information in this content.  It uses the content's WebAppDescription.
     * @param name
     *            The name of the portlet.
     * @param definitionLabel
     *            The definition label of the portlet.
     * @param forkable
     *            Flag indicating whether or not to make portlet forkable.
     * @param forkRender
     *            Flag indicating whether or not to set the forkRender element
     *            in the portlet.
     * @param offered
     *            Flag indicating whether or not to offer the portlet for
     *            consumption.
     * @return The <code>BEAPortalAbstractPortlet</code>.
     */
    abstract BEAPortalAbstractPortlet createPortlet(String name,
            String definitionLabel, boolean forkable, boolean forkRender,
            boolean offered);

    /**
     * Checks the given type is one of the valid values.  The type should
     * be one of the strings defined above.
     * 
     * @param type
     *            The potential type.
     * @return Returns true if the given String is a valid type, false
     *         otherwise.
     */
    static boolean validateType(String type) {
        // Returns true exactly when type equals one of the twelve constants. For example,
        // "BEA.Portal.Portlet.Content.JSF" gives true, while "bea.portal.portlet.content.jsf"
        // gives false because equals is case-sensitive. A null type throws NullPointerException at
        // the first equals.
        if (!(type.equals(BEAPortalAbstractContent.PORTLET_CONTENT_TYPE_WSRP))
                && !(type.equals(BEAPortalAbstractContent.PORTLET_CONTENT_TYPE_PAGEFLOW))
                && !(type.equals(BEAPortalAbstractContent.PORTLET_CONTENT_TYPE_BEEHIVE_PAGEFLOW))
                && !(type.equals(BEAPortalAbstractContent.PORTLET_CONTENT_TYPE_STRUTS))
                && !(type.equals(BEAPortalAbstractContent.PORTLET_CONTENT_TYPE_JSR168))
                && !(type.equals(BEAPortalAbstractContent.PORTLET_CONTENT_TYPE_JSPHTML))
                && !(type.equals(BEAPortalAbstractContent.PORTLET_CONTENT_TYPE_WEBFLOW))
                && !(type.equals(BEAPortalAbstractContent.PORTLET_CONTENT_TYPE_PORTION))
                && !(type.equals(BEAPortalAbstractContent.PORTLET_CONTENT_TYPE_URI))
                && !(type.equals(BEAPortalAbstractContent.PORTLET_CONTENT_TYPE_JSF))
                && !(type.equals(BEAPortalAbstractContent.PORTLET_CONTENT_TYPE_PAGE))
                && !(type.equals(BEAPortalAbstractContent.PORTLET_CONTENT_TYPE_BOOK))) {

            return false;
        }
        return true;
    }

    /**
     * @return Returns the contentURI.
     */
    public String getContentURI() {
        return _contentURI;
    }

    /**
     * @return Returns the errorURI.
     */
    public String getErrorURI() {
        return _errorURI;
    }
    
    /**
     * @return Returns the name of the class to be generated for this portlet.
     */
    public String getClassName() {
        // The class name is fixed at construction; the Beehive page flow content, for instance,
        // computes it from the content URI.
        return _className;
    }

    /**
     * @return Returns the type of portlet content.
     */
    public String getType() {
        return _type;
    }

    /**
     * @return Returns the webAppDescription.
     */
    public J2EEWebAppDescription getWebAppDescription() {
        return _webAppDescription;
    }

}
