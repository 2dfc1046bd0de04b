/*
 * Represents a directed edge between integer node indices, with a frequency and a value. Unlike
 * CallGraphEdge, frequency takes part in equality and hashing.
 */
package com.renvolin.analytics.impl;

public class CallGraphEdgeNum {  // Will contain an edge of a graph as an object, type "int"
	
	private int eStart;
	private int eEnd;
	private double eFreq;
	private double mVal;
	
	public CallGraphEdgeNum(){				// Default constructor
		eStart = -1;
		eEnd = -1;
		eFreq = 0;
		mVal = 0;
	}

	public CallGraphEdgeNum(int _eS, int _eE, double _fr, double _mVal){
		eStart = _eS;
		eEnd = _eE;
		eFreq = _fr;
		mVal = _mVal;
	}
	
	public double getEfr(){
		return eFreq;
	}
	
	/**
	 * Builds a new IntPoint on each call.
	 */
	public IntPoint getEdge(){
		return (new IntPoint(eStart, eEnd));
	}
	
	/**
	 * Changing the frequency changes equals and hashCode, so avoid it while the edge is held in a
	 * hashed collection.
	 */
	public void setEfreq(double _fr){
		eFreq = _fr;
	}
	
	public boolean equals(Object other) {
        if(other instanceof CallGraphEdgeNum) {
            CallGraphEdgeNum edge2 = (CallGraphEdgeNum)other;
            return (eStart == edge2.eStart && eEnd == edge2.eEnd && eFreq == edge2.eFreq);
        } else {
            return false;
        }
    }

	@Override
	public int hashCode() {
		// Maps -0.0 to 0.0, because == treats them as equal and so their hashes must match.
		long f = Double.doubleToLongBits(eFreq == 0.0 ? 0.0 : eFreq);
		return 31 * (31 * eStart + eEnd) + (int)(f ^ (f >>> 32));
	}

}
