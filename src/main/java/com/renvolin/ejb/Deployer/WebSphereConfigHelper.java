/*
 * Connects to a WebSphere server through a SOAP AdminClient, wraps it in a ConfigService proxy,
 * and reads or edits server configuration objects through that proxy. The server version is read
 * once at construction from the AppManagement MBean name and cached. That cached value picks the
 * process-definition attribute name and decides whether the agent jar goes on the boot classpath
 * or into a -javaagent option. updateProcessDefinition hands the nested attribute tree of the
 * process definition to findProperties, which edits JVM arguments, classpaths and system
 * properties in place before the whole list is written back and saved in one Session. The read
 * methods resolve a node or server, query a config type beneath it and copy host and port values
 * into Endpoint objects; failures are logged and turned into null, 0 or an empty Vector rather
 * than thrown.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.mips.jmx.ibm.IBMSecurity;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.configservice.ConfigServiceProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * If the constructor's try block fails before configService is assigned, the field stays null and
 * every config call below throws; each public method catches and logs that rather than passing it
 * on.
 */
public class WebSphereConfigHelper {

    private static final String LOG_TAG = "WebSphereConfigHelper";

    /**
     * These two markers bracket the block of JVM options this class adds to genericJvmArguments,
     * so that removeGenericJvmArguments can later cut out exactly that block and leave the user's
     * own options alone. Both markers are -D options, so the JVM reads them as ordinary system
     * property flags.
     */
    private static final String BEGIN_RENVOLIN_ARG = "-DBEGINACSERA";
    private static final String END_RENVOLIN_ARG = "-DENDACSERA";

    private AdminClient adminClient = null;
    private ConfigService configService = null;

    /**
     * Null when the AppManagement MBean or its version key could not be found. The rest of the
     * class only tests it with startsWith against "5", "6" and "6.1".
     */
    private String _wasVersion;

    /**
     *  Constructor that connects to AdminClient
     *
     * @param  host      host name of WebSphere server
     * @param  port      port number of WebSphere server
     * @param  username  Administrator user name for WebSphere server
     * @param  password  Administrator password for WebSphere server
     */
    public WebSphereConfigHelper (String host, String port,
            String username, String password) {

        // Any exception here is only logged, so a constructed helper may still hold a null
        // adminClient, a null configService or a null version.
        try {
            adminClient = getAdminClient(host, port, username, password);

            configService = new ConfigServiceProxy(adminClient);

        	// Read once here; getHttpTransports and getVirtualHost query the version again on each
        	// call instead of using this field.
        	_wasVersion = getWebSphereVersion();

        } catch (Exception e) {
            Log.recordException (e, LOG_TAG);
        }

    }


    /**
     *  Constructor that uses previously created AdminClient
     *
     * @param  adminClient      Previously created AdminClient
     */
    public WebSphereConfigHelper (AdminClient adminClient) {

        try {
        	// The caller keeps ownership of this AdminClient; nothing in this class ever closes
        	// it.
        	this.adminClient = adminClient;
            configService = new ConfigServiceProxy(this.adminClient);

        	_wasVersion = getWebSphereVersion();

        } catch (Exception e) {
            Log.recordException (e, LOG_TAG);
        }

    }

    /**
     *  Gets AdminClient to connect to WebSphere server.
     *
     * @param host      host name of WebSphere Server
     * @param port      port number of WebSphere Server
     * @param username  Administrator user name for WebSphere server
     * @param password  Administrator password for WebSphere server
     */
    private AdminClient getAdminClient(String host, String port,
            String username, String password) {

        // Stays null when the factory throws, and the constructor then passes that null on to
        // ConfigServiceProxy.
        AdminClient adminClient = null;

        // Get the MBeanServer from the server
        Properties props = new Properties();
        props.put ("host", host);
        props.put ("port", port);
        // The connector type is fixed to SOAP, so the port given must be one that accepts SOAP
        // connections.
        props.put ("type", "SOAP");

        // The credentials are added to props before the factory reads them, so this call must come
        // before createAdminClient.
        IBMSecurity.setIdentity(props, username, password);

        try {
            adminClient = AdminClientFactory.createAdminClient (props);
        } catch (Exception e) {
        	Log.recordException (e, LOG_TAG);
        }

        return adminClient;

    }

    /**
     * Returns WebSphere version.
     *
     * @return
     * 	WebSphere Version in String format.
     */
    public String getWASVersion() {
    	return _wasVersion;
    }

    /**
     * Returns WebSphere version read from the AppManagement MBean name.
     *
     * @return
     * 	WebSphere version, or null if not found
     */
    private String getWebSphereVersion() {

        // Parses the version out of the MBean name text. For a name such as
        // "WebSphere:name=AppManagement,process=server1,version=6.0.2,type=AppManagement", the
        // comma split yields "version=6.0.2", and "6.0.2" is returned.
        String version = null;

        try {
        	// Query for the AppManagement mbean process
        	ObjectName objName = new ObjectName("WebSphere:type=AppManagement,*");

        	//OK, get the MBeans set...
        	Set objectNameSet = adminClient.queryNames(objName, null);

        	// The pattern is a wildcard, so several MBeans can match. Only the first one returned
        	// by the Set's iterator is read.
        	if (objectNameSet != null) {
                //Iterate over the MBeans and get the first one.
                Iterator iter = objectNameSet.iterator();
                if (iter.hasNext()) {
                    objName = (ObjectName) iter.next();
                    String desc = objName.toString();

                    StringTokenizer st = new StringTokenizer(desc, ",");
                    while (st.hasMoreElements()) {
                    	String attr = (String) st.nextElement();
                    	// Stops at the first version= token; the value runs up to the next comma.
                    	if (attr.startsWith("version=")) {
                    		version = attr.substring("version=".length());
                    		break;
                    	}

                    }
                }
        	}
        }

        catch (Exception e) {
            Log.recordException (e, LOG_TAG);
        }

        return version;
    }


