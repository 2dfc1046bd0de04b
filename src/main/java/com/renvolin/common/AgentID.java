package com.renvolin.common;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Identifies an agent registered with a provider: its name ("node:container"), its identifying
 * properties (nodeID, containerID, ...) and the start time of the provider that issued it, so
 * that a provider can tell IDs of an earlier run from its own.
 */
public class AgentID implements Serializable {

	private final String _name;
	private final Map _propertyMap;
	private final long _sourceStartTime;
	private transient String _nodeIP;

	public AgentID(String name, Map propertyMap, long sourceStartTime) {
		_name = name;
		_propertyMap = new HashMap(propertyMap);
		_sourceStartTime = sourceStartTime;
	}

	public String getName() {
		return _name;
	}

	public Map getPropertyMap() {
		return Collections.unmodifiableMap(_propertyMap);
	}

	/**
	 * @return whether this ID was issued by the provider started at startTime
	 */
	public boolean isSource(long startTime) {
		return _sourceStartTime == startTime;
	}

	/**
	 * @return the node of the agent (its nodeID property)
	 */
	public String getNodeName() {
		return (String) _propertyMap.get("nodeID");
	}

	/**
	 * @return the IP address of the node: the nodeIP property if the agent gave one, else the
	 *         address the node name resolves to, or null if it does not resolve
	 */
	public synchronized String getNodeIP() {
		if (_nodeIP == null) {
			_nodeIP = (String) _propertyMap.get("nodeIP");
			if (_nodeIP == null && getNodeName() != null) {
				try {
					_nodeIP = InetAddress.getByName(getNodeName()).getHostAddress();
				} catch (Exception ex) {
					return null;
				}
			}
		}
		return _nodeIP;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AgentID)) {
			return false;
		}
		AgentID other = (AgentID) obj;
		return _sourceStartTime == other._sourceStartTime && _name.equals(other._name)
			&& _propertyMap.equals(other._propertyMap);
	}

	public int hashCode() {
		return _name.hashCode() ^ (int) _sourceStartTime;
	}

	public String toString() {
		return "AgentID " + _name + " " + _propertyMap + " source " + _sourceStartTime;
	}
}
