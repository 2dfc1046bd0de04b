/*
 * Runs a configuration edit through the server's edit service MBean. The constructor looks up the
 * configuration manager once, start opens an edit, and finish saves and then activates it. Callers
 * must therefore call start, make their changes, and then call finish.
 */
package com.renvolin.ejb.Deployer;

import javax.management.ObjectName;

public class WebLogicConfigEditSession {
    private WebLogicMBeanServerConnection _mbeanServerConn = null;
    private ObjectName _editService = null;
    private ObjectName _cfgMgr = null;

    public WebLogicConfigEditSession(WebLogicMBeanServerConnection mbeanServerConn) throws Exception {
	_mbeanServerConn = mbeanServerConn;
        _editService = new ObjectName("com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean");
        _cfgMgr = (ObjectName)_mbeanServerConn.getAttribute(_editService, "ConfigurationManager");
    }
    public void start() throws Exception {
        Object[] parameters = {
                new Integer(0),
                new Integer(-1),
                new Boolean(true)
        };
        
        // Each signature string names the type of the matching entry in parameters, position by
        // position, and the MBean server uses them to select the operation.
        String[] signature = {"java.lang.Integer", "java.lang.Integer", "java.lang.Boolean"};
        _mbeanServerConn.invoke(_cfgMgr, "startEdit", parameters, signature);
    }
    
    public void finish() throws Exception {
        // Save runs before activate so the pending changes are stored first. Null parameters and
        // signature invoke an operation that takes no arguments.
        _mbeanServerConn.invoke(_cfgMgr, "save", null, null);
        
        Object[] activateParameters = {new Long(-1)};
        String[] activateSignature = {"java.lang.Long"};
        _mbeanServerConn.invoke(_cfgMgr, "activate", activateParameters, activateSignature);
    }

}
