/*
 * Stand-in for com.ibm.wps.datastore.PortalIdDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore;

import java.util.*;

public class PortalIdDescriptor {
    private static final List registry = new ArrayList();
    private int _lpid;
    private byte[] _gupid;
    public static PortalIdDescriptor[] findAll() {
        return (PortalIdDescriptor[]) registry.toArray(new PortalIdDescriptor[registry.size()]);
    }
    public byte[] getGupid() {
        return _gupid;
    }
    public int getLpid() {
        return _lpid;
    }
}
