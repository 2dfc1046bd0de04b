/*
 * Collects heap figures from the RuntimeHelper singleton into a map keyed freeMemory, totalMemory
 * and maxMemory, each as a Long. getHeapMetrics builds a fresh map on each call and ignores the
 * requested metric names, so passing null is fine; main prints the three values once a second for
 * thirty rounds.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.util.RuntimeHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HeapStats implements Serializable {
  private static final String LOG_TAG = "HeapStats";

  public HeapStats() {
  }

  /**
   * Nothing is cached; every call asks the helper again.
   */
  public Map getHeapMetrics(Set metricNames) {
    RuntimeHelper helper = RuntimeHelper.getInstance();

    HashMap<String, Object> metrics = new HashMap<String, Object>();

    metrics.put("freeMemory", new Long(helper.freeMemory()));
    metrics.put("totalMemory", new Long(helper.totalMemory()));
    metrics.put("maxMemory", new Long(helper.maxMemory()));

    return metrics;
  }

  public static void main(String args[]) {
    try {
      HeapStats heapStats = new HeapStats();

      for (int i = 0; i < 30; i++) {
        Map m = heapStats.getHeapMetrics(null);

        if (m == null) {
          System.err.println("HeapStats data not available");
        } else {
          // Unboxing relies on each key holding a Long, as getHeapMetrics stores them.
          long freeMemory = ((Long) m.get("freeMemory")).longValue();
          long totalMemory = ((Long) m.get("totalMemory")).longValue();
          long maxMemory = ((Long) m.get("maxMemory")).longValue();

          System.out.println(i + " Heap Stats: freeMemory=" + freeMemory + " totalMemory=" + totalMemory
              + " maxMemory=" + maxMemory);
        }

        Thread.sleep(1000);
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }
}
