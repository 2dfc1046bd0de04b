/*
 * Exports aggregated metrics for a time range into the work's DataWriter, one window at a time.
 * export splits [startTime, endTime) into windows of interval milliseconds, queries each window
 * through a MetricQueryAdaptor limited by entity type and filters, and passes the result to
 * exportAggregatedMetrics, sleeping delay milliseconds between windows. exportAggregatedMetrics
 * merges consecutive result rows that share a time and an entity into one output row. _getHeaders,
 * _toMetricNames and _getData build that row's headers and values in matching order. The writer is
 * closed after the last window.
 */
package com.renvolin.dataexport;

import com.renvolin.datamanager.AbstractAggregator;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ColumnDescriptor;
import com.renvolin.dataprovider.MetricQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaProperty;
import com.renvolin.service.ExternalService;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.util.Log;
import com.renvolin.util.OrMapPredicate;
import com.renvolin.util.SimpleMapPredicate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MetricExportManager extends ExportManager implements ExternalService {
	private static final String LOG_TAG = "MetricExportManager";

	/**
	 * Shared by every window's query, holding a single "Sum" MetaClass.
	 */
	private static final ColumnDescriptor _aggColDesc;
	static {
		_aggColDesc = new ColumnDescriptor();
		MetaClass mc1 = new MetaClass("Sum","","sum","","","","",false,"","");
		_aggColDesc.setMetaClasses(new MetaClass[]{mc1});
	}
	public ColumnDescriptor _toColDesc(List metrics) {
		ColumnDescriptor desc = new ColumnDescriptor();
		Iterator it = metrics.iterator();
		for (int i=0;i<metrics.size(); i++) {
			MetaProperty metaProp = (MetaProperty)metrics.get(i);
			MetaClass metaClass = metaProp.getAbstractTypeName();
			MetaClass[] mcArray = new MetaClass[] {metaClass};
			desc.setMetaClasses(mcArray,metaClass.getName());
		}
		return desc;
	}

    public MetricExportManager() {
    }

    public void export(ExportWork exportWork,long startTime, long endTime, long interval, long delay) throws Exception {
    	try {
    		Log.info.msg(LOG_TAG,"Exporting metrics from ",new Date(startTime).toString()," to ",new Date(endTime).toString());
    		Map entityTypes = exportWork.getEntityTypes();
    		long totalExportTime = System.currentTimeMillis();
    		
    		// Windows are half-open and the last one is clipped to endTime, e.g. start 0, end 25
    		// and interval 10 give [0,10), [10,20) and [20,25).
    		for (long time=startTime;time<endTime;time+=interval) {
    			long end = Math.min(endTime,time+interval);
    	        Log.info.msg(LOG_TAG,new StringBuffer("Export interval ").append(new Date(time)).append(" to ").append(new Date(end)).toString());
    	        MetricQueryAdaptor queryAdaptor = DataAdaptorFactory.getInstance().getMetricQueryAdaptor(time,end, _aggColDesc, exportWork.getDataGrain());
    	        OrMapPredicate orPredicate = new OrMapPredicate();
    	        // Unless all types are exported, one predicate per configured entity type is ORed
    	        // in, and each predicate copies the work's filters so that adding entityTypeID
    	        // leaves the shared map untouched.
    	        if (!exportWork.isExportAllTypes()) {
	    	        Iterator it = entityTypes.entrySet().iterator();
	    	        while (it.hasNext()) {
	    	        	Map.Entry entry = (Map.Entry)it.next();
	    	        	String entityType = (String)entry.getKey();
	    	            Map filter = new HashMap(exportWork.getFilters());
	    	            filter.put("entityTypeID", entityType);
	    	            orPredicate.addPredicate(new SimpleMapPredicate(filter));
	    	        }	    	        	
    	        }
                queryAdaptor.setManagedEntityPredicate(orPredicate);
                queryAdaptor.setDoingAggregation(true);
                // Slots per window at the data grain, e.g. a 600000 ms window at a 60000 ms grain
                // gives 10; integer division drops a partial slot, and a clipped last window gets
                // fewer slots.
                int nslots = (int)((end-time)/exportWork.getDataGrain());
                queryAdaptor.setAggregation(13,nslots);
            	queryAdaptor.setAggregation(9);
            	queryAdaptor.setAggregation(14);
                ResultData rd;
                // The adaptor is closed even when the query throws, and the ResultData is exported
                // after the close.
                try {
                    rd = queryAdaptor.query(exportWork.getName());

                    Log.info.msg(LOG_TAG,"mem usage: ",String.valueOf(Runtime.getRuntime().freeMemory()/(1000000)),"mb/",
                    		String.valueOf(Runtime.getRuntime().totalMemory()/(1000000)),"mb");
                    Log.info.msg(LOG_TAG,"Exporting ",rd.rowCount()," rows");
                } finally {
                    queryAdaptor.close();
                }
                exportAggregatedMetrics(rd,exportWork);
                
    	        try {
    	        	// Pauses after every window, the last included; an interruption stops the export.
    	        	Thread.currentThread().sleep(delay);
    	        } catch (InterruptedException e) {
    	        	// The interrupt flag is restored before the rethrow, and the outer catch then
    	        	// reports the interruption as a ServiceExecutionException like any other
    	        	// failure.
    	        	Thread.currentThread().interrupt();
    	        	throw e;
    	        } catch (Exception e) {
    	        	// Other failures of the sleep, such as an IllegalArgumentException from a
    	        	// negative delay, are only logged, and the next window goes ahead.
    	        	Log.warn.msg(LOG_TAG,new StringBuffer().append("Exception ").append(e.getMessage()).append(" while delay").toString());
    	        }
    		}
    		exportWork.getWriter().close();
	        Log.info.msg(LOG_TAG,"Total export time: ",String.valueOf((System.currentTimeMillis()-totalExportTime)/1000.0),"s");
    	} catch (Exception ex) {
    	     Log.err.recordException(ex,LOG_TAG);
    	     throw new ServiceExecutionException(ex.getMessage());
    	}
    }
    
    /**
     * Writes one output row per result row: the row keys, then the entity's context properties,
     * then each cell's value, or in full-metrics mode each cell's sum, count, min and max. keys[1]
     * is parsed as the managed entity id, and dataColumnStart covers the key and context columns,
     * so only cell values count as metrics. The writer is flushed once for the type, after all
     * rows.
     */
    private void processOutput(String entityType, List headers, ExportWork work, ResultData result) throws IOException {
    	long now = System.currentTimeMillis();
    	Set entityPropNames = _repository.getContextKeyMaskByEntityType(entityType).keySet();
    	for (int i=0; i<result.rowCount(); i++) {
    		List data = new ArrayList();
    		String[] keys = result.getRowKeys(i);
            // Row keys first, then the entity's context properties
    		data.addAll(Arrays.asList(keys));
    		int meId = Integer.parseInt(keys[1]);
    		Map entityMap = _insertAdaptor.getManagedEntityMap(meId);
    		getDataFromMap(entityMap,entityPropNames,data,null);
   		    Cell[] datas = result.getRowData(i);
    		for (int j=0;j<datas.length;j++) {
    			if (work.isExportFullMetrics()) {
    				AbstractAggregator agg = (AbstractAggregator)datas[j];
    				data.add(agg.stringValue()); // sum
    				data.add(String.valueOf(agg.getCount())); // count
    				data.add(String.valueOf(agg.longMin())); // min
    				data.add(String.valueOf(agg.longMax())); // max
    			} else {
    				data.add(datas[j].stringValue());
    			}
    		}
            work.getWriter().writeData(entityType,headers,data,
            		keys.length+entityPropNames.size());
    	}
        work.getWriter().flush(entityType);
	    Log.info.msg(LOG_TAG,"Done exporting in ",String.valueOf((System.currentTimeMillis()-now)/1000),"s");
	    
    	
    }
    
    public void exportAggregatedMetrics(ResultData rd, ExportWork exportWork) throws IOException {
    	Log.info.msg(LOG_TAG,"Export aggregated metrics ",new StringBuffer().append(rd.rowCount()).append(" rows").toString());
    	long now = System.currentTimeMillis();
    	DataWriter writer = exportWork.getWriter();
    	String[] currentKeys = null;
    	String entityType = null;
    	Map entityMap = null;
    	Map metricValues = new HashMap();
    	Map entityTypes = exportWork.getEntityTypes();
    	// keys[0] is the time, keys[1] the entity id and keys[2] the metric type id, and rows of
    	// one time and entity must be adjacent. E.g. rows (t1,5,a), (t1,5,b), (t1,6,a) give one
    	// row for entity 5 with a and b, written when the third row arrives, and one row for
    	// entity 6, written after the loop. A run that is split is written as separate rows.
    	for (int i=0; i<rd.rowCount(); i++) {
    		String[] keys = rd.getRowKeys(i);
    		Cell[] data = rd.getRowData(i);
    		// A new time or entity starts: write out the row collected so far
    		if ((currentKeys==null) || (!currentKeys[0].equals(keys[0])) || (!currentKeys[1].equals(keys[1]))) {
    			int meId = Integer.parseInt(keys[1]);
    			// The previous group is written before entityMap, currentKeys and metricValues are
    			// replaced, because _getData reads them. An entity type with no configured metrics
    			// writes nothing.
    			if (currentKeys!=null) {
    	    		List metrics = (List)entityTypes.get(entityType);
    		        if (metrics!=null && metrics.size()>0) {
    	    	    	List metricNames = this._toMetricNames(metrics,exportWork.isExportFullMetrics());
    	    	    	List headers = _getHeaders(entityType,metricNames);
    	    	    	List outputData = _getData(currentKeys,entityType,metricNames,entityMap,metricValues);
    	    	    	// dataColumnStart counts StartTime, EntityID and the context columns.
    	    	    	writer.writeData(entityType,headers,outputData,headers.size()-metricNames.size());
        	            writer.flush(entityType);
    		        }
    			}
        		entityMap = _insertAdaptor.getManagedEntityMap(meId);
        		currentKeys = keys;
        		metricValues.clear();
        		
                // The group's entity type comes from the entity's own map, not from the query
                // result.
                entityType = (String)entityMap.get("entityTypeID");
    		}
			String metricType = _insertAdaptor.getTypeForId(Integer.parseInt(keys[2]));
    		AbstractAggregator agg = (AbstractAggregator)data[0];
    		// Value keys must equal the names _toMetricNames builds, e.g. "cpu.sum" for metric
    		// type "cpu", because _getData looks values up only by those names.
    		if (exportWork.isExportFullMetrics()) {
   			    metricValues.put(new StringBuffer().append(metricType).append(".sum").toString(),agg.stringValue()); // sum
   			    metricValues.put(new StringBuffer().append(metricType).append(".count").toString(),String.valueOf(agg.getCount())); // count
   			    metricValues.put(new StringBuffer().append(metricType).append(".min").toString(),String.valueOf(agg.longMin())); // min
   			    metricValues.put(new StringBuffer().append(metricType).append(".max").toString(),String.valueOf(agg.longMax())); // max
    		} else {
   			    metricValues.put(metricType, String.valueOf(((AbstractAggregator)data[0]).longValue()));
    		}
    	}
		// Writes the final group, which no later row triggered; when there are no rows, nothing is
		// written.
		if (currentKeys!=null) {
	        List metrics = (List)entityTypes.get(entityType);
	        if (metrics!=null && metrics.size()>0) {
	            List metricNames = this._toMetricNames(metrics,exportWork.isExportFullMetrics());
				List headers = _getHeaders(entityType,metricNames);
				List outputData = _getData(currentKeys,entityType,metricNames,entityMap,metricValues);
				writer.writeData(entityType,headers,outputData,headers.size()-metricNames.size());
	            writer.flush(entityType);
	        }
		}
	    Log.info.msg(LOG_TAG,"Export completed in ",String.valueOf((System.currentTimeMillis()-now)/1000)," seconds");
    }
    
    /**
     * The order must match _getData, since both take the context names from the key set of
     * getContextKeyMaskByEntityType for the same type.
     */
    private List _getHeaders(String entityType, List metrics) {
    	List headers = new ArrayList();
    	headers.add("StartTime");
    	headers.add("EntityID");
    	headers.addAll(_repository.getContextKeyMaskByEntityType(entityType).keySet());
    	headers.addAll(metrics);
    	return headers;
    }
    
    private List _toMetricNames(List metrics, boolean exportFullMetrics) {
        List fullMetrics = new ArrayList();
		Iterator it = metrics.iterator();
		while (it.hasNext()) {
			MetaProperty metricProp = (MetaProperty)it.next();
			String metricName = metricProp.getAbstractTypeName().getName();
			// Full mode turns each metric into four columns, e.g. "cpu" becomes cpu.sum,
			// cpu.count, cpu.min and cpu.max, matching the keys set in exportAggregatedMetrics.
			if (exportFullMetrics) {
				fullMetrics.add(new StringBuffer().append(metricName).append(".sum").toString());
				fullMetrics.add(new StringBuffer().append(metricName).append(".count").toString());
				fullMetrics.add(new StringBuffer().append(metricName).append(".min").toString());
				fullMetrics.add(new StringBuffer().append(metricName).append(".max").toString());
			} else {
				fullMetrics.add(metricName);
			}
		}
    	return fullMetrics;
    }
    
    private List _getData(String[] keys, String entityType, List metrics, Map entityMap, Map metricValues) {  
    	List data = new ArrayList();
    	data.add(keys[0]);
    	data.add(keys[1]);
    	Set entityPropNames = _repository.getContextKeyMaskByEntityType(entityType).keySet();
    	getDataFromMap(entityMap,entityPropNames,data,null);
	    // Metric values are read in header order, with "0" passed as the default where the context
	    // lookup passes null.
	    getDataFromMap(metricValues,new LinkedHashSet(metrics),data,"0");
	    return data;
    }
    
    /**
     * Keeps the text from the last dot and puts "Metric" in front of it, e.g. "a.b.time" becomes
     * "Metric.time". The new name is printed to standard output, and null is returned if it is
     * longer than 64 characters.
     */
    private String adjustLength(String name) {
    	int dotIndex = name.lastIndexOf(".");
    	String newstr = new StringBuffer().append("Metric").append(name.substring(dotIndex,name.length())).toString();
    	System.out.println(new StringBuffer().append(name).append(" is too long, changing name to ").append(newstr).toString());
    	if (newstr.length()>64) return null;
    	return newstr;
    }
}
