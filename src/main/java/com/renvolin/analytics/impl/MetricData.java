package com.renvolin.analytics.impl;

/**
 * One metric row of a metric table dump: "meID,instanceClassID,methodID,refTS,metricAbstractID,
 * sample_sum,sample_count". Rows are ordered by managed entity ID; two rows are equal when they
 * describe the same entity, class and method.
 */
public class MetricData implements Comparable {
	private int meID;
	private String instClassID;
	private String methodID;
	private long refTS;
	private int metricAbstractID;
	private int sampleSum;
	private int sampleCount;

	public MetricData() {
	}

	public MetricData(MetricData other) {
		meID = other.meID;
		instClassID = other.instClassID;
		methodID = other.methodID;
		refTS = other.refTS;
		metricAbstractID = other.metricAbstractID;
		sampleSum = other.sampleSum;
		sampleCount = other.sampleCount;
	}

	/**
	 * Parses one dump row split by the delimiter (a regular expression, as String.split takes it).
	 */
	public MetricData(String row, String delim) {
		String[] parts = row.split(delim);
		meID = (int) Double.parseDouble(parts[0].trim());
		instClassID = parts[1].trim();
		methodID = parts[2].trim();
		refTS = (long) Double.parseDouble(parts[3].trim());
		metricAbstractID = (int) Double.parseDouble(parts[4].trim());
		sampleSum = (int) Double.parseDouble(parts[5].trim());
		sampleCount = (int) Double.parseDouble(parts[6].trim());
	}

	public int getmeID() { return meID; }
	public void setmeID(int id) { meID = id; }
	public void setInstClassID(String id) { instClassID = id; }
	public void setMethodID(String id) { methodID = id; }
	public void setsampleSum(int sum) { sampleSum = sum; }
	public void setsampleCount(int count) { sampleCount = count; }

	/**
	 * Adds the samples of another row to this one.
	 */
	public void updateData(MetricData other) {
		sampleSum += other.sampleSum;
		sampleCount += other.sampleCount;
	}

	public int compareTo(Object o) {
		int other = ((MetricData) o).meID;
		return meID < other ? -1 : (meID == other ? 0 : 1);
	}

	public boolean equals(Object o) {
		if (!(o instanceof MetricData)) {
			return false;
		}
		MetricData other = (MetricData) o;
		return meID == other.meID && same(instClassID, other.instClassID) && same(methodID, other.methodID);
	}

	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public int hashCode() {
		return meID ^ (instClassID == null ? 0 : instClassID.hashCode()) ^ (methodID == null ? 0 : methodID.hashCode());
	}

	public String toString() {
		return meID + "," + instClassID + "," + methodID + "," + refTS + "," + metricAbstractID + ","
			+ sampleSum + "," + sampleCount;
	}
}
