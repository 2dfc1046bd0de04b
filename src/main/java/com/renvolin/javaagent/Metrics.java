/*
 * Keeps per-probe-point metric counters in a table of int rows, split into fixed-size segments
 * that are allocated only when a probe point ID first lands in them. ProbePointMap hands out IDs
 * in strictly increasing order through allocateProbePointID. setReporting then chooses which IDs
 * are reported and stamps each row's element, area and concrete IDs. updateMetrics and
 * updatePostMetrics add samples, and snapshot copies out and zeroes the counters of the reported
 * rows. Each row holds flag bits in column 0, control data in columns 1 to 4, a sample count in
 * column 5 and a value in column 6. Changes to the reported set and snapshots lock on the metrics
 * array, while sample updates take no lock.
 */
package com.renvolin.javaagent;

import com.renvolin.common.MetricControl;
import com.renvolin.common.MetricTableDefs;
import com.renvolin.common.ProbePoint;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringToTime;

import java.util.Arrays;

/**
 *
 * Convenience/integration methods for managing the metric storage.
 */

public class Metrics implements MetricTableDefs {

    private static final String LOG_TAG = "Metrics";

    public static boolean _trace =
        PropertyFile.getBoolean("Metrics.Trace", false);

    /**
     * The setting is read in seconds and multiplied by 1000L so the product is a long. A value of
     * 0 turns off both the creation-time stamp in allocateProbePointID and the keep-recent-samples
     * check in setReporting.
     */
    public static final long RETAIN_RECENT_MILLIS =
        PropertyFile.getInt("Metrics.RetainRecentSeconds", 0) * 1000L;

    /**
     * When set, setReporting logs how many probe points each request activates and deactivates,
     * and the age of each newly requested row.
     */
    public static boolean REPORT_ACTIVATION =
        PropertyFile.getBoolean("Metrics.ReportActivation.Trace", false);

    /**
     * The number of columns must match how the data will be exported,
     * and the exporter must export all columns.
     */
    private static final int COLUMNS = 7;

    private static final int DEFAULT_SEGMENTS  = 2048;
    private static final int DEFAULT_ROWS      = 32768;


    /**
     * With the defaults the table holds 2048 * 32768 rows, so IDs up to 67,108,863 fit;
     * allocateProbePointID refuses any ID whose segment index reaches NSEGMENTS.
     */
    private static final int NSEGMENTS;
    private static final int ROWS_PER_SEGMENT;
    private static final int FLAG_MASK = 0xff; // low 8 bits hold the flags

    /**
     * ppID >> SEGMENT_SHIFT selects the segment and ppID & ROW_MASK selects the row inside it;
     * with 32768 rows per segment, ppID 40000 maps to segment 1, row 7232.
     */
    static final int SEGMENT_SHIFT;
    static final int ROW_MASK;


    // static only
    private Metrics() {}

    /**
     * Only the segment pointers are allocated here; segments themselves
     * are allocated on demand by allocateProbePointID().
     */
    public static final int[][][] metrics;

