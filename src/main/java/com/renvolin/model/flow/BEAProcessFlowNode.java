/*
 * Wraps one process node as a flow node, keeping the ProcessNodeInfo it came from plus a parent ID
 * and a method copied from it at construction. The setters change only those two copied fields.
 * toString reads name, type and method straight from the ProcessNodeInfo, so a later setMethod
 * does not show in toString or dump output.
 */
package com.renvolin.model.flow;

import com.renvolin.mips.jmx.bea.BEAProcessUtil;
import com.renvolin.model.FlowNode;
import com.renvolin.model.meta.FlowNodeSchema;
import com.renvolin.util.Debug;
import com.bea.wli.management.configuration.ProcessNodeInfo;

import java.util.Map;

public class BEAProcessFlowNode extends FlowNode {
	private static final String LOG_TAG = "BEAProcessFlowNode";
	private ProcessNodeInfo _processNodeInfo;
	/**
	 * Starts as processNodeInfo.getParentId() when built from a ProcessNodeInfo; the one-argument
	 * constructor leaves it at 0.
	 */
	private int _parentID;
	private String _method;
	
	/**
	 * This constructor sets no ProcessNodeInfo, and toString and dump both need one.
	 */
	public BEAProcessFlowNode(String canonicalName) {
		super(canonicalName);
	}
	
	public BEAProcessFlowNode(String canonicalName, String type, String nodeID, String displayName, Map baseIDMap, BEAProcessFlowModel beaProcessFlowModel, FlowNodeSchema flowNodeSchema, ProcessNodeInfo processNodeInfo) {
		super(canonicalName, type, nodeID, displayName, baseIDMap, beaProcessFlowModel, flowNodeSchema);
		_processNodeInfo = processNodeInfo;
		_parentID = processNodeInfo.getParentId();
		_method = processNodeInfo.getMethod();
	}
	
	public ProcessNodeInfo getProcessNodeInfo() {
		return _processNodeInfo;
	}
	
	public void setParentID(int pid) {
		_parentID = pid;
	}
	
	public int getParentID() {
		return _parentID;
	}
	
	public void setMethod(String method) {
		_method = method;
	}
	
	public String getMethod() {
		return _method;
	}
	
	public void dump() {
		Debug.info.msg(LOG_TAG, this.toString());
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append(" ").append("ProcessNodeInfo: ")
		.append("Name: ").append(_processNodeInfo.getName())
		.append(" Type: ").append(BEAProcessUtil.processNodeTypeToString(_processNodeInfo.getType()))
		.append(" ").append("Method: ").append(_processNodeInfo.getMethod());
		return sb.toString();
	}
	
	/**
	 * Answers only the process-name key, with the canonical name; any other key yields null.
	 */
	public Object getProperty(String propertyName) {
		if(propertyName.equals("Model.J2EE.Flow.BEA.Process.Name")) {
			return getCanonicalName();
		} 
		else
			return null;
	}


}
