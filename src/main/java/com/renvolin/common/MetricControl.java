/*
 * Holds a serializable set of reporting switches for five groups: metrics, events, trace start,
 * trace event and trace report. Each group is kept as a MetricCtl with an operation bitmask, a
 * metric bitmask, error class lists and response-time thresholds. Class loading reads each group's
 * defaults from PropertyFile, and the constructor copies them into a fresh MetricCtl per group.
 * Callers pass the negative MC_* group codes, which are shifted by MC_NGROUPS into array slots;
 * the many one-line public setters only fix the group and the bits. The object also keeps trace
 * forwarding, stall limits, named attribute configurations, predicates and opaque values. Most
 * mutators zero the cached hash so that hashCode recomputes an XOR of the parts, and equals
 * compares those parts plus the stall settings.
 */
package com.renvolin.common;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MetricControl implements Serializable {
	private static final String LOG_TAG = "MetricControl";

	/**
	 * When true, MetricCtl logs the attribute maps passed with errors and thresholds. It is read
	 * once from the MetricControl.Trace property and defaults to false.
	 */
	public static final boolean _trace = PropertyFile.getBoolean(
			"MetricControl.Trace",
			false);

	/**
	 * A value of zero or more replaces the forwarding state that getForwardingState reports for
	 * every instance; the default -1 means no override.
	 */
	private static final int OVERRIDE_FORWARDING_STATE =
		PropertyFile.getInt("MetricControl.TraceForwardingState", -1);

	/**
	 * Operation bits say at which points a group reports: entry versus non-entry point, and with
	 * versus without context. isReporting needs one bit from each pair, so a group holding only
	 * OP_ENTRY reports nothing.
	 */
	public static final int OP_ENTRY = (1 << 0);
	public static final int OP_NOTENTRY = (1 << 1);
	public static final int OP_CONTEXT = (1 << 2);
	public static final int OP_NOCONTEXT = (1 << 3);
	/**
	 * OP_ANY is 15, the four point and context bits together.
	 */
	public static final int OP_ALLPOINTS = OP_ENTRY | OP_NOTENTRY;
	public static final int OP_ANYCONTEXT = OP_CONTEXT | OP_NOCONTEXT;
	public static final int OP_ANY = OP_ALLPOINTS | OP_ANYCONTEXT;
	/**
	 * OP_REPORTBASE lies outside OP_ANY. The static block lists it only in the allowed operations
	 * of the metrics group, and the isReportBase methods test it on its own.
	 */
	public static final int OP_REPORTBASE = (1 << 4);

	/**
	 * Metric indices run from 0 to 8. Each MS_*_BIT below is 1 shifted left by its index, and
	 * indices 0 to 7 also select a row of METRIC_SUFFIXES.
	 */
	public static final int MS_ARRIVALS         = 0;	// index into METRIC_SUFFIXES
	public static final int MS_VISITCOUNT       = 1;
	public static final int MS_RESPONSETIME     = 2;
	public static final int MS_MIN              = 3;
	public static final int MS_MAX              = 4;
	public static final int MS_SSQ              = 5;
	public static final int MS_ERRORS           = 6;
	public static final int MS_THRESHOLD        = 7;
	public static final int MS_OTHER            = 8;

	public static final int MS_ARRIVALS_BIT        = (1 << MS_ARRIVALS);
	public static final int MS_VISITCOUNT_BIT      = (1 << MS_VISITCOUNT);
	public static final int MS_RESPONSETIME_BIT    = (1 << MS_RESPONSETIME);
	public static final int MS_MIN_BIT             = (1 << MS_MIN);
	public static final int MS_MAX_BIT             = (1 << MS_MAX);
	public static final int MS_SSQ_BIT             = (1 << MS_SSQ);
	public static final int MS_ERRORS_BIT          = (1 << MS_ERRORS);
	public static final int MS_THRESHOLD_BIT       = (1 << MS_THRESHOLD);
	public static final int MS_OTHER_BIT           = (1 << MS_OTHER);
	/**
	 * All nine metric bits: (256 << 1) - 1 = 511.
	 */
	public static final int MS_ALL_BITS            = ((MS_OTHER_BIT << 1) - 1);
	/**
	 * These are the metrics that need a visit count: response time, min, max and SSQ, 4|8|16|32 =
	 * 60. getMetricSet adds MS_VISITCOUNT_BIT whenever any of them is set.
	 */
	public static final int MS_VISITCOUNT_ALLBITS  = (MS_RESPONSETIME_BIT
			| MS_MIN_BIT | MS_MAX_BIT | MS_SSQ_BIT);
	/**
	 * 60 plus visit count 2 and threshold 128 gives 190.
	 */
	public static final int MS_RTMETRIC_BITS = (MS_VISITCOUNT_BIT
			| MS_VISITCOUNT_ALLBITS | MS_THRESHOLD_BIT);

	/**
	 * Group codes run from -5 to -1. Adding MC_NGROUPS (5) turns them into slots 0 to 4 of mcs and
	 * of the per-group static arrays; for example, MC_TRACE_START -3 becomes slot 2.
	 */
	public static final int MC_METRICS = -5;	// Metric.
	public static final int MC_EVENTS = -4;		// Event.
	public static final int MC_TRACE_START = -3;	// Trace.traceStartXXX
	public static final int MC_TRACE_EVENT = -2;	// Trace.traceEventXXX
	public static final int MC_TRACE_REPORT = -1;	// Trace.
	/**
	 * Forwarding states 0 to 4 index TRACE_FORWARDING_STATES, and getForwardingState(String) maps
	 * a name back to its position.
	 */
	public static final int MC_TRACE_FORWARD_NONE = 0;
	public static final int MC_TRACE_FORWARD_FORCE = 1;
	public static final int MC_TRACE_FORWARD_NOCONTEXT = 2;
	public static final int MC_TRACE_FORWARD_SUPPRESS = 3;
	public static final int MC_TRACE_FORWARD_RESET = 4;

	public static final String[] TRACE_FORWARDING_STATES = {
		"NONE",
		"FORCE",
		"NOCONTEXT",
		"SUPPRESS",
		"RESET",
	};

	/**
	 * Keys in predicateMap used by traceStartIfContextMatch and traceStartIfAttributeMatch.
	 */
	public static final String PRED_TRACE_START_CONTEXT = "traceStartContext";
	public static final String PRED_TRACE_START_ATTRIBUTES = "traceStartAttributes";

	public static final String AC_HTTP_REQUEST = "httpRequest";
	public static final String AC_HTTP_REQUEST_ATTRIBUTES = "httpRequestAttributes";
	public static final String AC_HTTP_SESSION_ATTRIBUTES = "httpSessionAttributes";
	public static final String AC_HTTP_REQUEST_PARAMETERS = "httpRequestParameters";

	/**
	 * Slot numbers that match the group codes after the shift by MC_NGROUPS. Their order must
	 * follow MC_METRICS through MC_TRACE_REPORT, because getGroupControl relies on it.
	 */
	private static final int MC_METRICS_IDX = 0;
	private static final int MC_EVENTS_IDX = MC_METRICS_IDX + 1;
	private static final int MC_TRACE_START_IDX = MC_EVENTS_IDX + 1;
	private static final int MC_TRACE_EVENT_IDX = MC_TRACE_START_IDX + 1;
	private static final int MC_TRACE_REPORT_IDX = MC_TRACE_EVENT_IDX + 1;
	private static final int MC_NGROUPS = MC_TRACE_REPORT_IDX + 1;

	/**
	 * Property and display prefix for each slot. The three trace slots share Trace., so they read
	 * the same MetricControl.Trace.* properties and end up with identical defaults.
	 */
	private static final String[] MC_GROUP_PFX = {
		"Metric.",
		"Event.",
		"Trace.",
		"Trace.",
		"Trace.",
	};

	/**
	 * Suffix rows are indexed by MS_* value. SSQ reports two names, and getMetricSuffixes replaces
	 * the threshold row with each group's own thresholdSuffixes. There is no row for MS_OTHER, so
	 * getTypeCount returns 8.
	 */
	private static final String[][] METRIC_SUFFIXES = {
		{ ".Arrivals" },
		{ ".VisitCount" },
		{ ".ResponseTime" },
		{ ".ResponseTimeMin" },
		{ ".ResponseTimeMax" },
		{ ".ResponseSSQLow", ".ResponseSSQHigh" },
		{ ".Errors" },
		{ ".ResponseTimeThreshold0" },
	};

	/**
	 * Source for MetricCtl.thresholdSuffixes, whose length equals the group's threshold count.
	 */
	private static final String[] THRESHOLD_SUFFIXES = {
		".ResponseTimeThreshold0",
		".ResponseTimeThreshold1",
		".ResponseTimeThreshold2",
		".ResponseTimeThreshold3",
	};

	/**
	 * Per-slot tables filled once by the static block. createDefault reads them, and getMetricSet
	 * and getOpControl fall back to them when a slot is null.
	 */
	private static final int[] allowedOps = new int[MC_NGROUPS];
	private static final int[] defaultOps = new int[MC_NGROUPS];
	private static final int[] allowedMetrics = new int[MC_NGROUPS];
	private static final int[] defaultMetrics = new int[MC_NGROUPS];
	private static final String[] defaultError = new String[MC_NGROUPS];
	private static final int[] defaultThreshold0 = new int[MC_NGROUPS];

	/**
	 * Builds the default metric bits for one prefix from MetricControl.<pfx>Report* booleans,
	 * reading each one only when its bit is allowed for the group. Visit count, errors and
	 * thresholds are never turned on here. Example: for Event. with ReportResponseTime and
	 * ReportMin both true, the result is 4, because MS_MIN_BIT is not allowed for events.
	 */
	private static int getDefaultMetrics(int allowedMetrics, String pfx) {
		int metricSet = 0;

		Debug.info.msg(LOG_TAG, "getDefaultMetrics: ", pfx, " allowed: ",
				metricSetToString(allowedMetrics, null));

		if ((allowedMetrics & MS_RESPONSETIME_BIT) != 0) {
			// if response time, includes visit count
			boolean reportResponseTime = PropertyFile.getBoolean(
					"MetricControl." + pfx + "ReportResponseTime",
					false);
			if (reportResponseTime) {
				metricSet |= MS_RESPONSETIME_BIT;
			}
		}
		if ((allowedMetrics & MS_ARRIVALS_BIT) != 0) {
			boolean reportArrivals = PropertyFile.getBoolean(
					"MetricControl." + pfx + "ReportArrivals",
					false);
			if (reportArrivals) {
				metricSet |= MS_ARRIVALS_BIT;
			}
		}

		if ((allowedMetrics & MS_MIN_BIT) != 0) {
			boolean reportMin = PropertyFile.getBoolean(
					"MetricControl." + pfx + "ReportMin",
					false);
			if (reportMin) {
				metricSet |= MS_MIN_BIT;
			}
		}

		if ((allowedMetrics & MS_MAX_BIT) != 0) {
			boolean reportMax = PropertyFile.getBoolean(
					"MetricControl." + pfx + "ReportMax",
					false);
			if (reportMax) {
				metricSet |= MS_MAX_BIT;
			}
		}

		if ((allowedMetrics & MS_SSQ_BIT) != 0) {
			boolean reportSSQ = PropertyFile.getBoolean(
					"MetricControl." + pfx + "ReportSSQ",
					false);
			if (reportSSQ) {
				metricSet |= MS_SSQ_BIT;
			}
		}
		Debug.info.msg(LOG_TAG, "getDefaultMetrics: ", pfx,
				" default: ", metricSetToString(metricSet, null));

		return metricSet;
	}

	/**
	 * When ReportAny is true, all four point and context bits are set and the individual
	 * properties are skipped. Otherwise each of the four properties adds its own bit. No property
	 * here sets OP_REPORTBASE.
	 */
	private static int getDefaultOpControl(String pfx) {
		int opControl = 0;

		boolean reportAny = PropertyFile.getBoolean(
				"MetricControl." + pfx + "ReportAny",
				false);
		if (reportAny) {
			opControl |= OP_ANY;
		} else {
			boolean reportEntryPoints = PropertyFile.getBoolean(
					"MetricControl." + pfx
					+ "ReportEntryPoints",
					false);
			if (reportEntryPoints) {
				opControl |= OP_ENTRY;
			}
			boolean reportNotEntryPoints = PropertyFile.getBoolean(
					"MetricControl." + pfx
					+ "ReportNotEntryPoints",
					false);
			if (reportNotEntryPoints) {
				opControl |= OP_NOTENTRY;
			}
			boolean reportContext = PropertyFile.getBoolean(
					"MetricControl." + pfx
					+ "ReportContext",
					false);
			if (reportContext) {
				opControl |= OP_CONTEXT;
			}
			boolean reportNoContext = PropertyFile.getBoolean(
					"MetricControl." + pfx
					+ "ReportNoContext",
					false);
			if (reportNoContext) {
				opControl |= OP_NOCONTEXT;
			}
		}

		Debug.info.msg(LOG_TAG, "getDefaultOpControl: ", pfx,
				": default ", opControlToString(opControl));

		return opControl;
	}

	/**
	 * An out-of-range state throws instead of returning null.
	 */
	public static String getForwardingStateName(int state) {
		if (state < 0 || state >= TRACE_FORWARDING_STATES.length) {
			throw new IllegalArgumentException("illegal setting " + state);
		}
		return TRACE_FORWARDING_STATES[state];
	}

	/**
	 * The match is exact and case-sensitive. An unknown name returns -1, and a null name throws
	 * NullPointerException.
	 */
	public static int getForwardingState(String name) {
		for (int k = 0; k < TRACE_FORWARDING_STATES.length; ++k) {
			if (name.equals(TRACE_FORWARDING_STATES[k])) {
				return k;
			}
		}
		return -1;
	}

	/**
	 * One control per group, filled by the constructor; hashCode and equals walk it slot by slot.
	 */
	private final MetricCtl[] mcs = new MetricCtl[MC_NGROUPS];

	/**
	 * The seconds are kept alongside the milliseconds so that equals and appendString use the
	 * configured value.
	 */
	private int stallThresholdSeconds;
	private int stallThresholdMillis;
	/**
	 * -1 means no limit has been set; appendString shows the value only when it is 0 or more.
	 */
	private int stallLimit = -1;
	/**
	 * Created lazily by the forwarding setters; a null value reads as MC_TRACE_FORWARD_NONE.
	 */
	private TraceForwarding traceForwarding;
	private Map attributeConfigMap;
	private Map predicateMap;
	private Map opaqueMap;
	private List eventTypeList;
	/**
	 * Cached hash, where 0 means stale. Mutators reset it and hashCode then recomputes.
	 */
	private int hashCode = 0;

	/**
	 * Per-parameter-value thresholds; they are not part of hashCode or equals.
	 */
	private Map httpRequestThreshold = new HashMap();

	static {
		// First sets which ops and metrics each group allows, then reads each slot's defaults. Any
		// Throwable is recorded instead of propagating, so class loading still completes; slots
		// not yet reached keep zero or null defaults.
		try {

			// Only the metrics group allows every metric and OP_REPORTBASE. Events and the three
			// trace groups share one metric set: arrivals, response time, errors and threshold.
			allowedOps[MC_METRICS_IDX] = OP_ANY | OP_REPORTBASE;
			allowedMetrics[MC_METRICS_IDX] = MS_ALL_BITS;

			allowedOps[MC_EVENTS_IDX] = OP_ALLPOINTS | OP_ANYCONTEXT;
			allowedMetrics[MC_EVENTS_IDX] = MS_ARRIVALS_BIT
				| MS_RESPONSETIME_BIT
				| MS_ERRORS_BIT | MS_THRESHOLD_BIT;

			allowedOps[MC_TRACE_START_IDX] = OP_ALLPOINTS | OP_ANYCONTEXT;
			allowedMetrics[MC_TRACE_START_IDX] =
				allowedMetrics[MC_EVENTS_IDX];

			allowedOps[MC_TRACE_EVENT_IDX] = OP_ALLPOINTS | OP_ANYCONTEXT;
			allowedMetrics[MC_TRACE_EVENT_IDX] =
				allowedMetrics[MC_EVENTS_IDX];

			allowedOps[MC_TRACE_REPORT_IDX] = OP_ALLPOINTS | OP_ANYCONTEXT;
			allowedMetrics[MC_TRACE_REPORT_IDX] =
				allowedMetrics[MC_EVENTS_IDX];

			for (int k = 0; k < MC_NGROUPS; ++k) {
				String pfx = MC_GROUP_PFX[k];
				defaultOps[k] = getDefaultOpControl(pfx);
				defaultMetrics[k] = getDefaultMetrics(allowedMetrics[k],
								pfx);
				// Error and threshold defaults are read only for groups that allow those metrics;
				// the other groups keep null and 0.
				if ((allowedMetrics[k] & MS_ERRORS_BIT) != 0) {
					defaultError[k] = PropertyFile.getString(
						"MetricControl." + pfx
						+ "Error");
					Log.info.msg(LOG_TAG, pfx, ": defaultError ",
						defaultError[k]);
				}
				if ((allowedMetrics[k] & MS_THRESHOLD_BIT) != 0) {
					defaultThreshold0[k] = PropertyFile.getInt(
						"MetricControl." + pfx
						+ "Threshold0");
					Log.info.msg(LOG_TAG, pfx,
						": defaultThreshold0 ",
						defaultThreshold0[k]);
				}
			}
		} catch (Throwable th) {
			Debug.recordException(th, LOG_TAG);
		}
	}

	/**
	 * Each slot starts from its static defaults, so a new instance mirrors the properties read at
	 * class load.
	 */
	public MetricControl() {
		for (int k = 0; k < MC_NGROUPS; ++k) {
			mcs[k] = createDefault(k);
		}
	}

	/**
	 * Maps a group code to its control; codes outside -5 to -1 throw IllegalArgumentException.
	 * Example: MC_EVENTS -4 gives index 1.
	 */
	private MetricCtl getGroupControl(int group) {
		int index = group + MC_NGROUPS;
		if (index < 0 || index >= MC_NGROUPS) {
			throw new IllegalArgumentException("Illegal group value "
				+ group);
		}
		return mcs[index];
	}

	/**
	 * Used by the setters. When create is true and the slot is null, a default control is built
	 * from the static tables and stored, so later getters see it.
	 */
	private MetricCtl getGroupControl(int group, boolean create) {
		MetricCtl mc = getGroupControl(group);
		if (mc == null && create) {
			int index = group + MC_NGROUPS;
			mc = createDefault(index);
			mcs[index] = mc;
		}
		return mc;
	}

	/**
	 * Uses the same range check as getGroupControl and returns Metric., Event. or Trace.
	 */
	public String getPrefix(int group) {
		int index = group + MC_NGROUPS;
		if (index < 0 || index >= MC_NGROUPS) {
			throw new IllegalArgumentException("Illegal group value "
				+ group);
		}
		return MC_GROUP_PFX[index];
	}

	public int getTypeCount() {
		return METRIC_SUFFIXES.length;
	}

	/**
	 * Returns this unchanged so that calls can be chained.
	 */
	public MetricControl setDefault() {
		return this;
	}

	/**
	 * Copies one slot's static defaults into a new control. A default error string starting with +
	 * is stored as a derived error without the +, and any other non-empty string as an explicit
	 * error; for example, +java.io.IOException adds the derived error java.io.IOException. A
	 * default threshold below zero leaves the control without thresholds.
	 */
	private MetricCtl createDefault(int index) {
		MetricCtl mc = new MetricCtl();
		mc.opControl = defaultOps[index];
		mc.metricSet = defaultMetrics[index];

		if ((allowedMetrics[index] & MS_ERRORS_BIT) != 0) {
			String errorClass = defaultError[index];
			if (errorClass != null && errorClass.length() > 0) {
				if (errorClass.startsWith("+")) {
					errorClass = errorClass.substring(1);
					mc.addDerivedError(errorClass, null);
				} else {
					mc.addExplicitError(errorClass, null);
				}
			}
		}

		if ((allowedMetrics[index] & MS_THRESHOLD_BIT) != 0) {
			int threshold0 = defaultThreshold0[index];
			if (threshold0 >= 0) {
				mc.setResponseTimeThreshold(threshold0, null);
			}
		}
		// The new control changes this object's state, so the cached hash is dropped.
		hashCode = 0;
		return mc;
	}

	/**
	 * Tests OP_REPORTBASE on its own, regardless of the point and context bits.
	 */
	public boolean isReportBase(int group) {
		MetricCtl mc = getGroupControl(group);
		return (mc.opControl & OP_REPORTBASE) != 0;
	}

	/**
	 * Builds one bit from each pair and requires both to be in opControl. Example: an entry point
	 * with context gives 1|4 = 5. An opControl of OP_ENTRY|OP_ANYCONTEXT = 13 reports;
	 * OP_ENTRY|OP_NOCONTEXT = 9 does not, because 9 & 5 = 1.
	 */
	public boolean isReporting(int group,
				boolean isEntryPoint, boolean hasContext) {
		MetricCtl mc = getGroupControl(group);

		int bits = 0;
		bits |= isEntryPoint ? OP_ENTRY : OP_NOTENTRY;
		bits |= hasContext ? OP_CONTEXT : OP_NOCONTEXT;

		return (mc.opControl & bits) == bits;
	}

	/**
	 * Falls back to the static default when the slot is null, then adds the visit count bit
	 * whenever a response-time metric needs it. Example: a stored value of 8 (MS_MIN) returns 8|2
	 * = 10.
	 */
	public int getMetricSet(int group) {
		int bits = 0;
		MetricCtl mc = getGroupControl(group);
		if (mc == null) {
			int index = group + MC_NGROUPS;
			bits = defaultMetrics[index];
		} else {
			bits = mc.metricSet;
		}
		if ((bits & MS_VISITCOUNT_ALLBITS) != 0) {
			bits |= MS_VISITCOUNT_BIT;
		}
		return bits;
	}

	public int getOpControl(int group) {
		MetricCtl mc = getGroupControl(group);
		if (mc == null) {
			int index = group + MC_NGROUPS;
			return defaultOps[index];
		}
		return mc.opControl;
	}

	/**
	 * Reports only whether some metric needs a visit count, so an explicitly set MS_VISITCOUNT_BIT
	 * on its own returns false.
	 */
	public boolean needVisitCount(int group) {
		MetricCtl mc = getGroupControl(group);
		if (mc == null) {
			return false;
		}
		return (mc.metricSet & MS_VISITCOUNT_ALLBITS) != 0;
	}

	/**
	 * True if any non-null group has at least one of the given bits in its stored set. Derived
	 * visit count bits are not considered.
	 */
	public boolean isAnyMetric(int bits) {
		for (int k = 0; k < MC_NGROUPS; ++k) {
			MetricCtl mc = mcs[k];
			if (mc != null && (mc.metricSet & bits) != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null for indices outside 0 to 7, which includes MS_OTHER. For MS_THRESHOLD it
	 * returns the group's own suffixes, sized to its threshold count.
	 */
	public String[] getMetricSuffixes(int group, int index) {
		MetricCtl mc = getGroupControl(group);
		if (index < 0 || index >= METRIC_SUFFIXES.length) {
			return null;
		}
		if (index == MS_THRESHOLD) {
			return mc.thresholdSuffixes;
		}
		return METRIC_SUFFIXES[index];
	}

	/**
	 * Returns -1 when the slot is null or no depth has been set.
	 */
	public int getDepthLimit(int group) {
		MetricCtl mc = getGroupControl(group);
		if (mc == null) {
			return -1;
		}
		return mc.depth;
	}

	/**
	 * Sets or clears the given bits, then resets both the group's and this object's hash caches so
	 * hashCode picks up the change.
	 */
	public void setOpControl(int group, int opBits, boolean report) {
		MetricCtl mc = getGroupControl(group, true);
		if (report) {
			mc.opControl |= opBits;
		} else {
			mc.opControl &= ~opBits;
		}
		mc.hashCode = 0;
		hashCode = 0;
	}

	public void setMetrics(int group, int metricBits, boolean report) {
		MetricCtl mc = getGroupControl(group, true);
		if (report) {
			mc.metricSet |= metricBits;
		} else {
			mc.metricSet &= ~metricBits;
		}
		mc.hashCode = 0;
		hashCode = 0;
	}

	/**
	 * Replaces any earlier thresholds with a single threshold.
	 */
	public void setResponseTimeThreshold(int group,
			int threshold,
			Map eventAttributeMap) {
		MetricCtl mc = getGroupControl(group, true);
		mc.setResponseTimeThreshold(threshold, eventAttributeMap);
		hashCode = 0;
	}

	public void setResponseTimeThresholds(int group,
			int[] thresholds,
			Map[] eventAttributeMaps) {
		MetricCtl mc = getGroupControl(group, true);
		mc.setResponseTimeThresholds(thresholds, eventAttributeMaps);
		hashCode = 0;
	}

	public int getThresholdCount(int group) {
		MetricCtl mc = getGroupControl(group);
		return (mc.thresholds == null) ? 0 : mc.thresholds.length;
	}

	/**
	 * Finds the band for a response time, assuming ascending thresholds. Below thresholds[0] it
	 * returns -1, and above the last threshold it returns the last index. Example with {100, 500,
	 * 1000}: 50 gives -1, 100 and 300 give 0, 700 and 1000 give 1, and 2000 gives 2.
	 */
	public int getThresholdIndex(int group, int rtValue) {
		MetricCtl mc = getGroupControl(group);
		if (mc.thresholds == null) {
			return -1;
		}
		if (rtValue < mc.thresholds[0]) {
			return -1;
		}
		for (int k = 1; k < mc.thresholds.length; ++k) {
			if (rtValue <= mc.thresholds[k]) {
				return k - 1;
			}
		}
		return mc.thresholds.length - 1;
	}

	/**
	 * The index must be within the group's threshold count; the returned map may be null.
	 */
	public Map getThresholdAttributeMap(int group, int index) {
		MetricCtl mc = getGroupControl(group);
		return mc.getThresholdAttributeMap(index);
	}

	/**
	 * Throws when the group has no thresholds or the index is past the end.
	 */
	public int getThresholdValue(int group, int index) {
		MetricCtl mc = getGroupControl(group);
		if (mc.thresholds == null) {
			throw new IllegalArgumentException("no thresholds set");
		}
		if (index >= mc.thresholds.length) {
			throw new IllegalArgumentException(
				"illegal index " + index
				+ " max allowed " + mc.thresholds.length);
		}
		return mc.thresholds[index];
	}

	/**
	 * Drops every error class and its attribute map and clears MS_ERRORS_BIT; adding an error sets
	 * the bit again.
	 */
	public void clearErrors(int group) {
		MetricCtl mc = getGroupControl(group, true);
		mc.clearErrors();
		mc.metricSet &= ~MS_ERRORS_BIT;
		hashCode = 0;
	}

	/**
	 * Adding an error also turns on MS_ERRORS_BIT for the group, and the same name may be added
	 * more than once.
	 */
	public void addExplicitError(int group, String className) {
		MetricCtl mc = getGroupControl(group, true);
		mc.addExplicitError(className, null);
		hashCode = 0;
	}

	public void addDerivedError(int group, String className) {
		MetricCtl mc = getGroupControl(group, true);
		mc.addDerivedError(className, null);
		hashCode = 0;
	}

	public void addExplicitError(int group, String className,
				Map attributes) {
		MetricCtl mc = getGroupControl(group, true);
		mc.addExplicitError(className, attributes);
		hashCode = 0;
	}

	public void addDerivedError(int group, String className,
				Map attributes) {
		MetricCtl mc = getGroupControl(group, true);
		mc.addDerivedError(className, attributes);
		hashCode = 0;
	}

	/**
	 * When the slot is null, logs a warning and returns null. Otherwise it returns the group's own
	 * list reference, so changes to it affect the group.
	 */
	public List getExplicitErrorList(int group) {
		MetricCtl mc = getGroupControl(group);
		if (mc == null) {
			Debug.warn.msg(LOG_TAG, "getExplicitErrorList: null mc for group ", group);
			return null;
		}
		// may be null
		return mc.explicitErrorList;
	}

	public List getDerivedErrorList(int group) {
		MetricCtl mc = getGroupControl(group);
		if (mc == null) {
			Debug.warn.msg(LOG_TAG, "getDerivedErrorList: null mc for group ", group);
			return null;
		}
		// may be null
		return mc.derivedErrorList;
	}

	/**
	 * Explicit and derived errors share one attribute map keyed by name, so a name used for both
	 * kinds keeps the map added last.
	 */
	public Map getErrorAttributeMap(int group, String errorName) {
		MetricCtl mc = getGroupControl(group);
		if (mc == null) {
			Debug.warn.msg(LOG_TAG, "getErrorAttributeMap: null mc for group ", group);
			return null;
		}
		if (mc.errorToAttributeMap == null) {
			return null;
		}
		Map attributeMap = (Map) mc.errorToAttributeMap.get(errorName);
		return attributeMap;
	}

	/*
	 * The following are exported and used directly with MC_METRICS
	 */
	public boolean isReportBase() {
		// Delegates to the metrics group; the wrappers below each fix a group and the bits.
		return isReportBase(MC_METRICS);
	}

	public boolean isReporting(boolean isEntryPoint, boolean hasContext) {
		return isReporting(MC_METRICS, isEntryPoint, hasContext);
	}

	public int getMetricSet() {
		return getMetricSet(MC_METRICS);
	}

	public int getOpControl() {
		return getOpControl(MC_METRICS);
	}

	public boolean needVisitCount() {
		return needVisitCount(MC_METRICS);
	}

	public String[] getMetricSuffixes(int index) {
		return getMetricSuffixes(MC_METRICS, index);
	}

	public void metricArrivals(boolean report) {
		setMetrics(MC_METRICS, MS_ARRIVALS_BIT, report);
	}

	/**
	 * Sets the visit count bit directly; getMetricSet also adds this bit for any response-time
	 * metric.
	 */
	public void metricVisitCount(boolean report) {
		setMetrics(MC_METRICS, MS_VISITCOUNT_BIT, report);
	}

	public void metricResponseTime(boolean report) {
		setMetrics(MC_METRICS, MS_RESPONSETIME_BIT, report);
	}

	public void metricResponseTimeMin(boolean report) {
		setMetrics(MC_METRICS, MS_MIN_BIT, report);
	}

	public void metricResponseTimeMax(boolean report) {
		setMetrics(MC_METRICS, MS_MAX_BIT, report);
	}

	public void metricResponseTimeSSQ(boolean report) {
		setMetrics(MC_METRICS, MS_SSQ_BIT, report);
	}

	public void metricResponseTimeThreshold(int threshold) {
		setResponseTimeThreshold(MC_METRICS, threshold, null);
	}

	public void metricResponseTimeThresholds(int[] thresholds) {
		setResponseTimeThresholds(MC_METRICS, thresholds, null);
	}

	public int getThresholdCount() {
		return getThresholdCount(MC_METRICS);
	}

	public int getThresholdIndex(int rtValue) {
		return getThresholdIndex(MC_METRICS, rtValue);
	}

	public void clearErrors() {
		clearErrors(MC_METRICS);
	}

	public void addExplicitError(String className) {
		addExplicitError(MC_METRICS, className, null);
	}

	public void addDerivedError(String className) {
		addDerivedError(MC_METRICS, className, null);
	}

	public List getExplicitErrorList() {
		return getExplicitErrorList(MC_METRICS);
	}

	public List getDerivedErrorList() {
		return getDerivedErrorList(MC_METRICS);
	}

	public void reportIfEntryPoint(boolean report) {
		setOpControl(MC_METRICS, OP_ENTRY, report);
	}

	public void reportIfNotEntryPoint(boolean report) {
		setOpControl(MC_METRICS, OP_NOTENTRY, report);
	}

	/**
	 * For metrics this sets or clears all four point and context bits. The event and trace
	 * wrappers with the same name use OP_ALLPOINTS instead.
	 */
	public void reportIfAnyPoint(boolean report) {
		setOpControl(MC_METRICS, OP_ANY, report);
	}

	public void reportIfContext(boolean report) {
		setOpControl(MC_METRICS, OP_CONTEXT, report);
	}

	public void reportIfNoContext(boolean report) {
		setOpControl(MC_METRICS, OP_NOCONTEXT, report);
	}

	public void reportIfAnyContext(boolean report) {
		setOpControl(MC_METRICS, OP_ANYCONTEXT, report);
	}

	/**
	 * With report true this sets OP_REPORTBASE. reportWithContext below is its inverse and clears
	 * the bit when given true.
	 */
	public void reportWithNoContext(boolean report) {
		setOpControl(MC_METRICS, OP_REPORTBASE, report);
	}

	public void reportWithContext(boolean report) {
		setOpControl(MC_METRICS, OP_REPORTBASE, !report);
	}

	/*
	 * The following are exported and used directly with MC_EVENTS
	 */
	public void eventArrivals(boolean report) {
		setMetrics(MC_EVENTS, MS_ARRIVALS_BIT, report);
	}

	public void eventVisitCount(boolean report) {
		setMetrics(MC_EVENTS, MS_VISITCOUNT_BIT, report);
	}

	public void eventResponseTime(boolean report) {
		setMetrics(MC_EVENTS, MS_RESPONSETIME_BIT, report);
	}

	public void eventResponseTimeMin(boolean report) {
		setMetrics(MC_EVENTS, MS_MIN_BIT, report);
	}

	public void eventResponseTimeMax(boolean report) {
		setMetrics(MC_EVENTS, MS_MAX_BIT, report);
	}

	/**
	 * Accepts names starting with . or Event., turns on MS_OTHER_BIT and appends the name, keeping
	 * duplicates. A null eventType throws NullPointerException.
	 */
	public void eventReportEventType(String eventType) {
		if (!eventType.startsWith(".") &&
				!eventType.startsWith("Event.")) {
			throw new IllegalArgumentException("illegal event type: "
					+ eventType);
		}
		setMetrics(MC_EVENTS, MS_OTHER_BIT, true);
		if (eventTypeList == null) {
			eventTypeList = new ArrayList();
		}
		eventTypeList.add(eventType);
	}

	/**
	 * The list is returned only while MS_OTHER_BIT is set, so clearing that bit through setMetrics
	 * hides the list without emptying it.
	 */
	public List getEventTypes() {
		int metrics = getMetricSet(MC_EVENTS);
		if ((metrics & MS_OTHER_BIT) == 0) {
			return null;
		}
		return eventTypeList;
	}

	public void eventResponseTimeThreshold(int threshold) {
		setResponseTimeThreshold(MC_EVENTS, threshold, null);
	}

	public void eventResponseTimeThresholds(int[] thresholds) {
		setResponseTimeThresholds(MC_EVENTS, thresholds, null);
	}

	public void eventAddExplicitError(String className) {
		addExplicitError(MC_EVENTS, className, null);
	}

	public void eventAddDerivedError(String className) {
		addDerivedError(MC_EVENTS, className, null);
	}

	public void eventReportIfEntryPoint(boolean report) {
		setOpControl(MC_EVENTS, OP_ENTRY, report);
	}

	public void eventReportIfNotEntryPoint(boolean report) {
		setOpControl(MC_EVENTS, OP_NOTENTRY, report);
	}

	public void eventReportIfAnyPoint(boolean report) {
		setOpControl(MC_EVENTS, OP_ALLPOINTS, report);
	}

	public void eventReportIfContext(boolean report) {
		setOpControl(MC_EVENTS, OP_CONTEXT, report);
	}

	public void eventReportIfNoContext(boolean report) {
		setOpControl(MC_EVENTS, OP_NOCONTEXT, report);
	}

	public void eventReportIfAnyContext(boolean report) {
		setOpControl(MC_EVENTS, OP_ANYCONTEXT, report);
	}

	public void eventReportWithNoContext(boolean report) {
		setOpControl(MC_EVENTS, OP_REPORTBASE, report);
	}

	public void eventReportWithContext(boolean report) {
		setOpControl(MC_EVENTS, OP_REPORTBASE, !report);
	}

	/*
	 * The following are exported and used directly with MC_TRACE_START
	 */
	public void traceStartIfEntryPoint(boolean start) {
		setOpControl(MC_TRACE_START, OP_ENTRY, start);
	}

	public void traceStartIfNotEntryPoint(boolean start) {
		setOpControl(MC_TRACE_START, OP_NOTENTRY, start);
	}

	public void traceStartIfAnyPoint(boolean start) {
		setOpControl(MC_TRACE_START, OP_ALLPOINTS, start);
	}

	public void traceStartIfContext(boolean start) {
		setOpControl(MC_TRACE_START, OP_CONTEXT, start);
	}

	public void traceStartIfNoContext(boolean start) {
		setOpControl(MC_TRACE_START, OP_NOCONTEXT, start);
	}

	public void traceStartIfAnyContext(boolean start) {
		setOpControl(MC_TRACE_START, OP_ANYCONTEXT, start);
	}

	/**
	 * Same as traceStartIfContextMatch: the predicate is stored in predicateMap under
	 * PRED_TRACE_START_CONTEXT, not in the trace start group.
	 */
	public void traceStartIfMatch(PropertyMapPredicate predicate) {
		traceStartIfContextMatch(predicate);
	}

	public void traceStartIfContextMatch(PropertyMapPredicate predicate) {
		setPredicate(PRED_TRACE_START_CONTEXT, predicate);
	}

	public void traceStartIfAttributeMatch(PropertyMapPredicate predicate) {
		setPredicate(PRED_TRACE_START_ATTRIBUTES, predicate);
	}

	/**
	 * The depth is stored in the trace start group. A negative depth is rejected, and a second
	 * call overwrites the earlier value after a warning, since -1 marks it unset.
	 */
	public void traceSetDepth(int depth) {
		if (depth < 0) {
			throw new IllegalArgumentException("depth "
				+ depth + " must be >= 0");
		}
		MetricCtl mc = getGroupControl(MC_TRACE_START, true);
		if (mc.depth >= 0) {
			Debug.warn.msg(LOG_TAG, "traceSetDepth: depth already set, was ",
					mc.depth, " now ", depth);
		}
		mc.depth = depth;
	}

	/*
	 * The following are exported and used directly with MC_TRACE_EVENT
	 */
	public void traceEventIfEntryPoint(boolean gen) {
		setOpControl(MC_TRACE_EVENT, OP_ENTRY, gen);
	}

	public void traceEventIfNotEntryPoint(boolean gen) {
		setOpControl(MC_TRACE_EVENT, OP_NOTENTRY, gen);
	}

	public void traceEventIfAnyPoint(boolean gen) {
		setOpControl(MC_TRACE_EVENT, OP_ALLPOINTS, gen);
	}

	public void traceEventIfContext(boolean gen) {
		setOpControl(MC_TRACE_EVENT, OP_CONTEXT, gen);
	}

	public void traceEventIfNoContext(boolean gen) {
		setOpControl(MC_TRACE_EVENT, OP_NOCONTEXT, gen);
	}

	public void traceEventIfAnyContext(boolean gen) {
		setOpControl(MC_TRACE_EVENT, OP_ANYCONTEXT, gen);
	}

	public void traceEventIfMatch(PropertyMapPredicate predicate) {
		traceEventIfContextMatch(predicate);
	}

	/**
	 * This predicate is held by the trace event group's control rather than by predicateMap, so it
	 * takes part in that control's hash and equals. A second call replaces it after a warning.
	 */
	public void traceEventIfContextMatch(PropertyMapPredicate predicate) {
		MetricCtl mc = getGroupControl(MC_TRACE_EVENT, true);
		if (mc.predicate != null) {
			Debug.warn.msg(LOG_TAG, "traceStartIfMatch: predicate already set");
		}
		mc.setPredicate(predicate);
		hashCode = 0;
	}

	/*
	 * The following are exported and used directly with MC_TRACE_REPORT
	 */
	public void traceReportResponseTimeThreshold(int threshold) {
		setResponseTimeThreshold(MC_TRACE_REPORT, threshold, null);
	}

	public void traceReportResponseTimeThreshold(int threshold,
				Map eventAttributeMap) {
		setResponseTimeThreshold(MC_TRACE_REPORT, threshold,
				eventAttributeMap);
	}

	public void traceReportAddExplicitError(String className) {
		addExplicitError(MC_TRACE_REPORT, className, null);
	}

	public void traceReportAddExplicitError(String className,
						Map attributeMap) {
		addExplicitError(MC_TRACE_REPORT, className, attributeMap);
	}

	public void traceReportAddDerivedError(String className) {
		addDerivedError(MC_TRACE_REPORT, className, null);
	}

	public void traceReportAddDerivedError(String className,
						Map attributeMap) {
		addDerivedError(MC_TRACE_REPORT, className, attributeMap);
	}

	/**
	 * Positive values are converted to milliseconds; 0 and negative values pass through unchanged.
	 * Example: 30 gives 30000, and -1 stays -1.
	 */
	public void traceSetStallThresholdSeconds(int stallSeconds) {
		stallThresholdSeconds = stallSeconds;
		stallThresholdMillis = (stallSeconds <= 0)
			? stallSeconds : stallSeconds * 1000;
	}

	public int getStallThresholdMillis() {
		return stallThresholdMillis;
	}

	public void traceSetStallReportingLimit(int limit) {
		stallLimit = limit;
	}

	public int getStalledTraceLimit() {
		return stallLimit;
	}

	/**
	 * Setting NONE before any forwarding object exists leaves traceForwarding null, which reads
	 * the same. Any other state creates the object.
	 */
	public void traceSetForwarding(int state) {
		if (state < 0 || state >= TRACE_FORWARDING_STATES.length) {
			throw new IllegalArgumentException("illegal setting "
					+ state);
		}
		if (traceForwarding == null && state != MC_TRACE_FORWARD_NONE) {
			traceForwarding = new TraceForwarding();
		}
		if (traceForwarding != null) {
			traceForwarding.traceForwardingState = state;
		}
		hashCode = 0;
	}

	/**
	 * Matching is case-insensitive through upper-casing; for example, force selects
	 * MC_TRACE_FORWARD_FORCE (1).
	 */
	public void traceSetForwardingByName(String name) {
		int newState = getForwardingState(name.toUpperCase());
		if (newState < 0) {
			throw new IllegalArgumentException("illegal setting "
					+ name);
		}
		traceSetForwarding(newState);
	}

	/**
	 * The property override in OVERRIDE_FORWARDING_STATE takes precedence over the instance
	 * setting.
	 */
	public int getForwardingState() {
		if (OVERRIDE_FORWARDING_STATE >= 0) {
			return OVERRIDE_FORWARDING_STATE;
		}
		if (traceForwarding == null) {
			return MC_TRACE_FORWARD_NONE;
		}
		return traceForwarding.traceForwardingState;
	}

	public String getForwardingStateName() {
		int state = getForwardingState();
		return TRACE_FORWARDING_STATES[state];
	}

	/**
	 * Zero is rejected. Any other value, including a negative one, is stored on a lazily created
	 * TraceForwarding.
	 */
	public void traceSetTransactionDepthLimit(int limit) {
		if (limit == 0) {
			throw new IllegalArgumentException(
				"illegal transactionDepthLimit: " + limit);
		}
		if (traceForwarding == null) {
			traceForwarding = new TraceForwarding();
		}
		traceForwarding.transactionDepthLimit = limit;
		hashCode = 0;
	}

	public void traceSetTransactionBreadthLimit(int limit) {
		if (limit == 0) {
			throw new IllegalArgumentException(
				"illegal transactionBreadthLimit: " + limit);
		}
		if (traceForwarding == null) {
			traceForwarding = new TraceForwarding();
		}
		traceForwarding.transactionBreadthLimit = limit;
		hashCode = 0;
	}

	/**
	 * Stores the map reference exactly as given.
	 */
	public void traceSetTransactionAttributes(Map attributeMap) {
		if (traceForwarding == null) {
			traceForwarding = new TraceForwarding();
		}
		traceForwarding.attributeMap = attributeMap;
		hashCode = 0;
	}

	public TraceForwarding getTraceForwarding() {
		return traceForwarding;
	}

	/**
	 * Builds a map whose keys are the set's members and whose values are null, and stores it
	 * through the Map overload. Returns the key set of the map it replaced. An empty set throws.
	 */
	public Set setAttributeConfiguration(String name, Set attributeSet) {
		if (attributeSet.isEmpty()) {
			throw new IllegalArgumentException("empty attribute set");
		}
		Map attributeMap = new HashMap();
		for (Iterator it = attributeSet.iterator(); it.hasNext(); ) {
			attributeMap.put(it.next(), null);
		}
		Map result = setAttributeConfiguration(name, attributeMap);
		return (result == null) ? null : result.keySet();
	}

	/**
	 * An empty map throws. Otherwise the map replaces any configuration under the name, and the
	 * old map or null is returned.
	 */
	public Map setAttributeConfiguration(String name, Map attributeMap) {
		if (attributeMap.isEmpty()) {
			throw new IllegalArgumentException("empty attribute map");
		}
		if (attributeConfigMap == null) {
			attributeConfigMap = new HashMap();
		}
		Object oldAttributeMap = attributeConfigMap.put(name,
							attributeMap);
		hashCode = 0;
		return (oldAttributeMap == null)
			? null : (Map) oldAttributeMap;
	}

	/**
	 * Returns the key view of the stored map, or null when nothing is stored under the name.
	 */
	public Set getAttributeConfiguration(String name) {
		if (attributeConfigMap == null) {
			return null;
		}
		Object attributeSet = attributeConfigMap.get(name);
		return (attributeSet == null)
			? null : ((Map) attributeSet).keySet();
	}

	public Map getAttributeConfigurationMap(String name) {
		if (attributeConfigMap == null) {
			return null;
		}
		Object attributeMap = attributeConfigMap.get(name);
		return (attributeMap == null) ? null : (Map) attributeMap;
	}

	public void setHttpRequestThreshold(
			String paramValue,
			int threshold) {
		httpRequestThreshold.put(paramValue, new Integer(threshold));
	}

	/**
	 * Returns -1 when no threshold is stored for this parameter value.
	 */
	public int getHttpRequestThreshold(String paramValue) {
		Integer result = (Integer) httpRequestThreshold.get(paramValue);
		return (result == null) ? -1 : result.intValue();
	}

	/**
	 * An empty predicate throws, and a null one throws NullPointerException from isEmpty. Returns
	 * the predicate that was replaced.
	 */
	public PropertyMapPredicate setPredicate(String name,
			PropertyMapPredicate predicate) {
		if (predicate.isEmpty()) {
			throw new IllegalArgumentException("empty predicate");
		}
		if (predicateMap == null) {
			predicateMap = new HashMap();
		}
		Object oldPredicate = predicateMap.put(name, predicate);
		hashCode = 0;
		return (PropertyMapPredicate) oldPredicate;
	}

	public PropertyMapPredicate getPredicate(String name) {
		if (predicateMap == null) {
			return null;
		}
		Object predicate = predicateMap.get(name);
		return (predicate == null) ? null : (PropertyMapPredicate) predicate;
	}

	/**
	 * Returns the previous object for the name, or null. The cached hash is reset here.
	 */
	public Object setOpaque(String name, Serializable obj) {
		if (opaqueMap == null) {
			opaqueMap = new HashMap();
		}
		Object oldObj = opaqueMap.get(name);
		opaqueMap.put(name, obj);
		hashCode = 0;
		return oldObj;
	}

	public Object getOpaque(String name) {
		if (opaqueMap == null) {
			return null;
		}
		return opaqueMap.get(name);
	}

	/**
	 * XORs the hashes of the non-null group controls, the forwarding settings and the three maps,
	 * then caches the result. A total that comes out as 0 is recomputed on every call. Stall
	 * settings, event types and HTTP thresholds are not mixed in.
	 */
	public int hashCode() {
		if (hashCode == 0) {
			for (int k = 0; k < MC_NGROUPS; ++k) {
				if (mcs[k] != null) {
					hashCode ^= mcs[k].hashCode();
				}
			}
			if (traceForwarding != null) {
				hashCode ^= traceForwarding.hashCode();
			}
			if (attributeConfigMap != null) {
				hashCode ^= attributeConfigMap.hashCode();
			}
			if (predicateMap != null) {
				hashCode ^= predicateMap.hashCode();
			}
			if (opaqueMap != null) {
				hashCode ^= opaqueMap.hashCode();
			}
		}
		return hashCode;
	}

	/**
	 * Compares the slots, stall seconds and stall limit, then each optional part, checking for
	 * null on both sides first. An argument that is not a MetricControl ends in the
	 * ClassCastException branch and returns false.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		try {
			MetricControl other = (MetricControl) obj;
			for (int k = 0; k < MC_NGROUPS; ++k) {
				if ((mcs[k] == null) != (other.mcs[k] == null)) {
					return false;
				}
				if (mcs[k] != null &&
						!mcs[k].equals(other.mcs[k])) {
					return false;
				}
			}
			if (stallThresholdSeconds
						!= other.stallThresholdSeconds ||
					stallLimit != other.stallLimit) {
				return false;
			}
			// This test is true when exactly one side is null, which makes the objects unequal.
			if ((traceForwarding != null)
					== (other.traceForwarding == null)) {
				return false;
			}
			if (traceForwarding != null &&
					!traceForwarding.equals(
					other.traceForwarding)) {
				return false;
			}
			if ((attributeConfigMap != null)
					== (other.attributeConfigMap == null)) {
				return false;
			}
			if (attributeConfigMap != null &&
					!attributeConfigMap.equals(
					other.attributeConfigMap)) {
				return false;
			}
			if ((predicateMap != null)
					== (other.predicateMap == null)) {
				return false;
			}
			if (predicateMap != null &&
					!predicateMap.equals(other.predicateMap)) {
				return false;
			}
			if ((opaqueMap != null)
					== (other.opaqueMap == null)) {
				return false;
			}
			if (opaqueMap != null &&
					!opaqueMap.equals(other.opaqueMap)) {
				return false;
			}
			return true;
		} catch (ClassCastException cce) {
			return false;
		}
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		appendString(sb);
		return sb.toString();
	}

	/**
	 * Writes each group as its prefix, a space and the control's text, then the optional stall,
	 * forwarding and map parts. Stall seconds appear only when the millisecond value is non-zero.
	 */
	public void appendString(StringBuffer sb) {
		for (int k = 0; k < MC_NGROUPS; ++k) {
			MetricCtl mc = mcs[k];
			String pfx = MC_GROUP_PFX[k];
			sb.append(pfx).append(' ');
			mc.appendString(sb);
		}
		if (stallThresholdMillis != 0) {
			sb.append(" STS:").append(stallThresholdSeconds);
		}
		if (stallLimit >= 0) {
			sb.append(" STL:").append(stallLimit);
		}
		if (traceForwarding != null) {
			sb.append(" TF: ").append(traceForwarding);
		}
		if (attributeConfigMap != null) {
			sb.append(" ACMap: ").append(
					Util.mapToString(attributeConfigMap));
		}
		if (predicateMap != null) {
			sb.append(" PMAP: ").append(
					Util.mapToString(predicateMap));
		}
		if (opaqueMap != null) {
			sb.append(" OMAP: ").append(
					Util.mapToString(opaqueMap));
		}
	}

	public static String metricSetToString(int metricSet, int[] thresholds) {
		StringBuffer sb = new StringBuffer();
		appendMetricSet(sb, metricSet, thresholds, null);
		return sb.toString();
	}

	public static String opControlToString(int opControl) {
		StringBuffer sb = new StringBuffer();
		appendOpControl(sb, opControl);
		return sb.toString();
	}

	/**
	 * Names each known bit in turn and strips it; any leftover bits, such as MS_OTHER_BIT, are
	 * written once in hex. The threshold list is added only when the threshold bit was set in the
	 * original value. Example: 2|4|256 prints MS_VISITCOUNT|MS_RESPONSETIME|100.
	 */
	private static void appendMetricSet(StringBuffer sb, int argMetricSet,
			int[] thresholds, Map[] attributeMaps) {
		int metricSet = argMetricSet;
		if (argMetricSet == 0) {
			sb.append("MS_NONE");
		} else {
			metricSet = appendIfBit(sb, metricSet, MS_ARRIVALS_BIT,
							"MS_ARRIVALS");
			metricSet = appendIfBit(sb, metricSet, MS_VISITCOUNT_BIT,
							"MS_VISITCOUNT");
			metricSet = appendIfBit(sb, metricSet, MS_RESPONSETIME_BIT,
							"MS_RESPONSETIME");
			metricSet = appendIfBit(sb, metricSet, MS_MIN_BIT, "MS_MIN");
			metricSet = appendIfBit(sb, metricSet, MS_MAX_BIT, "MS_MAX");
			metricSet = appendIfBit(sb, metricSet, MS_SSQ_BIT, "MS_SSQ");
			metricSet = appendIfBit(sb, metricSet, MS_ERRORS_BIT,
							"MS_ERRORS");
			metricSet = appendIfBit(sb, metricSet, MS_THRESHOLD_BIT,
							"MS_THRESHOLD");
			if (metricSet != 0) {
				appendIfBit(sb, metricSet, metricSet,
						Integer.toHexString(metricSet));
			}

			if ((argMetricSet & MS_THRESHOLD_BIT) != 0) {
				appendThresholds(sb, thresholds, attributeMaps);
			}
		}
	}

	/**
	 * Combined names are tried before single bits so that a full pair prints once. Example:
	 * OP_ANY|OP_REPORTBASE (31) prints OP_ALLPOINTS|OP_ANYCONTEXT|10, where 10 is OP_REPORTBASE in
	 * hex.
	 */
	private static void appendOpControl(StringBuffer sb, int opControl) {
		if (opControl == 0) {
			sb.append("OP_NONE");
		} else {
			opControl = appendIfBit(sb, opControl, OP_ALLPOINTS,
					"OP_ALLPOINTS");
			opControl = appendIfBit(sb, opControl, OP_ENTRY,
					"OP_ENTRY");
			opControl = appendIfBit(sb, opControl, OP_NOTENTRY,
					"OP_NOTENTRY");
			opControl = appendIfBit(sb, opControl, OP_ANYCONTEXT,
					"OP_ANYCONTEXT");
			opControl = appendIfBit(sb, opControl, OP_CONTEXT,
					"OP_CONTEXT");
			opControl = appendIfBit(sb, opControl, OP_NOCONTEXT,
					"OP_NOCONTEXT");
			if (opControl != 0) {
				appendIfBit(sb, opControl, opControl,
						Integer.toHexString(opControl));
			}
		}
	}

	/**
	 * Prints only the keys, in the form =(a,b); each key must be a String or the cast throws.
	 */
	private static void appendAttributeKeys(StringBuffer sb,
			Map attributeMap) {
		Set attributeKeys = attributeMap.keySet();
		sb.append("=(");
		boolean first = true;
		for (Iterator it = attributeKeys.iterator(); it.hasNext(); ) {
			String attrKey = (String) it.next();
			if (!first) {
				sb.append(',');
			}
			sb.append(attrKey);
			first = false;
		}
		sb.append(')');
	}

	/**
	 * Appends the tag only when every bit of bits is present, then removes those bits and adds a |
	 * if any bits remain. Returns the remaining bits for the next call.
	 */
	private static int appendIfBit(StringBuffer sb, int bitmap, int bits,
				String tag) {
		if ((bitmap & bits) == bits) {
			sb.append(tag);
			bitmap &= ~bits;
			if (bitmap != 0) {
				sb.append('|');
			}
		}
		return bitmap;
	}

	/**
	 * Writes nothing when thresholds is null. Otherwise writes each value, followed by its
	 * attribute keys when a map exists at the same index.
	 */
	private static void appendThresholds(StringBuffer sb, int[] thresholds,
			Map[] attributeMaps) {
		if (thresholds == null) {
			return;
		}
		sb.append(" Thresholds[");
		for (int k = 0; k < thresholds.length; ++k) {
			if (k > 0) {
				sb.append(',');
			}
			sb.append(thresholds[k]);
			if (attributeMaps != null &&
					attributeMaps[k] != null) {
				appendAttributeKeys(sb,
						attributeMaps[k]);
			}
		}
		sb.append("]");
	}

	/**
	 * Per-group state. Its methods reset its own cached hash, and the outer class separately
	 * resets its cache after each change.
	 */
	private static class MetricCtl implements Serializable {
		private int metricSet;		// MS_* including MS_VISITCOUNT_*
		private int opControl;		// OP_*
		/**
		 * Error class names. Both lists and the attribute map are created on the first add and are
		 * dropped together by clearErrors.
		 */
		private List explicitErrorList;
		private List derivedErrorList;
		private Map errorToAttributeMap;
		private int[] thresholds;	// null ==> no MS_THRESHOLD_BIT
		/**
		 * Names reported for each threshold, taken in order from THRESHOLD_SUFFIXES.
		 */
		private String[] thresholdSuffixes;
		private Map[] thresholdAttributeMaps;
		private PropertyMapPredicate predicate;

		// only for MC_TRACE
		private int depth = -1;

		/**
		 * Cached hash, where 0 means stale.
		 */
		private int hashCode;

		public void clearErrors() {
			derivedErrorList = null;
			explicitErrorList = null;
			errorToAttributeMap = null;
			hashCode = 0;
		}

		/**
		 * Appends the name even if it is already listed. A given map replaces any earlier map for
		 * that name and logs a warning; a null map leaves an earlier one in place.
		 */
		public void addExplicitError(String className, Map attributeMap) {
			if (explicitErrorList == null) {
				explicitErrorList = new ArrayList();
			}
			explicitErrorList.add(className);
			checkErrorMaps();
			if (attributeMap != null) {
				if (_trace) {
					Debug.info.msg(LOG_TAG, "addExplicitError: ",
							className,
							" ",
							Util.mapToString(
							attributeMap));
				}
				Map oldMap = (Map) errorToAttributeMap.put(
						className, attributeMap);
				if (oldMap != null) {
					Debug.warn.msg(LOG_TAG, "addExplicitError: attributes changed, was ",
						Util.mapToString(oldMap),
						" now ",
						Util.mapToString(
						attributeMap));
				}
			}
			metricSet |= MS_ERRORS_BIT;
			hashCode = 0;
		}

		/**
		 * Same as addExplicitError but for derived errors; the attribute map is shared with
		 * explicit errors and keyed only by name.
		 */
		public void addDerivedError(String className, Map attributeMap) {
			if (derivedErrorList == null) {
				derivedErrorList = new ArrayList();
			}
			derivedErrorList.add(className);
			checkErrorMaps();
			if (attributeMap != null) {
				if (_trace) {
					Debug.info.msg(LOG_TAG, "addDerivedError: ",
							className,
							" ",
							Util.mapToString(
							attributeMap));
				}
				Map oldMap = (Map) errorToAttributeMap.put(
						className, attributeMap);
				if (oldMap != null) {
					Debug.warn.msg(LOG_TAG, "addDerivedError: attributes changed, was ",
						Util.mapToString(oldMap),
						" now ",
						Util.mapToString(
						attributeMap));
				}
			}
			metricSet |= MS_ERRORS_BIT;
			hashCode = 0;
		}

		/**
		 * Makes sure the attribute map exists, so appendErrorControl can look names up in it
		 * whenever a list is non-null.
		 */
		private void checkErrorMaps() {
			if (errorToAttributeMap == null) {
				errorToAttributeMap = new HashMap();
			}
		}

		/**
		 * Wraps one threshold and its map into one-element arrays and replaces all existing
		 * thresholds.
		 */
		public void setResponseTimeThreshold(int threshold,
				Map attributeMap) {
			if (_trace && attributeMap != null) {
				Debug.info.msg(LOG_TAG, "setResponseTimeThreshold: ",
						threshold, " ",
						Util.mapToString(attributeMap));
			}

			int[] thresholds = new int[1];
			thresholds[0] = threshold;
			Map[] attributeMaps = new Map[1];
			attributeMaps[0] = attributeMap;

			setResponseTimeThresholds(thresholds, attributeMaps);
			hashCode = 0;
		}

		public void setResponseTimeThresholds(int[] argThresholds,
					Map[] attributeMaps) {
			// Maps may be null; if given, thresholds must be non-null with equal length. Null or
			// empty clears the thresholds and MS_THRESHOLD_BIT. The arrays are copied, but the
			// maps inside them are shared.
			if (argThresholds == null && attributeMaps != null) {
				throw new IllegalArgumentException(
					"thresholds "
					+ argThresholds
					+ " maps " + attributeMaps);
			}
			if (argThresholds == null || argThresholds.length == 0) {
				Debug.warn.msg(LOG_TAG, "setResponseTimeThresholds: "
						+ "zero length");
				thresholds = null;
				metricSet &= ~MS_THRESHOLD_BIT;
			} else {
				int length = argThresholds.length;
				if (attributeMaps != null && length != attributeMaps.length) {
					throw new IllegalArgumentException("length mismatch:"
						+ " thresholds " + length
						+ " maps " + attributeMaps.length);
				}
				// The copy means later changes to the caller's array do not alter the group.
				thresholds = new int[length];
				System.arraycopy(argThresholds, 0,
						thresholds, 0,
						length);
				// A fresh array is made in both branches; without maps every entry stays null.
				thresholdAttributeMaps = new Map[length];
				if (attributeMaps != null) {
					System.arraycopy(attributeMaps, 0,
						thresholdAttributeMaps, 0,
						length);
				} else {
					Arrays.fill(thresholdAttributeMaps, null);
				}

				metricSet |= MS_THRESHOLD_BIT;

				// The suffix count matches the threshold count. More than four thresholds makes
				// this copy throw IndexOutOfBoundsException after the thresholds and maps have
				// already been replaced.
				thresholdSuffixes = new String[length];
				System.arraycopy(THRESHOLD_SUFFIXES, 0,
						thresholdSuffixes, 0,
						length);
			}
			hashCode = 0;
		}

		/**
		 * Throws when no thresholds have ever been set or the index is out of range.
		 */
		public Map getThresholdAttributeMap(int index) {
			return thresholdAttributeMaps[index];
		}

		public void setPredicate(PropertyMapPredicate predicate) {
			this.predicate = predicate;
			hashCode = 0;
		}

		/**
		 * Combines the metric bits, shifted 16 places left, with the op bits. The error lists and
		 * map are mixed in only when MS_ERRORS_BIT is set, and the predicate when present.
		 * Example: metricSet 4 and opControl 5 give 262144 ^ 5 = 262149. Thresholds and depth are
		 * left out.
		 */
		public int hashCode() {
			if (hashCode == 0) {
				hashCode = (metricSet << 16) ^ opControl;
				if ((metricSet & MS_ERRORS_BIT) != 0) {
					// only include error map if they
					// want error counts
					if (explicitErrorList != null) {
						hashCode ^= explicitErrorList.hashCode();
					}
					if (derivedErrorList != null) {
						hashCode ^= derivedErrorList.hashCode();
					}
					if (errorToAttributeMap != null) {
						hashCode ^= errorToAttributeMap.hashCode();
					}
				}
				// thresholdAttributeMaps not included in hashCode
				if (predicate != null) {
					hashCode ^= predicate.hashCode();
				}
			}
			return hashCode;
		}

		/**
		 * Error lists are compared only when MS_ERRORS_BIT is set, and thresholds with their maps
		 * only when MS_THRESHOLD_BIT is set. The argument is cast directly, so it must be a
		 * MetricCtl.
		 */
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			MetricCtl other = (MetricCtl) obj;
			if (metricSet != other.metricSet) {
				return false;
			}
			if (opControl != other.opControl) {
				return false;
			}
			if ((metricSet & MS_ERRORS_BIT) != 0) {
				// only check if they want error counts
				if (explicitErrorList != null &&
						!explicitErrorList.equals(
						other.explicitErrorList)) {
					return false;
				}
				if (derivedErrorList != null &&
						!derivedErrorList.equals(
						other.derivedErrorList)) {
					return false;
				}
				if ((errorToAttributeMap == null) !=
					(other.errorToAttributeMap == null)) {
					return false;
				}
				if (errorToAttributeMap != null &&
						!errorToAttributeMap.equals(
						other.errorToAttributeMap)) {
					return false;
				}
			}
			if ((metricSet & MS_THRESHOLD_BIT) != 0) {
				if (thresholds.length != other.thresholds.length) {
					return false;
				}
				if (!Arrays.equals(thresholds, other.thresholds)) {
					return false;
				}
				if (!Arrays.equals(thresholdAttributeMaps,
					other.thresholdAttributeMaps)) {
					return false;
				}
			}
			if ((predicate == null) !=
				(other.predicate == null)) {
				return false;
			}
			if (predicate != null &&
					!predicate.equals(other.predicate)) {
				return false;
			}
			if (depth != other.depth) {
				return false;
			}
			return true;
		}

		public String toString() {
			StringBuffer sb = new StringBuffer();
			appendString(sb);
			return sb.toString();
		}

		/**
		 * Output format: op bits, a colon, the metric bits with their thresholds, then the error
		 * names, ending with a semicolon and a space.
		 */
		private void appendString(StringBuffer sb) {
			appendOpControl(sb, opControl);
			sb.append(':');
			appendMetricSet(sb, metricSet, thresholds,
					thresholdAttributeMaps);
			appendErrorControl(sb);
			sb.append("; ");
		}

		/**
		 * Writes explicit names as they are and derived names with a leading +, the same form
		 * createDefault reads from the Error property. Each name is followed by its attribute keys
		 * when it has any.
		 */
		private void appendErrorControl(StringBuffer sb) {
			if (explicitErrorList != null ||
					derivedErrorList != null) {
				sb.append(" {");
				boolean first = true;
				if (explicitErrorList != null) {
					for (int k = 0; k < explicitErrorList.size(); ++k) {
						if (!first) {
							sb.append(',');
						}
						String errorName =
							(String) explicitErrorList.get(k);
						sb.append(errorName);

						checkAppendAttributeKeys(sb,
							errorToAttributeMap,
							errorName);
						first = false;
					}
				}
				if (derivedErrorList != null) {
					for (int k = 0; k < derivedErrorList.size(); ++k) {
						if (!first) {
							sb.append(',');
						}
						String errorName = (String)
							derivedErrorList.get(k);
						sb.append('+').append(errorName);
						checkAppendAttributeKeys(sb,
							errorToAttributeMap,
							errorName);
						first = false;
					}
				}
				sb.append("}");
			}
		}

		/**
		 * The map is non-null here because it is created on the first add and cleared together
		 * with the lists.
		 */
		private static void checkAppendAttributeKeys(
				StringBuffer sb, Map map, String key) {
			Map attributeMap = (Map) map.get(key);
			if (attributeMap != null) {
				appendAttributeKeys(sb, attributeMap);
			}
		}
	}
}
