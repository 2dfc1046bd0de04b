/*
 * Reads WebSphere configuration through ConfigService to work out which shared libraries apply at
 * a cell, node, server or application, and what their classpath entries are. Each public method
 * fetches the Library objects (plus LibraryRef or Deployment objects) for the whole configuration.
 * It keeps those whose config data id has a context URI such as "cells/c1/nodes/n1/servers/s1"
 * matching the requested scope, collecting library name to classpath list. It then builds a
 * variable map for the same scope and passes both to VariableSubstitution.convertToAbsolutePaths.
 * Every query opens a new ConfigServiceProxy over the stored AdminClient, and nothing is cached
 * between calls.
 */
package com.renvolin.mips.jmx.ibm;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.configservice.ConfigDataId;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.configservice.ConfigServiceProxy;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

public class IBMContainerClasspathHelper {
    private static final String LOG_TAG = "IBMContainerClasspathHelper";
    /**
     * Config type names passed to ConfigServiceHelper.createObjectName when querying the
     * configuration.
     */
    public static final String WAS_LIBRARY_REF_CONFIG_TYPE = "LibraryRef";
	public static final String WAS_LIBRARY_CONFIG_TYPE = "Library";
	public static final String WAS_DEPLOYMENT_CONFIG_TYPE = "Deployment";
	public static final String WAS_VARIABLE_MAP_CONFIG_TYPE = "VariableMap";

	/**
	 * Attribute names looked up with getAttribute, which compares with equals, so they must match
	 * the configuration attribute names exactly, including case.
	 */
	public static final String WAS_LIBRARY_REF_LIBRARY_NAME_ATTRIBUTE = "libraryName";
	public static final String WAS_LIBRARY_NAME_ATTRIBUTE = "name";
	public static final String WAS_LIBRARY_CLASSPATH_ATTRIBUTE = "classPath";
	public static final String WAS_VARIABLE_MAP_ENTRIES_ATTRIBUTE = "entries";
	public static final String WAS_VAR_SUBST_SYMBOLIC_NAME_ATTRIBUTE = "symbolicName";
	public static final String WAS_VAR_SUBST_VALUE_ATTRIBUTE = "value";
	public static final String WAS_APP_DEPLOYMENT_DEPLOYED_OBJECT_ATTRIBUTE = "deployedObject";
	public static final String WAS_APP_DEPLOYMENT_CLASSLOADER_ATTRIBUTE = "classloader";
	public static final String WAS_CLASSLOADER_LIBRARIES_ATTRIBUTE = "libraries";


	/**
	 * Set once by the constructor; each query wraps it in a fresh ConfigServiceProxy.
	 */
	private AdminClient _adminClient;

	public IBMContainerClasspathHelper(AdminClient adminClient) {
		_adminClient = adminClient;
	}

	//==============================================================
	// Gets the classpath for the cell level.
	//==============================================================
	public Map getCellClasspath(String cellName) throws Exception {
		// Hashtable rejects null keys and values, so a Library lacking a name or classPath
		// attribute makes put throw NullPointerException.
		Hashtable table = new Hashtable();

		// Get the list of Library objects. These objects define the classpath
		// for each level (i.e. cell, node, server, application.)
		List libraries = getConfigObjectsAttributes(WAS_LIBRARY_CONFIG_TYPE);

		// URI to be matched.
		String contextUri = constructURI(cellName);

		// Process libraries.
		for (int i = 0; i < libraries.size(); i++) {
			AttributeList alist = (AttributeList)libraries.get(i);
			String name = (String)getAttribute(alist, WAS_LIBRARY_NAME_ATTRIBUTE);
			List classpath = (List)getAttribute(alist, WAS_LIBRARY_CLASSPATH_ATTRIBUTE);

			// Check config scope.
			ConfigDataId id = (ConfigDataId)getAttribute(alist, "_Websphere_Config_Data_Id");
			// Exact equality keeps only libraries defined directly on the cell: a library scoped
			// at "cells/c1/nodes/n1" does not equal "cells/c1" and is left out.
			boolean matches = id.getContextUri().equals(contextUri);
			if (matches) {
				// If two cell libraries share a name, the one later in the query result replaces
				// the earlier one.
				table.put(name, classpath);
			}
		}

		// Get variable map.
		Hashtable varTable = getVariableMap(cellName, null, null);

		// Convert to absolute paths.
		Hashtable ht = VariableSubstitution.convertToAbsolutePaths(table, varTable);

		return ht;
	}
	//==============================================================