    static {
        // The segment size must be a positive power of two because the row index is taken with a
        // bit mask; any other value falls back to DEFAULT_ROWS with a warning.
        int segmentSize = PropertyFile.getInt("Metrics.SegmentSize", DEFAULT_ROWS);
        if (segmentSize <= 0) {
            Log.warn.msg(LOG_TAG, "SegmentSize ", segmentSize, " invalid, defaulting to ", (long) DEFAULT_ROWS);
            segmentSize = DEFAULT_ROWS;
        } else if ((segmentSize & (segmentSize-1)) != 0) { // verify power of two
            Log.warn.msg(LOG_TAG, "SegmentSize = ", segmentSize, " not a power of 2, defaulting to ", (long) DEFAULT_ROWS);
            segmentSize = DEFAULT_ROWS;
        }
        ROWS_PER_SEGMENT = segmentSize;
        ROW_MASK = ROWS_PER_SEGMENT - 1; // assumes segment size is power of 2

        // Counts how many right shifts empty the value, starting from -1: 32768 needs 16 shifts,
        // so SEGMENT_SHIFT ends at 15.
        int shift = -1; // log2 of segment size
        while (segmentSize != 0) {
            shift += 1;
            segmentSize >>= 1;
        }
        SEGMENT_SHIFT = shift;

        // Only positive counts are accepted; no power-of-two rule applies here because the segment
        // index is used directly as an array index.
        int segments = PropertyFile.getInt("Metrics.Segments", DEFAULT_SEGMENTS);
        if (segments <= 0) {
            Log.warn.msg(LOG_TAG, "Segments ", segments, " invalid, defaulting to ", (long) DEFAULT_SEGMENTS);
            segments = DEFAULT_SEGMENTS;
        }
        NSEGMENTS = segments;
        metrics = new int[NSEGMENTS][][]; // only pointers, segments allocated on demand
    
    Log.info.msg(LOG_TAG, "Segments: ", NSEGMENTS);
    Log.info.msg(LOG_TAG, "SegmentSize: ", ROWS_PER_SEGMENT);
    Log.info.msg(LOG_TAG, "SEGMENT_SHIFT ", SEGMENT_SHIFT);
    Log.info.msg(LOG_TAG, "ROW_MASK 0x", Integer.toHexString(ROW_MASK));

    }

    /**
     * Highest probe point ID allocated so far.
     */
    private static int _maxID;

    /**
     * Segments are allocated on demand as probe points are created.
     */
    static boolean allocateProbePointID(int ppID) {

        // IDs must arrive in strictly increasing order; a repeated or smaller ID is logged and
        // refused without touching _maxID or the table.
        if (ppID <= _maxID) {
            // detect any concurrency problems
            Log.err.msg(LOG_TAG, "allocateProbePointID: requested ", ppID, " last ", _maxID);
            return false;
        }
        // An ID past the last segment returns false, which ProbePointMap treats as table overflow;
        // _maxID advances only after this range check passes.
        int segmentID = ppID >> SEGMENT_SHIFT;
        if (segmentID >= metrics.length) {
            return false;
        }
        _maxID = ppID;
        // The first ID to land in a segment allocates all ROWS_PER_SEGMENT rows of it at once,
        // zero-filled by the JVM.
        if (metrics[segmentID] == null) {
            Log.info.msg(LOG_TAG, "allocating segment ", segmentID);
            metrics[segmentID] = new int[ROWS_PER_SEGMENT][COLUMNS];
        }

        // Columns 1 and 2 hold the creation time only until setReporting first writes its control
        // data into the row; setReporting reads them back to decide whether to keep early samples.
        if (RETAIN_RECENT_MILLIS > 0L) {
            int[][]segment = metrics[segmentID];
            int[] ppRow = segment[ppID & ROW_MASK];
            long now = ClockThread.currentTimeMillis;
            // The 64-bit clock value is split across two int columns. setReporting rejoins them
            // and masks the low word with 0xffffffffL so its sign bit does not spread into the
            // high word.
            ppRow[1] = (int) (now>>32); // creation time, high word
            ppRow[2] = (int) (now & 0xffffffff); // creation time, low word
        }

        return true;
    }

    /* 
     * Enable reporting on a probe point by setting its flag bits.
     */
    static void enableProbePoint(int ppID) {
        // The caller passes an ID whose segment allocateProbePointID has already created; a null
        // segment is only logged.
        int[][] segment = metrics[ppID >> SEGMENT_SHIFT];

        if (segment == null) {
            Log.err.msg(LOG_TAG, "updateMetrics: segment ", ppID >> SEGMENT_SHIFT, " null for ppID ", ppID);
            return;
        }
        int[] tblRow = segment[ppID & ROW_MASK];
        // Setting all 8 low bits marks the row enabled and leaves any high marker bits set by
        // snapshot as they are.
        tblRow[0] |= FLAG_MASK;
    }


