/*
 * Stand-in for com.ibm.wps.datastore.URLMappingContext of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class URLMappingContext implements Resource {
    private static final List registry = new ArrayList();
    private com.ibm.wps.util.ObjectID _resourceObjectID;
    private com.ibm.wps.util.ObjectID _parentObjectID;
    private com.ibm.wps.util.ObjectID _objectID;
    private String _label;
    public static URLMappingContext[] findAllRoots() {
        return (URLMappingContext[]) registry.toArray(new URLMappingContext[registry.size()]);
    }
    public String getLabel() {
        return _label;
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public com.ibm.wps.util.ObjectID getParentObjectID() {
        return _parentObjectID;
    }
    public com.ibm.wps.util.ObjectID getResourceObjectID() {
        return _resourceObjectID;
    }
}
