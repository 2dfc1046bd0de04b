package com.renvolin.analytics.impl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of the offline performance test analyses: a test directory holds one sub-directory per
 * run.
 */
public class TestPerfAnalysis {

	/**
	 * The paths of the run directories of a test directory, in name order.
	 */
	public static String[] compileListOfRuns(String testDir) {
		File[] entries = new File(testDir).listFiles();
		List runs = new ArrayList();
		if (entries != null) {
			for (int i = 0; i < entries.length; i++) {
				if (entries[i].isDirectory()) {
					runs.add(entries[i].toString());
				}
			}
		}
		Collections.sort(runs);
		return (String[]) runs.toArray(new String[runs.size()]);
	}

	/**
	 * Unboxes the values; a null entry becomes NaN.
	 */
	public static double[] convert2doubleArray(Double[] values) {
		double[] result = new double[values.length];
		for (int i = 0; i < values.length; i++) {
			result[i] = values[i] == null ? Double.NaN : values[i].doubleValue();
		}
		return result;
	}
}
