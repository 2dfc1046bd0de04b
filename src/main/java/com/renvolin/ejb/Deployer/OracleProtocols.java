/*
 * Queries the local OPMN process manager for its cluster of application server instances and
 * describes every process connection as a port entry. Each call to getAppServersProtocols rebuilds
 * everything through initializeAppServers, which walks instance, component, process type, process
 * set, process and connection in that order. Two shapes come out: a tree of maps linked by "text",
 * "nodes" and "expandable" keys, kept in _appServers, and a flat list with one map per connection,
 * which is returned. Whether a component counts as OC4J or HTTP_Server decides group node names,
 * text suffixes and port range lookups. Both lists are instance fields replaced on every call, so
 * concurrent calls on one object share them.
 */
package com.renvolin.ejb.Deployer;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.ias.opmn.optic.IasComponent;
import oracle.ias.opmn.optic.IasInstance;
import oracle.ias.opmn.optic.OpmnConn;
import oracle.ias.opmn.optic.OpmnEntity;
import oracle.ias.opmn.optic.OpmnHostPort;
import oracle.ias.opmn.optic.OpmnPhone;
import oracle.ias.opmn.optic.OpmnProcess;
import oracle.ias.opmn.optic.OpmnQuery;
import oracle.ias.opmn.optic.OpticException;
import oracle.ias.opmn.optic.ProcessSet;
import oracle.ias.opmn.optic.ProcessType;

public class OracleProtocols {

	  /**
	   * Keys are "<instance name>_OpmnPortEntry"; each value is a map from a port type ("local",
	   * "remote", "request") to a configured range, read only through getOpmnConfigPortRange.
	   */
	  private Map _portsConfServerMap = new HashMap();

	  /**
	   * Tree form: one map per instance, whose "nodes" list holds the OPMN port node and the
	   * component nodes.
	   */
	  private List _appServers = new ArrayList();

	  /**
	   * Flat form: one row per process connection, tagged with host, instance, type, protocol and
	   * port.
	   */
	  private List _appServersFlatList = new ArrayList();

	 
	  /**
	   * Fresh lists are assigned on each call, so a list returned earlier is not altered by a
	   * later call; it simply stops being the field.
	   */
	  public List getAppServersProtocols()
	    throws Exception
	  {
	    initializeAppServers();
	    return _appServersFlatList;
	  }

	  private void initializeAppServers()
	    throws Exception
	  {
	    // Resetting here keeps repeated calls from piling up entries from earlier runs.
	    _appServers = new ArrayList();
	    _appServersFlatList = new ArrayList();
	    try
	    {
	      String oracleHome = System.getProperty("oracle.ons.oracleconfighome");

	      OpmnQuery query = new OpmnQuery(null, 0, OpmnHostPort.LOCAL, oracleHome);

	      OpmnEntity cluster = query.getIasCluster();

	      List appServers = cluster.getChildren();

	      Set hosts = new HashSet();

	      int oc4jInstances = 0;

	      int ohsInstances = 0;

	      Iterator instances = appServers.iterator();

	      while (instances.hasNext())
	      {
	        IasInstance instance = (IasInstance)instances.next();

	        String instanceName = instance.getName();

	        // OPMN names an instance "<instance>.<host>", so the host is the part after the first dot,
	        // as for "home.node1"; a name without a dot gets this machine's host name.
	        int hostIndex = instanceName.indexOf('.');
	        String hostname = hostIndex != -1 ? instanceName.substring(hostIndex + 1) : InetAddress.getLocalHost().getHostName();

	        hosts.add(hostname);

	        Map appServer = new HashMap();

	        List components = new ArrayList();

	        // The components list is stored under the instance's "nodes" key here, so the nodes
	        // that getOpmnPortInfo and getComponentInfo add later appear in the tree without
	        // further linking.
	        getAppServerInfo(appServer, components, instance, hostname);

	        _appServers.add(appServer);

	        // Called before the component loop, so the OPMN port node, when present, is always the
	        // first child of the instance.
	        getOpmnPortInfo(components, instance, instanceName, hostname);

	        Integer numProcessors = new Integer(1);

	        Iterator comps = instance.getChildren().iterator();

	        while (comps.hasNext())
	        {
	          IasComponent comp = (IasComponent)comps.next();

	          String componentName = comp.getName();

	          if ("HTTP_Server".equals(componentName))
	            ohsInstances++;
	          else if (isOC4J(comp))
	            oc4jInstances += comp.getChildren().size();

	          Iterator procTypes = comp.getChildren().iterator();

	          while (procTypes.hasNext())
	          {
	            ProcessType procType = (ProcessType)procTypes.next();

	            // Each process type adds at most one tree node, plus one flat row for every
	            // connection of its processes.
	            getComponentInfo(components, comp, procType, componentName, instanceName, numProcessors);

	            _appServersFlatList.addAll(getComponentInfoFlat(comp, procType, componentName, instanceName, numProcessors, hostname));
	          }

	        }

	      }

	    }
	    catch (OpticException e)
	    {
	      // The rethrow lets the exception reach the caller, but the rows and instances collected
	      // before the failure stay in the fields.
	      throw e;
	    }
	  }

