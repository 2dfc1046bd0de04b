/*
 * Sets up the in-process JMX side: it loads Commons Modeler descriptors from the config directory,
 * picks an MBeanServer, and registers model MBeans that wrap RenvolinMBean implementations. The
 * domain constructor runs both setup steps in order, registry first and then server. The other
 * constructor only adopts a given server and leaves the registry unset. createMBean relies on both
 * fields, so it works only on an instance built from a domain name.
 */
package com.renvolin.mips.jmx.renvolin;

import com.renvolin.model.RenvolinMBean;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.management.modelmbean.InvalidTargetObjectTypeException;
import javax.management.modelmbean.ModelMBean;

import org.apache.commons.modeler.ManagedBean;
import org.apache.commons.modeler.Registry;

public class RenvolinManagerMBeanServer {

    private static final String LOG_TAG = "RenvolinManagerMBeanServer";

    /**
     * Set only by createRegistry; it stays null when the MBeanServer constructor is used.
     */
    private Registry _registry = null;
    private MBeanServer _mBeanServer = null;

    public RenvolinManagerMBeanServer(String domainName)
        throws FileNotFoundException,
               IOException,
               Exception {
        createRegistry();
        createMBeanServer(domainName);
    }

    public RenvolinManagerMBeanServer(MBeanServer mBeanServer) {
        _mBeanServer = mBeanServer;
    }

    private void createRegistry()
        throws FileNotFoundException,
               IOException,
               Exception {
        Log.info.msg(LOG_TAG, "Creating Modeler Registry");
        String mbeanConfigFile = PropertyFile.getString("Renvolin.JMX.Server.MBeanDescriptorFile", "mbeans-descriptors.xml");
        String mbeansDescriptorPath = PropertyFile.getHome() + File.separator + "config" + File.separator + mbeanConfigFile;
        FileInputStream fis = new FileInputStream(mbeansDescriptorPath);
        try {
            Registry.loadRegistry(fis);
        } finally {
            fis.close();
        }

        _registry = Registry.getRegistry();
    }

    private void createMBeanServer(String domainName)
        throws Exception {
        Log.info.msg(LOG_TAG, "Creating MBeanServer with domain [" + domainName + "]");

        // Reuse the platform MBeanServer if one is registered, otherwise create a new one
        _mBeanServer = getPlatformMBeanServer();
        if (_mBeanServer == null) {
            // domainName is used only when a new server must be created; a reused platform server
            // keeps its own domain.
            _mBeanServer = MBeanServerFactory.createMBeanServer(domainName);
        }

    }

    private MBeanServer getPlatformMBeanServer()
        throws MalformedObjectNameException {
        // Scans every MBeanServer the factory knows of and returns the first that passes
        // isPlatformMBeanServer, or null when none does.
        ArrayList mbeanServerList = MBeanServerFactory.findMBeanServer(null);
        for (int i=0; i<mbeanServerList.size(); i++) {
            MBeanServer mbeanServer = (MBeanServer)mbeanServerList.get(i);
            if (isPlatformMBeanServer(mbeanServer)) {
                return mbeanServer;
            }
        }
        return null;
    }
    private boolean isPlatformMBeanServer(MBeanServer mbeanServer)
        throws MalformedObjectNameException {
        // A server counts as the platform one only when exactly one MBean matches
        // java.lang:type=Runtime. Zero matches, as on a freshly created server, gives false.
        ObjectName objectName = new ObjectName("java.lang:type=Runtime");
        Set mbeans = mbeanServer.queryNames(objectName, null);
        if (mbeans.size() == 1) {
            return true;
        }
        return false;
    }

    public MBeanServer getMBeanServer() {
        return _mBeanServer;
    }

    public void createMBean(String mbeanName,
                            String type,
                            ObjectName objectName,
                            RenvolinMBean beanImpl)
        throws InstanceNotFoundException,
               InvalidTargetObjectTypeException,
               InstanceAlreadyExistsException,
               MBeanException,
               MBeanRegistrationException,
               NotCompliantMBeanException {

        Log.info.msg(LOG_TAG, "Creating MBean for " + mbeanName);
        // mbeanName must name a managed bean from the loaded descriptors, and beanImpl becomes the
        // object the ModelMBean delegates to. Registration throws InstanceAlreadyExistsException
        // if objectName is already taken.
        ManagedBean managedBean = _registry.findManagedBean(mbeanName);

        ModelMBean modelMBean = managedBean.createMBean(beanImpl);

        _mBeanServer.registerMBean(modelMBean, objectName);

    }

}
