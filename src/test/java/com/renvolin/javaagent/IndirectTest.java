/*
 * Drives IndirectAPIHelper directly on the test thread's path context, as an aspect's before and
 * after advice would. getIndirectContext opens a call and indirectPost closes it. The metric rows
 * that Metrics returns are then read at index 5 for the count and index 6 for the summed
 * milliseconds, the way every assertion here reads them. Each test opens calls on the PathContext
 * that Indirect.getOrCreatePathContext gives the current thread, and closes all of them before it
 * ends.
 */
package com.renvolin.javaagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.common.MetricControl;
import com.renvolin.common.ProbePoint;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.util.PropertyFile;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An aspect reports an indirect call the way IBMWebServiceState does: the first call on a thread
 * becomes the request's entry point (its context pairs become the application context), the
 * arrival is counted when it starts and the response time when it ends, and the path is cleared
 * when the outermost call returns.
 */
public class IndirectTest {

    /**
     * Runs once for the class, before any test touches Indirect or Metrics, so that they read
     * their settings from an empty property map.
     */
    @BeforeClass
    public static void properties() throws IOException {
        PropertyFile.init(new HashMap());
    }

    /**
     * getIndirectContext takes its key names as an ImmutableList marked immutable, while the
     * matching values come from the path context's scratch list.
     */
    private static ImmutableList keys(String[] names) {
        return new ImmutableList(names).markImmutable();
    }

    /**
     * Finds the metric probe point named by class, method and suffix (such as ".Arrivals" or
     * ".ResponseTime") under the given application context. It returns that point's row, so a test
     * reads what the call recorded there.
     */
    private static int[] row(String className, String methodName, String suffix, Map appContext) {
        ProbePoint pp = Indirect.getMetricProbePoint(className, methodName, suffix, appContext);
        return Metrics.getMetricRow(pp.getProbePointID());
    }

    /**
     * A call opened with the last argument false, on a thread with no entry point, becomes the
     * request's entry point.
     */
    @Test(timeout = 10000)
    public void entryCallCountsArrivalAndResponseTimeAndEndsTheRequest() throws Exception {
        // The scratch list collects this call's context values in the same order as the key names
        // passed beside it.
        PathContext pathCtx = Indirect.getOrCreatePathContext();
        ImmutableList values = pathCtx.getScratchList();
        values.add("OrderPort");
        IndirectContext ctx = IndirectAPIHelper.getIndirectContext(pathCtx, "shop.OrderPort", "submit", "n/a",
                                                                   keys(new String[] {"webServicePortID"}), values, false);
        // Holds the same pair as the call's context, so that row() resolves to the very probe
        // point the call counted under.
        Map app = new HashMap();
        app.put("webServicePortID", "OrderPort");
        assertTrue(pathCtx.isAppContext());
        assertEquals("OrderPort", pathCtx.getAppContext("webServicePortID"));
        assertTrue(Indirect.isExecutionContext());
        // The arrival is already counted before indirectPost, so the count of 1 is recorded at the
        // start of the call.
        assertEquals(1, row("shop.OrderPort", "submit", ".Arrivals", app)[5]);

        // A 30 ms sleep makes the response time at least about 30 ms. The check accepts 25 up to
        // but not including 5000, to allow for timer granularity and a slow machine.
        Thread.sleep(30);
        IndirectAPIHelper.indirectPost(ctx);

        int[] rt = row("shop.OrderPort", "submit", ".ResponseTime", app);
        assertEquals(1, rt[5]);
        assertTrue("response time " + rt[6], rt[6] >= 25 && rt[6] < 5000);
        // Closing the outermost call clears the application context and removes the entry point.
        assertFalse(pathCtx.isAppContext());
        assertNull(pathCtx.getStackEntryPoint());
    }