    /**
     *  Returns BOOTSTRAP_ADDRESS endpoint host and port of a server.
     *
     * @param nodeName      Node Name of the WebSphere server
     * @param serverName    Name of the WebSphere server
     */
    public Endpoint getBootStrapEndpoint(String nodeName, String serverName) {

        // resolve and queryConfigObjects return arrays and only element 0 is used. An empty result
        // throws an index exception, which is caught below and turned into a null return.
        try {

        	// Get server
            ObjectName server = configService.resolve(null, "Node=" + nodeName + ":Server=" + serverName)[0];

            // Get serverEntry
            ObjectName pattern = ConfigServiceHelper.createObjectName(null, "Server");
            // The Server config object of the resolved server. Its components attribute holds
            // nested lists that findBootstrapEndpoint searches depth first.
            ObjectName configObject = configService.queryConfigObjects(null, server, pattern, null)[0];

            // Get components
            List alist = (List) configService.getAttribute(null, configObject, "components");

            // Find first bootstrap endpoint
            Endpoint ep = findBootstrapEndpoint(alist);

            return ep;
        }
        catch (Exception e) {
        	Log.recordException (e, LOG_TAG);
        }

        return null;
    }

    /**
     *  Finds BOOTSTRAP_ADDRESS endpoint host and port of a server.
     *
     * @param obj      Configuration attribute list or list to search
     */
    private Endpoint findBootstrapEndpoint(Object obj) {

        // Searches depth first and returns at the first BOOTSTRAP_ADDRESS attribute found at any
        // depth. AttributeLists are checked by attribute name, while plain Lists only pass their
        // nested lists on to the recursion.
        Endpoint ep = null;

        if (obj instanceof AttributeList) {
            AttributeList list = (AttributeList) obj;
            for (int k = 0; k < list.size(); k++) {
                String name = ((Attribute) list.get(k)).getName();
                Object value = ((Attribute) list.get(k)).getValue();

                // BOOTSTRAP_ADDRESS
                if (name.equals ("BOOTSTRAP_ADDRESS")) {
                	// The value is expected to be a List of Attribute entries. A different shape
                	// throws ClassCastException, which reaches the catch block in
                	// getBootStrapEndpoint.
                	List bootstrap_list = (List) value;
                	// Built with the no-argument constructor, so a missing host entry leaves host
                	// null, a missing port leaves 0, and sslEnabled is always false.
                	Endpoint serverEndpoint = new Endpoint();
                    for (int i = 0; i < bootstrap_list.size(); i++) {
                        String name1 = ((Attribute) bootstrap_list.get(i)).getName();
                        Object value1 = ((Attribute) bootstrap_list.get(i)).getValue();

                        // host
                        if (name1.equals ("host")) {
                        	serverEndpoint.setHost((String) value1);
                        }

                    	// port
                        if (name1.equals ("port")) {
                          	// The Integer is unboxed here, so a null port value throws
                          	// NullPointerException.
                          	serverEndpoint.setPort((Integer) value1);
                        }
                    }

                    // Returns at once, even if host or port was never found in this entry.
                    return serverEndpoint;
                }

                // Recursively checks all objects
                if (value instanceof List) {
                	ep = findBootstrapEndpoint (value);
                	if (ep != null) return ep;
    			}
                else if (value instanceof AttributeList) {
                	ep = findBootstrapEndpoint (value);
                	if (ep != null) return ep;
    			}
            }
        }
        else if (obj instanceof List) {
            // A plain list is only a container here; only its List and AttributeList elements are
            // searched.
            List list = (List) obj;
            for (int k = 0; k < list.size(); k++) {

                if (list.get(k) instanceof AttributeList) {
                	ep = findBootstrapEndpoint (list.get(k));
                	if (ep != null) return ep;
    			}
                else if (list.get(k) instanceof List) {
                	ep = findBootstrapEndpoint (list.get(k));
                	if (ep != null) return ep;
    			}
            }
        }

        // Null when no BOOTSTRAP_ADDRESS exists anywhere in the tree.
        return ep;
    }

    /**
     *  Changes Java options, bootclasspath, and system proeprties to install
     *  Accelerator Agent.  The config classpath is also changed to point to
     *  the ibmaj.jar file.
     *
     * @param nodeName      Node Name of the WebSphere server
     * @param serverName    Name of the WebSphere server
     * @param bootClassPath Full path of Accelerator JAgent Interface JAR file
     * @param agentLibPaths String array of agent_javaboot libraries
     * @param agentLibBaseNames String array of agent_javaboot library base names
     * @param coreHooksPath Full path of renvolin_core_hooks library
     * @param classPath Full path of MIPS JMX Agent library
     * @param javaOptions Java options to install the Renvolin Agent
     * @param props Java properties to install the Renvolin Agent
     * @param remove true if agent is to be removed, else false if installed
     */
    public void updateProcessDefinition(String nodeName, String serverName,
            String bootClassPath, String[] agentLibPaths, String[] agentLibBaseNames,
            String coreHooksPath,
            String classPath,
            String javaOptions,
            Map props, boolean remove) {

        // One Session groups every edit below, so the change is either saved as a whole at the end
        // or discarded in the catch block.
        Session session = new Session();

        try {

        	// Get server
            ObjectName server = configService.resolve(session, "Node=" + nodeName + ":Server=" + serverName)[0];

            // Get ProcessDefinition Object
            ObjectName pattern = ConfigServiceHelper.createObjectName(null, "Server");
            ObjectName configObject = configService.queryConfigObjects(session, server, pattern, null)[0];

            // Get ProcessDefinition object
            String procDefAttrName = "processDefinition";

            // A version starting with "6" uses the plural attribute name. All other versions,
            // including a null version, use processDefinition.
            if ( _wasVersion != null && _wasVersion.startsWith("6") ) {
            	procDefAttrName = "processDefinitions";
            }

            // findProperties edits this list in place. Nothing reaches the server until
            // setAttributes and save run with the same session.
            List alist = (List) configService.getAttribute(session, configObject, procDefAttrName);

            // Finds Property ProcessDefinition to change
            findProperties (alist, bootClassPath, agentLibPaths, agentLibBaseNames,
                    coreHooksPath, classPath, javaOptions, props, remove);

            // Set attributes
            AttributeList attrList = new AttributeList();
            attrList.add (new Attribute(procDefAttrName, alist));
            // The whole edited list replaces the attribute value, not just the entries that
            // changed.
            configService.setAttributes(session, configObject, attrList);

            // Save to server configuration
            configService.save(session, false);
        }
        catch (Exception e) {
        	// On any failure the pending session changes are dropped. Errors from discard itself
        	// are ignored, so the original exception is the one that stays in the log.
        	Log.err.msg (LOG_TAG, "Failed to update process definition for server " +
        	        serverName + " (node " + nodeName + ")");
        	Log.recordException (e, LOG_TAG);

        	// Discard changes
                try {
                  configService.discard(session);
                }
                catch (Exception cse) {
                }
        }
    }