    /**
     * Returned by snapshot when no probe points are configured, so its callers always receive a
     * non-null array.
     */
    private static final int[][] DUMMY_REPORT_ROWS = new int[0][0];

    /**
     * When true, snapshot reports every configured row, including rows with no samples since the
     * last snapshot.
     */
    private static boolean _reportAllRows = false;

    /*
     * Sorted IDs of the probe points currently being reported.
     */
    private static int[] _ppIDs;
    /**
     * Clears columns 1 to 4 of every reported row and empties the reported set. The flag bits in
     * column 0 and the counters in columns 5 and 6 are left as they were.
     */
    static void clearReporting() {
        synchronized(metrics) {
            if (_ppIDs == null) {
                Debug.info.msg(LOG_TAG, "clearReporting: no work");
                return;
            }
            for (int k = 0; k < _ppIDs.length; ++k) {
                int localID = _ppIDs[k];
                int[][] segment = metrics[localID >> SEGMENT_SHIFT];
                int[] tblRow = segment[localID & ROW_MASK];
                tblRow[1] = 0;
                tblRow[2] = 0; // element ID
                tblRow[3] = 0; // ME ID
                tblRow[4] = 0; // concrete ID
            }
            _ppIDs = null;
            _reportAllRows = false;
        }
    }

    /**
     * Return the number of probe points being reported.
     */
    public static int setReporting(int[] newIDs,
                                   int[] elementIDs,
                                   int[] meIDs,
                                   int[] concreteIDs,
                                   boolean reportAllRows,
                                   boolean isDelta) {

        // newIDs, elementIDs, meIDs and concreteIDs are parallel arrays read at the same index k.
        // With REPORT_ACTIVATION on, a full request first counts the currently reported IDs that
        // the new list no longer contains.
        if (REPORT_ACTIVATION && !isDelta && _ppIDs != null) {
            int count = 0;
            int[] sortedIDs = newIDs.clone();
            Arrays.sort(sortedIDs);
            for (int k = 0; k < _ppIDs.length; ++k) {
                if (Arrays.binarySearch(sortedIDs, _ppIDs[k]) < 0) {
                    ++count;
                }
            }

            if (count > 0) {
                Debug.warn.msg(LOG_TAG, "setReporting: ", count, " probe points deactivated");
            }
        }

        JavaAgent agent = JavaAgent.getInstance();

        int reportedCount;
        synchronized (metrics) {
            Log.info.msg(LOG_TAG, "setReporting: ", newIDs.length, " newIDs", (isDelta?" delta " : " full "));

            // An empty full request turns off all reporting and returns 0 at once; the rows keep
            // their flags and counters.
            if (newIDs.length == 0 && !isDelta) {
                _ppIDs = null;
                return 0;
            }

            /*
             * Cycle through the new requested list of ppIDs.
             * Reset the fields if it is a new requested ppID, and then
             * set enable reporting for it.
             */

            int activationCount = 0;
            for (int k = 0; k < newIDs.length; ++k) {
                int localID = newIDs[k];	// periodic or event-based ppID

                int elementID = elementIDs[k]; // user-def ID
                int meID = meIDs[k];        // Management Element/area ID
                int concreteID = concreteIDs[k]; // Concrete/subclass/type ID

                if (_trace) {
                    Debug.info.msg(LOG_TAG, "setReporting: ", localID, " ", elementID, " ", meID, " ", concreteID);
                }

                // The row is looked up without a null check, so every requested ID must already
                // have an allocated segment.
                int[][] segment = metrics[localID >> SEGMENT_SHIFT];
                int[] tblRow = segment[localID & ROW_MASK];


                // A row counts as new when it is not in the current reported set. For a delta
                // request that set is what earlier requests built up, because _ppIDs is replaced
                // only after this loop.
                if (_ppIDs == null || Arrays.binarySearch(_ppIDs, localID) < 0) {
                    // clear row if new ppID
                    if (_trace) {
                        Debug.info.msg(LOG_TAG, "setReporting: clearing metrics for new ppID ", localID);
                    }	
		            if (REPORT_ACTIVATION) {
                        ProbePoint pp = agent.getProbePoint(localID);
                        Debug.info.msg(LOG_TAG, "reportActivation: ppID ", localID, " conc ", tblRow[4], " ", pp.toString());
                        ++activationCount;
                    }
                    // A new row normally has its counters wiped, but a row created within
                    // RETAIN_RECENT_MILLIS keeps its early samples. With 60 seconds of retention,
                    // a row created 20 seconds ago keeps its count and value.
                    boolean retain = false;
                    if (RETAIN_RECENT_MILLIS > 0L) {
                        long createTime = ((long) tblRow[1] << 32) | (tblRow[2] & 0xffffffffL);
                        long now = ClockThread.currentTimeMillis;
                        long howRecent = now - createTime;
                        if (howRecent <= RETAIN_RECENT_MILLIS) {
                            retain = true;
                        }
                        if (REPORT_ACTIVATION) {
                            // tblRow[5] == 0 means no sample has been counted in the row yet.
                            String status = (tblRow[5] == 0 ? "no data" : (retain ? "retaining" : "discarding"));
                            Debug.info.msg(LOG_TAG, "reportActivation: ppID ", localID,
                                   " created ", StringToTime.timeToString(howRecent),
                                   " ago, ", status);
                        }
                    }

                    if (!retain) {
                        // Zeroing the whole row also clears the flag bits, which are set again
                        // just below.
                        Arrays.fill(tblRow, 0);
                    }
                } else {
                    if (_trace) {
                        Debug.info.msg(LOG_TAG, "setReporting: existing ppID ", localID);
                    }	
                }

                // Every requested row, new or existing, gets its enabled flags and control data.
                // Setting column 1 to 0 replaces the high word of any creation time kept there.
                tblRow[0] |= FLAG_MASK;
                tblRow[1] = 0;
                tblRow[2] = elementID; // user-def ID
                tblRow[3] = meID; // area ID
                tblRow[4] = concreteID; // concrete instance type
            }


            if (REPORT_ACTIVATION) {
		        Debug.info.msg(LOG_TAG, "setReporting: ", activationCount, " probe points activated");
            }

            // _ppIDs must stay sorted for the binary searches in this class, so an unsorted
            // request is sorted in place, reordering the caller's array. The rows were already
            // written, so the parallel arrays need no reordering.
            if (!isSorted(newIDs)) {
                Debug.err.msg(LOG_TAG, "setReporting: sorting newIDs");
                Arrays.sort(newIDs);
            }

            // A delta request adds IDs to the current set. A full request makes the caller's array
            // itself the new set, with no copy.
            if (isDelta) {
                _ppIDs = mergeIntArrays(_ppIDs, newIDs);
            } else {
                _ppIDs = newIDs;
            }

            _reportAllRows = reportAllRows;
            reportedCount = _ppIDs.length;

        } // synchronized (metrics)


        Log.info.msg(LOG_TAG, "setReporting: ", reportedCount, " ppIDs");

        if (_trace) {
            StringBuffer sb = new StringBuffer();

            sb.append("metrics[ ").append("ppID").append(" ] = { ")
              .append("elementID").append(", ")
              .append("meID").append(", ")
              .append("concreteID").append(" }");
            Debug.info.msg(LOG_TAG, sb.toString());

            for (int k = 0; k < newIDs.length; ++k) {
                sb.setLength(0);
                sb.append("metrics[ ").append(newIDs[k]).append(" ] = { ")
                  .append(elementIDs[k]).append(", ")
                  .append(meIDs[k]).append(", ")
                  .append(concreteIDs[k]).append(" }");
                Debug.info.msg(LOG_TAG, sb.toString());
            }
        }

        // Returns the size of the whole reported set, not the number of IDs in this request.
        return reportedCount;
    }



