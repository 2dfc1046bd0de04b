/*
 * Stand-in for com.ibm.wps.datastore.impl.ServletDescriptorImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore.impl;

import java.util.*;

public class ServletDescriptorImpl extends com.ibm.wps.datastore.ServletDescriptor {
    private String _referenceID;
    private Integer _minorVersion;
    private Collection _markups;
    private Integer _majorVersion;
    private int _expires;
    private String _className;
    public String getClassName() {
        return _className;
    }
    public int getExpires() {
        return _expires;
    }
    public Integer getMajorVersion() {
        return _majorVersion;
    }
    public Collection getMarkups() {
        return _markups;
    }
    public Integer getMinorVersion() {
        return _minorVersion;
    }
    public String getReferenceID() {
        return _referenceID;
    }
}