    /**
     *  Finds ProcessDefinition properties and updates or removes them.
     *
     * @param obj           Property of server to change
     * @param bootClassPath Full path of Accelerator JAgent Interface JAR file
     * @param agentLibPaths String array of agent_javaboot libraries
     * @param agentLibBaseNames String array of agent_javaboot library base names
     * @param coreHooksPath Full path of renvolin_core_hooks library
     * @param classPath Full path of MIPS JMX Agent library
     * @param javaOptions Java options to install the Renvolin Agent
     * @param props Java properties to change
     * @param remove True to removel, False to add to properties
     */
    private void findProperties (Object obj, String bootClassPath,
            String[] agentLibPaths, String[] agentLibBaseNames, String coreHooksPath,
            String classPath,String javaOptions, Map props, boolean remove) {
        // Walks the same kind of nested AttributeList and List tree as findBootstrapEndpoint, but
        // it never stops early. Every matching attribute at any depth is edited, and its value is
        // still descended into afterwards.
        if (obj instanceof AttributeList) {
            AttributeList list = (AttributeList) obj;
            for (int k = 0; k < list.size(); k++) {
            	Attribute attr = (Attribute) list.get(k);
                String name = attr.getName();
                Object value = attr.getValue();

                // JVM Options
                if (name.equals ("genericJvmArguments")) {
                    // The list and index k are passed on, not the value, because the helpers
                    // replace the Attribute at position k with a new one.
                    if (remove) {
                        removeGenericJvmArguments (list, k);
                    } else {
                        updateGenericJvmArguments (list, k, bootClassPath, javaOptions);
                    }
                }

                // Boot Classpath
                if (name.equals ("bootClasspath")) {
                    if (remove) {
                    	// Paths are matched by base-name substring, so the order of removal does
                    	// not matter. agentLibBaseNames must not be null.
                    	for (int index = agentLibBaseNames.length - 1; index >= 0; --index) {
                    	    removeClasspath ((List)value, agentLibBaseNames[index]);
                    	}
                        // Removes every entry whose path contains "core_hooks" anywhere.
                        removeClasspath ((List)value, "core_hooks");
                        // for WAS version 6.1, jagent is added using JVM option -javaagent:<path to jagent>
                        // and we don't need to update boot class path
                        if (_wasVersion != null && !_wasVersion.startsWith("6.1")) {
                            removeClasspath ((List)value, "jagent");
                        }
                    } else {
                    	// Walks backwards because each updateClasspath inserts at position 0. With
                    	// names [a, b] it inserts b and then a, which gives a, b before the old
                    	// entries. core_hooks and then jagent are inserted after that, so the
                    	// final order is jagent, core_hooks, a, b, then the existing entries.
                    	// agentLibPaths must be at least as long as agentLibBaseNames.
                    	for (int index = agentLibBaseNames.length - 1; index >= 0; --index) {
                    		updateClasspath ((List)value, agentLibPaths[index], agentLibBaseNames[index]);
                    	}
                        updateClasspath ((List)value, coreHooksPath, "core_hooks");
                        // for WAS version 6.1, jagent is added using JVM option -javaagent:<path to jagent>
                        // and we don't need to update boot class path
                        if (_wasVersion != null && !_wasVersion.startsWith("6.1")) {
                            // With a null version the jagent path is added neither here nor as a
                            // -javaagent option.
                            updateClasspath ((List)value, bootClassPath, "jagent");
                        }
                    }
                }

                // Classpath
                if (name.equals ("classpath")) {
                    if (remove) {
                        // Any classpath entry containing "ibmaj.jar" is removed, whatever
                        // directory it sits in.
                        removeClasspath ((List)value, "ibmaj.jar");
                    } else {
                        updateClasspath ((List)value, classPath, "ibmaj.jar");
                    }
                }

                // System Properties
                if (name.equals ("systemProperties")) {
                    // props must be non-null even when removing, because its keys name the
                    // properties to drop. Keys and values are cast to String.
                    Set keys = props.keySet();
                    Iterator iter = keys.iterator();
                    while(iter.hasNext()) {
                        String propertyName = (String) iter.next();
                        if (remove) {
                            removeSystemProperties ((List)value, propertyName);
                        } else {
                            String propertyValue =
                                (String) props.get(propertyName);
                            updateSystemProperties
                                ((List)value, propertyName, propertyValue);
                        }
                    }
                }

                // Recursively checks all objects
                if (value instanceof List) {
                    // Keeps descending after any edit above, so a matching attribute nested deeper
                    // is also edited.
                    findProperties (value, bootClassPath, agentLibPaths,
                            agentLibBaseNames, coreHooksPath,
                            classPath, javaOptions, props, remove);
                } else if (value instanceof AttributeList) {
                    findProperties (value, bootClassPath, agentLibPaths,
                            agentLibBaseNames, coreHooksPath,
                            classPath, javaOptions, props, remove);
                }
            }
        } else if (obj instanceof List) {
            List list = (List) obj;
            for (int k = 0; k < list.size(); k++) {

                if (list.get(k) instanceof AttributeList) {
                	// Plain lists only pass their nested lists and attribute lists on; scalar
                	// elements are ignored.
                	findProperties (list.get(k),
                            bootClassPath, agentLibPaths, agentLibBaseNames, coreHooksPath,
                            classPath, javaOptions, props, remove);
                } else if (list.get(k) instanceof List) {
                	findProperties (list.get(k),
                            bootClassPath, agentLibPaths, agentLibBaseNames, coreHooksPath,
                            classPath, javaOptions, props, remove);
                }
            }
        }
    }

