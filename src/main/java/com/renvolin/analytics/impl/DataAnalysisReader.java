/*
 * Reads the text files of a single run. extractRunData turns delimited numeric rows into an array
 * of (difference, elapsed) pairs, building each pair as a DblPoint. computeCpuTime4Run finds an
 * output file and a process-sample file in a run directory and takes the run's start and end
 * timestamps from the output file through findLineInDataFile. It then subtracts the cumulative CPU
 * times sampled at those two bounds. The constructors fix the date patterns and the delimiter for
 * each instance, and the static helpers trim whitespace.
 */
package com.renvolin.analytics.impl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

// Utility class for extracting data for a given run
// from a data_file.

public class DataAnalysisReader{
// initializing variables	
	private String dateFormat_out;
	/**
	 * Pattern for the date and time held in the first two space-separated tokens of each
	 * process-sample line.
	 */
	private String dateFormat_pscoll;
	private String delimiter;

// "public" default constructor for objects of the class	
	public DataAnalysisReader(){
		// The defaults read run-output timestamps on a 12-hour clock with an AM/PM marker and
		// process-sample timestamps on a 24-hour, year-first clock, with commas between fields.
		dateFormat_out = "MM/dd/yy hh:mm:ss a";
		dateFormat_pscoll = "yyyy/MM/dd HH:mm:ss";
		delimiter = ",";
	}
	
// "public" constructor for objects of the class	
	public DataAnalysisReader(String _dtFormat_out, String _dtFormat_pscoll, String _delim){
		dateFormat_out = _dtFormat_out;
		dateFormat_pscoll = _dtFormat_pscoll;
		delimiter = _delim;
	} 	

// public methods
// extractRunData:
// extracts data from a comma separated file containing a set of timing data
// related to a single run. After skipping the header lines each row yields
// a point of (colNum1 - colNum2)/unitFactor and column 3/unitFactor;
// a negative colNum2 means only colNum1 is used.

	public double[][] extractRunData(String dataFilePath, int numOfHeadersLines, int colNum1, int colNum2, double unitFactor) throws IOException {
		ArrayList runDataList = new ArrayList();
		FileReader inDataFileReader = new FileReader(dataFilePath);
		BufferedReader inDataBuffer = new BufferedReader(inDataFileReader);
		String curInLine = new String();
		int lineNum = 1;
		int nDataLine = 0;
		// Column 3 is always taken as elapsed time, so every data row needs at least four numeric
		// tokens or the array index fails.
		int mlsecColNum = 3;
		
 // Skipping file headers lines and reading data body
				
		try {
		while((curInLine = inDataBuffer.readLine())!=null){
			if(lineNum<=numOfHeadersLines){
				curInLine = new String(curInLine);
				lineNum++;
				continue;
			}
			else{
                ArrayList curDataLine = new ArrayList(); 
				// Splits on the delimiter field. StringTokenizer drops empty
				// fields, so an empty cell shifts later columns. Every token must be numeric.
				StringTokenizer tkn = new StringTokenizer(curInLine,delimiter);
				while(tkn.hasMoreTokens()){
					curDataLine.add(new Double(tkn.nextToken().trim()));
				}
				nDataLine = curDataLine.size();
				Double[] curData = new Double[nDataLine];
				curData = (Double[])curDataLine.toArray(curData);
				// Example with unitFactor 1000, colNum1 1, colNum2 2 and the row 5,4200,1200,9000:
				// the first value is (4200-1200)/1000 = 3.0 and the second is 9000/1000 = 9.0.
				double mlsecSinceStart = curData[mlsecColNum]/unitFactor;
				double testTime = 0;
				if(colNum2>=0)testTime = curData[colNum2];
				testTime = (curData[colNum1]-testTime)/unitFactor;
				DblPoint curDataPoint = new DblPoint(testTime,mlsecSinceStart);
				runDataList.add(curDataPoint);					
			}
		}
		} finally {
			inDataBuffer.close();
		}
		int nData = runDataList.size();
		// Points keep file order: column 0 holds the scaled difference and column 1 holds scaled
		// column 3.
		double[][] runData = new double[nData][2];
		for(int k=0; k<nData; k++) { 
			DblPoint curPoint = (DblPoint)runDataList.get(k);
			runData[k][0] = curPoint.getFirst();
			runData[k][1] = curPoint.getSecond();
		}	
			
		return(runData);
	
	}

	public String findLineInDataFile(String fName, String linePattern) throws IOException {
		String result = new String();
		FileReader inDataFileReader = new FileReader(fName);
		BufferedReader inDataBuffer = new BufferedReader(inDataFileReader);
		String curInLine = new String();
		try {
		while((curInLine = inDataBuffer.readLine())!=null){
			int indStr = curInLine.indexOf(linePattern);
			// A line counts only if the pattern starts after its first character. If no line
			// matches, the empty string comes back.
			if(indStr>0){
				result = curInLine;
				break;
			}
			
		}
		} finally {
			inDataBuffer.close();
		}
		return(result);	
	}	
	

// computeCpuTime4Run:
// computes cumulative cpu time consumed by run defined 
// by parameters: runDataDir, startString and endString.
	
