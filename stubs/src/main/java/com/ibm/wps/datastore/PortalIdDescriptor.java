/*
 * Stand-in for com.ibm.wps.datastore.PortalIdDescriptor of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes (lpid, the local portal id; gupid, the global one, as text).
 */
package com.ibm.wps.datastore;

import java.nio.charset.StandardCharsets;

import standin.WebSpherePortal;

public interface PortalIdDescriptor {
    static PortalIdDescriptor[] findAll() {
        return (PortalIdDescriptor[]) WebSpherePortal.records("PortalIdDescriptor", PortalIdDescriptor.class).toArray(new PortalIdDescriptor[0]);
    }

    String getGupidText();

    /** The global portal id: the bytes of its text. */
    default byte[] getGupid() {
        String gupid = getGupidText();
        return gupid == null ? null : gupid.getBytes(StandardCharsets.UTF_8);
    }

    int getLpid();
}
