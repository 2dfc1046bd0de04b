package com.renvolin.analytics.impl;

import com.renvolin.analytics.Analysis;
import com.renvolin.analytics.AnalysisException;
import com.renvolin.analytics.AnalysisInput;
import com.renvolin.analytics.AnalysisResult;

/**
 * Analysis building a conditional distribution model.
 * Uses CondDistributionModel to compute the conditional distribution
 * and the associated tail probabilities table.
 * 
 * @see Analysis
 */
public class CondDistributionModelAnalysis implements Analysis {

    private static final String IN_METRICX = "MetricX";
    private static final String IN_METRICY = "MetricY";
    private static final String IN_PLEVEL = "Plevel";
    
    private static final String OUT_XVALUE = "Xvalue";
    private static final String OUT_YVALUE = "Yvalue";
    
  /**
   * This function computes tail probabily based condition distribution model.
   * If the number of input data points are not at least 100, an error
   * is raised to the caller
   * 
   * @param input Analysis Input. It takes MetricX and MetricY
   * along with Plevel parameter
   * @param output Analysis Output
   */
    public void compute(AnalysisInput input, AnalysisResult output) throws AnalysisException {
        // Getting Input metric values
        double[] metricX = input.getDoubleValues(IN_METRICX);
        double[] metricY = input.getDoubleValues(IN_METRICY);
        
        // Both metric arrays must be non-null and hold at least 100 values.
        boolean flag = checkinput(metricX, 100) && checkinput(metricY, 100);

        // Making sure that we have at least 100 points
        if (!flag) {
            int errNum = 2;
            // The deficit counts the shorter metric; for example, 40 points report 60 more required.
            String pDeficit = new Integer(100 - Math.min(metricX == null ? 0 : metricX.length,
                    metricY == null ? 0 : metricY.length)).toString();
            String msg = "CondDistributionModel: Not enough data for analysis. " + pDeficit + " additional points are required";
            String logMsg = "CondDistributionModel: Number of points is not sufficient. "+ pDeficit + " additional points are required";
            throw new AnalysisException(errNum, msg, logMsg);
        }
        
        // Constructing a model with particular distributions
        CondDistributionModel condDistrModel = new CondDistributionModel();
        condDistrModel.setData(metricX, metricY);
        
        // Reading tail probability level form paramter PLEVEL
        double pL = Double.parseDouble((String) input.getParameter(IN_PLEVEL));
   
        condDistrModel.computeStandardPoint();
        
        // Defining number of YX distribution levels 
        int[] yEdges;
        try {
            // Builds 20 Y levels. Any failure becomes error code 3, and the original exception is
            // not passed on.
            yEdges = condDistrModel.computeYXcondDisdr(20);
        } catch (Exception e) {
            int errNum = 3;
            String msg = "Cond. distribution computation problem";
            String logMsg = "Computational problem in Conditional Distribution Calculation";
            throw new AnalysisException(errNum, msg, logMsg);
        }
        condDistrModel.getYXdistr();
       
        // Constructing a tail probabilities table
        double [][] result = condDistrModel.computTailProbTable(yEdges);
       
        // Constructing a model of a dependence of Y=F(X, p)
        double [][] mTable = condDistrModel.computeModelTable(result, pL, yEdges);
        
        // Cleaning model table to elliminate ambiguous points
        double [][] cleanMTable = condDistrModel.cleanModelTable();

        // Interpolating model table to eliminate flat areas
        mTable = condDistrModel.adjustModeTable(cleanMTable);

        // Constructing output from doubles arrays
        int nT = mTable.length;
        // Each model table row holds X in column 0 and Y in column 1.
        double[] xPoints = new double[nT];
        double[] yPoints = new double[nT];
        for (int k = 0; k < nT; k++) {
            xPoints[k] = mTable[k][0];
            yPoints[k] = mTable[k][1];
        }
        output.setDoubleValues(OUT_XVALUE, xPoints);
        output.setDoubleValues(OUT_YVALUE, yPoints);
  }
    
    /**
     * Returns false for null input or for fewer than dSize values; for example, 99 values with
     * dSize 100 fail.
     */
    public boolean checkinput(double[] inData, int dSize){
        boolean chk = true;
        if(inData == null){
            chk = false;
            return chk;
        }
        int nData = inData.length;
        if (nData < dSize){
            chk = false;
        }
        return chk;
    }
}