	//==============================================================
	//  Gets the classpath for the node level.
	//==============================================================
	public Map getNodeClasspath(String cellName, String nodeName) throws Exception {
		Hashtable table = new Hashtable();

		// Get the list of Library objects. These objects define the classpath
		// for each level (i.e. cell, node, server, application.)
		List libraries = getConfigObjectsAttributes(WAS_LIBRARY_CONFIG_TYPE);

		// URI to be matched.
		String contextUri = constructURI(cellName, nodeName);

		// Process libraries.
		for (int i = 0; i < libraries.size(); i++) {
			AttributeList alist = (AttributeList)libraries.get(i);
			String name = (String)getAttribute(alist, WAS_LIBRARY_NAME_ATTRIBUTE);
			List classpath = (List)getAttribute(alist, WAS_LIBRARY_CLASSPATH_ATTRIBUTE);

			// Check config scope (name matching is necessary to
			// distinguish among scope levels.)
			ConfigDataId id = (ConfigDataId)getAttribute(alist, "_Websphere_Config_Data_Id");
			// Only libraries whose context URI is exactly "cells/<cell>/nodes/<node>" are kept, so
			// cell-level and server-level libraries are both excluded.
			boolean matches = id.getContextUri().equals(contextUri);
			if (matches) {
				table.put(name, classpath);
			}
		}

		// Get variable map.
		Hashtable varTable = getVariableMap(cellName, nodeName, null);

		// Convert to absolute paths.
		Hashtable ht = VariableSubstitution.convertToAbsolutePaths(table, varTable);

		return ht;
	}
	//==============================================================


	//==============================================================
	//  Gets the classpath for the server level.
	//==============================================================
	public Map getServerClasspath(String cellName, String nodeName, String serverName) throws Exception {
		Hashtable table = new Hashtable();

		// Get the list of Library objects. These objects define the classpath
		// for each level (i.e. cell, node, server, application.)
		List libraryRefs = getConfigObjectsAttributes(WAS_LIBRARY_REF_CONFIG_TYPE);
		List libraries = getConfigObjectsAttributes(WAS_LIBRARY_CONFIG_TYPE);

		// URI to be matched.
		String contextUri = constructURI(cellName, nodeName, serverName);

		for (int i = 0; i < libraryRefs.size(); i++) {
			AttributeList alist = (AttributeList)libraryRefs.get(i);
			String libraryName = (String)getAttribute(alist, WAS_LIBRARY_REF_LIBRARY_NAME_ATTRIBUTE);

			// Check config scope (name matching is necessary to
			// distinguish among scope levels.)
			ConfigDataId id = (ConfigDataId)getAttribute(alist, "_Websphere_Config_Data_Id");
			// A LibraryRef counts only if it is configured directly on this server; refs at node
			// or cell level are ignored.
			boolean matches = id.getContextUri().equals(contextUri);
			if (matches) {
				// Try to find corresponding Library object.
    			// Server libs take precedence over node libs that take
				// precedence over cell libs, so during first pass over the
				// Library list do not import any necessary node and cell
				// libs.
				for (int j = 0; j < libraries.size(); j++) {
					AttributeList al = (AttributeList)libraries.get(j);
					String name = (String)getAttribute(al, WAS_LIBRARY_NAME_ATTRIBUTE);
					List classpath = (List)getAttribute(al, WAS_LIBRARY_CLASSPATH_ATTRIBUTE);

					ConfigDataId cfgId = (ConfigDataId)getAttribute(al, "_Websphere_Config_Data_Id");

					// Get cell/node/server URL.
					String uri = constructURI(cellName, nodeName, serverName);

					// Check for exact match.
					boolean exact = cfgId.getContextUri().equals(uri);

					// Match Library to LibraryRef at server level.
					if (libraryName.equals(name) && matchesServerScope(cfgId.getContextUri(), cellName, nodeName, serverName)) {
						// Example: a LibraryRef naming "shared", with a Library "shared" at
						// "cells/c1/nodes/n1/servers/s1", puts that library's classpath under
						// "shared".
						table.put(name, classpath);
					}
				}

				// During second pass over Library objects, import necessary node
				// libs. Do not import cell libs.
				for (int j = 0; j < libraries.size(); j++) {
					AttributeList al = (AttributeList)libraries.get(j);
					String name = (String)getAttribute(al, WAS_LIBRARY_NAME_ATTRIBUTE);
					List classpath = (List)getAttribute(al, WAS_LIBRARY_CLASSPATH_ATTRIBUTE);

					ConfigDataId cfgId = (ConfigDataId)getAttribute(al, "_Websphere_Config_Data_Id");

					// Get cell/node URL.
					String uri = constructURI(cellName, nodeName);

					// Check for exact match.
					boolean exact = cfgId.getContextUri().equals(uri);

					// Match Library to LibraryRef at node level.
					if (libraryName.equals(name) && (table.get(name) == null) && matchesNodeScope(cfgId.getContextUri(), cellName, nodeName, serverName)) {
						table.put(name, classpath);
					}
				}
			}
		}

		// Get variable map.
		Hashtable varTable = getVariableMap(cellName, nodeName, serverName);

		// Convert to absolute paths.
		Hashtable ht = VariableSubstitution.convertToAbsolutePaths(table, varTable);

		return ht;
	}
	//==============================================================


