/*
 * A desktop footer with a fixed title, whose content URI also makes up its signature.
 */
package com.renvolin.admin.portal.data;

/**
 * The footer of a desktop: the URI of its content.
 */
public class Footer extends PortalLayoutBase implements java.io.Serializable {

    private static final String FOOTER_TITLE = "Footer";
    private String _contentUri;

    public Footer() {
    }

    public Footer(String contentUri, String toolTip, int uniqueID) {
        super(FOOTER_TITLE, toolTip, uniqueID);
        _contentUri = contentUri;
        // For example, a URI of "footer.jsp" gives the signature "Footer/footer.jsp", and a null
        // URI gives "Footer/null".
        super.setSignature("Footer/" + contentUri);
    }

    public String getContentUri() {
        return _contentUri;
    }
}
