/*
 * Runs one architecture-model query for the UI by merging context parameters with the settings of
 * an ArchQueryDef and sending them to the "Model" service. The caller sets the time context, the
 * context key and optionally the check flag, then calls execute. execute reads event identifiers
 * and graph parameters from the QUERY_CONTEXT map into fields. It runs the context and entity
 * queries and picks the containing entities. executeArchitectureModelQuery then turns those fields
 * and the definition into service arguments and wraps the returned map in a QueryResult.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.admin.TimeContext;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.model.MMController;
import com.renvolin.service.ArgumentList;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArchQuery extends AbstractQuery
{
    /**
     * Supplies every tuning value sent to the model service: connectivity, layout, limits,
     * distances, type filters and data attachments.
     */
    private ArchQueryDef                   _queryDef;
    private String                         _contextKey;
    private TimeContext                     _timeContext;
    private static final String  LOG_TAG = "UIProvider.ArchQuery";
    
    /**
     * Holds the map under "dest" in QUERY_CONTEXT; only its "vertexName" entry is forwarded, as
     * DestVertex.
     */
    private Map _dest = null;
    private String _graphId = null;

    /**
     * Event identifiers filled by execute and read by executeArchitectureModelQuery; each one that
     * is non-null becomes a service argument.
     */
    private String _eventId;
    private String _eventParentId;
    private String _eventMEId;
    private String _eventRootTransId;
    
    /**
     * When true, the service is sent the cache-check command instead of the fetch command.
     */
    private boolean _check;
    
    public ArchQuery(ArchQueryDef queryDef, Map context) 
    {
        super(context);
        this._queryDef = queryDef;
        // The query takes its name from the definition, so the definition must be non-null.
        this._name = queryDef.getName();
    }
    
 
    public String getContextKey()
    {
        return _contextKey;
    }
    
    public void setContextKey(String contextKey)
    {
        this._contextKey = contextKey;
    }

    public TimeContext getTimeContext()
    {
        return _timeContext;
    }

    public void setTimeContext(TimeContext timeContext)
    {
        this._timeContext = timeContext;
    }  
    
    public AbstractQueryDef getQueryDef()
    {
        return _queryDef;
    }


    /**
     * Executes this query. It takes the parameters of the query from the
     * context map.
     * 
     * @return the result of the architecture model query, or null if the
     *         context or entity queries yield nothing.
     */
    public QueryResult execute()
    {
    	// Kept because the next line replaces _context, and QUERY_CONTEXT is read again from this
    	// original map later.
    	Map oldContext = this._context;
    	Map queryContext = (Map) this._context.get("QUERY_CONTEXT");
    	// Each identifier is looked up under a lower-case key first, then under a camel-case key.
    	// For example, a context holding only "EventID" still sets _eventId.
    	this._eventId = (String) queryContext.get("ev_id");
    	if (this._eventId == null)
    		this._eventId = (String) queryContext.get("EventID");

    	this._eventParentId = (String) queryContext.get("ev_parent_event_id");
    	if (this._eventParentId == null)
    		this._eventParentId = (String) queryContext.get("EventParentID");
    	
    	this._eventMEId = (String) queryContext.get("ev_me_id");
    	if (this._eventMEId == null)
    		this._eventMEId = (String) queryContext.get("EventMeID");

    	this._eventRootTransId = (String) queryContext.get("ev_root_trans_id");
    	if (this._eventRootTransId == null)
    		this._eventRootTransId = (String) queryContext.get("EventRootTransID");
    	
        // A null result from the context queries ends execution with null before any entity or
        // model query runs.
        this._context = executeContextQueries();
        if(this._context == null)
        {
            return null;
        }
        
        queryContext = (Map) oldContext.get("QUERY_CONTEXT");
        // "dest" is used only when "source" is also present; a lone "dest" is ignored.
        if (queryContext.containsKey("source") && queryContext.containsKey("dest") )
        {
        	this._dest = (Map) queryContext.get("dest");
        }
        
        if (queryContext.containsKey("GraphID"))
        {
        	this._graphId = (String) queryContext.get("GraphID");
        }
        
		// Without an event id, the containing entities come from the entity query on the context
		// key. With one, the raw query context itself is the single containing entity.
		if(_eventId == null)
		{
	        QueryResult result= executeEntityQuery(this._contextKey);
	        if(result != null)
	        {
	        	List entities = result.getValues();
	            if(entities != null && entities.size() > 0)
	            { 
	                return executeArchitectureModelQuery(entities);
	            }
	            else {
	            	Log.warn.msg(LOG_TAG, "Entity query on "+this._context + " get nothing");
	            	Map containMap = new HashMap(queryContext);
	            	containMap.remove("J2EEDependencyGraph.containingEntity");
	            	containMap.remove("J2EEDependencyGraph.param");
	            	return executeArchitectureModelQuery(Collections.singletonList(containMap));
	            }
	        }
	        else
	        {
	    		// Only a null result from the entity query makes execute return null at this
	    		// point.
	    		Log.warn.msg(LOG_TAG, "Entity query on "+ this._context +" get nothing");
	    		return null;
	        }
		} else {
			return executeArchitectureModelQuery(Collections.singletonList(queryContext));
		}   			
    }
    
    /**
     * Requests the architecture model from the model service for the given
     * containing entities.
     * 
     * @return the query result; empty if the service call fails.
     */
    private QueryResult executeArchitectureModelQuery(List containingEntity)
    {
        Log.info.msg(LOG_TAG,"Executing arch query " + this._queryDef.getName());
        Map resultMap = new HashMap();
        String connectivity= _queryDef.getConnectivity();
        String layout= _queryDef.getLayout();
        int nodeLimit= _queryDef.getNodeLimit();
        int maxOutgoingDistance= _queryDef.getMaxOutgoingDistance();
        int maxIncomingDistance= _queryDef.getMaxIncomingDistance();
        boolean showInboundEdge= _queryDef.isShowInboundEdge();
        boolean showLocalEdgeOnly= _queryDef.isShowLocalEdgeOnly();
        try
        {
            ServiceData serviceData= new ServiceData("Model");
            ArgumentList argList= new ArgumentList();

            // The command names must match the service's spelling exactly, so they are kept as
            // written.
            if (_check)
                argList.setProperty("Command", "CheckArchictectureModelCached");
            else
                argList.setProperty("Command", "GetArchictectureModel");
            argList.setProperty("Model", "InfrastructureModel");
            argList.setProperty("InfrastructureID", ConfigurationManager.getInstance().getDefaultInfrastructureName());
            argList.setProperty("QueryName", _queryDef.getName());
            argList.setProperty("ArchitectureConnectivity", connectivity);
            argList.setProperty("ArchitectureLayout", layout);
            argList.setProperty("NodeLimit", new Integer(nodeLimit));
            argList.setProperty("MaxOutgoingDistance", new Integer(maxOutgoingDistance));
            argList.setProperty("MaxIncomingDistance", new Integer(maxIncomingDistance));
            argList.setProperty("ShowInboundEdge", new Boolean(showInboundEdge));
            argList.setProperty("ShowLocalEdgeOnly", new Boolean(showLocalEdgeOnly));
            argList.setProperty("LocalTypes", Util.collectionToString(
                    _queryDef.getLocalTypes(), ","));
            argList.setProperty("ExternalTypes", Util.collectionToString(
                    _queryDef.getExternalTypes(), ","));
            argList.setProperty("EdgeTypes", Util.collectionToString(
                    _queryDef.getEdgeTypes(), ","));
            // _timeContext must be set before execution. If it is not, the resulting exception is
            // caught below and an empty result is returned.
            argList.setProperty("StartTime", String.valueOf(this._timeContext.getStartTime()));
            argList.setProperty("EndTime", String.valueOf(this._timeContext.getEndTime()));
            argList.setProperty("QueryMetricForDynamicEdge", String.valueOf(_queryDef.isQueryMetricForDynamicEdge()));
            argList.setProperty("Topology", String.valueOf(_queryDef.isTopology()));
            argList.setProperty("DataAttachment", _queryDef.getDataAttachments());
            // Optional arguments are added only when present, so the service never receives null
            // for them.
            if(this._eventId != null)
            {
                argList.setProperty("EventID", this._eventId);          	
            }
            if(this._eventParentId != null)
            {
                argList.setProperty("EventParentID", this._eventParentId);          	
            }
            
            if (this._dest != null)
            	argList.setProperty("DestVertex", this._dest.get("vertexName"));
            
            if (this._graphId != null)
            	argList.setProperty("GraphID", this._graphId);
            
            if(this._eventMEId != null)
            {
                argList.setProperty("EventMeID", this._eventMEId);          	
            }
            if(this._eventRootTransId != null)
            {
                argList.setProperty("EventRootTransID", this._eventRootTransId);          	
            }            
            serviceData.setArgumentList(argList);

            // The containing entities travel as the input data of this request object, and the
            // service's answer is read back from the same object.
            QueryRequestResponse queryReqResp= new QueryRequestResponse();
            queryReqResp.setResult(containingEntity);
            serviceData.addInputData(queryReqResp);
            // A failure is logged here and rethrown, so the outer handlers also log it and skip
            // copying any result.
            try {
                MMController.getInstance().getClientServiceRef().execute(serviceData);
            } catch (Exception ex) {
                Log.recordException(ex , LOG_TAG);
                throw ex;
            }
            Map result=queryReqResp.getResultMap();
            // A null result map leaves resultMap empty. The caller then gets a QueryResult with no
            // entries rather than null.
            if(result!=null)
            {
                resultMap.putAll(result);
            }
        }
        catch (ServiceExecutionException be)
        {
            Log.recordException(be , LOG_TAG);
        }
        catch (Exception e)
        {
            Log.recordException(e, LOG_TAG);
        }
        QueryResult queryResult= new QueryResult(resultMap);
        return queryResult;
    }


    public boolean isTopology()
    {
        return _queryDef.isTopology(); 
    }

    public boolean isCheck()
    {
        return _check;
    }

    /**
     * Read only when the model query is built, so it must be set before execute to take effect.
     */
    public void setCheck(boolean check)
    {
        this._check = check;
        
    }  
}