    /**
     *  Modifies genericJvmArguments JVM options
     *
     * @param list  Property list to change
     * @param index Index of property list
     * @param jagentJarPath Path of the JAgent JAR file
     * @param javaOptions Java options to install the Renvolin Agent
     */
    private void updateGenericJvmArguments
        (AttributeList list, int index, String jagentJarPath, String javaOptions) {

        // Removes previous JVM Options, if any, if they exist
        removeGenericJvmArguments (list, index);

        // Adds new options
    	Attribute attr = (Attribute) list.get(index);
        // The earlier removal may have replaced the Attribute at this index, so it is read again
        // here rather than reused.
        String name = attr.getName();
        String value = (String) attr.getValue();

        String agentOption = "-javaagent:" + jagentJarPath;
        String options = "";
        // for WAS version 6.1, jagent is specified using JVM option instead of
        // using boot class path
        if (_wasVersion != null && _wasVersion.startsWith("6.1")) {
        	options = options + " " + agentOption;
        }
        if ( !Util.isEmpty(javaOptions)) {
        	options = options + " " + javaOptions;
        }

        // If no agent options to insert
        if (Util.isEmpty(options)) {
        	return; // Done, no new options
        }

        String renvolinOptions = BEGIN_RENVOLIN_ARG + options + " " + END_RENVOLIN_ARG;

        // A missing value becomes just the marker block. Otherwise the block is appended after the
        // existing arguments with one space between them.
        if (value == null) {
        	value = renvolinOptions;
        }
        else {
        	value = value + " " + renvolinOptions;
        }

        // Sets attribute with newly updated value
        list.set(index, new Attribute(name, value.trim()));
    }

    /**
     *  Removes genericJvmArguments JVM options
     *
     * @param list  Property list to change
     * @param index Index of property list
     */
    private void removeGenericJvmArguments (AttributeList list, int index)
    {
        // Each pass cuts one block from the first BEGIN marker to the first END marker, then reads
        // the attribute again. The loop ends when either marker is missing or the END marker comes
        // before the BEGIN marker.
        int beginIndex = -1;
        int endIndex = -1;

        boolean done = false;

        //  Removes all argument blocks of Accelerator Interface arguments in JVM options
        do {
        	Attribute attr = (Attribute) list.get(index);
            String name = attr.getName();
            String value = (String) attr.getValue();

            if (value == null) {
                return; // Done. No renvolin JVM options
            }

            // Starting position of argument block
            beginIndex = value.indexOf(BEGIN_RENVOLIN_ARG);
            // End position of argument block
            endIndex = value.indexOf(END_RENVOLIN_ARG);

            // If argument block is found
            if (beginIndex != -1 && endIndex != -1 && beginIndex < endIndex) {
                // The cut takes both markers with it. For example, "-Xms1m -DBEGINACSERA -x
                // -DENDACSERA -Xmx2m" becomes "-Xms1m " plus " -Xmx2m", and trim only strips the
                // outer ends, so the two spaces in the middle remain.
                value =
                    value.substring(0, beginIndex) +
                    value.substring (endIndex + END_RENVOLIN_ARG.length());

                // javax.management.Attribute has no setter, so the entry is replaced with a new
                // Attribute instead of being changed in place.
                list.set(index, new Attribute(name, value.trim()));
            } else {
                done = true;
            }

        } while (!done); // Loop continues until the argument block is not found.
    }

    /**
     *  Puts a path at the front of a classpath list, replacing any
     *  previous entries that contain the base name.
     * @param list  Classpath string list to change.
     * @param path  Path to insert.
     * @param baseName  Base name identifying entries to replace.
     */
    private void updateClasspath (List list, String path, String baseName) {
        // If no path to insert, done
        if (Util.isEmpty(path)) {
        	// An empty path returns before anything is removed, so old entries containing baseName
        	// are kept.
        	return;
        }

        // Removes previous entries, if any
        removeClasspath (list, baseName);

        // Adds at 0 position of classpath
        list.add (0, new String(path));
    }

    /**
     *  Removes all classpath items that contain the base name.
     *
     * @param list  Property list to change
     * @param baseName  Base name to look for
     */
    private void removeClasspath (List list, String baseName) {
    	// j only advances when nothing is removed, because remove shifts the following entries
    	// down into slot j. Every entry must be a String, and any entry that contains baseName as
    	// a substring is dropped.
    	int j = 0;

        while (j < list.size()) {
        	String jarPath = (String) list.get(j);

        	if (jarPath.indexOf (baseName) != -1) {
        		list.remove (j);
        	} else {
        		++j;
        	}
        }
    }

