/*
 * Serializable holder that pairs a tree name with any node object; toString shows both fields, and
 * a null field appears as the text null.
 */
package com.renvolin.admin.client;

import java.io.Serializable;

public class SubtreeRequestData implements Serializable {
	public String treeName;
	public Object nodeData;

	public SubtreeRequestData(String treeName, Object nodeData) {
		this.treeName = treeName;
		this.nodeData = nodeData;
	}
	
	public String toString() {
		return (new StringBuffer()).append("SubtreeRequestData: [treeName: ").append(treeName).
		append(", nodeData: ").append(nodeData).append("]").toString();
	}
}
