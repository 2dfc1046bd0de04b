package com.renvolin.analytics.impl;

import com.renvolin.analytics.Analysis;
import com.renvolin.analytics.AnalysisException;
import com.renvolin.analytics.AnalysisInput;
import com.renvolin.analytics.AnalysisResult;
import com.renvolin.util.PropertyFile;

import java.util.Arrays;
import java.util.Vector;

/**
 * Implementation of the base line model.
 * 1. Requires a set of points, each assigned to a timeslot
 * 2. Metric and timestamp values should correspond to each other
 * 3. If fewer than 50 input datapoints are given, an error code is returned;
 *    timeslots with fewer than 50 points are skipped
 * 
 * @see Analysis
 */
public class BaseLineModelAnalysis implements Analysis {
    private static final String IN_TIMESLOT = "TimeSlot";
    private static final String IN_TIMESTAMP = "TimeStamp";
    private static final String IN_METRICX = "MetricX";
    private static final String IN_Visit_Count = "VisitCount";

    private static final String OUT_LOWRANGE = "LowRange";
    private static final String OUT_HIGHRANGE = "HighRange";
    private static final String OUT_THRESHOLD = "Threshold";
    private static final String OUT_METRIC = "MetricX";
    private static final String OUT_TS = "TimeStamp";
    private static final String OUT_TVAL = "TypicalValue";

