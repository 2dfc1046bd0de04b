/*
 * Stand-in for com.ibm.wps.datastore.impl.WebModuleDescriptorImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore.impl;

public class WebModuleDescriptorImpl extends com.ibm.wps.datastore.WebModuleDescriptor {
    private boolean _predeployed;
    private boolean _anonymousSession;
    private String _guid;
    public String getGUID() {
        return _guid;
    }
    public boolean isAnonymousSession() {
        return _anonymousSession;
    }
    public boolean isPredeployed() {
        return _predeployed;
    }
}
