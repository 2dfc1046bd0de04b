/*
 * Stand-in for com.ibm.wps.composition.elements.Control of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.composition.elements;

import java.util.*;

public interface Control {
    String getDescription(Locale arg0);
    com.ibm.wps.util.ObjectID getObjectID();
    String getTitle(Locale arg0);
}
