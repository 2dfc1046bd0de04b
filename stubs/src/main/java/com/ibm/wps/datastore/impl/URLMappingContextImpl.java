/*
 * Stand-in for com.ibm.wps.datastore.impl.URLMappingContextImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore.impl;

public class URLMappingContextImpl extends com.ibm.wps.datastore.URLMappingContext {
    private String _parent;
    public String getParent() {
        return _parent;
    }
}