	//==============================================================
	//  Get the classpath for the application level.
	//==============================================================
	public Map getAppClasspath(String cellName, String nodeName, String serverName, String applicationName) throws Exception {
		// The application is found by display name among Deployment objects. The code then follows
		// its deployedObject to the classloader and takes the LibraryRef object names listed on
		// that classloader. Each ref's library name is matched against Library objects with the
		// same two passes as getServerClasspath. Every LibraryRef on the classloader is used; its
		// own context URI is not compared with the server scope.
		Hashtable table = new Hashtable();

		// Get the list of Library objects. These objects define the classpath
		// for each level (i.e. cell, node, server, application.)
		List libraries = getConfigObjectsAttributes(WAS_LIBRARY_CONFIG_TYPE);

		// Object names rather than attribute lists are fetched here, because the display name is
		// read from the name and attributes are loaded only for the matching deployment.
		ObjectName[] onDeployments = getConfigObjects(WAS_DEPLOYMENT_CONFIG_TYPE);

		for (int i = 0; i < onDeployments.length; i++) {
			String appName = ConfigServiceHelper.getDisplayName(onDeployments[i]);
			// Every deployment with this display name feeds the same table; if none match, the
			// table stays empty and only variable conversion runs.
			if (appName.equals(applicationName)) {
				AttributeList alistDeployment = getConfigObjectAttributes(onDeployments[i]);

				ObjectName onApplicationDeployment = (ObjectName) getAttribute(alistDeployment, WAS_APP_DEPLOYMENT_DEPLOYED_OBJECT_ATTRIBUTE);
				AttributeList alistApplicationDeployment = getConfigObjectAttributes(onApplicationDeployment);
				// Three remote attribute reads walk deployment to application deployment to
				// classloader before any library is known.
				ObjectName onClassloader = (ObjectName) getAttribute(alistApplicationDeployment, WAS_APP_DEPLOYMENT_CLASSLOADER_ATTRIBUTE);

				AttributeList alistClassloader = getConfigObjectAttributes(onClassloader);
				// A classloader without a libraries attribute gives null here, and the size call
				// in the loop below then throws NullPointerException.
				List listLibraries = (List) getAttribute(alistClassloader, WAS_CLASSLOADER_LIBRARIES_ATTRIBUTE);

				for (int j = 0; j < listLibraries.size(); j++) {
					// Each entry is a LibraryRef object name whose attributes need one more remote
					// read to get the library name.
					AttributeList alistLibraryRef = getConfigObjectAttributes((ObjectName) listLibraries.get(j));
					String libraryName = (String) getAttribute(alistLibraryRef,
							WAS_LIBRARY_REF_LIBRARY_NAME_ATTRIBUTE);

					ConfigDataId id = (ConfigDataId)getAttribute(alistLibraryRef, "_Websphere_Config_Data_Id");

					// Try to find corresponding Library object.
					// Server libs take precedence over node libs that take
					// precedence over cell libs, so during first pass over the
					// Library list do not import any necessary node and cell
					// libs.
					for (int k = 0; k < libraries.size(); k++) {
						AttributeList al = (AttributeList)libraries.get(k);
						String name = (String)getAttribute(al, WAS_LIBRARY_NAME_ATTRIBUTE);
						List classpath = (List)getAttribute(al, WAS_LIBRARY_CLASSPATH_ATTRIBUTE);

						ConfigDataId cfgId = (ConfigDataId)getAttribute(al, "_Websphere_Config_Data_Id");

						// Get cell/node/server URL.
						String uri = constructURI(cellName, nodeName, serverName);

						// Check for exact match.
						boolean exact = cfgId.getContextUri().equals(uri);

						// Match Library to LibraryRef at server level.
						if (libraryName.equals(name) && matchesServerScope(cfgId.getContextUri(), cellName, nodeName, serverName)) {
							// A later match with the same name replaces an earlier one, both
							// within a ref and across refs of the same classloader.
							table.put(name, classpath);
						}
					}

					// During second pass over Library objects, import necessary node
					// libs. Do not import cell libs.
					for (int l = 0; l < libraries.size(); l++) {
						AttributeList al = (AttributeList)libraries.get(l);
						String name = (String)getAttribute(al, WAS_LIBRARY_NAME_ATTRIBUTE);
						List classpath = (List)getAttribute(al, WAS_LIBRARY_CLASSPATH_ATTRIBUTE);

						ConfigDataId cfgId = (ConfigDataId)getAttribute(al, "_Websphere_Config_Data_Id");

						// Get node URL.
						String uri = constructURI(cellName, nodeName);

						// Check for exact match.
						boolean exact = cfgId.getContextUri().equals(uri);

						// Match Library to LibraryRef at node level.
						if (libraryName.equals(name) && (table.get(name) == null) && matchesNodeScope(cfgId.getContextUri(), cellName, nodeName, serverName)) {
							// Node-scoped libraries only fill names no server-scoped Library has
							// already supplied, across all refs processed so far.
							table.put(name, classpath);
						}
					}
				}
			}
		}

		// Get cell/node/server URL.
		String contextUri = constructURI(cellName, nodeName, serverName);

		// Get variable map.
		Hashtable varTable = getVariableMap(cellName, nodeName, serverName);

		// Convert to absolute paths.
		Hashtable ht = VariableSubstitution.convertToAbsolutePaths(table, varTable);

		return ht;
	}
	//==============================================================