    /**
     *  Sets a system property, adding a name/value entry if none exists.
     * @param list  System property list to change.  This list contains
     *              name/value AttributeList.
     * @param propertyName  The name of the property to update
     * @param propertyValue  The value used to update the property
     */
    private void updateSystemProperties
        (List list, String propertyName, String propertyValue) {
    	// A missing property is appended at the end as a new name/value pair. For an existing one,
    	// only the first "value" attribute is replaced; if the entry has no value attribute,
    	// nothing changes.
    	int index = getKeyIndex (list, propertyName);
        if (index == -1) {
        	AttributeList al = new AttributeList();
            Attribute nameAttribute = new Attribute("name", propertyName);
            Attribute valueAttribute = new Attribute("value", propertyValue);
            al.add(nameAttribute);
            al.add(valueAttribute);
            list.add(al);
        } else {
        	AttributeList al = (AttributeList) list.get (index);
        	for (int j = 0; j < al.size(); j++) {
              String name = ((Attribute) al.get(j)).getName();

              // value
              if (name.equals ("value")) {
              	String value = (String) ((Attribute) al.get(j)).getValue();

              	// Replace the existing value
              	Attribute att = new Attribute("value", propertyValue);
              	al.set(j, att);
              	return;
              }
            }
        }
    }

    /**
     *  Removes system properties
     *
     * @param list  Property list to change
     * @param propertyName  The name of the property to be removed
     */
    private void removeSystemProperties (List list, String propertyName) {
    	// getKeyIndex reports only the first match, so later entries with the same name stay in
    	// the list.
    	int index = getKeyIndex(list, propertyName);
    	if (index != -1) {
    		list.remove(index);
    	}
    }

    /**
     *  Gets index of a property key
     *
     * @param list  Property list to change.  This list contains name/value
     *              AttributeList.
     * @param key   The property key
     */
    private int getKeyIndex (List list, String key) {

        // Every element must be an AttributeList. Its "name" attribute value is compared with
        // equals, so a null name value throws NullPointerException. Returns the index of the first
        // element that matches.
        for (int k = 0; k < list.size(); k++) {
            AttributeList al = (AttributeList)list.get(k);
            for (int j = 0; j < al.size(); ++j) {
              String name = ((Attribute) al.get(j)).getName();
              // Name
              if (name.equals ("name")) {
                String value = (String) ((Attribute) al.get(j)).getValue();

              	// Found key
                if ( value.equals(key) ) {
                	return k;
                }
              }
            }
        }

        // Not found
        return -1;
    }

    /**
     *  Returns BOOTSTRAP_ADDRESS port for a server.
     *
     * @param nodeName      Node Name of the WebSphere server
     * @param serverName    Name of the WebSphere server
     */
    public int getBootstrapPort(String nodeName, String serverName) {

        // Reads the port from the NameServer config object rather than searching the Server
        // components as getBootStrapEndpoint does. A return of 0 means any step failed.
        try {
        	// Get server
            ObjectName server = configService.resolve(null, "Node=" + nodeName + ":Server=" + serverName)[0];

        	// Get NameServer
            ObjectName pattern = ConfigServiceHelper.createObjectName(null, "NameServer");
            ObjectName nameServer = configService.queryConfigObjects(null, server, pattern, null)[0];

            // Get BOOTSTRAP_ADDRESS attribute
            AttributeList address = (AttributeList) configService.getAttribute(null, nameServer, "BOOTSTRAP_ADDRESS");

            // Get port
            Object port = ConfigServiceHelper.getAttributeValue(address, "port");

            return ((Integer) port).intValue();
        }
        catch (Exception e) {
        	Log.err.msg (LOG_TAG, "Failed to get bootstrap port for server " +
        	        serverName + " (node " + nodeName + ")");
        	Log.recordException (e, LOG_TAG);
        }

        return 0;
    }

    /**
     *  Returns SOAP_CONNECTOR_ADDRESS port for a server.
     *
     * @param nodeName      Node Name of the WebSphere server
     * @param serverName    Name of the WebSphere server
     */
    public int getSoapPort(String nodeName, String serverName) {

        // Same steps as getBootstrapPort, but for the SOAPConnector object and its
        // SOAP_CONNECTOR_ADDRESS attribute. A return of 0 means failure.
        try {
        	// Get server
            ObjectName server = configService.resolve(null, "Node=" + nodeName + ":Server=" + serverName)[0];

        	// Get SOAPConnector
            ObjectName pattern = ConfigServiceHelper.createObjectName(null, "SOAPConnector");
            ObjectName soap = configService.queryConfigObjects(null, server, pattern, null)[0];

            // Get SOAP_CONNECTOR_ADDRESS attribute
            AttributeList address = (AttributeList) configService.getAttribute(null, soap, "SOAP_CONNECTOR_ADDRESS");

            // Get port
            Object port = ConfigServiceHelper.getAttributeValue(address, "port");

            return ((Integer) port).intValue();
        }
        catch (Exception e) {
        	Log.err.msg (LOG_TAG, "Failed to get SOAP port for server " +
        	        serverName + " (node " + nodeName + ")");
        	Log.recordException (e, LOG_TAG);
        }

        return 0;
    }

