/*
 * Stand-in for com.ibm.wps.util.ObjectID of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.util;

import java.util.*;

import com.ibm.portal.ResourceType;

/**
 * The portal's identifier of a datastore object: its serialized id string (what toString gives),
 * its unique name if it has one, and the type of resource it names.
 */
public class ObjectID implements com.ibm.portal.ObjectID {
    private static final List registry = new ArrayList();
    private final String _id;
    private final String _uniqueName;
    private final ResourceType _resourceType;

    public ObjectID(String id, String uniqueName, ResourceType resourceType) {
        _id = id;
        _uniqueName = uniqueName;
        _resourceType = resourceType;
    }

    public ResourceType getResourceType() {
        return _resourceType;
    }

    public String getUniqueName() {
        return _uniqueName;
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
