/*
 * Wraps a native performance-counter library through JNI. loadlibrary loads the library and runs
 * the native initialize. startCollection, getValues and stopCollection then pass the stored handle
 * to their native counterparts, and releaseMemory or the finalizer frees it. getOSMetrics turns a
 * returned value array into text.
 */
package com.renvolin.osmetrics;

import com.renvolin.util.Log;

import java.text.DecimalFormat;
import java.text.FieldPosition;

public class PerformanceData {
	private static final String LOG_TAG = "PerformanceData";
	/**
	 * Native handle passed to each native call; zero means there is nothing to release.
	 */
	private long objPtr = 0;
	private boolean inited=false;

	private native boolean initialize();
	private native boolean startCollection(String[] counterList, long objPtr);
	private native boolean stopCollection(long objPtr);
	private native double[] getValues(long objPtr);
	private native void releaseMemory(long objPtr);
	public native int getPid();

	public boolean loadlibrary() {
		try {
            System.loadLibrary("PerfMonData");
        }
        catch(UnsatisfiedLinkError ex) {
        	Log.err.msg(LOG_TAG, "Cannot load library PerfMonData:" +ex);
        	Log.recordException(ex, LOG_TAG);
        	// A missing library is logged and reported as false, and initialize is then not
        	// called.
        	return false;
        }
        return initialize();
	}

	public boolean startCollection(String[] counterList) {
		return startCollection(counterList, objPtr);
	}
	
	public boolean stopCollection() {
		return stopCollection(objPtr);
	}

	public double[] getValues() {
		return getValues(objPtr);
	}
	
	public void releaseMemory() {
		if(objPtr != 0) {
			releaseMemory(objPtr);
		}
	}
	
    protected void finalize()
                        throws Throwable {
    	Log.info.msg(LOG_TAG, "Finalizer on PerformanceData called.......");
    	if(objPtr != 0) {
    		releaseMemory(objPtr);
    	}
    }
	
	public static String getOSMetrics(double[] values) {
		// Only the first two values are formatted, with at most three fraction digits: {12.34567,
		// 5.0} gives "cpu util = 12.346, disk util = 5".
		if(values.length < 2) {
			return "<no values>";
		}
		StringBuffer sb = new StringBuffer();
	    DecimalFormat formatter = new DecimalFormat();
	    formatter.setMaximumFractionDigits(3);
		sb.append("cpu util = ");
		formatter.format(values[0], sb, new FieldPosition(0));
		sb.append(", disk util = ");
		formatter.format(values[1], sb, new FieldPosition(0));
		return sb.toString();
	}
}
