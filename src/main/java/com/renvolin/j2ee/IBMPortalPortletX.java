/*
 * A portlet placed in a content container, carrying its web application, application and context
 * root IDs, portlet type, servlet name and mapping, and optional WSRP handles. Setters must supply
 * these values before resolveLocalDependencies. That call merges them with the container entity's
 * properties into one ID map and creates the portlet entity under BEA_PORTAL_PORTLET_TYPE.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.Map;

public class IBMPortalPortletX extends IBMPortalContentX {
    public final static String PORTLET_CONTENT_TYPE_IBM = "IBM.Portal.Portlet.Content.IBM";
    public final static String PORTLET_CONTENT_TYPE_WSRP = "IBM.Portal.Portlet.Content.WSRP";
    public final static String PORTLET_CONTENT_TYPE_STRUTS = "IBM.Portal.Portlet.Content.Struts";
    public final static String PORTLET_CONTENT_TYPE_JSR168 = "IBM.Portal.Portlet.Content.JSR168";
    /**
     * This is the abstract type passed to createThisManagedEntity.
     */
    private static final String BEA_PORTAL_PORTLET_TYPE = "IBM.PortalPortlet";

    private BEAPortalAbstractPortlet _portalPortlet;
    private String _webApplicationID;
    private String _applicationID;
    private String _contextRootID;
    private String _portletType;
    private String _servletWebXMLName;
    private String _servletMapping;
    private String _producerHandle;
    private String _portletHandle;
    private String _groupID;
    /**
     * When true, the desktop, book and page IDs are forced to "n/a" rather than inherited from the
     * container.
     */
    private boolean standAlone = false;

    public IBMPortalPortletX(String name, String displayName, IBMPortalContentContainerX contentContainer) {
        super(name, PORTAL_TYPE_PORTLET_IBM, displayName, contentContainer);
    }

    public String getServletWebXMLName() {
        return _servletWebXMLName;
    }

    public void setServletWebXMLName(String servletWebXMLName) {
        _servletWebXMLName = servletWebXMLName;
    }

    public String getServletMapping() {
        return _servletMapping;
    }

    public void setServletMapping(String servletMapping) {
        _servletMapping = servletMapping;
    }

    public void setWebApplicationID(String webApplicationID) {
        _webApplicationID = webApplicationID;
    }

    public String getWebApplicationID() {
        return _webApplicationID;
    }

    public void setApplicationID(String applicationID) {
        _applicationID = applicationID;
    }

    public String getApplicationID() {
        return _applicationID;
    }

    public void setContextRootID(String contextRootID) {
        _contextRootID = contextRootID;
    }

    public String getContextRootID() {
        return _contextRootID;
    }

    public String getPortletType() {
        return _portletType;
    }

    public void setPortletType(String type) {
        _portletType = type;
    }

    /**
     * Each of these values is added to the ID map only if it is non-null.
     */
    public void setWsrpInfo(String producerHandle, String portletHandle, String groupID) {
        _producerHandle = producerHandle;
        _portletHandle = portletHandle;
        _groupID = groupID;
    }

    public void resolveLocalDependencies() {
        // Only displayNameID is removed from the inherited map, so this portlet's display name
        // fills it later. Any other container ID, elementID included, is kept.
        Map idMap = new HashMap(getContentContainer().getManagedEntity().getPropertyMap());
        idMap.remove("displayNameID");
        idMap.put("portalPortletID", getName());
        // The three required IDs are checked in order, so the first null one throws before any
        // entity is created.
        if (_webApplicationID == null)
            throw new IllegalArgumentException("webApplicationID must be specified");

        idMap.put("webApplicationID", _webApplicationID);

        if (_applicationID == null)
            throw new IllegalArgumentException("applicationID must be specified");

        idMap.put("applicationID", _applicationID);

        if (_contextRootID == null)
            throw new IllegalArgumentException("contextRootID must be specified");

        idMap.put("contextRootID", _contextRootID);

        // These values are put even when null; HashMap stores a null value under the key.
        idMap.put("portalPortletTypeID", getPortletType());

        idMap.put("servletID", getServletWebXMLName());

        idMap.put("servletMappingID", getServletMapping());

        // Because these keys are put after the copy, they overwrite any desktop, book or page IDs
        // inherited from the container.
        if (standAlone) {
            idMap.put("portalDesktopID", "n/a");
            idMap.put("portalBookID", "n/a");
            idMap.put("portalPageID", "n/a");
        }

        if (_producerHandle != null)
            idMap.put("wsrpProducerHandleID", _producerHandle);
        if (_portletHandle != null)
            idMap.put("wsrpPortletHandleID", _portletHandle);
        if (_groupID != null)
            idMap.put("wsrpGroupID", _groupID);

        super.createThisManagedEntity(idMap, BEA_PORTAL_PORTLET_TYPE);
    }

    public boolean isStandAlone() {
        return standAlone;
    }

    public void setStandAlone(boolean standAlone) {
        this.standAlone = standAlone;
    }
}
