/*
 * Vertex payload of a Struts pageflow flow graph, created by BEAWLWStrutsFlowModel for each
 * resource description. It adds logging and answers the process-name property with its canonical
 * name, returning null for every other key.
 */
package com.renvolin.model.flow;

import com.renvolin.model.FlowNode;
import com.renvolin.model.meta.FlowNodeSchema;
import com.renvolin.util.Debug;

import java.util.Map;

public class BEAWLWStrutsFlowNode extends FlowNode {
	private static final String LOG_TAG = "BEAWLWStrutsFlowNode";
	
	
	public BEAWLWStrutsFlowNode(String canonicalName, String type, String nodeID, String displayName, Map baseIDMap, BEAWLWStrutsFlowModel beaWLWStrutsFlowModel, FlowNodeSchema flowNodeSchema) {
		super(canonicalName, type, nodeID, displayName, baseIDMap, beaWLWStrutsFlowModel, flowNodeSchema);
	}
	
	public void dump() {
		Debug.info.msg(LOG_TAG, this.toString());
	}
	
	public Object getProperty(String propertyName) {
		if(propertyName.equals("Model.J2EE.Flow.BEA.Process.Name")) {
			return getCanonicalName();
		} 
		else
			return null;
	}


}
