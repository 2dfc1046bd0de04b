/*
 * Static JNI entry points for clock counts, CPU and creation times, elapsed time and the process
 * id, all backed by the AcsSysUtil native library. loadLibrary must succeed before any of them is
 * called.
 */
package com.renvolin.osmetrics;

import com.renvolin.util.Log;

public class SysUtil {
	private static final String LOG_TAG = "SysUtil";

public static native long getClockCount();
public static native long queryPerformanceCounter();
public static native long queryPerformanceFrequency();
public static native long getThreadCPUTime();
public static native long getProcessCPUTime();
public static native long getThreadCreationTime();
public static native long getProcessCreationTime();
public static native double getElapsedTime();
public static native int getPid();

	public static boolean loadLibrary() {
			try {
	            System.loadLibrary("AcsSysUtil");
	        }
	        catch(UnsatisfiedLinkError ex) {
	        	Log.err.msg(LOG_TAG, "Cannot load library AcsSysUtil:" +ex);
	        	Log.recordException(ex, LOG_TAG);
	        	// A load failure is logged and returned as false rather than thrown.
	        	return false;
	        }
		return true;
	}

}
