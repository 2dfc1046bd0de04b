package com.renvolin.common;

/**
 * Base class for data messages from agents.
 */
public abstract class AgentData implements AgentProtocolElement {

	/** object is an EventData (1 is a NullAgentData, 3 a ProbePointRequest) */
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
