/*
 * Stand-in for com.ibm.wps.datastore.impl.SkinDescriptorImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore.impl;

import java.util.*;

public class SkinDescriptorImpl extends com.ibm.wps.datastore.SkinDescriptor {
    private int _type;
    private java.util.Locale _defaultLocale;
    public java.util.Locale getDefaultLocale() {
        return _defaultLocale;
    }
    public int getType() {
        return _type;
    }
}
