package com.renvolin.analytics.impl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/*
 * DBMetricDataReader is a class to read metric data for a given 
 * metric from a sql*plus input file. It reads a complete set 
 * of metric tables (= data file) and extracts two lists of MetricData
 * objects plus a list of truncated managed entities (call stacks)
 * which are part of directed call-graph composed of registered nodes_data.
 * The first MetricData list contains a set of metric
 * values for a given metric at all recorded time points for all nodes_data of
 * the corresponding (directed) call-graph, the second one the visit counts.
 * In addition to MetricData lists the class returns a list of objects 
 * of TruncManagedEntity - a truncated ManagedEntity object defining nodes_data
 * of a possible call-graph - a tiple (caller_class_id, caller_method_id, me_id)
 * where caller_class_id and caller_method_id define callGraphNode and me_id
 * define a attached callStack.
 */
public class DBMetricDataReader {

	// initializing variables
	
	    private String dataFileName;           // Data file name
	    private String metricName;             // Metric Name
	
	// variables set by class parser
		
	    private ArrayList metricDataList;      // List of collected metric data for a 
	                                           // given metric (one for each recorded 
	                                           // data file data file)
	    
	    private ArrayList vCntList;            // List of ARM visit count data for all 
                                               // nodes_data of a callg-raph (this refers to 
                                               // a given data set - file)
	    
	    private ArrayList manEntitiesList;     // List of Call-Stacks with a unique id vs. EventSchema Data registered in ME_MANAGED_ENTITES
	    
	    private ArrayList entryPoints;         // list of nodes_data corresponding to 
	                                           // defined entry-points (reachable from cgRoot)
	    private TruncManagedEntity[] managedEntities;                                  
	    
	// constructor
		
	    public DBMetricDataReader(String _dataFileName, String _mName){
	    	dataFileName = new String(_dataFileName);
            metricName  = new String(_mName);
	    }
	    
	// public accessor methods 
		
		public ArrayList getManagedEntities(){
			return(manEntitiesList);
		}
		
		public ArrayList gtetMetricData(){
			return(metricDataList);
		}
		
		public ArrayList getVcntData(){
			return(vCntList);
		}
		
		public ArrayList getEntryPoints(){
			return(entryPoints);
		}
		
    // data extractor
			
		public void extractData(String delim)throws Exception{
		
		// building metricID List
		
			long startTime = System.currentTimeMillis();
		
			FileReader inDataFileReader = new FileReader(dataFileName);
			try {
			BufferedReader inDataBuffer = new BufferedReader(inDataFileReader);
		
			String[] dataIndicators = {"***** config_ids *****", "***** metrics *****",
		                               "***** managed_entities *****"};
		                               
		    String[] dataFields     = {"element_id,element_name",
										"meID,instanceClassID,methodID,refTS,metricAbstractID,sample_sum,sample_count",
										"me_id,callerClassID,callerMethodID,instanceClassID,methodID,entryPointID,entryPointTypeID,ref_ts"};
										
		    String curData = new String();
		    ArrayList vcIDList     = new ArrayList();
		    ArrayList metricIDList = new ArrayList();
		    
			// Reads the config_ids section up to the metrics marker. Any line ending in
			// "VisitCount" or in the metric name must start with a numeric id, or new Double
			// throws. Marker and header lines end in neither, so they are skipped.
			while(((curData = inDataBuffer.readLine())!=null)&&(!curData.equals(dataIndicators[1]))){
				if(curData.length()==0)continue;
				String[] dataParts = curData.split(delim);
                if(curData.endsWith("VisitCount"))vcIDList.add(new Double(dataParts[0].trim()));
				if(curData.endsWith(metricName)) metricIDList.add(new Double(dataParts[0].trim()));
			}
			
			
			metricDataList = new ArrayList();
			vCntList = new ArrayList();
			
			while(((curData = inDataBuffer.readLine())!=null)&&(!curData.equals(dataIndicators[2]))){
				if(curData.startsWith("*****")||curData.startsWith("meID")||
                    curData.startsWith("n=")||curData.startsWith("sql="))continue;
				String[] dataParts = curData.split(delim);
				// The length test must come first: an empty line splits to a single element, and
				// indexing part 1 would throw.
				if((curData.length()==0)||(dataParts[1].length()==0)||(dataParts[2].length()==0))continue;
				// Part 4 is metricAbstractID in the metrics layout. The same row can land in both
				// lists.
				Double curMetricID = new Double(dataParts[4]);
				
				MetricData curMetricData = new MetricData(curData.trim(),delim);
				curMetricData.getmeID();
				if(vcIDList.contains(curMetricID))vCntList.add(new MetricData(curMetricData));			
				if(metricIDList.contains(curMetricID))metricDataList.add(curMetricData);			
			}
			long endTime = System.currentTimeMillis();
			// Whole seconds by integer division, so 1999 ms prints 1.
			long elTime = (endTime-startTime)/1000;
			System.out.println("Extract Data Time = "+elTime);

			startTime = endTime; 
			metricDataList = compressMetricData(metricDataList);
			vCntList = compressMetricData(vCntList); 
			endTime = System.currentTimeMillis();
			elTime = (endTime-startTime)/1000;
			System.out.println("Compress Data Time = "+elTime);
		
			// Keeps only entries present in both lists. The lists are pruned in place and
			// returned.
			ArrayList[] clearData = clearMetrcicData(metricDataList,vCntList);
			metricDataList = clearData[0];
			vCntList  = clearData[1];				
			
		// Clearing managed entities vector to include only entries
	 	// defined for data elements listed in metricDataList
			manEntitiesList = new ArrayList();
			// The managed_entities section runs to end of file. Rows with an empty callerClassID,
			// callerMethodID, instanceClassID or methodID are dropped.
			while((curData = inDataBuffer.readLine())!=null){
			    if(curData.startsWith("*****")||curData.startsWith("me_id"))continue;
				String[] dataParts = curData.split(delim); 
				boolean flag = (dataParts.length<8)||(dataParts[1].length()==0)||(dataParts[2].length()==0)||(dataParts[3].length()==0)||(dataParts[4].length()==0);
				if(flag)continue;
				TruncManagedEntity curManEnt = new TruncManagedEntity(curData.trim(), delim);
				// An "n/a" caller class sets both caller fields to "cgRoot".
				if(dataParts[1].equals("n/a"))curManEnt.setCallerMethodID("cgRoot");
				if(dataParts[1].equals("n/a"))curManEnt.setcallerClassID("cgRoot");
				manEntitiesList.add(curManEnt);
				
			}
			// Matches against the already pruned metric list, so entities without both a metric
			// and a visit count are dropped.
			manEntitiesList = clearManagedEntities(manEntitiesList,clearData[0]);

			} finally {
				inDataFileReader.close();
			}
		}
		
