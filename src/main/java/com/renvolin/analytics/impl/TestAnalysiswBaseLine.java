/*
 * Builds per-run statistics for a test directory whose sub-directories are runs, and writes them
 * to two CSV files inside it. performTestAnalysis finds each run's data log, reads it through
 * DataAnalysisReader, and computes raw and outlier-cleaned statistics with Statistics and
 * Histogram. It fills runAnResults and the pooled test means, then calls runComparison, which
 * reads runAnResults to fill runsSimList. runComparison and getResults therefore depend on
 * performTestAnalysis having run first.
 */
package com.renvolin.analytics.impl;

import java.io.File;

public class TestAnalysiswBaseLine {

	private String testDir;
	private String baseLineDir;
	private int[] colNums;
	private int unitFactor;
	private String dataFilePattern="data_";
	/**
	 * Stays null until performTestAnalysis runs, so getResults returns null before then.
	 */
	private RunAnalysisResult[] runAnResults=null;
	private int nTestRaw=0;
	private int nTestClean=0;
		
	private double testRawMean =0.0;
	private double testCleanMean=0.0;
	/**
	 * Becomes true only when a run is processed and testDir equals baseLineDir as a string.
	 */
	private boolean blTest=false;
	
	private String[] runsSimList=null;
	private String[] run2discard=null;
	private int[] indruns2keep=null;
	
	public TestAnalysiswBaseLine(){
		testDir="";
		baseLineDir="";
		colNums = null;
		unitFactor=1;
	}
	
	/**
	 * Copies _cNums, so later changes to the caller's array do not reach colNums; a null _cNums
	 * throws NullPointerException.
	 */
	public TestAnalysiswBaseLine(String _tDir, String _blDir, int[] _cNums,int _uF){
		
		testDir = _tDir;
		baseLineDir = _blDir;
		int nCol = _cNums.length;
		colNums = new int[nCol];
		System.arraycopy(_cNums, 0, colNums, 0, nCol);
		unitFactor = _uF;
				
	}
	
	public RunAnalysisResult[] getResults(){
		return runAnResults;
	}
	
	public void setDataFilePattern(String _dfPattern){
		dataFilePattern=_dfPattern;
	}
	
	public void setUnitFactor(int _uF){
		unitFactor=_uF;
	}
	
	/**
	 * Takes column metricCol of every row, so each row must have more than metricCol entries.
	 */
	public double[] extractMetricData2analyse(double[][] inData, int metricCol){
		int nData = inData.length;
		double[] metricData = new double[nData];
		for(int k=0;k<nData;k++){
			metricData[k]=inData[k][metricCol];
		}
		
		return metricData;
	}
	
