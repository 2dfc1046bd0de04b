/*
 * Stand-in for com.ibm.websphere.management.configservice.ConfigService of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.configservice;

import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;

public interface ConfigService {

    ObjectName[] queryConfigObjects(Object session, ObjectName scope, ObjectName pattern, QueryExp query) throws Exception;

    AttributeList getAttributes(Object session, ObjectName configObject, String[] attributes, boolean includeDefaults) throws Exception;

    Object getAttribute(Object session, ObjectName configObject, String attribute) throws Exception;
    ObjectName[] resolve(Object session, String containmentPath) throws Exception;
    void setAttributes(Object session, ObjectName configObject, AttributeList attributes) throws Exception;
    void save(Object session, boolean overwriteOnConflict) throws Exception;
    void discard(Object session) throws Exception;
}
