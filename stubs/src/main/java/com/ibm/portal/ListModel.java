/*
 * Stand-in for com.ibm.portal.ListModel of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.portal;

import java.util.*;

public interface ListModel {
    Iterator iterator();
}