	  /**
	   * Builds one "expanded" node with up to three leaf entries: the local, remote and request
	   * OPMN ports.
	   */
	  protected void getOpmnPortInfo(List components, IasInstance ias, String instanceName, String hostName)
	  {
	    String oracleHome = System.getProperty("oracle.ons.oracleconfighome");

	    String localIasName = System.getProperty("oracle.ons.instancename");

	    new StringBuffer().append(instanceName).append("_OpmnPortEntry").toString();

	    List opmnPortList = new ArrayList();

	    new HashMap();

	    boolean isLocal = false;

	    // The instance is local only when its name equals the oracle.ons.instancename property; a
	    // null on either side makes it remote.
	    if ((localIasName != null) && (instanceName != null) && (instanceName.equals(localIasName))) {
	      isLocal = true;
	    }
	    try
	    {
	      Object localPortRange = getOpmnConfigPortRange(instanceName, "local");

	      Object remotePortRange = getOpmnConfigPortRange(instanceName, "remote");

	      Object requestPortRange = getOpmnConfigPortRange(instanceName, "request");

	      // For a remote instance no live port is queried, so "PORT_IN_USE" holds the configured
	      // range object, or null.
	      Object localPort = localPortRange;

	      Object remotePort = remotePortRange;

	      Object requestPort = requestPortRange;

	      // For the local instance the actual OPMN ports are queried directly
	      if (isLocal) {
	        // For the local instance each port is a new Integer, never null, so its local, remote
	        // and request entries are all kept.
	        localPort = new Integer(new OpmnPhone(OpmnHostPort.LOCAL, oracleHome).getPort());

	        remotePort = new Integer(new OpmnPhone(OpmnHostPort.REMOTE, oracleHome).getPort());

	        requestPort = new Integer(new OpmnPhone(OpmnHostPort.REQUEST, oracleHome).getPort());
	      }

	      String url = "";

	      Map opmnEntry = new HashMap();

	      opmnEntry.put("PORT_IN_USE", localPort);

	      opmnEntry.put("PORT_RANGE", localPortRange);

	      opmnEntry.put("expandable", "no");

	      if (localPortRange != null) {
	        opmnEntry.put("EDIT_URL", url);
	      }

	      // For a remote instance with no configured local range, both values are null and the
	      // local entry is dropped.
	      if ((localPortRange != null) || (localPort != null)) {
	        opmnPortList.add(opmnEntry);
	      }

	      opmnEntry = new HashMap();

	      opmnEntry.put("PORT_IN_USE", remotePort);

	      opmnEntry.put("PORT_RANGE", remotePortRange);

	      opmnEntry.put("expandable", "no");

	      // The remote entry, and likewise the request entry below, is kept and given an EDIT_URL
	      // only when its port value is non-null.
	      if (remotePort != null) {
	        opmnEntry.put("EDIT_URL", url);
	      }

	      if ((remotePort != null) || (remotePort != null)) {
	        opmnPortList.add(opmnEntry);
	      }

	      opmnEntry = new HashMap();

	      opmnEntry.put("PORT_IN_USE", requestPort);

	      opmnEntry.put("PORT_RANGE", requestPortRange);

	      if (requestPort != null) {
	        opmnEntry.put("EDIT_URL", url);
	      }

	      opmnEntry.put("expandable", "no");

	      if ((requestPort != null) || (requestPort != null))
	        opmnPortList.add(opmnEntry);
	    }
	    catch (OpticException e)
	    {
	    }

	    // An OpticException skips the entries not yet built, but any entries built before it are
	    // still attached here; with none, no OPMN node is added.
	    if (opmnPortList.size() > 0) {
	      Map opmn = new HashMap();

	      opmn.put("expandable", "expanded");

	      opmn.put("nodes", opmnPortList);

	      components.add(opmn);
	    }
	  }

