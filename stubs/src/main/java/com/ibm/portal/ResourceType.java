/*
 * Stand-in for com.ibm.portal.ResourceType of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.portal;

/**
 * The kinds of portal resources; each constant prints as its name.
 */
public final class ResourceType {
    public static final ResourceType CONTENT_NODE = new ResourceType("CONTENT_NODE");
    public static final ResourceType NAVIGATION_NODE = new ResourceType("NAVIGATION_NODE");
    public static final ResourceType NODE_DESCRIPTOR = new ResourceType("NODE_DESCRIPTOR");
    public static final ResourceType PORTAL_URL = new ResourceType("PORTAL_URL");
    public static final ResourceType PORTLET_APPLICATION_DEFINITION = new ResourceType("PORTLET_APPLICATION_DEFINITION");
    public static final ResourceType PORTLET_APPLICATION_ENTITY = new ResourceType("PORTLET_APPLICATION_ENTITY");
    public static final ResourceType PORTLET_DEFINITION = new ResourceType("PORTLET_DEFINITION");
    public static final ResourceType PORTLET_ENTITY = new ResourceType("PORTLET_ENTITY");
    public static final ResourceType URL_MAPPING = new ResourceType("URL_MAPPING");
    public static final ResourceType URL_MAPPING_CONTEXT = new ResourceType("URL_MAPPING_CONTEXT");
    public static final ResourceType VIRTUAL = new ResourceType("VIRTUAL");
    public static final ResourceType WEB_MODULE = new ResourceType("WEB_MODULE");
    public static final ResourceType WSRP_CLIENT_PORTAL = new ResourceType("WSRP_CLIENT_PORTAL");
    public static final ResourceType WSRP_PRODUCER = new ResourceType("WSRP_PRODUCER");

    private final String name;

    private ResourceType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
