/*
 * Finds every BPEL.Process entity and groups the processes by infrastructure, resource, hosting
 * container and BPEL domain. For each group it asks the model service for that domain's incomplete
 * instances, passing the configured threshold as PendingThreshold. Each instance is then recorded
 * as an Event.Oracle.BPEL.Process.Incomplete event. An instance that already has an event, matched
 * through the event's bpelInstanceID attribute, gets an update under the old ids, and any other
 * instance gets a new event. The grouping map and the per-domain map of earlier events are built
 * fresh on each execute call, so no state is kept between runs apart from the two configured
 * intervals.
 */
package com.renvolin.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.EventInsertAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.MMController;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.uiprovider.EntityQuery;
import com.renvolin.uiprovider.EntityQueryDef;
import com.renvolin.uiprovider.EventQueryUtil;
import com.renvolin.uiprovider.QueryResult;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OracleBPELProcessTrackingTask implements RenvolinTask
{
    private static final String LOG_TAG   = "OracleBPELProcessTrackingTask";
    /**
     * The same type string filters the earlier-events query and is written on every inserted or
     * updated event, which is how the next run finds the events this run wrote.
     */
    private static final String INCOMPLETE_BPEL_EV_TYPE = "Event.Oracle.BPEL.Process.Incomplete";

    /**
     * 5 * 60 * 1000 = 300000 ms, used when the frequency property is absent or not a whole number.
     */
    private static final long DEFAULT_FREQUENCY = 5 * 60 * 1000L;  // in millis
    /**
     * 10 * 60 * 1000 = 600000 ms, used when the threshold property is absent or not a whole
     * number.
     */
    private static final long DEFAULT_THRESHOLD = 10 * 60 * 1000L;  // in millis   
    
    /**
     * Held in milliseconds and reported through getFrequency; the constructor may replace the
     * default.
     */
    private long _frequency = DEFAULT_FREQUENCY;
    
    /**
     * Held in milliseconds and sent as the PendingThreshold argument of the incomplete-instances
     * query.
     */
    private long _threshold = DEFAULT_THRESHOLD;
    
    /**
     * Both properties are read once, in whole minutes. A missing property silently keeps the
     * default, and a value that Long.parseLong rejects, such as "1.5", logs a warning and keeps
     * the default.
     */
    public OracleBPELProcessTrackingTask()
    {
        String freqString = PropertyFile.getString("OracleBPELEventTracking.FrequencyInMinutes");
        if (freqString != null)
        {
            try
            {
                // For example, "3" becomes 3 * 60 * 1000 = 180000 ms.
                _frequency = Long.parseLong(freqString) * 60 * 1000L;
            }
            catch (Exception ex)
            {
                Log.warn.msg(LOG_TAG, "Invalid OracleBPELEventTracking.FrequencyInMinutes value");
            }
        }
        
        String thresholdString = PropertyFile.getString("OracleBPELEventTracking.ThresholdInMinutes");
        if (thresholdString != null)
        {
            try
            {
                // For example, "15" becomes 900000 ms, sent later as the string "900000".
                _threshold = Long.parseLong(thresholdString) * 60 * 1000L;
            }
            catch (Exception ex)
            {
                Log.warn.msg(LOG_TAG, "Invalid OracleBPELEventTracking.ThresholdInMinutes value");
            }
        }
    }
    
    /**
     * Milliseconds, either the default or the configured minutes multiplied by 60000.
     */
    public long getFrequency()
    {
        return _frequency;
    }

    // <resourceID, containerID> -> bpel domains -> cikey
    public void execute()
    {
        // The method runs in two phases: it first builds a DomainKey to (bpelProcessID to
        // ManagedEntity) map, then handles each domain once. The outer catch logs any Exception,
        // so a failure is recorded and the call returns normally instead of throwing.
        try
        {
            // obtain all the bpel processes in the system
            Map processMap = new HashMap();
            // findContainerID throws when a process has no matching application. That process is
            // skipped and the others are still grouped.
            List processList = getProcesses();
            for (Iterator iter = processList.iterator(); iter.hasNext();)
            {
                ManagedEntity me = (ManagedEntity)iter.next();
                // These four ID properties, together with the container found below, decide which
                // domain group the process joins.
                String infrastructureID = me.getIDProperty("infrastructureID");
                String resourceID = me.getIDProperty("resourceID");
                String bpelDomainID = me.getIDProperty("bpelDomainID");
                String bpelProcessID = me.getIDProperty("bpelProcessID");
                
                // find the container hosting the process's application
                String applicationID = me.getIDProperty("applicationID");
                String containerID;
                try
                {
                    containerID = findContainerID(infrastructureID, resourceID, applicationID);
                }
                catch (RuntimeException ex)
                {
                    continue;
                }
                
                // Processes that share all four values land in the same inner map, so the
                // incomplete-instances query runs once per domain and not once per process.
                DomainKey key = new DomainKey(infrastructureID, resourceID, containerID, bpelDomainID);
                Map map = (Map)processMap.get(key);
                if (map == null)
                {
                    map = new HashMap();
                    processMap.put(key, map);
                }
                // Keyed by bpelProcessID so that an instance row's process_id can find its
                // ManagedEntity later; a repeated process id replaces the earlier entity.
                map.put(bpelProcessID, me);
            }
            

            // for each domain, run queries to obtain the list of incomplete bpel instances, and any previous
            // events
            // <resourceID, containerID, domainID>
            for (Iterator iter = processMap.keySet().iterator(); iter.hasNext();)
            {
                DomainKey key = (DomainKey)iter.next();
                // A failed query comes back as an empty list, so that domain is skipped for this
                // run.
                List instances = queryIncompleteInstances(key.infrastructureID, key.resourceID, key.containerID, key.bpelDomainID);
                // With no incomplete instances, neither the earlier-events query nor an insert
                // adaptor is used for the domain.
                if (!instances.isEmpty())
                {
                    // obtain a list of previous events
                    EventQueryUtil eqUtil = new EventQueryUtil();
                    Map queryContext = new HashMap();
                    // The earlier events are filtered by event type, entity type, infrastructure,
                    // resource and domain, the same values written into new events below.
                    queryContext.put("event_type", INCOMPLETE_BPEL_EV_TYPE);
                    queryContext.put("entityTypeID", "BPEL.Process");
                    queryContext.put("infrastructureID", key.infrastructureID);
                    queryContext.put("resourceID", key.resourceID);
                    queryContext.put("bpelDomainID", key.bpelDomainID);
                    ResultData resultData = eqUtil.executeEventQuery(queryContext);
                    Map resultMap = new HashMap();
                    // A null result is treated as no earlier events, so every instance in the
                    // domain is inserted as new.
                    if (resultData != null)
                    {
                        String[] keyNames = resultData.getKeyColumnNames();
                        String[] colNames = resultData.getColumnNames();
                        int nRows = resultData.rowCount();
                        // Column positions are looked up by name once, before the row loop,
                        // because every row shares the same layout.
                        int idCol = indexOf(keyNames, "ev_id");
                        int rootTransIdCol = indexOf(keyNames, "ev_root_trans_id");
                        int attrCol = indexOf(colNames, "event_attributes");
                        for(int i = 0; i < nRows; i++)
                        {
                            String[] keys = resultData.getRowKeys(i);
                            String ev_id = keys[idCol];
                            String ev_root_trans_id = keys[rootTransIdCol];
                            
                            Cell[] cells = resultData.getRowData(i);
                            // The event_attributes cell holds the attribute map that was written
                            // with the event, so its bpelInstanceID is the cikey of the instance
                            // that produced it.
                            Map attrMap = (Map)cells[attrCol].getObject();
                            String bpelInstanceID = (String)attrMap.get("bpelInstanceID");
                            // Maps bpelInstanceID to {ev_id, ev_root_trans_id}; if two earlier
                            // events carry the same instance id, the later row wins.
                            resultMap.put(bpelInstanceID, new String[] { ev_id, ev_root_trans_id });
                        }
                    }
                    
                    // A single timestamp is taken per domain and used for both time arguments of
                    // every event written in that domain.
                    long currentTime = System.currentTimeMillis();
                    
                    DataAdaptorFactory factory = DataAdaptorFactory.getInstance();
                    // One adaptor serves all instances of this domain and is closed once they are
                    // all written.
                    EventInsertAdaptor insertAdaptor = factory.getEventInsertAdaptor("OracleBPELProcessTrackingTask");
                    for (Iterator iter2 = instances.iterator(); iter2.hasNext();)
                    {
                        try
                        {
                            Map instanceMap = (Map)iter2.next();
                            String cikey = (String)instanceMap.get("cikey");
                            String domain_id = (String)instanceMap.get("domain_id");
                            String process_id = (String)instanceMap.get("process_id");
                            // The instance map keys (cikey, domain_id, process_id, creation_date,
                            // query_time, state) are taken as the query returns them.
                            java.util.Date creation_date = (java.util.Date)instanceMap.get("creation_date");
                            
                            Map attrMap = new HashMap();
                            attrMap.put("bpelInstanceID", cikey);
                            attrMap.put("bpelDomainID", domain_id);
                            attrMap.put("bpelProcessID", process_id);
                            if (creation_date != null)
                                attrMap.put("creation_date", String.valueOf(creation_date.getTime()));
                            attrMap.put("query_time", instanceMap.get("query_time"));
                            attrMap.put("state", instanceMap.get("state"));
                                                
                            Map map = (Map)processMap.get(key);
                            // Uses the same key as the outer loop, so the lookup finds the process
                            // entity of this domain with the instance's process_id.
                            ManagedEntity me = (ManagedEntity)map.get(process_id);
                            // Checking the cikey against the earlier events is what makes a
                            // still-incomplete instance update its existing event on later runs
                            // instead of adding a duplicate.
                            if (!resultMap.containsKey(cikey))
                            {
                                // new event
                                // generate ev_id
                                String eventID = new StringBuffer().append(Long.toHexString(System.currentTimeMillis())).append(process_id).append(cikey).toString();
                                insertAdaptor.setManagedEntity(me);
                                // The generated id is passed as both the event id and the root
                                // transaction id.
                                insertAdaptor.setEvent(eventID,
                                                       eventID,
                                                       INCOMPLETE_BPEL_EV_TYPE,
                                                       "n/a",
                                                       "n/a",
                                                       "n/a",
                                                       currentTime,
                                                       currentTime,
                                                       -1,
                                                       attrMap);
                            }
                            else
                            {
                                // existing one - use the old ids
                                String[] id = (String[])resultMap.get(cikey);
                                insertAdaptor.setManagedEntity(me);
                                // id[0] is the earlier ev_id and id[1] its ev_root_trans_id, so
                                // the update targets the existing event.
                                insertAdaptor.updateEvent(id[0],
                                                          id[1],
                                                          INCOMPLETE_BPEL_EV_TYPE,
                                                          "n/a",
                                                          "n/a",
                                                          "n/a",
                                                          currentTime,
                                                          currentTime,
                                                          -1,
                                                          attrMap);                                
                            }
                        }
                        catch (Exception e)
                        {
                            // A failure on one instance is logged and the loop goes on with the
                            // rest, so the adaptor is still closed afterwards.
                            Log.err.recordException(e, LOG_TAG);
                        }
                    }
                    
                    // Closed once per domain, after every instance of that domain has been passed
                    // to the adaptor.
                    insertAdaptor.close();
                }
            }
        }
        catch (Exception ex)
        {
            // Reached when grouping, the earlier-events query or the adaptor setup fails, which
            // ends the whole run.
            Log.err.recordException(ex, LOG_TAG);
        }
    }
    
    // note: no need for performance here
    private int indexOf(String[] stringArray, String s)
    {
        // Linear scan by equals; returns -1 when the name is absent.
        for(int i = 0; i < stringArray.length; i++)
        {
            if (s.equals(stringArray[i])) return i;
        }
        return -1;
    }

    /**
     * Runs an entity query for BPEL.Process with resourceID set to "*" and an empty property list.
     * The keys of the result's value map are the entities that execute casts to ManagedEntity.
     */
    private List getProcesses()
    {
        List list = new ArrayList();        
        EntityQueryDef queryDef = new EntityQueryDef("Synthetic Entity Query");
        List propList = new ArrayList();
        queryDef.addAbstractType("BPEL.Process");
        queryDef.addColumnName("BPEL.Process");
        Map contextKeys = new HashMap();
        contextKeys.put("resourceID", "*");
        Map contextKeyMap = new HashMap();
        contextKeyMap.put("QUERY_CONTEXT", contextKeys);
        queryDef.setContextKeys(contextKeyMap);
        queryDef.setPropertyTypes(propList);
        EntityQuery query = new EntityQuery(queryDef, new HashMap());
        QueryResult result = query.execute();
        Map resultMap = result.getValueMap();
        // Only the keys are kept; the map's values are not used.
        for (Iterator iter = resultMap.keySet().iterator(); iter.hasNext();)
            list.add(iter.next());
        
        return list;
    }
    
    /**
     * Same query shape as getProcesses but for J2EE.Application, with the caller's context keys.
     */
    private List getApplications(Map contextKeys)
    {
        List list = new ArrayList();        

        EntityQueryDef queryDef = new EntityQueryDef("Synthetic Entity Query");
        List propList = new ArrayList();
        queryDef.addAbstractType("J2EE.Application");
        queryDef.addColumnName("J2EE.Application");
        Map contextKeyMap = new HashMap();
        contextKeyMap.put("QUERY_CONTEXT", contextKeys);
        queryDef.setContextKeys(contextKeyMap);
        queryDef.setPropertyTypes(propList);
        EntityQuery query = new EntityQuery(queryDef, new HashMap());
        QueryResult result = query.execute();
        Map resultMap = result.getValueMap();
        for (Iterator iter = resultMap.keySet().iterator(); iter.hasNext();)
            list.add(iter.next());
        
        return list;
    }
    
    /**
     * Looks up applications by infrastructure, resource and application id and returns the
     * containerID of the first one in the list. If several match, the first in the result map's
     * key order is chosen.
     */
    private String findContainerID(String infrastructureID, String resourceID, String applicationID)
    {
        Map contextKeys = new HashMap();
        contextKeys.put("infrastructureID", infrastructureID);
        contextKeys.put("resourceID", resourceID);
        contextKeys.put("applicationID", applicationID);
        List applications = getApplications(contextKeys);
        if (applications != null && !applications.isEmpty())
        {
            ManagedEntity me = (ManagedEntity)applications.get(0);
            return me.getIDProperty("containerID");
        }
        Log.err.msg(LOG_TAG, "Can find container");
        // Thrown as a RuntimeException so that the grouping loop in execute can catch it and skip
        // only this process.
        throw new RuntimeException("Can find container");
    }

    /**
     * InfrastructureID comes from the domain key, as for the other queries. Any failure
     * returns an empty list. A failed execute is logged twice, inner and outer.
     */
    private List queryIncompleteInstances(String infrastructureID, String resourceID, String containerID, String bpelDomainID)
    {
        try
        {
            // Builds a "Model" service request that names the BPELProcessIncompleteInstancesQuery
            // command and carries the domain's ids and threshold as arguments.
            ServiceData serviceData = new ServiceData("Model");
            ArgumentList argList = new ArgumentList();
            argList.setProperty("Command", "BPELProcessIncompleteInstancesQuery");
            argList.setProperty("Model", "InfrastructureModel");
            argList.setProperty("InfrastructureID", infrastructureID);
            argList.setProperty("ResourceID", resourceID);
            argList.setProperty("ContainerID", containerID);
            argList.setProperty("BPELDomainID", bpelDomainID);
            // The threshold is sent in milliseconds as a string; the default gives "600000".
            argList.setProperty("PendingThreshold", String.valueOf(_threshold));
            serviceData.setArgumentList(argList);
            
            QueryRequestResponse queryReqResp = new QueryRequestResponse();
            // The response object is added as input data, and after execute its result list is
            // read back from this same object.
            serviceData.addInputData(queryReqResp);

            try
            {
                MMController.getInstance().getClientServiceRef().execute(serviceData);
            }
            catch (Exception ex)
            {
                Log.recordException(ex, LOG_TAG);
                throw ex;
            }
            // The list elements are maps that execute reads by key.
            return queryReqResp.getResultList();
        }
        catch (Exception e)
        {
            Log.recordException(e, LOG_TAG);
            return Collections.EMPTY_LIST;
        }        
    }
    
    /**
     * Grouping key for execute. All four fields are dereferenced by equals and hashCode, so each
     * one must be non-null when the key is stored or looked up.
     */
    private static class DomainKey
    {
        public String infrastructureID;
        public String resourceID;
        public String containerID;
        public String bpelDomainID;
        
        public DomainKey(String infrastructureID, String resourceID, String containerID, String bpelDomainID)
        {
            this.infrastructureID = infrastructureID;
            this.resourceID = resourceID;
            this.containerID = containerID;
            this.bpelDomainID = bpelDomainID;
        }
        
        public boolean equals(Object obj)
        {
            if (obj instanceof DomainKey)
            {
                DomainKey key = (DomainKey)obj;
                // Two keys are equal only when all four ids match by String.equals.
                if (infrastructureID.equals(key.infrastructureID) &&
                    resourceID.equals(key.resourceID) &&
                    containerID.equals(key.containerID) &&
                    bpelDomainID.equals(key.bpelDomainID))
                {
                    return true;
                }
                return false;
            }
            return false;
        }
        
        public int hashCode()
        {
            // Summing the four field hashes gives equal keys equal hash codes, as equals requires;
            // overflow simply wraps around.
            return (infrastructureID.hashCode() + 
                    resourceID.hashCode() + 
                    containerID.hashCode() + 
                    bpelDomainID.hashCode());
        }
    }
}
