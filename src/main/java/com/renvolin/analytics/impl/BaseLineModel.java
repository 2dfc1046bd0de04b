package com.renvolin.analytics.impl;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * The base line of one metric in one time slot: the range its values normally stay in and the
 * threshold that only (100 - consistency level) percent of the values exceed.
 */
public class BaseLineModel {
	private final double[] metricData;
	private final double[] ts;
	private int consistLevel = 90;
	private double lowRange;
	private double highRange;
	private double thresHold;

	public BaseLineModel(double[] metricData, double[] ts) {
		this.metricData = metricData;
		this.ts = ts;
	}

	/**
	 * Averages the values per sampling interval (sampleRate in seconds, time stamps in
	 * milliseconds); rows are [interval start, mean value] in time order. Null for no data.
	 */
	public static double[][] aggregateMetric(double[] metric, double[] ts, double sampleRate) {
		if (metric == null || metric.length == 0) {
			return null;
		}
		double interval = sampleRate * 1000;
		double start = ts[0];
		for (int i = 1; i < ts.length; i++) {
			start = Math.min(start, ts[i]);
		}
		Map sums = new TreeMap();
		for (int i = 0; i < metric.length; i++) {
			Long slot = new Long((long) Math.floor((ts[i] - start) / interval));
			double[] sum = (double[]) sums.get(slot);
			if (sum == null) {
				sum = new double[2];
				sums.put(slot, sum);
			}
			sum[0] += metric[i];
			sum[1]++;
		}
		double[][] rows = new double[sums.size()][];
		int k = 0;
		for (java.util.Iterator it = sums.entrySet().iterator(); it.hasNext(); k++) {
			Map.Entry entry = (Map.Entry) it.next();
			double[] sum = (double[]) entry.getValue();
			rows[k] = new double[] { start + ((Long) entry.getKey()).longValue() * interval, sum[0] / sum[1] };
		}
		return rows;
	}

	/** Percent of values the threshold must cover. */
	public void setConsistLevel(int level) {
		consistLevel = level;
	}

	/**
	 * The normal range: the values between the tail and (1 - tail) quantiles.
	 */
	public void computeRangeFromDistr(int nBins, double tail) {
		lowRange = quantile(tail);
		highRange = quantile(1 - tail);
	}

	/**
	 * The threshold: the consistency level quantile of the values.
	 */
	public void computeThresHoldFromPDF() {
		thresHold = quantile(consistLevel / 100.0);
	}

	private double quantile(double p) {
		double[] sorted = metricData.clone();
		Arrays.sort(sorted);
		int index = (int) Math.ceil(p * sorted.length) - 1;
		return sorted[Math.max(0, Math.min(sorted.length - 1, index))];
	}

	public double[] getMetricData() { return metricData; }
	public double[] getTS() { return ts; }
	public double getLowRange() { return lowRange; }
	public double getHighRange() { return highRange; }
	public double getThresHold() { return thresHold; }
}