	//==============================================================
	//  Get the map of classpath variables.
	//==============================================================
	private Hashtable getVariableMap(String cellName, String nodeName, String serverName) throws Exception {
		// Every VariableMap in the configuration is read. Its entries are separate config objects,
		// and each one costs a remote attribute read per pass. The scope check uses each entry's
		// own config data id, not the map's.
		List variables = getConfigObjectsAttributes(WAS_VARIABLE_MAP_CONFIG_TYPE);

		Hashtable varTable = new Hashtable();

		for (int i = 0; i < variables.size(); i++) {
			AttributeList alist = (AttributeList) variables.get(i);

			List entries = (List)getAttribute(alist, WAS_VARIABLE_MAP_ENTRIES_ATTRIBUTE);


			// Process variable map.
			ConfigDataId id = (ConfigDataId)getAttribute(alist, "_Websphere_Config_Data_Id");

			// Maps with no entries attribute contribute nothing.
			if (entries != null) {
				// Server.
				if (serverName != null) {
					for (int j = 0; j < entries.size(); j++) {
						ObjectName on = (ObjectName)entries.get(j);
						AttributeList attrlist = getConfigObjectAttributes(on);
						String symbolicName = (String)getAttribute(attrlist, WAS_VAR_SUBST_SYMBOLIC_NAME_ATTRIBUTE);
						String value = (String)getAttribute(attrlist, WAS_VAR_SUBST_VALUE_ATTRIBUTE);

						ConfigDataId cfgId = (ConfigDataId)getAttribute(attrlist, "_Websphere_Config_Data_Id");

						// Get cell/node/server URL.
						String contextUri = constructURI(cellName, nodeName, serverName);

						// Check config scope.
						boolean matchScope = cfgId.getContextUri().equals(contextUri);
						if (matchScope) {
							// Hashtable throws NullPointerException if an entry lacks its
							// symbolicName or value.
							varTable.put(symbolicName, value);
						}
					}
				}

				// Node.
				for (int j = 0; j < entries.size(); j++) {
					ObjectName on = (ObjectName)entries.get(j);
					AttributeList attrlist = getConfigObjectAttributes(on);
					String symbolicName = (String)getAttribute(attrlist, WAS_VAR_SUBST_SYMBOLIC_NAME_ATTRIBUTE);
					String value = (String)getAttribute(attrlist, WAS_VAR_SUBST_VALUE_ATTRIBUTE);

					ConfigDataId cfgId = (ConfigDataId)getAttribute(attrlist, "_Websphere_Config_Data_Id");

					// Get cell/node URL, or the cell URL when no node is given.
					String contextUri = (nodeName != null) ? constructURI(cellName, nodeName) : constructURI(cellName);

					// Check config scope.
					boolean matchScope = cfgId.getContextUri().equals(contextUri);
					// The null check lets a server value survive. For example, USER_LIB set to
					// "/s/lib" at server scope and "/n/lib" at node scope resolves to "/s/lib".
					// Cell-scoped variables match only when no node name is given.
					if (matchScope && (varTable.get(symbolicName) == null)) {
						varTable.put(symbolicName, value);
					}
				}
			}
		}

		// Keys are symbolic names and values are the raw strings read from the configuration;
		// substitution itself happens in VariableSubstitution.
		return varTable;
	}
	//==============================================================