    /**
     * Empty and one-element arrays count as sorted, and so do equal neighbours.
     */
    private static boolean isSorted(int[] ints) {
        for (int k = 1; k < ints.length; ++k) {
            if (ints[k-1] > ints[k]) {
                return false;
            }
        }
        return true;
    }


    /**
     * Both arrays must be in ascending order. When there is nothing to merge into, delta itself is
     * returned.
     */
    private static int[] mergeIntArrays(int[] orig, int[] delta) {

        if (orig == null || orig.length == 0) {
            return delta;
        }

        // Check for duplicates in the new ppID list
        // and set value to -1 if it is a duplicate.
        int dups = 0;
        // Each ID already present is overwritten with -1 in delta, which changes the caller's
        // array.
        for (int k = 0; k < delta.length; ++k) {
            if (Arrays.binarySearch(orig, delta[k]) >= 0) {
                ++dups;
                Debug.info.msg(LOG_TAG, "mergeIntArrays: duplicate ", delta[k]);
                delta[k] = -1;
            }
        }
        // If every new ID was already present, the existing array is returned unchanged.
        if (dups == delta.length) {
            return orig;
        }
        int[] newInts = new int[orig.length + delta.length - dups];
        // Probe point IDs start at 1, so sorting moves every -1 marker to the front and
        // delta[dups] becomes the smallest new ID.
        if (dups > 0) {
            Arrays.sort(delta);
        }
        // Example: orig {3, 5, 9} and delta {5, 10, 12} give delta {-1, 10, 12} with dups 1. Since
        // 10 > 9, the result is {3, 5, 9, 10, 12}; in any other case the combined array is sorted.
        if (delta[dups] > orig[orig.length-1]) {
            // all new IDs follow the existing ones, concatenation stays sorted
            System.arraycopy(orig, 0, newInts, 0, orig.length);
            System.arraycopy(delta, dups, newInts, orig.length, delta.length-dups);
        } else {
            System.arraycopy(orig, 0, newInts, 0, orig.length);
            System.arraycopy(delta, dups, newInts, orig.length, delta.length-dups);
            Arrays.sort(newInts);
        }
        return newInts;
    }



