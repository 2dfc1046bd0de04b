package com.renvolin.common;

import com.renvolin.util.Util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Trace forwarding settings: a forwarding state, depth and breadth limits (-1 when unset), plus
 * any other context attributes kept in attributeMap.
 */
public class TraceForwarding implements Serializable {
	// traceforwardingstate 
	int traceForwardingState;

	// transactionDepthLimit 
	int transactionDepthLimit;

	// transactionBreadthLimit
	int transactionBreadthLimit;

	// attributeMap 
	Map attributeMap;

	public TraceForwarding() {
		this.traceForwardingState = 0;
		this.transactionDepthLimit = -1;
		this.transactionBreadthLimit = -1;
	}

	/**
	 * Construct a new TraceForwarding object from a Map containing a
	 * a serialized subinstance, the map may also contain attributes not
	 * in this, which becomes part of attributeMap.
	 */
	public TraceForwarding(Map parentContext) {
		// A missing state maps to 0.
		String stateName = (String) parentContext.get("traceForwardingState");
		this.traceForwardingState =
			(stateName == null)
				? 0
				: MetricControl.getForwardingState(stateName);
		int limit = -1;
		String s = (String) parentContext.get("transactionDepthLimit");
		if (s != null) {
			// Integer.parseInt throws NumberFormatException on non-numeric text. Example: "5" is
			// stored as 4.
			limit = Integer.parseInt(s);
			// for performance reasons, _transactionDepthLimit is one more 
			// than displayed in the GUI.
			limit--;
		}

		this.transactionDepthLimit = limit;

		limit = -1;
		s = (String) parentContext.get("transactionBreadthLimit");
		if (s != null) {
			limit = Integer.parseInt(s);
		}

		this.transactionBreadthLimit = limit;

		// create new Map, to retain other attribs
		Map attributeMap = new HashMap(parentContext);

		// remove serialized subviews of _attributeMap
		attributeMap.remove("traceForwardingState");
		// These keys are removed so that attributeMap holds only the extra attributes and
		// toContextMap does not write them twice.
		attributeMap.remove("transactionDepthLimit");
		attributeMap.remove("transactionBreadthLimit");

		// typically this will be empty, but we don't want to have
		// separate Map instances per elem
		this.attributeMap = attributeMap.isEmpty() ? null : attributeMap;
	}

	/*
	 * Construct a new TraceForwarding object, as a copy of 'other'
	 */
	public TraceForwarding(TraceForwarding other) {
		this.traceForwardingState = other.traceForwardingState;
		this.transactionDepthLimit = other.transactionDepthLimit;
		this.transactionBreadthLimit = other.transactionBreadthLimit;
		if (other.attributeMap != null) {
			// Copy the map so that a later updateMap (putAll) on one object does not change the
			// other.
			this.attributeMap = new HashMap(other.attributeMap);
		}
	}

	/**
	 * Standard hashCode checks easy things, but notice that in general
	 * it will give the same hashCode for most TraceForwarding objects,
	 * due to their integers being mostly the same.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// This stays consistent with equals, because equal objects always share
		// traceForwardingState.
		return (this.traceForwardingState << 23);
	}

	/**
	 * @see java.lang.Object#equals()
	 */
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o == null) {
			return false;
		}
		try {
			// Objects that are not a TraceForwarding end in the catch below and compare unequal.
			TraceForwarding other = (TraceForwarding) o;
			if (this.traceForwardingState != other.traceForwardingState
				|| this.transactionDepthLimit != other.transactionDepthLimit
				|| this.transactionBreadthLimit != other.transactionBreadthLimit
			) {
				return false;
			}
			// must be both null or both non-null
			if (((this.attributeMap == null)
				? true
				: false)
				!= (((other.attributeMap == null)
					? true
					: false))) {
				return false;
			}
			// if this.attributeMap is null, both must be null, at this point
			if (this.attributeMap != null) {
				if (!this.attributeMap.equals(other.attributeMap)) {
					return false;
				}
			}
			return true;
		} catch (ClassCastException cce) {
			return false;
		}
	}

	/**
	 * Update this Transaction
	 */
	public void update(TraceForwarding delta) {
		// must be optimized for mostly single change cases
		//
		if (delta.traceForwardingState != 0) {
			if (delta.traceForwardingState == 4) {
				// special server side only indicator to 
				// blow away forwarding.  As soon as state
				// is seen by agent, it back to null and should not 
				// linger
				this.traceForwardingState = 0;
			} else {
				this.traceForwardingState = delta.traceForwardingState;
			}
		}
		if (delta.traceForwardingState != 0 && delta.traceForwardingState != 4) {
			this.traceForwardingState = delta.traceForwardingState;
		}
		if (delta.transactionDepthLimit != -1) {
			this.transactionDepthLimit = delta.transactionDepthLimit;
		}
		if (delta.transactionBreadthLimit != -1) {
			this.transactionBreadthLimit = delta.transactionBreadthLimit;
		}
		// Delta attributes overwrite existing keys of the same name. Keys are never removed.
		this.attributeMap = updateMap(this.attributeMap, delta.attributeMap);
	}

	//
	private Map updateMap(Map goodMap, Map deltaMap) {
		// minor perf optimization: should be pure catination of  
		// key/vals in deltaMap over goodMap
		//
		if (deltaMap == null || deltaMap.isEmpty())
			return goodMap;
		if (goodMap == null)
			goodMap = new HashMap();
		// putAll writes into goodMap itself, so a map returned earlier by getAttributeMap sees the
		// merged entries.
		goodMap.putAll(deltaMap);
		return goodMap;
	}

	/**
	 * Method setTraceForwardingState
	 *
	 * @param traceForwardingState
	 *
	 */
	public int setTraceForwardingState(int traceForwardingState) {
		// Returns the previous state so the caller can restore it.
		int oldState = this.traceForwardingState;
		this.traceForwardingState = traceForwardingState;
		return oldState;
	}

	// ACCESS
	public int getTraceForwardingState() {
		return traceForwardingState;
	}

	public int getTransactionDepthLimit() {
		return transactionDepthLimit;
	}

	public int getTransactionBreadthLimit() {
		return transactionBreadthLimit;
	}

	/**
	 * Return a Map containing additional name/value attribs. The returned Map
	 * must not be modified by the caller
	 */
	public Map getAttributeMap() {
		return this.attributeMap;
	}

	/**
	 * The limits are written as decimal strings, and the state is written by name through
	 * MetricControl.
	 */
	public Map toContextMap() {
		Map contextMap = new HashMap();
		contextMap.put("traceForwardingState",
			MetricControl.getForwardingStateName(traceForwardingState));
		contextMap.put("transactionDepthLimit",
			Integer.toString(transactionDepthLimit + 1));
		contextMap.put("transactionBreadthLimit",
			Integer.toString(transactionBreadthLimit));
		if (attributeMap != null)
			contextMap.putAll(attributeMap);
		return contextMap;
	}

	public String toString() {
		return "TFS:"
			+ traceForwardingState
			+ " TDL:"
			+ transactionDepthLimit
			+ " TBL:"
			+ transactionBreadthLimit
			+ " "
			+ Util.mapToString(attributeMap);
	}
}
