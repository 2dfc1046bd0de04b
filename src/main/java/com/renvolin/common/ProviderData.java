package com.renvolin.common;

/**
 * Base class for data messages from providers.
 */
public abstract class ProviderData implements AgentProtocolElement {
	
	/** object is a NULL */
	public static final int PD_NULL					= 1;
	/** object is an AgentSpec */
	public static final int PD_AGENTSPEC			= 2;	
	/** object is a ProbePointReply */
	public static final int PD_PROBEPOINT_REPLY		= 3;	
	/** object is a deploy configuration */
	public static final int PD_DEPLOY_CONFIG		= 4;
	/** object is a probe point delta */
	public static final int PD_PROBEPOINT_DELTA		= 5;

	// max legal type value
	private static final int PD_MAX_VALUE = 5;

	private final int _type;
	/**
	 * Zero until setTimeStamp is called.
	 */
	private long _timeStamp;
	
	/** 
	 * Set to true when there is more data to come.
	 */
	private boolean _moreData;
	
	/**
	 * Constructor for derived classes.
	 */
	protected ProviderData(int type) {
		// Only values from 1 to PD_MAX_VALUE are accepted. A new type constant needs PD_MAX_VALUE
		// raised with it, or its constructor throws.
		if ((type <= 0) || (type > PD_MAX_VALUE)) {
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
	
	/**
	 * Set a time stamp for the message data.
	 */
	public void setTimeStamp(long timeStamp) {
		_timeStamp = timeStamp;
	}
	
	/**
	 * Get the message timestamp.
	 */
	public long getTimeStamp() {
		return _timeStamp;
	}
	
	/**
	 * Set to true when there is more data to come.
	 */	
	public void setMoreData(boolean isMore) {
		// Defaults to false, meaning no more data follows.
		_moreData = isMore;
	}
	
	/**
	 * Returns true when there is more data to come.
	 */	
	public boolean isMoreData()
	{
		return _moreData;
	}
	
}
