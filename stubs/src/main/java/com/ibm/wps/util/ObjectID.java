/*
 * Stand-in for com.ibm.wps.util.ObjectID of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.util;

import com.ibm.portal.ResourceType;

import standin.WebSpherePortal;

/**
 * The portal's identifier of a datastore object: its serialized id string (what toString gives).
 * Its unique name and resource type are what the portal database holds for the object it names
 * (see standin.WebSpherePortal).
 */
public class ObjectID implements com.ibm.portal.ObjectID {
    private final String _id;

    public ObjectID(String id) {
        _id = id;
    }

    public ResourceType getResourceType() {
        return (ResourceType) WebSpherePortal.property(this, "resourceType", ResourceType.class);
    }

    public String getUniqueName() {
        return (String) WebSpherePortal.property(this, "uniqueName", String.class);
    }

    public String getObjectID() {
        return _id;
    }

    public String toString() {
        return _id;
    }

    public boolean equals(Object o) {
        return o instanceof ObjectID && _id.equals(((ObjectID) o)._id);
    }

    public int hashCode() {
        return _id.hashCode();
    }
}
