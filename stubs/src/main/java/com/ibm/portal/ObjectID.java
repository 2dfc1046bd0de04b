/*
 * Stand-in for com.ibm.portal.ObjectID of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.portal;

/**
 * The identifier of a portal resource.
 */
public interface ObjectID {
    String getUniqueName();
    ResourceType getResourceType();
}