	  /**
	   * Adds a node for one process type, with its ports listed directly beneath it or grouped per
	   * process, and only when at least one process has a connection.
	   */
	  protected void getComponentInfo(List components, IasComponent iasComp, ProcessType procType, String componentName, String instanceName, Integer numProcessors)
	  {
	    Map component = new HashMap();

	    String expandable = "no";

	    String procName = procType.getName();

	    component.put("text", procName);
	    component.put("APP_SERVER", instanceName);
	    component.put("expandable", "expanded");

	    boolean proctypeUp = false;

	    int numProcs = 0;

	    // This first pass totals the processes over all sets, because the count decides the node
	    // layout before any process is visited.
	    Iterator procSets = procType.getChildren().iterator();
	    while (procSets.hasNext())
	    {
	      ProcessSet procSet = (ProcessSet)procSets.next();

	      numProcs += procSet.getChildren().size();
	    }

	    List jvmList = new ArrayList();

	    // With several processes each one gets its own group node
	    if (numProcs > 1) {
	      component.put("nodes", jvmList);
	    }

	    int jvmIndex = 1;

	    boolean foundPortsInfo = false;

	    Iterator procSetsForJvm = procType.getChildren().iterator();
	    while (procSetsForJvm.hasNext())
	    {
	      ProcessSet procSet = (ProcessSet)procSetsForJvm.next();

	      Iterator procs = procSet.getChildren().iterator();
	      while (procs.hasNext())
	      {
	        Map parentNodeMap = component;

	        if (numProcs > 1)
	        {
	          Map jvmNode = new HashMap();

	          String jvmGroupNodeName = new StringBuffer().append("Process_").append(jvmIndex).toString();

	          // jvmIndex runs across all process sets, so numbering carries on from one set into
	          // the next.
	          if (isOC4J(iasComp))
	            jvmGroupNodeName = new StringBuffer().append("JVM_").append(jvmIndex).toString();

	          jvmNode.put("text", jvmGroupNodeName);
	          jvmNode.put("expandable", "expanded");

	          jvmList.add(jvmNode);

	          parentNodeMap = jvmNode;
	        }

	        OpmnProcess proc = (OpmnProcess)procs.next();

	        // Each process overwrites TYPE, so the component keeps the type of the last process
	        // visited.
	        component.put("TYPE", proc.getType());

	        List portList = new ArrayList();

	        List connList = proc.getConnList();

	        for (int j = 0; j < connList.size(); j++)
	        {
	          OpmnConn conn = (OpmnConn)connList.get(j);

	          String protocol = conn.getProtocol();

	          String port = conn.getPort();

	          foundPortsInfo = true;

	          Map portEntry = new HashMap();

	          String text = protocol != null ? protocol.toUpperCase() : protocol;

	          portEntry.put("text", text);

	          portEntry.put("PROTOCOL", protocol);

	          portEntry.put("PORT_IN_USE", port);

	          portEntry.put("expandable", "no");

	          if (isOC4J(iasComp)) {
	            Object configPort = getConfigPortRange(instanceName, procName, protocol);

	            // getConfigPortRange returns null here, so PORT_RANGE is stored as null whenever
	            // the protocol is non-null and not "N/A", and left out otherwise.
	            if ((configPort != null) || ((protocol != null) && (!protocol.equals("N/A")))) {
	              portEntry.put("PORT_RANGE", configPort);
	            }
	          }

	          portList.add(portEntry);
	        }

	        // A process without connections leaves its group node with no "nodes" key.
	        if (portList.size() > 0) {
	          parentNodeMap.put("nodes", portList);
	        }
	        jvmIndex++;
	      }
	    }

	    if (foundPortsInfo)
	      components.add(component);
	  }