    /**
     * Returns a vector of HTTP transports.
     *
     * @return
     * 	A vector of Endpoint objects, one per HTTP transport
     */
    public Vector getHttpTransports(String nodeName, String serverName) {

        // Whatever was collected before an exception stays in the list, so a failure part way
        // through can return a partial list instead of an empty one.
        Vector transportList = new Vector();

        try {

        	// Find which version of WebSphere that we are using
        	String wasVersion = getWebSphereVersion();

	        // Only versions starting with "5" read HTTPTransport objects. Every other version,
	        // including a null version, takes the ServerEntry branch below.
	        if ( wasVersion != null && wasVersion.startsWith("5") ) {

	        	ObjectName server = null;
	        	// When either name is null, server stays null and the query below runs with a null
	        	// scope.
	        	if (nodeName != null && serverName != null ) {
	        	    // Get server
	                server = configService.resolve(null, "Node=" + nodeName + ":Server=" + serverName)[0];
	        	}

	        	// Get HTTPTransport
	            ObjectName pattern = ConfigServiceHelper.createObjectName(null, "HTTPTransport");
	            ObjectName[] httpTransports = configService.queryConfigObjects(null, server, pattern, null);

	            for (int i = 0; i < httpTransports.length; ++i) {
	            	// Get Address attribute
	            	AttributeList address = (AttributeList) configService.getAttribute(null, httpTransports[i], "address");

	            	// Get host
	            	Object host = ConfigServiceHelper.getAttributeValue(address, "host");

	            	// Get port
	                Object port = ConfigServiceHelper.getAttributeValue(address, "port");

	                // Get sslEnabled attribute
	            	Object isSSLEnabled = configService.getAttribute (null, httpTransports[i], "sslEnabled");

	                // Add new endpoint
	                Endpoint ep = new Endpoint (((String) host), (((Integer) port).intValue()), (((Boolean) isSSLEnabled).booleanValue()));
	                transportList.add(ep);
	            }

	        }
	        else {

	        	ObjectName server = null;
	        	if (nodeName != null && serverName != null ) {
	        	    // Get node
	                server = configService.resolve(null, "Node=" + nodeName)[0];
	        	}

	        	// Get ServerEntry
	            ObjectName pattern = ConfigServiceHelper.createObjectName(null, "ServerEntry");
	            ObjectName[] serverEntries = configService.queryConfigObjects(null, server, pattern, null);

	            for (int i = 0; i < serverEntries.length; ++i) {

	            	String svrName = (String) configService.getAttribute(null, serverEntries[i], "serverName");

	            	// A null serverName never matches, so the list stays empty in that case.
	            	if (svrName.equals(serverName)) {

		            	ArrayList specialEndpoints = (ArrayList) configService.getAttribute(null, serverEntries[i], "specialEndpoints");

		            	for (int j = 0; j < specialEndpoints.size(); ++j) {
		            		String endPointName = (String) ConfigServiceHelper.getAttributeValue((AttributeList)specialEndpoints.get(j), "endPointName");
		            		// Four endpoint names are mapped: WC_defaulthost and WC_adminhost give
		            		// sslEnabled false, and their _secure forms give true. All other names
		            		// are ignored, and entries are added in specialEndpoints order.
		            		if (endPointName.equals("WC_defaulthost")) {
		            			// Get EndPoint Attribute List
		                    	AttributeList endPoint = (AttributeList) ConfigServiceHelper.getAttributeValue((AttributeList)specialEndpoints.get(j), "endPoint");

		                    	// Get host
		    	            	Object host = ConfigServiceHelper.getAttributeValue(endPoint, "host");

		    	            	// Get port
		    	                Object port = ConfigServiceHelper.getAttributeValue(endPoint, "port");

		                        // Add new endpoint
		                        Endpoint ep = new Endpoint (((String) host), (((Integer) port).intValue()), false);
		                        transportList.add(ep);
		            		}
		                    if (endPointName.equals("WC_defaulthost_secure")) {
		            			// Get EndPoint Attribute List
		                    	AttributeList endPoint = (AttributeList) ConfigServiceHelper.getAttributeValue((AttributeList)specialEndpoints.get(j), "endPoint");

		                    	// Get host
		    	            	Object host = ConfigServiceHelper.getAttributeValue(endPoint, "host");

		    	            	// Get port
		    	                Object port = ConfigServiceHelper.getAttributeValue(endPoint, "port");

		                        // Add new endpoint
		                        Endpoint ep = new Endpoint (((String) host), (((Integer) port).intValue()), true);
		                        transportList.add(ep);
		            		}
		                    if (endPointName.equals("WC_adminhost")) {
		            			// Get EndPoint Attribute List
		                    	AttributeList endPoint = (AttributeList) ConfigServiceHelper.getAttributeValue((AttributeList)specialEndpoints.get(j), "endPoint");

		                    	// Get host
		    	            	Object host = ConfigServiceHelper.getAttributeValue(endPoint, "host");

		    	            	// Get port
		    	                Object port = ConfigServiceHelper.getAttributeValue(endPoint, "port");

		                        // Add new endpoint
		                        Endpoint ep = new Endpoint (((String) host), (((Integer) port).intValue()), false);
		                        transportList.add(ep);
		            		}
		                    if (endPointName.equals("WC_adminhost_secure")) {
		            			// Get EndPoint Attribute List
		                    	AttributeList endPoint = (AttributeList) ConfigServiceHelper.getAttributeValue((AttributeList)specialEndpoints.get(j), "endPoint");

		                    	// Get host
		    	            	Object host = ConfigServiceHelper.getAttributeValue(endPoint, "host");

		    	            	// Get port
		    	                Object port = ConfigServiceHelper.getAttributeValue(endPoint, "port");

		                        // Add new endpoint
		                        Endpoint ep = new Endpoint (((String) host), (((Integer) port).intValue()), true);
		                        transportList.add(ep);
		            		}
		            	}
	            	}
	            }

	        }

        }
        catch (Exception e) {
        	Log.err.msg (LOG_TAG, "Failed to get http transports");
        	Log.recordException (e, LOG_TAG);
        }

        return transportList;
    }