    // protected methods
		
		protected ArrayList clearManagedEntities(ArrayList trManEnt, ArrayList mData){
		    ArrayList clearManEnt = new ArrayList();
		    Iterator itManEnt = trManEnt.iterator();
	// keeping only entities which have matching metric data
		    while(itManEnt.hasNext()){
		    	// The probe carries only instanceClassID, methodID and meID. Whether an entity
		    	// matches depends on what MetricData.equals compares.
		    	MetricData curNodeData = new MetricData();
		    	TruncManagedEntity curManEnt = (TruncManagedEntity)itManEnt.next();
		    	curNodeData.setInstClassID(curManEnt.getInstanceClassID());
		    	curNodeData.setMethodID(curManEnt.getMethodID());
		    	curNodeData.setmeID(curManEnt.getmeID());
		    	if(mData.contains(curNodeData))clearManEnt.add(curManEnt);
		    }
		    return(clearManEnt);
		}
		
		/**
		 * Every element is compared against the whole other list, so cost is the product of the
		 * two sizes.
		 */
		protected ArrayList[] clearMetrcicData(ArrayList metricData, ArrayList vcData){
			ArrayList[] clearData = new ArrayList[2];
			Iterator itM = metricData.iterator();
			while(itM.hasNext()){
				MetricData curMData = (MetricData)itM.next();
				boolean fDiff = false;
				Iterator itV = vcData.iterator();
				while(itV.hasNext()){
					Object obj = itV.next();
					if(obj.equals(curMData))fDiff=true;
				}
				if(!fDiff)itM.remove();
			}
			Iterator itV = vcData.iterator();
			while(itV.hasNext()){
				MetricData curVCData = (MetricData)itV.next();
				boolean fDiff = false;
				Iterator itM1 = metricData.iterator();
				while(itM1.hasNext()){
					Object obj = itM1.next();
					if(obj.equals(curVCData))fDiff=true;
				}
				if(!fDiff)itV.remove();
			}
			
			clearData[0] = metricData;
			clearData[1] = vcData;
		return(clearData);
		} 
		
		protected ArrayList compressMetricData(ArrayList rawMetricData){
		    int indStart = 0;
		    int nData = rawMetricData.size();
		    MetricData[] inData = new MetricData[nData];
		    inData = (MetricData[])rawMetricData.toArray(inData);
		    // Merging below joins only adjacent entries with equal meID. Duplicates become one
		    // entry only where this sort order places them together.
		    Arrays.sort(inData);
		    ArrayList compressedData = new ArrayList();
			for(int k=0; k<nData; k++){
				int curMEID = inData[k].getmeID();
				// Negative meIDs mark entries already merged. Input rows with a negative meID are
				// skipped the same way.
				if(curMEID<0)continue;
				MetricData curData = new MetricData(inData[k]);
				// Sum and count start at zero, and every entry of the run, the first included, is
				// passed to updateData.
				curData.setsampleSum(0);
				curData.setsampleCount(0);
				int j = k;
				int nextMEID = curMEID;
				// merging all consecutive entries with the same meID
				while(curMEID==nextMEID){
					MetricData nextData = inData[j];
					curData.updateData(nextData);
					inData[j].setmeID(-1);
					if(++j>=nData)break;
					nextMEID = inData[j].getmeID();				
				}
				curData.setmeID(curMEID);
				compressedData.add(curData);
			}
			return(compressedData);
		}		
	
}
