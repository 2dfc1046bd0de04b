/*
 * Computes a CPU time for each run of every listed test from its output files, using the markers
 * "starting threads" and "finished". It then marks runs that stray from a straight-line trend over
 * run order and writes cpuTimeStats.csv in each test directory. With more than one test, it
 * compares each non-baseline test's run times with the baseline's by an unpaired t-test and writes
 * cpuTimeComparison.csv to the root directory. It also writes the percent change of each test's
 * mean CPU time to cpuTimeChange.csv there. Outlier marks appear only in the CSV; the means and
 * t-tests use every run.
 */
package com.renvolin.analytics.impl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class GlobalCpuTimeAnalysis {
	private ArrayList listOfTests;
	private String baseLineDir;
	
	public GlobalCpuTimeAnalysis() {
		listOfTests = null;
		baseLineDir = null;
	}
		
	public GlobalCpuTimeAnalysis(ArrayList _lOfTests, String _blDir) {
		listOfTests = _lOfTests;
		baseLineDir = _blDir;
	}
	
	public HashMap performGlobalCpuTimeAnalysis(String rootDirName, String dateFormat_out,
			String dateFormat_pscoll, String outFilePattern, String pscollFilePattern, String outFileExt) throws Exception {
		HashMap glCPUTimeAnResults = new HashMap();
		int nTests =  listOfTests.size();
		// Holds two keys per test: the directory name maps to the Double[] of run times, and the
		// name plus " TestMeanCPUtime" maps to the mean.
		HashMap cpuTimes = new HashMap();
		
		DataAnalysisReader danReader;
		DataAnalysisWriter danWriter;
		danReader = new DataAnalysisReader(dateFormat_out,dateFormat_pscoll, ",");	
		
		for(int k = 0; k < nTests; k++) {
			String curTestDir = (String) listOfTests.get(k);
			danWriter = new DataAnalysisWriter(curTestDir + File.separatorChar + "cpuTimeStats.csv");
			String[] listOfRuns = TestPerfAnalysis.compileListOfRuns(curTestDir);
			
			
			int nRuns = listOfRuns.length;
			double testMeanCPUTime = 0;
			String[]cpuTimeStats = new String[nRuns + 1];
		    Double[] testCpuTimes = new Double[nRuns];
		    
		    for(int j = 0; j<nRuns;j++) {
		    	String curRunDir = listOfRuns[j];
		    	double curCpuTime = danReader.computeCpuTime4Run(curRunDir, "starting threads", "finished", outFilePattern, outFileExt, pscollFilePattern);
		    	// Each row starts as "run,time"; the good/outlier status is appended after the
		    	// consistency check.
		    	cpuTimeStats [j] = curRunDir + "," + curCpuTime;
		    	testCpuTimes[j] = new Double(curCpuTime);
		    	testMeanCPUTime += curCpuTime;
		    	
		    }
		    
		    
		    //check the cpuTime consistency
		    boolean [] tCpuTimeConsist = new boolean[testCpuTimes.length];
		    Arrays.fill(tCpuTimeConsist, true);
		    double[] testCpuTimesArray = TestPerfAnalysis.convert2doubleArray(testCpuTimes);
		    
		    // Makes two passes, each refitting only the runs still marked good, so a run can be
		    // dropped in the second pass once a gross outlier is gone.
		    tCpuTimeConsist = glCheckCpuTime(testCpuTimesArray, 2, tCpuTimeConsist);
		    
		    //creating final results file for the test
		    
		    for(int j = 0; j<nRuns;j++) {
		    	cpuTimeStats [j] = cpuTimeStats[j] + "," +(tCpuTimeConsist[j]?"good":"outlier");
		    }
		    
		    // The mean covers all runs, outliers included; with zero runs the double division
		    // gives NaN.
		    cpuTimeStats[nRuns] = curTestDir + " Mean CPU Time ," + testMeanCPUTime/nRuns;
		    
		    //saving result for the current folder
		   
		    danWriter.writeData2file(cpuTimeStats, false);
		    
		    //saving results to the general hashMap as well
		    cpuTimes.put(curTestDir, testCpuTimes);
		    cpuTimes.put(curTestDir + " TestMeanCPUtime", new Double(testMeanCPUTime/nRuns));
			
		    
		}// end of processing CpuTime data on individual tests
		
		// A single test has nothing to compare against, so the method returns null instead of the
		// map.
		if(nTests == 1) return null;
		double[] blCpuTimeData = TestPerfAnalysis.convert2doubleArray((Double[])cpuTimes.get(baseLineDir));
		
		int j = 0;
		// Sized for every test except the baseline; j advances only for non-baseline tests.
		String[] compConfig = new String[nTests - 1];
		for(int k = 0; k<nTests;k++) {			
			String curTest = (String) listOfTests.get(k);
         
			if(!curTest.equals(baseLineDir)) {
				compConfig[j] = curTest + ",";
			    double[]curCpuTimeData =  
			    	TestPerfAnalysis.convert2doubleArray((Double[])cpuTimes.get(curTest));
			    double[] confInt = Statistics.unpairedtTest(blCpuTimeData, curCpuTimeData, 0.01);
				// An interval spanning zero means no significant difference; otherwise the first
				// bound's sign decides, e.g. (0.5, 2.0) is "heavier" and (-2.0, -0.5) is
				// "lighter".
				if(((confInt[0])*(confInt[1])<0))
					compConfig[j] = compConfig[j] + "Difference is not significant";
				else
					if(confInt[0]>0)
						compConfig[j] = compConfig[j] + "Configuration is heavier";
					else
						compConfig[j] = compConfig[j] + "Configuration is lighter";
					
			
			    j++;}
		}  //end of preparing configuration comparison file  
		
		
		
		//saving results to the file
		danWriter = new DataAnalysisWriter(rootDirName + File.separatorChar + 
				"cpuTimeComparison.csv");
		danWriter.writeData2file(compConfig, false);
		
		//generating cpuTimeReduction report
		String[] cpuTimeChange = new String[nTests - 1];
		
		double blCpuTime = ((Double)cpuTimes.get(baseLineDir + " TestMeanCPUtime")).doubleValue();
		j = 0;
		for(int k = 0; k <nTests;k++) {
			String curTestDir = (String) listOfTests.get(k);
			if(!curTestDir.equals(baseLineDir)) {
				double curTestCpuTime = ((Double)cpuTimes.get(curTestDir + " TestMeanCPUtime")).doubleValue();
				// Percent change in mean CPU time, e.g. 12 against a baseline of 10 gives 0.2 →
				// 2000 → 20.0.
				cpuTimeChange [j] = curTestDir + ","
				+ Math.round((curTestCpuTime - blCpuTime )/blCpuTime*10000.0)/100.0;  
			    j++;
			}
		}
		
		//saving results to the file
		danWriter = new DataAnalysisWriter(rootDirName + File.separatorChar + 
				"cpuTimeChange.csv");
		danWriter.writeData2file(cpuTimeChange, false);
			
		
	
		
		return glCPUTimeAnResults;
	}
	
	
	
	/*
	 * ensure the consistency of the cpuTIme values
	 */
	public boolean[] glCheckCpuTime(double[] tData, int nIter, boolean[] curCpuTimeCheck)
	throws Exception { 

		// Recurses nIter times; each pass checks only runs still true, and a flag only goes from
		// true to false. The passed array is changed in place and returned.
		if(nIter==0)
			return curCpuTimeCheck;
		
		nIter--;
		
		int nPoints = 0;
		int nData = curCpuTimeCheck.length;
		
		for(int k = 0; k<nData;k++) if(curCpuTimeCheck[k])nPoints++;
		
		double[] curData = new double[nPoints];
		// Maps compacted positions back to run indices, e.g. flags {T, F, T} give curData of runs
		// 0 and 2 and indeX2use {0, 2}.
		int[] indeX2use = new int[nPoints];
		
		int j = 0;
		for(int k = 0; k<nData; k++)
			if(curCpuTimeCheck[k]) {
				curData[j]=tData[k];
				indeX2use[j] = k;
				j++;
			}
		
		boolean[] tmpRes = checkCpuTimeConsist(curData);
		
		for(int k = 0; k<nPoints;k++) 
			if(tmpRes[k] == false) 
				curCpuTimeCheck [indeX2use[k]] = false;
					
		return glCheckCpuTime(tData, nIter, curCpuTimeCheck);	
		
		
	}
	
	
		
	/**
	 * Fits a line of CPU time against run index and returns, per point, whether its residual is
	 * within the fit's spread.
	 */
	public boolean[] checkCpuTimeConsist(double[]tData)
	throws Exception {
		
		int nData = tData.length; 
		boolean[]tConsist = new boolean[nData];
		
		double[]xT = new double[nData];
		for(int k =0; k<nData;k++) 
			xT[k] = k;
		
		Regression cpuTimeRegr = new Regression();	
		cpuTimeRegr.setX(xT);
		cpuTimeRegr.setY(tData);
		// Divides fitLine()'s result by nData - 2 and takes the square root, giving the spread
		// scaled by the t quantile below.
		double SSE = Math.sqrt(cpuTimeRegr.fitLine()/(nData-2));
		
		double b0 = cpuTimeRegr.getb0();
		double b1 = cpuTimeRegr.getb1();
		
		// Two-sided 95% quantile with nData - 2 degrees of freedom, matching the two fitted
		// coefficients.
		double tQuant = Statistics.getTquantile(0.975, (1.0*(nData-2)));
   
		for(int k =0; k<nData;k++) {
			double curRes = tData[k] - b1*xT[k] - b0;
			double confIntL = curRes - tQuant*SSE;
			double confIntR = curRes + tQuant*SSE;
			// A point is consistent when residual ± tQuant·SSE spans zero, i.e. |residual| <
			// tQuant·SSE: with a bound of 3, residual 2 gives (-1, 5) → true and residual 4 gives
			// (1, 7) → false; a residual exactly at the bound stays false.
			if((confIntL*confIntR<0)) tConsist[k] = true;
			
		}
				
		return tConsist;
	}
	
}
