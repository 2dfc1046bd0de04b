package com.renvolin.analytics.impl;

/**
 * A pair of ints, e.g. the start and end node of a call graph edge.
 */
public class IntPoint {
	private final int first;
	private final int second;

	public IntPoint(int first, int second) {
		this.first = first;
		this.second = second;
	}

	public int getFirst() { return first; }
	public int getSecond() { return second; }

	public boolean equals(Object o) {
		return o instanceof IntPoint && ((IntPoint) o).first == first && ((IntPoint) o).second == second;
	}

	public int hashCode() {
		return first * 31 + second;
	}

	public String toString() {
		return first + " " + second;
	}
}
