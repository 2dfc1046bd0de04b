/*
 * Queries OPMN for the farm topology and collects every OC4J process in it, then reads the port a
 * given protocol listens on from a process's connection list. The constructor opens the OpmnQuery
 * and takes a first farm snapshot, which getFarmName reports. getAppServers fetches a fresh farm
 * and stores it, so getFarmName reflects the latest call to either. Returned processes are passed
 * back into getProtocolPort, usually with one of the protocol constants below.
 */
package com.renvolin.mips.jmx.oracle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ias.opmn.optic.IasCluster;
import oracle.ias.opmn.optic.IasComponent;
import oracle.ias.opmn.optic.IasFarm;
import oracle.ias.opmn.optic.IasInstance;
import oracle.ias.opmn.optic.OpmnConn;
import oracle.ias.opmn.optic.OpmnHostPort;
import oracle.ias.opmn.optic.OpmnProcess;
import oracle.ias.opmn.optic.OpmnQuery;
import oracle.ias.opmn.optic.ProcessSet;
import oracle.ias.opmn.optic.ProcessType;

public class OracleAppServerAdmin
{
    private static final String LOG_TAG = "OracleAppServerAdmin";

    private String _adminHost;
    private String _adminPort;
    private OpmnQuery _query; 
    private IasFarm _farm;
    
    public final static String HTTP_PROTOCOL    = "http";
    public final static String HTTPS_PROTOCOL   = "https";
    public final static String RMI_PROTOCOL     = "rmi";
    public final static String RMIS_PROTOCOL    = "rmis";
    
    public OracleAppServerAdmin(String host, String port) throws Exception
    {
        _adminHost = host;
        _adminPort = port;
        if (_adminHost == null)
            _adminHost = "localhost";
        // A null host or port falls back to localhost and 6003. A port that is not numeric makes
        // Integer.parseInt throw NumberFormatException out of the constructor.
        if (_adminPort == null)
            _adminPort = "6003";
        // The oracle home comes from a JVM system property and is passed to OpmnQuery as is, even
        // when the property is unset.
        String oracleHome = System.getProperty("oracle.ons.oracleconfighome");
        _query = new OpmnQuery(_adminHost, Integer.parseInt(_adminPort), OpmnHostPort.REQUEST, oracleHome);
        _farm = _query.getIasFarm();
    }

    public String getFarmName()
    {
        return _farm.getName();
    }    

    public List getAppServers() throws Exception
    {
        ArrayList appServerList = new ArrayList();
        // The farm is re-queried on every call, so the list follows topology changes and also
        // updates the snapshot getFarmName uses.
        _farm  = _query.getIasFarm();
        String  farmName = _farm.getName();
        
        // The walk descends farm, cluster, instance, component, process type, process set,
        // process, and keeps only processes at the bottom level.
        List clusterList = _farm.getChildren();
        Iterator clusters = clusterList.iterator();
        while (clusters.hasNext())
        {
            IasCluster cluster = (IasCluster)clusters.next();
            String     clusterName = cluster.getName();
            
            List appServers = cluster.getChildren();
            Iterator instances = appServers.iterator();
            while (instances.hasNext())
            {
                IasInstance instance = (IasInstance)instances.next();
                String instanceName = instance.getName();

                String serverNode = instanceName;
                String nodeName = null;
                if (instanceName != null)
                {
                    int index = instanceName.indexOf(".");
                    if (index != -1)
                    {
                        // nodeName is everything after the first dot. For example,
                        // "inst1.host.example" gives "host.example". A name without a dot leaves
                        // nodeName null.
                        nodeName = instanceName.substring(index+1);
                    }
                }
                List     componentList = new ArrayList();
                Iterator comps = instance.getChildren().iterator();
                while (comps.hasNext())
                {                    
                    IasComponent comp = (IasComponent)comps.next();
                    String compName = comp.getName();
                    Iterator procTypes = comp.getChildren().iterator();
                    while (procTypes.hasNext())
                    {
                        ProcessType procType = (ProcessType)procTypes.next();
                        String procName = procType.getName();
                        Iterator procSets = procType.getChildren().iterator();
                        while (procSets.hasNext())
                        {
                            ProcessSet procSet = (ProcessSet)procSets.next();
                            Iterator procs = procSet.getChildren().iterator();
                            while (procs.hasNext())
                            {
                                OpmnProcess proc = (OpmnProcess)procs.next();
                                // The type match is exact and case-sensitive, so only processes
                                // whose type is precisely OC4J are collected, in traversal order.
                                if (proc.getType().equals("OC4J"))
                                {
                                    appServerList.add(proc);
                                }
                            }
                        } 
                    }
                }
             }
        }
        return appServerList;
    }

    /**
     * Returns the port of the first connection whose type equals protocol exactly, for example
     * HTTP_PROTOCOL "http". Returns null when no connection matches.
     */
    public String getProtocolPort(OpmnProcess process, String protocol)
    {
        List connList = process.getConnList();
        for (int i=0; i < connList.size(); i++)
        {
            OpmnConn conn = (OpmnConn)connList.get(i);
            String protocolType = conn.getType();
            String port = conn.getPort();
            if (protocolType.equals(protocol))
            {
                return port;
            }
        }
        return null;
    }
}