	public RunAnalysisResult[] performTestAnalysis() throws Exception{
		
		File testDirPath = new File(testDir);
		String outFileName = testDir+File.separatorChar+"baseLineAnalysisResults.csv";
		File outFile = new File(outFileName);
		// Deletes any earlier results before the writer is created, so each call starts from a
		// fresh file.
		if(outFile.exists()) outFile.delete();
		DataAnalysisWriter danWriter = new DataAnalysisWriter(outFileName);	
		File[] testDirInfo = testDirPath.listFiles();
		String tHeaders = "Run Name , Raw Data Size,Raw  Mean ,Raw STD , Raw Err , Clean Data Size , Clean Mean ,Clean STD ,";
		tHeaders+=" Clean Err ,  Num. Of Outliers , Percent of Outliers";
		int k=0;
		int nRuns=0;
		int nDir = testDirInfo.length;
		// isRun shares its indexes with testDirInfo, so the second pass can pick the run
		// directories out of the same listing.
		boolean[] isRun = new boolean [nDir];
		// every sub-directory of the test directory is one run
		for(k=0;k<nDir;k++){
			File curEntry = testDirInfo[k];
			if (curEntry.isDirectory()&!(curEntry.getName().equals("."))&!(curEntry.getName().equals(".."))) {
				nRuns++;
				isRun[k]=true;
			}
		}
		
		runAnResults = new RunAnalysisResult[nRuns];
		
		String[] listOfRuns = new String[nRuns];
		int j=0;
		nTestRaw=0;
		nTestClean=0;
		this.testRawMean=0.0;
		this.testCleanMean=0.0;
		
		for(k=0;k<nDir;k++){
			if (isRun [k]) {
				listOfRuns[j]=testDirInfo[k].toString();
				j++;
			}
		}
		
		// Holds one header line, one line per run, and two summary lines, so 4 runs give 7 lines.
		String[] analysisResults = new String[nRuns+3];
		analysisResults[0]=tHeaders;
		for(k=0;k<nRuns;k++){
			File curRunDir = new File(listOfRuns[k]);
			File[] runDirInfo = curRunDir.listFiles();
			int dataFileIndex=-1;
			int nRunDir = runDirInfo.length;
			// first ".log" file whose name contains the data file pattern
			for(j=0;j<nRunDir;j++){
				if (!runDirInfo[j].isDirectory()
						&& (runDirInfo[j].getName().indexOf(dataFilePattern) >= 0)) {
					
					int indEx = runDirInfo[j].getName().lastIndexOf(".");
					// Names with no dot are skipped; the extension keeps its dot, so only an exact
					// ".log" matches.
					if(indEx < 0) continue;
					String fExt = runDirInfo[j].getName().substring(indEx);
					
					if(fExt.equals(".log")){
						dataFileIndex=j;
						break;
					}
				}
			}
			String curDataString = curRunDir.getName();
			DataAnalysisReader danReader = new DataAnalysisReader();
			// Only column 0 of the returned rows is analysed as the metric.
			double[][] runData = danReader.extractRunData(runDirInfo[dataFileIndex].toString(), 1, 4, -1, unitFactor);
			runAnResults[k]= new RunAnalysisResult();
			Statistics runStats  = new Statistics();
			double[] rawData =Statistics.removeNegValues(extractMetricData2analyse(runData,0));
			int nData = rawData.length;
			runStats.computeBasicStats(rawData); 
			nTestRaw+=nData;
			// Accumulates mean times count, so the division after the loop gives a count-weighted
			// mean; runs with mean 10 over 100 points and mean 20 over 300 points pool to
			// (1000+6000)/400 = 17.5.
			testRawMean+=runStats.getMean()*nData;
			curDataString +=","+nData+","+runStats.getMean()+","+runStats.getStd()+
								","+Math.round(300.*runStats.getStd()/Math.sqrt(nData)/runStats.getMean());
			// Keeps the raw statistics, because runStats is replaced by the cleaned-data
			// statistics below.
			Statistics rawStats = runStats;
			Histogram rDataDistr= new Histogram(20,rawData);
			// A 20-bin histogram of the raw data yields the cleaned sample, whose length decides
			// how many points count as outliers.
			double[] cleanData= rDataDistr.outlierDetectionByDistrTail(0.025,0.05);
			runStats  = new Statistics();
			runStats.computeBasicStats(cleanData);
			int nClean = cleanData.length;
			nTestClean +=nClean;
			testCleanMean+=runStats.getMean()*nClean;
			
			runAnResults[k].setNrawData(nData);
			runAnResults[k].setRunName(curRunDir.getName());
			runAnResults[k].setRawSTD(rawStats.getStd());
			runAnResults[k].setRawErr(Math.round(300.*rawStats.getStd()/
									Math.sqrt(nData)/rawStats.getMean()));
			runAnResults[k].setRawMean(rawStats.getMean());
			
			curDataString +=","+nClean+","+runStats.getMean()+","+runStats.getStd()+
							","+Math.round(300.*runStats.getStd()/Math.sqrt(nClean)/runStats.getMean());
			curDataString +=","+(nData-nClean)+","+
						(Math.round((nData-nClean)*10000./nData)/100.);
				
			analysisResults[k+1]=curDataString;
			runAnResults[k].setCleanErr(Math.round(300.*runStats.getStd()/Math.
											sqrt(nClean)/runStats.getMean()));
			runAnResults[k].setCleanMean(runStats.getMean());
			runAnResults[k].setCleanSTD(runStats.getStd());
			runAnResults[k].setNcleanData(nClean);
			runAnResults[k].setNumOfOutl(nData-nClean);
			runAnResults[k].setPerOutl(Math.round((nData-nClean)*10000./nData)/100.);
			runAnResults[k].setRawData(rawData);
			runAnResults[k].setCleanData(cleanData);
			
			if (testDir.equals(baseLineDir)) this.blTest=true;
		}
		
		// Turns the weighted sums into pooled means over all runs.
		testRawMean=testRawMean/nTestRaw;
		testCleanMean=testCleanMean/nTestClean;
		
		analysisResults[nRuns+1]= "Test Raw Mean, "+testRawMean;
		analysisResults[nRuns+2]= "Test Clean Mean, "+testCleanMean;
		
		
		danWriter.writeData2file(analysisResults,true);
		
		// Compares runs with 3 bins and a 0.99 threshold before the similarity file is written
		// from runsSimList.
		runComparison(3,0.99);
		String runsSimFileName = testDir+File.separatorChar+"runSimResults.csv";
		File runsSimFile = new File(runsSimFileName);
		if(runsSimFile.exists()) runsSimFile.delete();
		danWriter = new DataAnalysisWriter(runsSimFileName);	
		danWriter.writeData2file(runsSimList,false);
		return runAnResults;
	}
	
	
	public double getTestRawMen(){
		return this.testRawMean;
	}
	
	public double getTestCleanMean(){
		return this.testCleanMean;
	}
	
	public boolean isBaseLine(){
		return this.blTest;
	}
	
	/**
	 * Compares the two samples in both directions and takes the smaller of each component across
	 * the two results. It returns 1 only when the smaller of those two minima exceeds thresHold; a
	 * value equal to the threshold gives 0.
	 */
	public int compRunSimilarity(double[] data1,double[] data2, int nBins, double thresHold){
		
		int runSim=0;
		DblPoint sim1=Statistics.compDistrSimilarity(data1, data2, nBins);
		DblPoint sim2=Statistics.compDistrSimilarity(data2, data1, nBins);
		double simF= Math.min(sim1.getSecond(),sim2.getSecond());
		double simM= Math.min(sim1.getFirst(),sim2.getFirst());
		if (Math.min(simM,simF)>thresHold) runSim=1;
		return runSim;
	}
	
	public void runComparison(int nBins, double thresHold){
		
		int nRuns = this.runAnResults.length;
		int[] zeroSimFreq=new int [nRuns];
		// One slot per unordered pair of runs, so 4 runs give 4·3/2 = 6 lines filled in pair order
		// through r.
		this.runsSimList=new String[nRuns*(nRuns-1)/2];
		int r=0;
		// pairwise similarity of the cleaned data of all runs
		for(int k=0;k<(nRuns-1);k++){
			double[] curData=runAnResults[k].getCleanData();
			for(int j=k+1;j<nRuns;j++){
				double[] nextData=runAnResults[j].getCleanData();
				int rSim=compRunSimilarity(curData, nextData, nBins, thresHold);
				
				this.runsSimList[r]= runAnResults[k].getRunName()+" / "+runAnResults[j].getRunName()+" similarity: "+rSim;
				r++;
				if(rSim==0){
					zeroSimFreq[k]++;
					zeroSimFreq[j]++;
				}
			}
		}
	}
	
	
}
