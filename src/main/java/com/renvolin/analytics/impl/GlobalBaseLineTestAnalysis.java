/*
 * Runs a baseline-aware analysis on each listed test, stores each test's per-run results keyed by
 * test name, and takes the baseline test's clean and raw means plus its per-run clean means. It
 * then writes, for every test in the map, a per-run CSV comparing raw and clean means with the
 * baseline. It also writes a root-level CSV comparing each non-baseline test's weighted clean mean
 * with the baseline, including a t-test verdict. performGlobalBaseLineTestAnalysis must run before
 * compareRuns2BaseLine, because that step reads the baseline means the analysis loop sets.
 */
package com.renvolin.analytics.impl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GlobalBaseLineTestAnalysis {
	private String baseLineDirName; // name of BaseLine run
	private int[] colNums;
	private int unitFactor;
	private ArrayList listOfTests;
	/**
	 * Maps each test name to its RunAnalysisResult array; since it is a HashMap, output rows
	 * follow hash order, not listOfTests order.
	 */
	HashMap glTestResults;

	/**
	 * Both baseline means stay 0 until the loop reaches a test whose analysis reports itself as
	 * the baseline.
	 */
	private double baseLineCleanMean = 0;
	private double baseLineRawMean = 0;

	// default constructor
	public GlobalBaseLineTestAnalysis() {
		baseLineDirName = "";
		colNums = null;
		unitFactor = 1;
		glTestResults = new HashMap();
	}

	public GlobalBaseLineTestAnalysis(String _blDir, int[] _cNums,
			int _unitFactor, ArrayList _lTests) {
		baseLineDirName = _blDir;
		int nCol = _cNums.length;
		colNums = new int[nCol];
		System.arraycopy(_cNums, 0, colNums, 0, nCol);
		unitFactor = _unitFactor;
		int nTests = _lTests.size();
		// The list and the column array are copied, so later changes to the caller's objects do
		// not reach this instance.
		listOfTests = new ArrayList(_lTests);
		glTestResults = new HashMap();
	}

	public HashMap getglobAnalysisRes() {
		return glTestResults;
	}

	public void performGlobalBaseLineTestAnalysis(String rootDirName)
			throws Exception {
		int nTests = listOfTests.size();

		RunAnalysisResult[] curTestAnalysisRes = null;

		double[] baseLineData = null;

		int k;
		for (k = 0; k < nTests; k++) {
			String curTest = (String) listOfTests.get(k);
			TestAnalysiswBaseLine curTestAnalysis = new TestAnalysiswBaseLine(
					curTest, baseLineDirName, colNums, unitFactor);
			curTestAnalysisRes = curTestAnalysis.performTestAnalysis();
			glTestResults.put(curTest, curTestAnalysisRes);

			// Only a test flagged as baseline sets these fields; if more than one is flagged, the
			// last one processed wins.
			if (curTestAnalysis.isBaseLine()) {
				baseLineCleanMean = curTestAnalysis.getTestCleanMean();
				baseLineRawMean = curTestAnalysis.getTestRawMen();
				int nRuns = curTestAnalysisRes.length;
				baseLineData = new double[nRuns];
				for (int j = 0; j < nRuns; j++) {
					baseLineData[j] = curTestAnalysisRes[j].getCleanMean(); // comparison
																			// against
																			// Clean
																			// Statistics
				}
			}

		}// end of for by tests

		// Runs here because it needs the baseline means captured by the loop above.
		compareRuns2BaseLine();

		// compiling results of test comparison against Base Line
		String[] testCompResults = new String[nTests + 1];
		// testCompResults holds the header plus one row per non-baseline test, filled through k in
		// map iteration order.
		Iterator it = glTestResults.entrySet().iterator();

		k = 1;
		testCompResults[0] = "Testname,Test Mean,Percent Change, Test Accept";
		while (it.hasNext()) {

			Map.Entry curEntry = (Map.Entry) it.next();
			curTestAnalysisRes = (RunAnalysisResult[]) curEntry.getValue();
			String curTestName = (String) curEntry.getKey();

			// don't do comparison with baseLine for baseline
			if (curTestName.equals(baseLineDirName))
				continue;

			int nRuns = curTestAnalysisRes.length;

			double[] runData = new double[nRuns]; // comparison against Clean
													// Statistics

			int nPoints = 0;
			double sumP = 0;
			for (int j = 0; j < nRuns; j++) {
				runData[j] = curTestAnalysisRes[j].getCleanMean(); // comparison
																	// against
																	// Clean
																	// Statistics
																	// (default)
				nPoints += curTestAnalysisRes[j].getNcleanData();
				sumP += curTestAnalysisRes[j].getNcleanData()
						* runData[j];
			}

			// Weights each run's clean mean by its clean point count, e.g. 10 points at 2.0 and 30
			// at 4.0 give (20 + 120) / 40 = 3.5.
			double testCleanMean = sumP / nPoints;
			// Rounds to two decimals via ×10000, round, ÷100: a test mean of 3.5 against a
			// baseline of 3.0 gives 1666.67 → 1667 → 16.67.
			double percentChange = Math
					.round((testCleanMean - baseLineCleanMean)
							/ baseLineCleanMean * 10000.0) / 100.0;
			testCompResults[k] = curTestName + "," + testCleanMean + ","
					+ percentChange;

			// checking equality of means using t-test
			double[] confInt = Statistics.unpairedtTest(baseLineData, runData,
					0.01);
			String testAccept = "accepted";
			// "accepted" survives only when the interval does not straddle zero and its first
			// bound is not positive, e.g. (-3, -1); (-1, 2) and (1, 3) both give "not accepted".
			if (((confInt[0]) * (confInt[1]) < 0) || (confInt[0] > 0))
				testAccept = "not accepted";// equal in case ( - to +)
			testCompResults[k] = testCompResults[k] + "," + testAccept;

			k++;
		}

		DataAnalysisWriter danWriter = new DataAnalysisWriter(rootDirName
				+ File.separatorChar + "testsVSbaseLineComparison.csv");
		danWriter.writeData2file(testCompResults, false);
	}

	/**
	 * Also processes the baseline test itself and writes runVSBaseLineComp.csv into each test's
	 * directory, using the map key as the path.
	 */
	public void compareRuns2BaseLine() throws Exception {

		int nTests = listOfTests.size();

		RunAnalysisResult[] curTestAnalysisRes = null;

		Iterator it = glTestResults.entrySet().iterator();
		while (it.hasNext()) {

			Map.Entry curEntry = (Map.Entry) it.next();
			curTestAnalysisRes = (RunAnalysisResult[]) curEntry.getValue();
			String curTestName = (String) curEntry.getKey();
			int nRuns = curTestAnalysisRes.length;
			String[] compResults = new String[nRuns + 1];

			compResults[0] = "Run Name,Run Raw Mean,Percent Change, Run Clean Mean,Percent Change";
			for (int j = 0; j < nRuns; j++) {
				RunAnalysisResult curRunRes = curTestAnalysisRes[j];
				String runName = curRunRes.getRunName();
				double runRawMean = curRunRes.getRawMean();
				double runCleanMean = curRunRes.getCleanMean();

				// Same two-decimal percent as the test-level change, e.g. a raw mean of 9 against
				// a baseline of 12 gives -0.25 → -2500 → -25.0.
				double runRawMeanCh = Math
						.round((runRawMean - baseLineRawMean)
								/ baseLineRawMean * 10000.0) / 100.0;
				double runCleanMeanCh = Math
						.round((runCleanMean - baseLineCleanMean)
								/ baseLineCleanMean * 10000.0) / 100.0;
				compResults[j + 1] = runName + "," + runRawMean + ","
						+ runRawMeanCh + "," + runCleanMean + "," + runCleanMeanCh;

			}
			DataAnalysisWriter danWriter = new DataAnalysisWriter(curTestName
					+ File.separatorChar + "runVSBaseLineComp.csv");
			danWriter.writeData2file(compResults, false);

		}
	}

}
