/*
 * An immutable-looking but settable pair of doubles that caches its hash and orders points by the
 * first coordinate only. The hash is the XOR of the two Double hashes, and every constructor and
 * setter refreshes it.
 */
package com.renvolin.analytics.impl;

import java.util.StringTokenizer;

// A data type to represent a point in x-y plane

public class DblPoint implements Comparable {

	private double first;
	private double second;
	private int _hashCode;

	public DblPoint(double first_, double second_) {
		first = first_;
		second = second_;
        // The hash is cached here. The setters and the string constructor compute it the same way.
        _hashCode = (new Double(first)).hashCode()^(new Double(second)).hashCode();
	}

    public DblPoint(String s) {
		StringTokenizer stkn = new StringTokenizer(s, " ");
		first = (new Double(stkn.nextToken().trim())).doubleValue();
		second = (new Double(stkn.nextToken().trim())).doubleValue();
		_hashCode = (new Double(first)).hashCode()^(new Double(second)).hashCode();
	}

    public void setFirst(double first_) { first = first_; _hashCode = (new Double(first)).hashCode()^(new Double(second)).hashCode(); }
	public void setSecond(double second_) { second = second_; _hashCode = (new Double(first)).hashCode()^(new Double(second)).hashCode(); }
	public double getFirst() { return first; }
    public int hashCode() { return _hashCode; }
	public double getSecond() { return second; }

    /**
     * Only first is compared, so two points with different second values compare as 0 while equals
     * still returns false.
     */
    public int compareTo(Object rv) {
        double rvd = ((DblPoint)rv).getFirst();
        return ((first<rvd)? -1 : ((first==rvd)? 0 : 1));
	}

    /**
     * A mismatched cached hash rejects the point before the exact == tests run. Because Double
     * hashes 0.0 and -0.0 differently, points that differ only in that sign are unequal, and a NaN
     * coordinate never equals anything.
     */
    public boolean equals(Object check) {
        DblPoint inObj = (DblPoint)check;
        if(_hashCode != inObj.hashCode()) return false;
        else if((first == inObj.getFirst())&&
                (second == inObj.getSecond())) return true;
        return false;
    }
}
