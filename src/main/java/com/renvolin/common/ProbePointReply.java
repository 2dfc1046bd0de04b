package com.renvolin.common;

/**
 * Reply to a probe point request, tagged with the request's sequence number. Entry i of the three
 * arrays describes one concrete entity.
 */
public class ProbePointReply extends ProviderData {
	private static final String LOG_TAG = "ProbePointReply";

	// sequence number of request message
	private final long _reqSeqNum;
	// arrays are parallel
	private final int [] _elementIDs;
	private final int [] _meIDs;
	private final int [] _concreteIDs;
	
	/**
	 * Constructor
	 *
	 * @param reqSeqNum sequence number of the request message
	 * @param elementIDs <tt>int[]</tt> of element local IDs, parallel to
	 *		 <tt>concreteIDs</tt>
	 * @param meIDs <tt>int[]</tt> of managed entity local IDs, parallel to
	 *		 <tt>concreteIDs</tt>
	 * @param concreteIDs <tt>int[]</tt> of concrete entities local IDs
	 */
	public ProbePointReply(long reqSeqNum, int[] elementIDs, int[] meIDs, int[] concreteIDs) {
		super(ProviderData.PD_PROBEPOINT_REPLY);
		_reqSeqNum = reqSeqNum;
		// All three arrays must have the same length. They are kept by reference, so a caller that
		// changes them afterwards also changes the reply.
		if (elementIDs.length != concreteIDs.length) {
			throw new IllegalArgumentException("length mismatch, elementIDs " + 
				elementIDs.length + " concreteIDs " + concreteIDs.length);
		}		
		if (meIDs.length != concreteIDs.length) {
			throw new IllegalArgumentException("length mismatch, meIDs " + 
				meIDs.length + " concreteIDs " + concreteIDs.length);
		}
		_elementIDs = elementIDs;
		_meIDs = meIDs;
		_concreteIDs = concreteIDs;		
	}
	
	public String getName() {
		return "ProbePointReply";				
	}		
	
	public long getRequestSeqNum() {
		return _reqSeqNum;
	}
	
	public int[] getElementIDs() {
		return _elementIDs;
	}
	
	public int[] getManagedEntityIDs() {
		return _meIDs;
	}
	
	public int[] getConcreteIDs() {
		return _concreteIDs;
	}
	
}