  /**
   * Implementation of the base line model.
   * @param input Analysis Input
   * @param output Analysis Output
   */
    public void compute(AnalysisInput input, AnalysisResult output) throws AnalysisException {
        double[] tSlotsD = input.getDoubleValues(IN_TIMESLOT);
        double[] tsIn = input.getDoubleValues(IN_TIMESTAMP);
        double[] metricXIn = input.getDoubleValues(IN_METRICX);

        int nPoints = 0;
        // Both timestamps and metric values need at least 50 points, otherwise error code 2 is
        // thrown.
        if (tSlotsD == null || tsIn == null || metricXIn == null
                || metricXIn.length < 50
                || tsIn.length < 50) {
            int errNum = 2;
            // The deficit counts only metric values; for example, 30 metric points report 20 more
            // required.
            String pDeficit = new Integer(50 - (metricXIn == null ? 0 : metricXIn.length)).toString();
            String msg = "BaseLine Model: Not enough data for analysis. " + pDeficit + " additional points are required";
            String logMsg = "BaseLine Model: Number of points is not sufficient. "+ pDeficit + " additional points are required";
            throw new AnalysisException(errNum, msg, logMsg);
        }

        nPoints = tSlotsD.length;
        // The highest slot is taken from the last entry, so TimeSlot values must be non-negative
        // and sorted ascending.
        int maxTSIndex = (int) tSlotsD[nPoints -1];
  	
        // Counts are indexed directly by slot number, so the array holds maxTSIndex + 1 entries.
        int[] timeSlotCount = new int[maxTSIndex + 1];
        Arrays.fill(timeSlotCount, 0);

	  // Computing count of the Timeslot values	
        int k;
        for (k = 0; k < nPoints; k++) {
            int curTSlot = (int) tSlotsD[k];
            timeSlotCount[curTSlot]++;
        }
	
	// Computing arrays of used TimeSlots and corresponding counts of values
        Vector tsCount = new Vector();
        Vector tsIndex = new Vector();
        // Keeps only non-empty slots, in ascending slot order; tInd below is a position in this
        // list, not the slot number.
        for (k = 0; k < maxTSIndex + 1; k++) {
            int curCount = timeSlotCount[k];
            if (curCount != 0) {
                tsCount.add(new Integer(curCount));
                tsIndex.add(new Integer(k));
            }
        }
	  
        // TimeSlot indexes with corresponding count of the metricX values
        int numTimeSlots = tsCount.size();
        // Column 0 holds the slot number and column 1 holds its point count.
        int[][] timeSlotCountAndIndex = new int[numTimeSlots][2];
        for (k = 0; k < numTimeSlots; k++) {
            int curCount = (Integer) tsCount.get(k);
            timeSlotCountAndIndex[k][1] = curCount;
            int curIndex = (Integer) tsIndex.get(k);
            timeSlotCountAndIndex[k][0] = curIndex;
        }

        // Using input properties for computation
        double sampleRate = PropertyFile.getInt("Model.GlobalSamplingRateSeconds", 15);
        int consistLevel = PropertyFile.getInt("BaseLineModel.consistLevel", 90);
	
        // Allocating arrays to keep result array
        double[][] curData = new double[numTimeSlots][];
        double[][] curTS = new double[numTimeSlots][];
        int[] curDataSize = new int[numTimeSlots];
        double[] lowRange = new double[numTimeSlots];
        double[] highRange = new double[numTimeSlots];
        double[] thresHold = new double[numTimeSlots];
        double[] tValSet = new double[numTimeSlots];
        // A lowRange of -1 marks a slot with no model; highRange, threshold and typical value stay
        // 0 there.
        Arrays.fill(lowRange, -1);

        // Processing information for each TimeSlot
        for (int tInd = 0; tInd < numTimeSlots; tInd++) {
            int curCount = timeSlotCountAndIndex[tInd][1];
            int curIndex = timeSlotCountAndIndex[tInd][0];
            if (curCount == 0) { // No observations for this TS !
                continue;
            }
		  
            // Checking if we have sufficient observations
            if (curCount < 50) {
                String pDeficit = new Integer(50 - curCount).toString();
                String tsSlotInt = new Integer(tInd).toString();
                String warningMsg = "BaseLine Model timeSlot  " + tsSlotInt + ": Number of points is not sufficient. " 
                        +  pDeficit + " additional points are required";
            } else {
                // The slice starts after the points of all earlier slot positions; for example,
                // position 2 after slots of 80 and 60 points starts at index 140.
                int tsStart = 0;
                for (int j = 0; j < tInd; j++) {
                    tsStart += timeSlotCountAndIndex[j][1];
                }
                int tsEnd = tsStart + curCount - 1;
                double[] metricX = new double[curCount];
                double[] ts = new double[curCount];
                System.arraycopy(metricXIn, tsStart, metricX,0 ,curCount);
                System.arraycopy(tsIn, tsStart, ts, 0 ,curCount);
		
                    // Aggregating the input metric by the sampling rate
                double[][] aggrData = BaseLineModel.aggregateMetric(metricX, ts, sampleRate);
                // Aggregated rows are [timestamp, value]; if the result is null, the raw slice is
                // used.
                if (aggrData != null) {
                    int nAggr = aggrData.length;
                    ts = new double[nAggr];
                    metricX = new double[nAggr];
                    for (k = 0; k < nAggr; k++) {
                        ts[k] = aggrData[k][0];
                        metricX[k] = aggrData[k][1];
                    }
                }
                    
                    
		  // Transferring milliseconds to minutes, relative to the first timestamp
                double winSize = sampleRate / (double) 60;
                int nData = metricX.length;
                double ts0 = ts[0];
                for (k = 0; k < nData; k++) {
                    // Millisecond timestamps become minutes since the first point; for example,
                    // 90000 ms later gives 1.5.
                    ts[k] = (ts[k] - ts0) / (60 * 1000);
                }
		
                    // Computing typical value for the baseline model. It is defined as the 
                    // "mode" of the global distribution over the whole timeframe.
                Histogram globalDistr = new Histogram(10, metricX);
                // The typical value is the mode of a 10-bin histogram of the slot's values.
                double tVal = globalDistr.computeMode();
                tValSet[tInd] = tVal;
                    
                // Constructing baseline model for each time slot and get its results
                BaseLineModel baseModel = new BaseLineModel(metricX, ts);
                baseModel.setConsistLevel(consistLevel);
                baseModel.computeRangeFromDistr(10, 0.025);
                baseModel.computeThresHoldFromPDF();
                double[] curDataV = baseModel.getMetricData();
                double[] curTSV = baseModel.getTS();
                lowRange[tInd] = baseModel.getLowRange();
                highRange[tInd] = baseModel.getHighRange();
                thresHold[tInd] = baseModel.getThresHold();
            }
        }

        // Each output array has one entry per non-empty slot, in ascending slot order.
        output.setDoubleValues(OUT_LOWRANGE, lowRange);
        output.setDoubleValues(OUT_HIGHRANGE, highRange);
        output.setDoubleValues(OUT_THRESHOLD, thresHold);
        output.setDoubleValues(OUT_TVAL, tValSet);
    }
}