    /**
     * Maps default_host to WC_defaulthost and admin_host to WC_adminhost on the named server's
     * entry, and returns the first match with sslEnabled false. Secure endpoints are never
     * returned; returns null when nothing matches or an error occurs.
     */
    public Endpoint getVirtualHostWAS6(String nodeName, String serverName, String virtualHost) {

        try {

        	ObjectName server = null;
        	if (nodeName != null && serverName != null ) {
        	    // Get node
                server = configService.resolve(null, "Node=" + nodeName)[0];
        	}

        	// Get ServerEntry
            ObjectName pattern = ConfigServiceHelper.createObjectName(null, "ServerEntry");
            ObjectName[] serverEntries = configService.queryConfigObjects(null, server, pattern, null);

            for (int i = 0; i < serverEntries.length; ++i) {

            	String svrName = (String) configService.getAttribute(null, serverEntries[i], "serverName");

            	if (svrName.equals(serverName)) {

	            	ArrayList specialEndpoints = (ArrayList) configService.getAttribute(null, serverEntries[i], "specialEndpoints");

	            	for (int j = 0; j < specialEndpoints.size(); ++j) {
	            		String endPointName = (String) ConfigServiceHelper.getAttributeValue((AttributeList)specialEndpoints.get(j), "endPointName");
	            		if (endPointName.equals("WC_defaulthost")
	            		    && virtualHost.equals("default_host")) {
	            			// Get EndPoint Attribute List
	                    	AttributeList endPoint = (AttributeList) ConfigServiceHelper.getAttributeValue((AttributeList)specialEndpoints.get(j), "endPoint");

	                    	// Get host
	    	            	Object host = ConfigServiceHelper.getAttributeValue(endPoint, "host");

	    	            	// Get port
	    	                Object port = ConfigServiceHelper.getAttributeValue(endPoint, "port");

	                        // Add new endpoint
	                        Endpoint ep = new Endpoint (((String) host), (((Integer) port).intValue()), false);

	                        return ep;
	            		}
	                    else if (endPointName.equals("WC_adminhost")
	                            && virtualHost.equals("admin_host")) {
	            			// Get EndPoint Attribute List
	                    	AttributeList endPoint = (AttributeList) ConfigServiceHelper.getAttributeValue((AttributeList)specialEndpoints.get(j), "endPoint");

	                    	// Get host
	    	            	Object host = ConfigServiceHelper.getAttributeValue(endPoint, "host");

	    	            	// Get port
	    	                Object port = ConfigServiceHelper.getAttributeValue(endPoint, "port");

	                        // Add new endpoint
	                        Endpoint ep = new Endpoint (((String) host), (((Integer) port).intValue()), false);

	                        return ep;
	            		}
	            	}
            	}
            }

        }
        catch (Exception e) {
        	Log.err.msg (LOG_TAG, "Failed to get http transports");
        	Log.recordException (e, LOG_TAG);
        }

        return null;
    }


    /**
     * Returns virtual host endpoint of default host.
     *
     * @return
     * 	Virtual host endpoint of default host.
     */
    public Endpoint getDefaultHost() {
    	// Null node and server names are passed on to getVirtualHost and from there to
    	// getHttpTransports.
    	return getVirtualHost(null, null, "default_host");
    }

    /**
     * Returns virtual host endpoint of default host.
     *
     * @return
     * 	Virtual host endpoint of default host.
     */
    public Endpoint getDefaultHost(String nodeName, String serverName) {
    	return getVirtualHost(nodeName, serverName, "default_host");
    }

    /**
     * Returns virtual host endpoint of admin host.
     *
     * @return
     * 	Virtual host endpoint of admin host.
     */
    public Endpoint getAdminHost() {
    	return getVirtualHost(null, null, "admin_host");
    }

    /**
     * Returns virtual host endpoint of admin host.
     *
     * @return
     * 	Virtual host endpoint of admin host.
     */
    public Endpoint getAdminHost(String nodeName, String serverName) {
    	return getVirtualHost(nodeName, serverName, "admin_host");
    }

    /**
     * Returns virtual host endpoint.
     *
     * @return
     * 	Virtual host endpoint.
     */
    public Endpoint getVirtualHost(String nodeName, String serverName, String virtualHost) {

        try {

        	// For versions starting with "5", looks for VirtualHost objects with the given name
        	// and returns the first alias that agrees with a non-SSL HTTP transport. Every other
        	// version, including a null version, delegates to getVirtualHostWAS6.
        	String wasVersion = getWebSphereVersion();

        	if (wasVersion != null && wasVersion.startsWith("5")) {

        	  // Get http transport ports
        	  Vector transportList = getHttpTransports(nodeName, serverName);

        	  // Get VirtualHost
        	  ObjectName pattern = ConfigServiceHelper.createObjectName(null, "VirtualHost");
        	  // The scope is null here, so virtual hosts are not limited to nodeName or
        	  // serverName.
        	  ObjectName[] virtualHosts = configService.queryConfigObjects(null, null, pattern, null);

        	  for (int i = 0; i < virtualHosts.length; ++i) {

        		String virtualHostName = (String) configService.getAttribute(null, virtualHosts[i], "name");

        		if (virtualHostName.equals(virtualHost)) {

        		  // Get virtual host alias
                  List aliasList = (List) configService.getAttribute(null, virtualHosts[i], "aliases");

                  for (int j = 0; j < aliasList.size(); ++j) {

                	AttributeList list = (AttributeList) aliasList.get(j);

                	// Get host
                	String host = (String) ConfigServiceHelper.getAttributeValue(list, "hostname");

                	// Get port
                	String port = (String) ConfigServiceHelper.getAttributeValue(list, "port");

                    // Verify that port for hostname is same as http transport

                	// If no transport list, just return first one.
                	if (transportList.size() == 0) {
                		return (new Endpoint (host, (Integer.parseInt(port)), false));
                	}

                	// Verify that virtual host endpoint is same as an http transport list
                	for (int k = 0; k < transportList.size(); ++k) {
                		Endpoint ep = (Endpoint) transportList.get(k);
                		// An alias matches a transport when the hosts are equal, or both count as
                		// wildcards, and the ports agree and the transport is not SSL. A transport
                		// of "*" on 9080 and an alias of "" with port "9080" match, which returns
                		// Endpoint("", 9080, false).
                		if ((Objects.equals(ep.getHost(), host) ||
                		    (ep.isWildcardHost(ep.getHost()) && ep.isWildcardHost(host))) &&
                		    ep.getPort() == Integer.parseInt(port) &&
                			!ep.getSSLEnabled() ) {

                			return (new Endpoint (host, (Integer.parseInt(port)), false));
                		}
                	}
                  }
        		}
        	  }
        	}
        	else {
        		return getVirtualHostWAS6(nodeName, serverName, virtualHost);
        	}

        }
        catch (Exception e) {
        	Log.err.msg (LOG_TAG, "Failed to get admin host for admin server");
        	Log.recordException (e, LOG_TAG);
        }

        return null;
    }