    /**
     * A sort of sub-set in place.
     */
    public static int[][] snapshot() {

        // Works in two passes under the metrics lock. The first pass marks and counts the rows to
        // report so the result can be sized exactly, and the second copies and resets them.
        synchronized (metrics) {
            if ( _ppIDs == null) {
                return DUMMY_REPORT_ROWS;
            }

            int count = 0;

            // determine number of rows to include
            for (int k = 0; k < _ppIDs.length; ++k) {
                int ppID = _ppIDs[k];
                int[][] segment = metrics[ppID >> SEGMENT_SHIFT];
                int[] tblRow = segment[ppID & ROW_MASK];

                // A row is reported if it has at least one sample since the last snapshot, or
                // always when _reportAllRows is set.
                if (_reportAllRows || (tblRow[5] > 0)) {
                    // OR-ing in 0xffffff00 sets the sign bit, so the second pass finds marked rows
                    // by testing tblRow[0] < 0.
                    tblRow[0] |= 0xffffff00; // high bit indicates row is used
                    ++count;
                }
            }
            int[][] reportRows = new int[count][COLUMNS];

            // record values before reset, working backwards
            for (int k = _ppIDs.length-1; k >=0 ; --k) {
                // Filling reportRows from the end while walking _ppIDs backwards leaves the report
                // in ascending ppID order. count reaches 0 exactly when the last marked row is
                // copied.
                int ppID = _ppIDs[k];
                int[][] segment = metrics[ppID >> SEGMENT_SHIFT];
                int[] tblRow = segment[ppID & ROW_MASK];

                if (tblRow[0] < 0) {
                    --count;
                    int[] reportRow = reportRows[count];
                    // Column 0 of each report row stays 0; columns 1 to 6 are copied from the
                    // table row.
                    for (int j = 1; j < COLUMNS; ++j) {
                        reportRow[j] = tblRow[j];
                        // only clear the metric values - the flags and
                        // control data persist
                        if (j >= 5) {
                            tblRow[j] = 0;
                        }
                    }
                    tblRow[0] &= FLAG_MASK; // clear high bits
                }
            }
            return reportRows;
        }
    }



