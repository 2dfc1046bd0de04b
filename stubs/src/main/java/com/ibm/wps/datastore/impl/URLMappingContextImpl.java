/*
 * Stand-in for com.ibm.wps.datastore.impl.URLMappingContextImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.impl;

public class URLMappingContextImpl extends com.ibm.wps.datastore.URLMappingContext {
    private String _parent;
    public String getParent() {
        return _parent;
    }
}
