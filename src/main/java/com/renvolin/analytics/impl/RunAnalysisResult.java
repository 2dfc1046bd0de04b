/*
 * A plain holder that callers fill one field at a time through setters. No setter checks its
 * argument, and only some fields have getters. toString joins every field except the two data
 * arrays into one line.
 */
package com.renvolin.analytics.impl;

/**
 * The statistics of one test run: raw and cleaned (outliers removed) data with their counts,
 * means, standard deviations and relative errors, and the number and share of outliers.
 */
public class RunAnalysisResult {
	private String runName;
	private int nRawData;
	private int nCleanData;
	private double rawMean;
	private double rawSTD;
	/**
	 * Relative errors are whole numbers. toString prints them followed by a percent sign, and it
	 * does the same for perOutl.
	 */
	private long rawErr;
	private double cleanMean;
	private double cleanSTD;
	private long cleanErr;
	private int numOfOutl;
	private double perOutl;
	private double[] rawData;
	private double[] cleanData;

	public String getRunName() { return runName; }
	public void setRunName(String name) { runName = name; }
	public void setNrawData(int n) { nRawData = n; }
	public int getNcleanData() { return nCleanData; }
	public void setNcleanData(int n) { nCleanData = n; }
	public double getRawMean() { return rawMean; }
	public void setRawMean(double mean) { rawMean = mean; }
	public void setRawSTD(double std) { rawSTD = std; }
	public void setRawErr(long err) { rawErr = err; }
	public double getCleanMean() { return cleanMean; }
	public void setCleanMean(double mean) { cleanMean = mean; }
	public void setCleanSTD(double std) { cleanSTD = std; }
	public void setCleanErr(long err) { cleanErr = err; }
	public void setNumOfOutl(int n) { numOfOutl = n; }
	public void setPerOutl(double percent) { perOutl = percent; }
	public void setRawData(double[] data) { rawData = data; }
	public double[] getCleanData() { return cleanData; }
	/**
	 * The array is kept by reference, so changes the caller makes to it after this call show up in
	 * getCleanData.
	 */
	public void setCleanData(double[] data) { cleanData = data; }

	/**
	 * Fields that were never set print as their defaults: null for the name and 0 for the numbers.
	 */
	public String toString() {
		return runName + ": raw " + nRawData + " mean " + rawMean + " std " + rawSTD + " err " + rawErr
			+ "%, clean " + nCleanData + " mean " + cleanMean + " std " + cleanSTD + " err " + cleanErr
			+ "%, outliers " + numOfOutl + " (" + perOutl + "%)";
	}
}