    /**
     * To determine if a probe point has been configured to be reported,
     * search the array of probe points reported on.
     */
    static boolean isReporting(int ppID) {
        // The reported set is kept sorted, so membership is a binary search.
        if (_ppIDs == null || _ppIDs.length == 0) {
            return false;
        }
        int idx = Arrays.binarySearch(_ppIDs, ppID);
        return (idx >= 0);
    }


        
    /**
     * Returns the live table row, so writes through it change the stored metrics. Returns null
     * when the segment index is past NSEGMENTS or the segment is not yet allocated.
     */
    static int[] getMetricRow(int ppID) {

        int seg = ppID >> SEGMENT_SHIFT;
        if (seg >= NSEGMENTS) {
            Log.err.msg(LOG_TAG, "updateMetrics: segment ", seg, " out of range for ppID ", ppID);
            return null;
        }
        int[][] segment = metrics[seg];

        if (segment == null) {
            Log.err.msg(LOG_TAG, "updateMetrics: segment ", seg, " null for ppID ", ppID);
            return null;
        }
        return segment[ppID & ROW_MASK];
    }


    /**
     * Please note that because multiple threads can update a step count
     * "atomically", the accumulation is not synchronized. To do so would
     * hinder performance, particularly on machines with multiple CPUs.
     *
     * @param probePointID ID of step to update
     * @param delta value added to the sum column
     */
    public static void updateMetrics(int probePointID, int delta) {

        int[][] segment = metrics[probePointID >> SEGMENT_SHIFT];

        if (segment == null) {
            Log.err.msg(LOG_TAG, "updateMetrics: segment ", probePointID >> SEGMENT_SHIFT, " null for ppID ", probePointID);
            return;
        }
        int[] ppRow = segment[probePointID & ROW_MASK];


        // Column 5 counts calls and column 6 accumulates delta as plain increments; snapshot later
        // copies and zeroes both.
        ++ppRow[5];
        ppRow[6] += delta;
        if (_trace) {
            Debug.info.msg(LOG_TAG, "updateMetrics: ppID ", probePointID,
                    " meID ", ppRow[3],
                    " concID ", ppRow[4],
                    " delta ", delta);
        }


    }