	//==============================================================
	//  Returns true if config context matches server scope.
	//==============================================================
	private boolean matchesServerScope(String cfgContextUri, String cellName, String nodeName, String serverName) {
		// Construct a context URI to match.
		String contextUri = new StringBuffer()
				.append("cells/").append(cellName)
				.append("/nodes/").append(nodeName)
				.append("/servers/").append(serverName)
				.toString();

		// Exact string match against the same form that constructURI builds for three names, e.g.
		// "cells/c1/nodes/n1/servers/s1".
		return cfgContextUri.equals(contextUri);
	}
	//==============================================================


	//==============================================================
	//  Returns true if config context matches node scope.
	//==============================================================
	private boolean matchesNodeScope(String cfgContextUri, String cellName, String nodeName, String serverName) {
		// Construct a context URI to match.
		String contextUri = new StringBuffer()
				.append("cells/").append(cellName)
				.append("/nodes/").append(nodeName)
				.toString();

		// Built from cell and node only, so "cells/c1/nodes/n1" matches but
		// "cells/c1/nodes/n1/servers/s1" does not.
		return cfgContextUri.equals(contextUri);
	}
	//==============================================================


	//==============================================================
	//  Constructs the cell/node/server URI for configuration querying.
	//==============================================================
	private String constructURI(String cellName, String nodeName, String serverName) {
		// Construct a context URI to match.
		return new StringBuffer()
				.append("cells/").append(cellName)
				.append("/nodes/").append(nodeName)
				.append("/servers/").append(serverName)
				.toString();
	}
	//==============================================================


	//==============================================================
	//  Constructs the cell/node URI for configuration querying.
	//==============================================================
	private String constructURI(String cellName, String nodeName) {
		// Construct a context URI to match.
		return new StringBuffer()
				.append("cells/").append(cellName)
				.append("/nodes/").append(nodeName)
				.toString();
	}
	//==============================================================


	//==============================================================
	//  Constructs the cell URI for configuration querying.
	//==============================================================
	private String constructURI(String cellName) {
		// Construct a context URI to match.
		return new StringBuffer()
				.append("cells/").append(cellName)
				.toString();
	}
	//==============================================================


	//==============================================================
	//  Gets an attribute value from a list of attributes.
	//==============================================================
	private Object getAttribute(AttributeList alist, String attributeName) {
		// Linear scan that returns the first attribute with this name, or null if none has it.
		// Callers cast the result, so a value of another type throws ClassCastException there.
		for (int i = 0; i < alist.size(); i++) {
			Attribute attr = (Attribute)alist.get(i);
			if (attr.getName().equals(attributeName)) {
				return attr.getValue();
			}
		}
		return null;
	}
	//==============================================================


	//==============================================================
	//  Gets the configuration objects of the given type and returns
	//  their attribute values.
	//==============================================================
	private List getConfigObjectsAttributes(String configObjectType) throws Exception {
		// A new proxy is made on every call; nothing is kept between queries.
		ConfigService configService = new ConfigServiceProxy(_adminClient);

		ArrayList list = new ArrayList();

		ObjectName server = null;
		// The pattern selects objects by type only. No scope object is passed, so narrowing to
		// cell, node or server is left to the callers' context URI checks.
		ObjectName pattern = ConfigServiceHelper.createObjectName(null, configObjectType);

		ObjectName[] configObjectList = configService.queryConfigObjects(null, server, pattern, null);
		for (int j = 0; j < configObjectList.length; j++) {
			// One remote getAttributes call per object, with no session; the result list follows
			// the query's order.
			AttributeList alist = configService.getAttributes(null, configObjectList[j], null, false);
		    list.add(alist);
		}

		return list;
	}
	//==============================================================

	private ObjectName[] getConfigObjects(String configObjectType) throws Exception {
		ConfigService configService = new ConfigServiceProxy(_adminClient);

		ArrayList list = new ArrayList();

		ObjectName server = null;
		ObjectName pattern = ConfigServiceHelper.createObjectName(null, configObjectType);

		// Same query as getConfigObjectsAttributes, but it returns only the object names, so
		// callers load attributes just for the objects they need.
		ObjectName[] configObjectList = configService.queryConfigObjects(null, server, pattern, null);
		return configObjectList;
	}

	private AttributeList getConfigObjectAttributes(ObjectName on) throws Exception {

		ConfigService configService = new ConfigServiceProxy(_adminClient);

		// One remote read of all attributes of the given object, with no session.
		AttributeList alist = configService.getAttributes(null, on, null, false);

		return alist;
	}

}
