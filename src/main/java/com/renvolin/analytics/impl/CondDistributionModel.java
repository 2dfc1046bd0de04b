package com.renvolin.analytics.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The distribution of a metric Y given another metric X: the points are split into bins of equal
 * size along X, and for each bin the Y level exceeded with a given probability is found. The model
 * table lists, per bin, the mean X and that Y level.
 */
public class CondDistributionModel {
	private double[] x;
	private double[] y;
	private double meanX;
	private double meanY;
	private double stdX;
	private double stdY;
	/** point indexes in ascending X order */
	private Integer[] order;
	/** per bin, its Y values in ascending order */
	private double[][] yxDistr;
	private double[][] modelTable;

	public void setData(double[] x, double[] y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Mean and standard deviation of both metrics (the standard point of the data).
	 */
	public void computeStandardPoint() {
		Statistics sx = new Statistics();
		sx.computeBasicStats(x);
		Statistics sy = new Statistics();
		sy.computeBasicStats(y);
		meanX = sx.getMean();
		stdX = sx.getStd();
		meanY = sy.getMean();
		stdY = sy.getStd();
	}

	/**
	 * Splits the points into nBins bins of (nearly) equal size along X and keeps each bin's sorted
	 * Y values. Returns the bin edges: positions in X order, nBins + 1 of them.
	 */
	public int[] computeYXcondDisdr(int nBins) {
		int n = Math.min(x.length, y.length);
		order = new Integer[n];
		for (int i = 0; i < n; i++) {
			order[i] = new Integer(i);
		}
		Arrays.sort(order, new java.util.Comparator() {
			public int compare(Object a, Object b) {
				return Double.compare(x[((Integer) a).intValue()], x[((Integer) b).intValue()]);
			}
		});
		int[] edges = new int[nBins + 1];
		for (int k = 0; k <= nBins; k++) {
			edges[k] = (int) ((long) k * n / nBins);
		}
		yxDistr = new double[nBins][];
		for (int k = 0; k < nBins; k++) {
			double[] ys = new double[edges[k + 1] - edges[k]];
			for (int i = edges[k]; i < edges[k + 1]; i++) {
				ys[i - edges[k]] = y[order[i].intValue()];
			}
			Arrays.sort(ys);
			yxDistr[k] = ys;
		}
		return edges;
	}

	/** Per bin, its Y values in ascending order. */
	public double[][] getYXdistr() {
		return yxDistr;
	}

	/**
	 * Per bin: [mean X, number of points].
	 */
	public double[][] computTailProbTable(int[] edges) {
		double[][] table = new double[edges.length - 1][2];
		for (int k = 0; k < edges.length - 1; k++) {
			double sum = 0;
			for (int i = edges[k]; i < edges[k + 1]; i++) {
				sum += x[order[i].intValue()];
			}
			int count = edges[k + 1] - edges[k];
			table[k][0] = count == 0 ? Double.NaN : sum / count;
			table[k][1] = count;
		}
		return table;
	}

	/**
	 * Per bin: [mean X, the Y level that a share pLevel of the bin's points exceed].
	 */
	public double[][] computeModelTable(double[][] tailTable, double pLevel, int[] edges) {
		modelTable = new double[tailTable.length][2];
		for (int k = 0; k < tailTable.length; k++) {
			double[] ys = yxDistr[k];
			modelTable[k][0] = tailTable[k][0];
			if (ys.length == 0) {
				modelTable[k][1] = Double.NaN;
			} else {
				int index = (int) Math.ceil((1 - pLevel) * ys.length) - 1;
				modelTable[k][1] = ys[Math.max(0, Math.min(ys.length - 1, index))];
			}
		}
		return modelTable;
	}

	/**
	 * The model table without the bins that gave no value.
	 */
	public double[][] cleanModelTable() {
		List rows = new ArrayList();
		for (int k = 0; k < modelTable.length; k++) {
			if (!Double.isNaN(modelTable[k][0]) && !Double.isNaN(modelTable[k][1])) {
				rows.add(modelTable[k]);
			}
		}
		return (double[][]) rows.toArray(new double[rows.size()][]);
	}

	/**
	 * Makes the Y level rise (not fall) with X, so a higher load never allows a lower level.
	 */
	public double[][] adjustModeTable(double[][] table) {
		double[][] adjusted = new double[table.length][];
		double level = Double.NEGATIVE_INFINITY;
		for (int k = 0; k < table.length; k++) {
			level = Math.max(level, table[k][1]);
			adjusted[k] = new double[] { table[k][0], level };
		}
		return adjusted;
	}

	public String toString() {
		return "CondDistributionModel X " + meanX + "+-" + stdX + " Y " + meanY + "+-" + stdY;
	}
}