    /**
     * Opens an entry call and then an exit call (last argument true) inside it, and checks where
     * each call's pairs land.
     */
    @Test(timeout = 10000)
    public void nestedCallKeepsTheEntryContextAndAddsItsPairsToTheCallContext() {
        PathContext pathCtx = Indirect.getOrCreatePathContext();
        ImmutableList values = pathCtx.getScratchList();
        values.add("Checkout");
        IndirectContext outer = IndirectAPIHelper.getIndirectContext(pathCtx, "shop.Checkout", "run", "n/a",
                                                                     keys(new String[] {"entryPointID"}), values, false);
        // The request ID is read before the inner call, so it can be compared with the trace ID
        // that the inner call derives from it.
        String requestID = pathCtx.getRequestID();
        values = pathCtx.getScratchList();
        values.add("ledger");
        IndirectContext inner = IndirectAPIHelper.getIndirectContext(pathCtx, "db.Ledger", "book", "n/a",
                                                                     keys(new String[] {"tableID"}), values, true);

        assertEquals("Checkout", pathCtx.getAppContext("entryPointID"));
        assertNull(pathCtx.getAppContext("tableID"));
        // The inner call's pair tableID=ledger is kept in the call context only, while
        // entryPointID stays the sole application-context pair.
        assertEquals("ledger", pathCtx.getCallContext().get("tableID"));
        assertEquals("shop.Checkout", pathCtx.getStackEntryPoint().baseIndirectProbePoint.getClassName());
        assertEquals("db.Ledger", pathCtx.getStackExitPoint().baseIndirectProbePoint.getClassName());
        // The first nested call gets the request ID with ".0" appended: a request "R" gives "R.0".
        assertEquals(requestID + ".0", pathCtx.getStackExitPoint().traceID);

        // Posting the inner call leaves the request open. Only the outer post ends it.
        IndirectAPIHelper.indirectPost(inner);
        assertTrue("outer call still open", pathCtx.isAppContext());
        IndirectAPIHelper.indirectPost(outer);
        assertFalse(pathCtx.isAppContext());
    }

    /**
     * The sum of squares is split over two adjacent rows, low then high, and is rebuilt as high ×
     * 2^31 + low. A response time of 40000 gives 40000 × 40000 = 1,600,000,000, which the rebuilt
     * value must equal.
     */
    @Test(timeout = 10000)
    public void sumOfSquaresKeepsEveryBitOfTheSquare() {
        int visits = Indirect.getMetricProbePoint("shop.Stats", "ssq", ".VisitCount", null).getProbePointID();
        int low = Indirect.getMetricProbePoint("shop.Stats", "ssq", ".ResponseSSQLow", null).getProbePointID();
        int high = Indirect.getMetricProbePoint("shop.Stats", "ssq", ".ResponseSSQHigh", null).getProbePointID();
        assertEquals(low + 1, high);
        MetricControl mc = new MetricControl();
        // Turns on the control's metrics and then the response-time sum of squares, so that
        // updatePostMetrics writes the two SSQ rows.
        mc.setMetrics(MetricControl.MC_METRICS, 0xff, false);
        mc.metricResponseTimeSSQ(true);
        // The visit-count row ID goes in slot 1 and the low SSQ row ID in slot 5, with the other
        // slots 0. The response time passed is 40000.
        Metrics.updatePostMetrics(mc, new int[] {0, visits, 0, 0, 0, low}, 40000);
        long sum = ((long) Metrics.getMetricRow(high)[6] << 31) + Metrics.getMetricRow(low)[6];
        assertEquals(40000L * 40000L, sum);
    }

    /**
     * An exit call opened while no entry point is open still becomes the path's exit point.
     */
    @Test(timeout = 10000)
    public void aSingleExitFrameIsTheExitPoint() {
        PathContext pathCtx = Indirect.getOrCreatePathContext();
        ImmutableList values = pathCtx.getScratchList();
        values.add("orders");
        IndirectContext ctx = IndirectAPIHelper.getIndirectContext(pathCtx, "db.Orders", "read", "n/a",
                                                                   keys(new String[] {"tableID"}), values, true);
        // The exit StackEntry is captured before the post, and it still names db.Orders once the
        // call is closed.
        StackEntry exit = pathCtx.getStackExitPoint();
        IndirectAPIHelper.indirectPost(ctx);
        assertEquals("db.Orders", exit.baseIndirectProbePoint.getClassName());
    }
}
