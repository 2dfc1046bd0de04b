/*
 * Edge of a Struts pageflow flow graph, built by the edge factory from the source node's names and
 * ID. It adds logging and answers the process-name property with its canonical name, returning
 * null for every other key.
 */
package com.renvolin.model.flow;

import com.renvolin.model.FlowEdge;
import com.renvolin.util.Debug;

import java.util.Map;

public class BEAWLWStrutsFlowEdge extends FlowEdge {
	private static final String LOG_TAG = "BEAWLWStrutsFlowEdge";
	
	
	public BEAWLWStrutsFlowEdge(Object sourceVertex, Object destVertex, String canonicalName, String type, String nodeID, String displayName, Map baseIDMap, BEAWLWStrutsFlowModel beaWLWStrutsFlowModel) {
		super(sourceVertex, destVertex, canonicalName, type, nodeID, displayName, baseIDMap, beaWLWStrutsFlowModel);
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