	public double computeCpuTime4Run(String runDataDir, String startString, String endString, String _outFPat, String _outFExt,String _psFPat)throws Exception{
		double cpuTime = 0;
		
		DateFormat DATE_FORMAT_OUT = new SimpleDateFormat (dateFormat_out);
		DateFormat DATE_FORMAT_PSCOLL = new SimpleDateFormat(dateFormat_pscoll);
		
		File runDirPath = new File(runDataDir);
		// File.list gives no fixed order, so when several names match, the first one listed wins.
		// It returns null when the path is not a directory.
		String[] runDirInfo = runDirPath.list();
		int nDir = runDirInfo.length;
		String outFileName = new String();
		String psCollFileName = new String();
		for (int k=0; k<nDir; k++) {
			int indEx = runDirInfo[k].lastIndexOf(".");
			// Only names that contain a dot are considered, for both kinds of file. The empty-name
			// checks keep the first match of each kind.
			if(indEx >= 0) {
				String fExt = runDirInfo[k].substring(indEx+1);
				if((runDirInfo[k].indexOf(_outFPat)>=0)&&(fExt.equals(_outFExt))&&(outFileName.length()==0)) {
					outFileName = runDataDir+File.separatorChar+runDirInfo[k];
			    }
				if((runDirInfo[k].indexOf(_psFPat)>=0)&&(psCollFileName.length()==0)) {
					psCollFileName = runDataDir+File.separatorChar+runDirInfo[k];
				}	
			}	
		}	
		
		String startLine = findLineInDataFile(outFileName, startString);
		String endLine = findLineInDataFile(outFileName, endString);
		// The timestamp is the text before the first " (" in the matched line. If that marker is
		// missing, indexOf gives -1 and substring throws.
		int endTS = startLine.indexOf(" (");
		String timeStamp = startLine.substring(0,endTS);
		Date start_Date_out = DATE_FORMAT_OUT.parse(timeStamp);
		long startTime = start_Date_out.getTime();
		endTS = endLine.indexOf(" (");
		timeStamp = endLine.substring(0,endTS);
		Date end_Date_Out = DATE_FORMAT_OUT.parse(timeStamp);
		long endTime = end_Date_Out.getTime();
		
		
		FileReader inDataFileReader = new FileReader(psCollFileName);
		BufferedReader inDataBuffer = new BufferedReader(inDataFileReader);
		String str2Skip = "PID";
		String curInLine;
		String cpuStart = "";
		String cpuEnd = "";
		double cpuTimeStart = 0;
		double cpuTimeEnd = 0;
		
		try {
		while((curInLine = inDataBuffer.readLine())!=null){
			// Skips header lines that contain PID after their first character.
			if(curInLine.indexOf(str2Skip)>0)continue;
			
				StringTokenizer st = new StringTokenizer(curInLine," ");
				String t = st.nextToken();
				t = t+" "+st.nextToken();
				Date date_psColl = DATE_FORMAT_PSCOLL.parse(t);
				long psCollTS = date_psColl.getTime();
				// Token 3 is skipped and token 4 is the cumulative CPU time, so cpuStart ends up
				// as the last sample at or before the start time.
				if(psCollTS<=startTime){
				    t = st.nextToken();
					cpuStart = st.nextToken();
					continue;
				}
				else{
					// This is recomputed on every later line from the last pre-start sample.
					// cpuEnd follows the last sample before endTime, and each line at or after
					// endTime sets cpuTimeEnd from it.
					cpuTimeStart = computesTime(cpuStart);
					if(psCollTS<endTime){
						t = st.nextToken();
						cpuEnd = st.nextToken();
						continue;
					}
					else{
					    cpuTimeEnd = computesTime(cpuEnd);
					}
				}
		}
		} finally {
			inDataBuffer.close();
		}
		// A bound that no sample line reaches stays 0. For example, if no line is at or after
		// endTime, cpuTimeEnd stays 0.
		cpuTime = cpuTimeEnd-cpuTimeStart;
	    return cpuTime;
	}
	/**
	 * Needs exactly three colon-separated fields, hours:minutes:seconds, and throws if fewer are
	 * present. For example, 01:02:03.5 gives 3600 + 120 + 3.5 = 3723.5 seconds.
	 */
	public double computesTime(String strTime){
		double cTime = 0.0;
		StringTokenizer st = new StringTokenizer(strTime,":");
		String t = st.nextToken();
		Double curVal = new Double(t);
		cTime = curVal.doubleValue()*3600;
		t = st.nextToken();
		curVal = new Double(t);
		cTime += curVal.doubleValue()*60;
		t = st.nextToken();
		curVal = new Double(t);
		cTime += curVal.doubleValue();
		return cTime;
	}
	
	public static String ltrim(String source) {
	    return source.replaceAll("^\\s+", "");
	}

	public static String rtrim(String source) {
	    return source.replaceAll("\\s+$", "");
	}

	/**
	 * Collapses a run of two or more whitespace characters between word characters into one space,
	 * so "a   b" becomes "a b". A single tab between words is left as it is.
	 */
	public static String itrim(String source) {
	    return source.replaceAll("\\b\\s{2,}\\b", " ");
	}

	public static String trim(String source) {
	    return itrim(ltrim(rtrim(source)));
	}

	public static String lrtrim(String source) {
	    return ltrim(rtrim(source));
	}	
	
}
