package com.renvolin.common;

/**
 * Base class for data messages from agents.
 */
public abstract class AgentData implements AgentProtocolElement {

	/** object is a NULL (a ping) */
	public static final int AD_NULL = 1;
	/** object is a MetricData */
	public static final int AD_METRIC = 2;
	/** object is a ProbePointRequest */
	public static final int AD_PROBEPOINT_REQUEST = 3;
	/** object is an EventData */
	public static final int AD_EVENT = 4;

	// max legal type value
	private static final int AD_MAX_VALUE = 4;

	private final int _type;

	/**
	 * Constructor for derived classes.
	 */
	protected AgentData(int type) {
		if ((type <= 0) || (type > AD_MAX_VALUE)) {
			throw new IllegalArgumentException("Bad type: " + type);
		}
		_type = type;
	}

	public abstract String getName();

	/**
	 * Get message type.
	 */
	public int getType() {
		return _type;
	}

	public String toString() {
		return getName() + " type " + _type;
	}
}