    public static void updatePostMetrics(MetricControl mc, int[] ppIDs, int value) {

        // ppIDs is indexed by metric type, so ppIDs[k] is the row for type k; ppIDs[0] is never
        // read because the loop starts at 1.
        int metricSet = mc.getMetricSet();

        // 0xbe is binary 10111110, which keeps bits 1 to 5 and 7 and drops bits 0 and 6.
        metricSet &= 0xbe; // metric types 1, 2, 3, 4, 5 and 7

        // Each handled type clears its bit, so the loop ends once no requested type is left or
        // ppIDs runs out. For metricSet 0x0a (types 1 and 3) it stops after k = 3.
        for (int k = 1; (k < ppIDs.length) && (metricSet != 0); ++k) {

            int bits = 1 << k;

            if ((metricSet & bits) == 0) {
                continue;
            }

            int ppID = ppIDs[k];
            int[][] segment = metrics[ppID >> SEGMENT_SHIFT];

            if (segment == null) {
                Log.err.msg(LOG_TAG, "updateMetrics: segment ", ppID >> SEGMENT_SHIFT, " null for ppID ", ppID);
                continue;
            }
            int[] ppRow = segment[ppID & ROW_MASK];

            switch (k) {
                case 1: { // sum
                    ++ppRow[5];
                    ppRow[6] += value;
                } break;
                case 2: {
                } break;
                case 3: { // min
                    ++ppRow[5];
                    // The first sample after a reset sets the minimum directly; otherwise the 0
                    // left by the reset would stay below every positive value.
                    if (ppRow[5] == 1) {
                        ppRow[6] = value;
                    } else {
                        int oldValue = ppRow[6];
                        if (value < oldValue) {
                            ppRow[6] = value;
                        }
                    }
                } break;
                case 4: { // max
                    ++ppRow[5];
                    int oldValue = ppRow[6];
                    if (ppRow[5] == 1 || value > oldValue) {
                        ppRow[6] = value;
                    }
                } break;
                case 5: { // sum of squares
                    // uses a dummy ssqPP entry right after ppID
                    int highPP = ppID + 1;
                    int[][] segment2 = metrics[highPP >> SEGMENT_SHIFT];

                    if (segment2 == null) {
                        Log.err.msg(LOG_TAG, "updateMetrics: segment ", highPP >> SEGMENT_SHIFT,
                                       " null for SSQ ppID ", highPP);
                    } else {
                        int[] ppRow2 = segment2[highPP & ROW_MASK];
                        // Both rows count the sample, but only positive values change the sums.
                        ++ppRow[5];
                        ++ppRow2[5];
                        if (value > 0) {
                            // The square is computed in 64 bits and added to the low part held in
                            // column 6. The low 31 bits go back into this row, and the bits from
                            // 31 up are added into the row at ppID+1. Example: value 50000 with a
                            // zero low part squares to 2,500,000,000, which stores 352,516,352
                            // here and adds 1 to the companion row.
                            long square = (long) value * value;
                            square += ppRow[6]; // sign extended
                            // A warning is logged when either of the top two bits of the 64-bit
                            // total is set.
                            if ((square & 0xc000000000000000l) != 0) {
                                Log.warn.msg(LOG_TAG, "postMetrics: SSQ overflow ppID ", ppID);
                            }
                            ppRow[6] = (int) (square & 0x7fffffffl);
                            int highPart = ((int) (square >> 31)) & 0x3fffffff;
                            if (highPart > 0) {
                                ppRow2[6] += highPart;
                            }
                        }
                    }
                } break;
		        case 7: { // threshold
                    // A negative index counts nothing. Index 0 counts in the row of ppIDs[7]
                    // itself, and index n counts in the row n IDs further on; both the count and
                    // the value are increased by one.
                    int index = mc.getThresholdIndex(value);
                    if (index >= 0) {
			            if (index > 0) {
                            ppID += index;
                            segment = metrics[ppID >> SEGMENT_SHIFT];

                            if (segment == null) {
                                Log.err.msg(LOG_TAG, "updateMetrics: segment ", ppID >> SEGMENT_SHIFT,
                                               " null for threshold ppID ", ppID);
                                break;
                            }
                            ppRow = segment[ppID & ROW_MASK];
			            }
                        ++ppRow[5];
                        ++ppRow[6];
                    }
                } break;
		        default: {
                    String[] suffixes = mc.getMetricSuffixes(k);
                    Debug.warn.msg(LOG_TAG, "updateMetrics: metricType not supported: ", suffixes[0]);
                }
            } // switch (k)

            metricSet &= ~bits; // only need to do once

            // Tracing prints one line per suffix of type k, for consecutive IDs starting at ppID.
            if (_trace) {
                String[] suffixes = mc.getMetricSuffixes(k);
                for (int j = 0; j < suffixes.length; ++j) {
                    Debug.info.msg(LOG_TAG, "updateMetrics: ppID " + (ppID + j)
                       + " meID " + ppRow[3]
                       + " concID " + ppRow[4]
                       + " value " + value + " " + suffixes[j]);
                }
            }
        }// for loop
    }
} // class Metrics
