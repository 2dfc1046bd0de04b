/*
 * Stand-in for com.ibm.websphere.management.configservice.ConfigServiceProxy of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.AdminClient;

import java.util.Iterator;
import java.util.Set;

import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * Calls the server's ConfigService MBean through the admin client it is given.
 */
public class ConfigServiceProxy implements ConfigService {

    private final AdminClient adminClient;
    private ObjectName configServiceName;

    public ConfigServiceProxy(AdminClient adminClient) throws Exception {
        this.adminClient = adminClient;
        Set names = adminClient.queryNames(new ObjectName("WebSphere:type=ConfigService,*"), null);
        Iterator it = names.iterator();
        // With no ConfigService MBean found, this stub still constructs and fails only later, in
        // call, with IllegalStateException; the library's proxy fails in its constructor with
        // InstanceNotFoundException.
        if (it.hasNext()) {
            configServiceName = (ObjectName) it.next();
        }
    }

    private Object call(String operation, Object[] args, String[] signature) throws Exception {
        if (configServiceName == null) {
            throw new IllegalStateException("no ConfigService MBean");
        }
        return adminClient.invoke(configServiceName, operation, args, signature);
    }

    public ObjectName[] queryConfigObjects(Object session, ObjectName scope, ObjectName pattern, QueryExp query) throws Exception {
        return (ObjectName[]) call("queryConfigObjects", new Object[] {session, scope, pattern, query},
            new String[] {"com.ibm.websphere.management.Session", ObjectName.class.getName(), ObjectName.class.getName(), QueryExp.class.getName()});
    }

    public AttributeList getAttributes(Object session, ObjectName configObject, String[] attributes, boolean includeDefaults) throws Exception {
        return (AttributeList) call("getAttributes", new Object[] {session, configObject, attributes, Boolean.valueOf(includeDefaults)},
            new String[] {"com.ibm.websphere.management.Session", ObjectName.class.getName(), String[].class.getName(), "boolean"});
    }

    public Object getAttribute(Object session, ObjectName configObject, String attribute) throws Exception {
        return call("getAttribute", new Object[] {session, configObject, attribute},
            new String[] {"com.ibm.websphere.management.Session", ObjectName.class.getName(), String.class.getName()});
    }
    public ObjectName[] resolve(Object session, String containmentPath) throws Exception {
        return (ObjectName[]) call("resolve", new Object[] {session, containmentPath},
            new String[] {"com.ibm.websphere.management.Session", String.class.getName()});
    }
    public void setAttributes(Object session, ObjectName configObject, AttributeList attributes) throws Exception {
        call("setAttributes", new Object[] {session, configObject, attributes},
            new String[] {"com.ibm.websphere.management.Session", ObjectName.class.getName(), AttributeList.class.getName()});
    }
    public void save(Object session, boolean overwriteOnConflict) throws Exception {
        call("save", new Object[] {session, Boolean.valueOf(overwriteOnConflict)},
            new String[] {"com.ibm.websphere.management.Session", "boolean"});
    }
    public void discard(Object session) throws Exception {
        call("discard", new Object[] {session}, new String[] {"com.ibm.websphere.management.Session"});
    }
}
