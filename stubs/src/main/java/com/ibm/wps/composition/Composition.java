/*
 * Stand-in for com.ibm.wps.composition.Composition of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.composition;

import java.util.*;

import com.ibm.portal.ListModel;

public interface Composition {
    boolean allPortletsAllowed();
    ListModel findAllControls();
    com.ibm.portal.ObjectID getACID();
    String getAggregationRoot();
    ListModel getAllAllowedPortlets();
    String getDescription(Locale arg0);
    String getName();
    com.ibm.wps.util.ObjectID getObjectID();
    String getTitle(Locale arg0);
}