	  /**
	   * Builds one flat row per connection of every process of the type, numbering processes in
	   * the same order as getComponentInfo.
	   */
	  protected List getComponentInfoFlat(IasComponent iasComp, ProcessType procType, String componentName, String instanceName, Integer numProcessors, String hostname)
	  {
	    List result = new ArrayList();

	    String procName = procType.getName();

	    procType.getType();

	    int numProcs = 0;

	    Iterator procSets = procType.getChildren().iterator();
	    while (procSets.hasNext())
	    {
	      ProcessSet procSet = (ProcessSet)procSets.next();

	      numProcs += procSet.getChildren().size();
	    }

	    int jvmIndex = 1;

	    Iterator procSetsForJvm = procType.getChildren().iterator();

	    while (procSetsForJvm.hasNext())
	    {
	      ProcessSet procSet = (ProcessSet)procSetsForJvm.next();

	      Iterator procs = procSet.getChildren().iterator();

	      while (procs.hasNext())
	      {
	        OpmnProcess proc = (OpmnProcess)procs.next();

	        List connList = proc.getConnList();

	        for (int j = 0; j < connList.size(); j++)
	        {
	          Map portEntry = new HashMap();

	          // This "text" is a placeholder; it is overwritten below once the suffix is known.
	          portEntry.put("text", procName);
	          portEntry.put("HOSTNAME", hostname);
	          portEntry.put("APP_SERVER", instanceName);
	          portEntry.put("TYPE", proc.getType());

	          OpmnConn conn = (OpmnConn)connList.get(j);

	          String protocol = conn.getProtocol();

	          String port = conn.getPort();

	          portEntry.put("PROTOCOL", protocol);
	          portEntry.put("PORT_IN_USE", port);

	          String componentNameText = procName;

	          String processIDSuffix = "";

	          // OC4J rows with several processes get " (JVM_n)", n being the process's position,
	          // e.g. "X (JVM_2)" for the second process of type X; HTTP_Server rows get the OS
	          // process id instead; single processes get no suffix.
	          if (isOC4J(iasComp))
	          {
	            if (numProcs > 1) {
	              processIDSuffix = new StringBuffer().append(" (JVM_").append(jvmIndex).append(")").toString();
	            }
	            Object configPort = getConfigPortRange(instanceName, procName, protocol);

	            // Since getConfigPortRange returns null, flat rows never get a PORT_RANGE key.
	            if (configPort != null)
	              portEntry.put("PORT_RANGE", configPort);
	          }
	          else if ("HTTP_Server".equals(componentName))
	          {
	            if (numProcs > 1) {
	              processIDSuffix = new StringBuffer().append(" (Process_").append(proc.getPid()).append(")").toString();
	            }
	          }

	          portEntry.put("text", new StringBuffer().append(componentNameText).append(processIDSuffix).toString());

	          result.add(portEntry);
	        }
	        // Incremented once per process, not per connection, so all rows of one process share
	        // the same JVM number.
	        jvmIndex++;
	      }
	    }

	    return result;
	  }

	  /**
	   * Returns null when no entry exists for the instance or the port type.
	   */
	  protected Object getOpmnConfigPortRange(String iasName, String portType)
	  {
	    String opmnEntryKey = new StringBuffer().append(iasName).append("_OpmnPortEntry").toString();

	    Map dataMap = (Map)_portsConfServerMap.get(opmnEntryKey);

	    if (dataMap != null) {
	      return dataMap.get(portType);
	    }

	    return null;
	  }

	  // No configured port range is available; always null
	  protected Object getConfigPortRange(String iasName, String oc4jName, String portType)
	  {
		return null;
	  }

	  /**
	   * Fills the instance's tree node in place; the raw instance is kept under "opmnEntity" so
	   * callers of the tree can reach the OPMN entity itself.
	   */
	  protected void getAppServerInfo(Map appServer, List components, IasInstance instance, String hostname)
	  {
	    String instanceName = instance.getName();

	    appServer.put("text", instanceName);

	    appServer.put("nodes", components);

	    appServer.put("expandable", "expanded");

	    appServer.put("TYPE", instance.getType());

	    appServer.put("HOSTNAME", hostname);

	    appServer.put("opmnEntity", instance);
	  }
	  
	  // A component counts as OC4J by its name or by any process type with the OC4J module id
	  public static boolean isOC4J(IasComponent component)
	  {
	    boolean retValue = false;

	    String componentName = component.getName();

	    // A component named OC4J returns true without looking at its process types.
	    if (!"OC4J".equals(componentName))
	    {
	      List processTypes = component.getChildren();

	      // A null child list means no process type can match, so the result is false.
	      if (processTypes == null) {
	        return retValue;
	      }
	      Iterator iter = processTypes.iterator();

	      while (iter.hasNext())
	      {
	        ProcessType type = (ProcessType)iter.next();
	        if ("OC4J".equals(type.getModuleId()))
	        {
	          retValue = true;

	          break;
	        }
	      }
	    }
	    else
	    {
	      retValue = true;
	    }

	    return retValue;
	  }
	}
