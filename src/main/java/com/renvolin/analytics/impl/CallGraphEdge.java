/*
 * Represents a call-graph edge between two CallGraphNode copies, tagged with an entry point id and
 * type, plus a frequency and a value. Its hash is cached from the two nodes, while equality also
 * compares the entry-point strings.
 */
package com.renvolin.analytics.impl;

public class CallGraphEdge {             // Will contain an edge of a graph as an object
	
	private CallGraphNode cge_Start;
	private CallGraphNode cge_End;
	private String entryPointID;
	private String entryPointTypeID;
	private int hCode;
	private double eFreq;
	private double mVal;
	
	public CallGraphEdge(){				// Default constructor
		cge_Start = new CallGraphNode();
		cge_End = new CallGraphNode();
		entryPointID = "";
		entryPointTypeID = "";
		eFreq = 0;
		mVal = 0;
		hCode = 0;
	}

	public CallGraphEdge(CallGraphNode _eStart, CallGraphNode _eEnd, String _epID, String _epTypeID, double _freq, double _mVal){
		
		// Copies the nodes, so later changes to the caller's nodes do not reach the edge.
		cge_Start = new CallGraphNode(_eStart);
		cge_End = new CallGraphNode(_eEnd);
		entryPointID = new String(_epID);
		entryPointTypeID = new String (_epTypeID);
		eFreq = _freq;		
		mVal = _mVal;

		// Entry point ids are left out of the hash. Edges that differ only by entry point share a
		// hash but are separated by equals.
		hCode = cge_Start.hashCode() ^ cge_End.hashCode();
		
	}
	
	public double getMval(){
		return mVal;
	}
	
	public int hashCode(){
		return hCode;
	}
	
	/**
	 * Frequency is outside equals and hashCode, so it may change while the edge sits in a hashed
	 * collection.
	 */
	public void setFreq(double _freq){   // Setting the frequency value of this edge
		eFreq = _freq;
	}
	
	public double getFreq(){
		return eFreq;
	}
	
	public CallGraphNode getStart(){
		return cge_Start;
	}
	
	public CallGraphNode getEnd(){
		return cge_End;
	}
	
	public boolean equals(Object other) {
        if(other instanceof CallGraphEdge) {
        	CallGraphEdge _cge = (CallGraphEdge)other;
            return cge_Start.equals(_cge.cge_Start) && cge_End.equals(_cge.cge_End) && entryPointID.equals(_cge.entryPointID) && entryPointTypeID.equals(_cge.entryPointTypeID);
        } else {
            return false;
        }
    }

}
