package com.renvolin.analytics.impl;

import java.util.Arrays;

/**
 * A histogram of a sample on equally wide bins between its minimum and maximum.
 */
public class Histogram {
	private final double[] data;
	private final double min;
	private final double max;
	private final int[] counts;

	public Histogram(int nBins, double[] data) {
		this.data = data;
		double lo = Double.POSITIVE_INFINITY, hi = Double.NEGATIVE_INFINITY;
		for (int i = 0; i < data.length; i++) {
			lo = Math.min(lo, data[i]);
			hi = Math.max(hi, data[i]);
		}
		min = lo;
		max = hi;
		counts = new int[nBins];
		for (int i = 0; i < data.length; i++) {
			counts[Statistics.bin(data[i], min, max, nBins)]++;
		}
	}

	/**
	 * The center of the fullest bin (the first of equally full ones).
	 */
	public double computeMode() {
		int best = 0;
		for (int k = 1; k < counts.length; k++) {
			if (counts[k] > counts[best]) {
				best = k;
			}
		}
		double width = (max - min) / counts.length;
		return min + (best + 0.5) * width;
	}

	/**
	 * The sample without the values in the lower tail (the lowTail share of the smallest values)
	 * and the upper tail (the highTail share of the largest), in the original order.
	 */
	public double[] outlierDetectionByDistrTail(double lowTail, double highTail) {
		double[] sorted = data.clone();
		Arrays.sort(sorted);
		int n = sorted.length;
		if (n == 0) {
			return sorted;
		}
		double low = sorted[Math.min(n - 1, (int) Math.floor(lowTail * n))];
		double high = sorted[Math.max(0, (int) Math.ceil((1 - highTail) * n) - 1)];
		int kept = 0;
		for (int i = 0; i < n; i++) {
			if (data[i] >= low && data[i] <= high) {
				kept++;
			}
		}
		double[] result = new double[kept];
		for (int i = 0, j = 0; i < n; i++) {
			if (data[i] >= low && data[i] <= high) {
				result[j++] = data[i];
			}
		}
		return result;
	}
}
