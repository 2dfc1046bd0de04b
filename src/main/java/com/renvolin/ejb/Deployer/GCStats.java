/*
 * Reports garbage-collection count and last collection time through native methods in the gcmon
 * library, loaded lazily on the first getGCData call. The static flag records whether loading
 * worked, so a failed load is retried on every later call, and when the library is missing both
 * values are reported as -1. main polls the data once a second for thirty rounds.
 */
package com.renvolin.ejb.Deployer;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GCStats implements Serializable {
  private static final String LOG_TAG = "GCStats";

  private static boolean _libraryLoaded = false;

  private void loadGCStatsLibrary() {
    // Any Throwable, including UnsatisfiedLinkError, leaves the flag false instead of propagating.
    try {
      System.loadLibrary("gcmon");

      _libraryLoaded = true;
    } catch (Throwable t) {
      _libraryLoaded = false;
    }
  }

  public native static int getGCCount();

  public native static long getLastGCTime();

  /**
   * metricNames is not used, so null is accepted.
   */
  public Map getGCData(Set metricNames) {
    HashMap<String, Object> metrics = new HashMap<String, Object>();

    if (!_libraryLoaded) {
      loadGCStatsLibrary();
    }

    if (_libraryLoaded) {
      int gcCount = getGCCount();
      long lastGCTime = getLastGCTime();

      metrics.put("gcCount", new Integer(gcCount));
      metrics.put("lastGCTime", new Long(lastGCTime));
    } else {
      metrics.put("gcCount", new Integer(-1));
      metrics.put("lastGCTime", new Long(-1));
    }

    return metrics;
  }

  public static void main(String args[]) {
    try {
      GCStats gcStats = new GCStats();

      for (int i = 0; i < 30; i++) {
        Map m = gcStats.getGCData(null);

        if (m == null) {
          System.err.println("GCStats data not available");
        } else {
          int gcCount = ((Integer) m.get("gcCount")).intValue();
          long lastGCTime = ((Long) m.get("lastGCTime")).longValue();

          System.out.println(i + " GC Count: " + gcCount + " last: " + (new Date(lastGCTime)).toString()
              + "(" + lastGCTime + ")");
        }

        Thread.sleep(1000);
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

}
