/*
 * Builds one monitoring event record for a process node from a single process event row. The
 * constructor derives everything up front: the record id, the statistics key, the start, end and
 * duration times, and an entity key map taken from the event source and the flow node. The getters
 * then expose those fixed values. Only the interval id and the contents of the two maps can change
 * afterwards.
 */
package com.renvolin.mips.sql;

import com.renvolin.mip.EventRecord;
import com.renvolin.mips.jmx.bea.BEAProcessUtil;
import com.renvolin.model.FlowModel;
import com.renvolin.model.FlowNode;
import com.renvolin.model.flow.BEAProcessFlowNode;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class BEAWLIEventRecord implements EventRecord {
	private static final String LOG_TAG = "BEAWLIEventRecord";
	private FlowModel _flowModel;
	private String _processType;
	private String _processEventID;
	private String _processInstance;
	private int _deploymentID;
	private long _eventTime;
	private int _activityID;
	private int _eventType;
	private BigDecimal _elapsedTime;
	private String _startEventID;
	private int _eventCount;
	private String _id;
	private String _statsKey;
	private long _startTimeMillis;
	private long _endTimeMillis;
	private long _elapsedTimeMillis;
	private Long _intervalID;
	private Map _entityKeyMap = new HashMap();
	private Map _valueMap = new HashMap();
	/**
	 * When true, the start time is the event time itself, not the event time minus the elapsed
	 * time.
	 */
	private boolean _useEventTime; /* use event timestamps to calculate event start time */
	
	public BEAWLIEventRecord(	FlowNode flowNode,
														Map eventSourceKeyMap,
														String processType,
														String processEventID,
														String processInstance,
														int deploymentID,
														long eventTime,
														int activityID,
														int eventType,
														BigDecimal elapsedTime,
														String startEventID,
														int eventCount,
														boolean useEventTime)
	{
		_processType = processType;
		_processEventID = processEventID;
		_processInstance = processInstance;
		_deploymentID = deploymentID;
		_eventTime = eventTime;
		_activityID = activityID;
		_eventType = eventType;
		_elapsedTime = elapsedTime;
		_startEventID = startEventID;
		_eventCount = eventCount;
		_useEventTime = useEventTime;	/* use event timestamps to calculate event start time */
		
		// The id joins type, instance, deployment and activity with colons: processType "P",
		// instance "12", deployment 3 and activity 7 give "P:12:3:7".
		StringBuffer strBuf = new StringBuffer()
		.append(processType).append(':')
		.append(processInstance).append(':')
		.append(deploymentID).append(':')
		.append(activityID);
		_id = strBuf.toString();
		
		// Unlike the id, the statistics key leaves out the process instance, so every instance of
		// the same node shares one key. The two ints are passed as decimal strings.
		_statsKey = BEAProcessUtil.createProcessNodeCannicalName(processType, Integer.toString(deploymentID), Integer.toString(activityID));
		
		if ( elapsedTime != null ) {
			// longValue drops any fraction, so an elapsed value of 250.9 gives a duration of 250.
			// With eventTime 10000 the end is 10000 and the start is 9750, or 10000 when
			// _useEventTime is set.
			_elapsedTimeMillis = _elapsedTime.longValue();
			_endTimeMillis = eventTime;
			if(_useEventTime)
				_startTimeMillis = eventTime;
			else
				_startTimeMillis = _endTimeMillis - _elapsedTimeMillis;
		} else {
			// Without an elapsed time the record covers a single instant at eventTime, and the
			// duration stays 0.
			_startTimeMillis = eventTime;
			_endTimeMillis = _startTimeMillis;
		}
		
	
		// Source keys are copied first so that the fixed keys written below replace any of the
		// same name. A null map makes putAll throw NullPointerException.
		_entityKeyMap.putAll( eventSourceKeyMap );
		_entityKeyMap.put ( "processNodeID", Integer.toString(activityID));
		// Each ID property is cast to String, so a non-String value throws ClassCastException.
		String displayNameID = flowNode.getManagedEntity().getIDProperty("displayNameID");
		_entityKeyMap.put ( "displayNameID", displayNameID);
		String elementID = flowNode.getManagedEntity().getIDProperty("elementID");
		_entityKeyMap.put ( "elementID", elementID);
		_entityKeyMap.put ( "entityTypeID", "BEA.ProcessNode");
    
		String processNodeTypeID = flowNode.getManagedEntity().getIDProperty("processNodeTypeID");
		_entityKeyMap.put ( "processNodeTypeID", processNodeTypeID);
    
		// This cast throws ClassCastException unless the node is a BEAProcessFlowNode.
		BEAProcessFlowNode processFlowNode = (BEAProcessFlowNode)flowNode;
		{
			if ( processFlowNode != null )
			 {
				int parentNodeID = processFlowNode.getParentID();
				// The parent id is stored as a decimal string, like the other numeric keys.
				_entityKeyMap.put ( "parentProcessNodeID", Integer.toString(parentNodeID));
	      
	      // methodID is always put in the map, with "n/a" when the node has no method.
	      if ( processFlowNode.getMethod() != null ) {
	      	_entityKeyMap.put ( "methodID", processFlowNode.getMethod());
	      } else
	      	_entityKeyMap.put ( "methodID", "n/a");
			 } else
			 	Log.err.msg(LOG_TAG,
			 			new StringBuffer()
							.append("Failed processFlowNode.getProcessNodeInfo(), processFlowNode.getProcessNodeInfo(): ")
							.append(processFlowNode.getProcessNodeInfo())
							.toString());
		}

	}

	public long getStartTimeMillis()	{ return _startTimeMillis; }
	
	public long getEndTimeMillis()	{ return _endTimeMillis; }

	public long getDurationMillis() { return _elapsedTimeMillis; }
	
	public String getStatsKey()	{ return _statsKey; }
	
	/**
	 * The interval id stays null until a caller assigns a time slot here.
	 */
	public void setIntervalID(Long timeSlotKey)	{ _intervalID = timeSlotKey; }
	
	public Long getIntervalID()	{ return _intervalID; }
	
	/**
	 * Both maps are returned as the live objects, so callers' changes show up in this record. The
	 * constructor never puts anything into the value map.
	 */
	public Map getEntityKeyMap()	{ return _entityKeyMap; }
	
	public Map getValueMap()	{ return _valueMap; }
	
	public String getProcessEventID() { return _processEventID; }
	 
	public String getStartEventID()	{ return _startEventID; }
	 
	/**
	 * Logs each raw constructor field as its own Debug info line. The derived times, id and keys
	 * are left out.
	 */
	public void dump() {
		Debug.info.msg( LOG_TAG, new StringBuffer().append("PROCESS_TYPE: ").append( _processType ).toString() );
		Debug.info.msg( LOG_TAG, new StringBuffer().append("  PROCESS_EVENT_ID: ").append(_processEventID).toString() );
		Debug.info.msg( LOG_TAG, new StringBuffer().append("  PROCESS_INSTANCE: ").append( _processInstance ).toString() );
		Debug.info.msg( LOG_TAG, new StringBuffer().append("  DEPLOYMENT_ID: ").append( _deploymentID ).toString() );
		Debug.info.msg( LOG_TAG, new StringBuffer().append("  EVENT_TIME: ").append( _eventTime ).toString() );
		Debug.info.msg( LOG_TAG, new StringBuffer().append("  ACTIVITY_ID: ").append( _activityID ).toString() );
		Debug.info.msg( LOG_TAG, new StringBuffer().append("  EVENT_TYPE: ").append( _eventType ).toString() );
		Debug.info.msg( LOG_TAG, new StringBuffer().append("  EVENT_ELAPSED_TIME: ").append( _elapsedTime ).toString() );
		Debug.info.msg( LOG_TAG, new StringBuffer().append("  START_EVENT_ID: ").append( _startEventID ).toString() );
		Debug.info.msg( LOG_TAG, new StringBuffer().append("  EVENT_COUNT: ").append( _eventCount ).toString() );
	}
}
