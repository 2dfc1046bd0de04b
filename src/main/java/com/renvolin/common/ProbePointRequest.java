package com.renvolin.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Used to request probe points.
 */
public class ProbePointRequest extends AgentData
		implements Serializable {		
	private static final String LOG_TAG = "ProbePointRequest";
	
	private static final ProbePointDescriptor[] DUMMY_PROBEPOINTDESCRIPTOR =
						new ProbePointDescriptor[0];
	
	// Store in a sorted set to ensure 
	// deterministic order maintenance
	private final SortedSet _ppDescSet = new TreeSet();	
	
	// the following arrays are generated lazily when we need
	// them
	private int[] _ppIDs;
	private String[] _elementNames;
	private String[] _ppNames;
	private String[] _ruleDescs;
	
	// set true when this is a delta, not a total state
	private boolean _isDelta = false;

	// sequence number of this request; the ProbePointReply carries it back
	private static long _lastSeqNum;
	private final long _seqNum = nextSeqNum();

	private static synchronized long nextSeqNum() {
		return ++_lastSeqNum;
	}

	public long getSeqNum() {
		return _seqNum;
	}
	
	public ProbePointRequest() {
		super(3);
	}
	
	public void add(ProbePointDescriptor ppd) {
		// The TreeSet orders by LPID, so a descriptor whose LPID is already present is not added.
		// Iteration and the parallel arrays run in ascending LPID order.
		_ppDescSet.add(ppd);
		// invalidate our arrays
		_ppIDs = null;
		_elementNames = null;
		_ppNames = null;
		_ruleDescs = null;
	}
	
	public String getName() {
		return "ProbePointRequest";
	}
	
	public int size() {
		return _ppDescSet.size();
	}
	
	public Collection getDescriptors() {
		// Returns the live set. Adding through it skips add(), so arrays that are already built
		// are not cleared.
		return _ppDescSet;
	}
	
	public ProbePointDescriptor[] getDescriptorArray() {
		return (ProbePointDescriptor[]) 
			_ppDescSet.toArray(DUMMY_PROBEPOINTDESCRIPTOR);
	}
	
	public boolean contains(ProbePointDescriptor ppd) {
		return _ppDescSet.contains(ppd);
	}
	
	// array of probe point IDs, parallel to the arrays
	// below
	public int[] getProbePointIDs() {
		checkArrays();
		return _ppIDs;
	}
	
	// array of element names, parallel to other arrays below
	public String[] getElementNames() {
		checkArrays();
		return _elementNames;
	}
	
	// array of probe point names
	public String[] getProbePointNames() {
		checkArrays();
		return _ppNames;		
	}
	
	// array of rule descriptors, parallel to other arrays above
	public String[] getRuleDescs() {
		checkArrays();
		return _ruleDescs;		
	}
	
	public Iterator iterator() {
		return _ppDescSet.iterator();
	}
	
	/**
	 * Get a Collection of probe points for the specified probe point name.
	 *
	 * @param ppName name of the probe point to match
	 * @return a Collection of descriptors that match.
	 */
	public Collection getDescriptorsForProbePointName(String ppName) {
		ArrayList matchList = new ArrayList();
		for (Iterator it = _ppDescSet.iterator(); it.hasNext();) {
			ProbePointDescriptor ppd = (ProbePointDescriptor) it.next();
			// ppName must not be null. Matches come back in LPID order in a new list.
			if (ppName.equals(ppd.getProbePointName())) {
				matchList.add(ppd);
			}
		}
		return matchList;		
	}
	
	/**
	 * Set this to true when this ProbePointRequest contains only
	 * the add or delete changes to an original state.
	 *
	 * @param isDelta set true when this object is an incremental change
	 *			and false when it is a total state.
	 */
	public void setDelta(boolean isDelta) {
		_isDelta = isDelta;
	}
	
	/**
	 * When this is true an incremental state change is being sent.
	 * When this is false a full state change is being sent.
	 *
	 * @return true when this is an incremental state change
	 */
	public boolean isDelta() {
		return _isDelta;
	}	
	
	// Generate the parallel arrays lazily when someone
	// asks for them
	private void checkArrays() {
		if ((_ppIDs != null) && (_elementNames != null) && (_ppNames != null)) {
			return;
		}
		// All four arrays are sized from the set and filled in one pass, so index i in each refers
		// to the same descriptor. For example, descriptors with LPIDs 7 and 3 give _ppIDs {3, 7}.
		_ppIDs = new int[_ppDescSet.size()];
		_elementNames = new String[_ppDescSet.size()];
		_ppNames = new String[_ppDescSet.size()];
		_ruleDescs = new String[_ppDescSet.size()];
		Iterator it = _ppDescSet.iterator();
		for (int idx = 0; it.hasNext(); idx++) {
			ProbePointDescriptor ppd = (ProbePointDescriptor) it.next();
			_ppIDs[idx] = ppd.getProbePointID();
			_elementNames[idx] = ppd.getElementName();
			_ppNames[idx] = ppd.getProbePointName();
			_ruleDescs[idx] = ppd.getRuleDescriptor();
		}
	}
	
	public String toString() {
		String nEntries = (_ppDescSet == null) ? "null" : 
						Integer.toString(_ppDescSet.size());
		return super.toString() + " " + nEntries + " entries";
	}	
}