    /**
     * Inner rather than static class, so every instance is tied to an enclosing
     * WebSphereConfigHelper. It only holds a host, a port and an SSL flag.
     */
    public class Endpoint {

    	private String host;
    	private int port;
    	private boolean sslEnabled;

    	/**
    	 * Constructor
    	 */
    	public Endpoint() {
    		this.host = null;
    		this.port = 0;
    		this.sslEnabled = false;
    	}

    	/**
    	 * Constructor
    	 */
    	public Endpoint(String host, int port, boolean sslEnabled) {
    		this.host = host;
    		this.port = port;
    		this.sslEnabled = sslEnabled;
    	}

    	/**
    	 * Returns host name
    	 *
    	 * @return
    	 * 	Host name
    	 */
    	public String getHost() {return host;}

    	/**
    	 * Returns port
    	 *
    	 * @return
    	 * 	port
    	 */
    	public int getPort() {return port;}

    	/**
    	 * Returns sslEnabled flag
    	 *
    	 * @return
    	 * 	SSL enabled flag
    	 */
    	public boolean getSSLEnabled() {return sslEnabled;}

    	/**
    	 * Sets host name
    	 *
    	 * @param host host name to set
    	 */
    	public void setHost(String host) {this.host = host;}

    	/**
    	 * Sets port
    	 *
    	 * @param port port to set
    	 */
    	public void setPort(int port) {this.port = port;}

    	/**
    	 * Sets sslEnabled
    	 *
    	 * @param sslEnabled sslEnabled to set
    	 */
    	public void setSSLEnabled(boolean sslEnabled) {this.sslEnabled = sslEnabled;}

    	/**
    	 * Returns true if host is a wildcard type.
    	 *
    	 * @param host host name to check
    	 *
    	 * @return
    	 * 	true if wildcard host, else false
    	 */
    	public boolean isWildcardHost(String host) {
    		// Tests the argument, not this endpoint's own host. "*" and the empty string both
    		// count as any host, and a null argument throws NullPointerException.
    		if (host.equals("*") || host.equals("")) return true;
    		return false;
    	}

    	/**
    	 * Equality uses host and port only, so an SSL endpoint and a non-SSL endpoint at the same
    	 * address compare equal. The argument must be an Endpoint, or the cast throws.
    	 */
    	public boolean equals(Object obj) {
    	    Endpoint ep = (Endpoint)obj;

    	    if ( !host.equals(ep.getHost()) ) return false;
    	    if ( port != ep.getPort() ) return false;

    	    return true;
    	}


    }

    /**
     *  Main program for testing
     */
    public static void main(String argv[]) {

        // Manual run against a live server. The config property is set before PropertyFile.init
        // and Log.init, and Log.deinit in finally runs even if a call throws.
        try {

        	System.setProperty("renvolin.config", "C:\\acsera\\config\\Renvolin.properties");
        	PropertyFile.init(false);
        	Log.init();

        	WebSphereConfigHelper instance = new WebSphereConfigHelper
	        		("was-host.example", "8879", "USERNAME", "PASSWORD");

	        String agentDir = "C:\\Program Files\\WebSphere\\AppServer\\RenvolinAgent";

	        // getBootStrapEndpoint can return null, and the next line would then throw
	        // NullPointerException, which ends in the Throwable catch below.
	        Endpoint ep = instance.getBootStrapEndpoint("node1", "server2");
	        System.out.println ("Endpoint: host=" + ep.getHost() + " port=" + ep.getPort());

	        Endpoint adminEndpoint = instance.getAdminHost();
	        if (adminEndpoint == null) {
	        	System.out.println("No admin host port");
	        }
	        else {
	        	System.out.println("Admin host port: " + adminEndpoint.getPort());
	        }

	        Endpoint defaultEndpoint = instance.getDefaultHost();
	        if (defaultEndpoint == null) {
	        	System.out.println("No default host port");
	        }
	        else {
	        	System.out.println("Default host port: " + defaultEndpoint.getPort());
	        }

	        // Each port method returns 0 on failure, so a printed 0 means the lookup failed.
	        System.out.println("RMI Connector port: " + instance.getBootstrapPort ("node1", "server2"));

	        System.out.println("SOAP Connector port: " + instance.getSoapPort ("node1", "server2"));
    	}
    	catch (Throwable t) {
        	Log.err.msg (LOG_TAG, "main() gets exception");
        	Log.recordException (t, LOG_TAG);
        }
        finally {
        	Log.deinit();
        }
    }

}
