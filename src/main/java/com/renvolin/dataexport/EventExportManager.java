/*
 * Exports every event of each configured entity type over a time range, querying it in consecutive
 * slices of at most interval milliseconds and pausing delay milliseconds after each slice. For one
 * entity type, export collects the ResultData of all its slices, then processOutput writes them as
 * rows through the work's writer under a single header, and the type's output is flushed. Entity
 * types are handled one after another in the iteration order of the work's entity type map. The
 * writer is closed once after the last type, and any failure is logged and rethrown as a
 * ServiceExecutionException.
 */
package com.renvolin.dataexport;

import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.datamanager.EventTableDescriptor;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.EventQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.service.ExternalService;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.util.Log;
import com.renvolin.util.SimpleMapPredicate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class EventExportManager  extends ExportManager implements ExternalService {    
    private static final String LOG_TAG = "EventExportManager";
    
    public void export (ExportWork exportWork, long startTime, long endTime, long interval, long delay) throws ServiceExecutionException {
        try {
            // Only the keys of this map are used here; the metric property lists stored as its
            // values play no part in the event export.
            Map mm = exportWork.getEntityTypes();
            Iterator it = mm.entrySet().iterator();     
            long totalExportTime = System.currentTimeMillis();
            while (it.hasNext()) {
                // now is set once per entity type, not per slice, so the query and export times
                // logged below are cumulative over all slices of the type so far.
                long now = System.currentTimeMillis();
                Map.Entry entry = (Map.Entry) it.next();
                String entityType = (String) entry.getKey();
                
                Log.info.msg (LOG_TAG, "Exporting events for " + entityType + " from " + 
                        new Date (startTime) + " to " + new Date (endTime));
                
                // The slices' results are written together, so the type's file gets one set of columns.
                List results = new ArrayList ();
                // Slices are half-open and the last one is clamped to endTime: with start 0, end
                // 70 minutes and a 30 minute interval the queries cover 0–30, 30–60 and 60–70
                // minutes, each followed by a pause.
                for (long time = startTime; time < endTime; time = time + interval) {
                    long end = Math.min(endTime, time + interval);
                    Log.info.msg (LOG_TAG, "Export interval " + new Date (time) +  " to " + new Date (end));
                    EventQueryAdaptor queryAdaptor = DataAdaptorFactory.getInstance ().
                        getEventQueryAdaptor(time, end);
                    // create the filter for entity type to export
                    Map filters = new HashMap (exportWork.getFilters());
                    
                    // Overrides any configured filter with the same key, so each query is limited
                    // to the current entity type.
                    filters.put ("entityTypeID", entityType);
                    
                    queryAdaptor.setManagedEntityPredicate(new SimpleMapPredicate (filters));
                    // query all events                   
                    queryAdaptor.setEventTypes (Collections.EMPTY_LIST);
                    queryAdaptor.setEventAttributes (Collections.EMPTY_MAP);
                    ResultData submitQuery;
                    try {
                        submitQuery = queryAdaptor.query ("event query");
                    } catch (Exception qex) {
                        // The adaptor is closed before the exception is rethrown so a failed query
                        // does not leave it open; the outer catch then wraps the error.
                        queryAdaptor.close();
                        throw qex;
                    }
                   
                    Log.info.msg (LOG_TAG, "Query time for ", entityType, ": ", String.valueOf ((System.currentTimeMillis() - now) / 1000.0), "s");
                    
                    Log.info.msg (LOG_TAG, "Exporting ", submitQuery.rowCount(), " rows");
                    
                    // release the query before processing the output
                    queryAdaptor.close();
                    
                    // Every slice's result is held until the loop ends, so all rows of one entity
                    // type stay in memory at once before processOutput runs.
                    results.add (submitQuery);
                    
                    try {
                        // Pauses after every slice, the last one included. An interruption stops
                        // the export.
                        Thread.currentThread().sleep(delay);
                    } catch (InterruptedException ex) {
                        // Restores the interrupt flag before rethrowing, so code above can still
                        // see the interruption after the outer catch wraps it.
                        Thread.currentThread().interrupt();
                        throw ex;
                    } catch (Exception ex) {
                        // Any other failure of the pause is only logged, and the export goes on
                        // with the next slice.
                        Log.warn.msg (LOG_TAG, "Exception " + ex.getMessage() + " while delay");
                    }
                    Log.info.msg (LOG_TAG, "Export time for ", entityType, ": ", 
                        String.valueOf ((System.currentTimeMillis() - now) / 1000.0), "s");
                   
                }         
                // The column order must match the row built in processOutput: three of the
                // query's row keys, then the values for this context key mask's keys, then the
                // sorted event attribute names appended there.
                List headers = new ArrayList ();
                headers.add ("StartTime");
                headers.add("EventType");
                headers.add ("EntityID");
                // The context key mask keys become fixed columns; processOutput later reads entity
                // property values by the same key set.
                headers.addAll(_repository.getContextKeyMaskByEntityType(entityType).keySet());
                processOutput (entityType, headers, exportWork, results);
                 exportWork.getWriter().flush (entityType);
             
            }
            // end of loop, close the writer
            exportWork.getWriter().close();
            Log.info.msg (LOG_TAG, "Total export time: ", String.valueOf ((System.currentTimeMillis() - totalExportTime) / 1000.0), "s");
        } catch (Exception ex) {
            Log.err.recordException (ex, LOG_TAG);
            
            // Only the message is carried over; the original exception and its stack trace are
            // recorded in the log just before.
            throw new ServiceExecutionException (ex.getMessage());
        }
    }
    
    /**
     * Makes two passes over the rows of all slices. The first collects the union of event attribute
     * names, so every row gets the same columns even when events carry different attributes.
     */
    private void processOutput (String entityType, List headers, ExportWork work, List results) throws IOException {
        long now = System.currentTimeMillis();
        Set evAttrKeys = new HashSet ();
        // The same key set used for the header columns in export, so the entity property values
        // land under those headers.
        Set entityPropNames = _repository.getContextKeyMaskByEntityType(entityType).keySet();
        for (Iterator r = results.iterator(); r.hasNext();) {
        ResultData result = (ResultData) r.next();
        for (int i = 0; i < result.rowCount(); i++) {
            Cell[] datas = result.getRowData(i);
            // Cell 0 of each row holds the event attribute map; this first pass only gathers names
            // and writes nothing.
            Map evAttrs = (Map) datas [0].getObject();           
            evAttrKeys.addAll (evAttrs.keySet());
        }
        }
        // Sorting makes the column order fixed between runs, e.g. attribute names {"size", "code"}
        // become columns code, size.
        evAttrKeys = new TreeSet (evAttrKeys);
        List newHeaders = new ArrayList (headers);
        newHeaders.addAll (evAttrKeys);        
        for (Iterator r = results.iterator(); r.hasNext();) {
        ResultData result = (ResultData) r.next();
        for (int i = 0; i < result.rowCount(); i++) {
            String[] keys = result.getRowKeys(i);
            Cell[] datas = result.getRowData(i);
            List data = new ArrayList ();
            // the key columns the headers name: start time, event type and entity ID
            data.add (keys [result.getKeyColumnNumber ("event_start_time")]);
            data.add (keys [result.getKeyColumnNumber ("event_type")]);
            data.add (keys [result.getKeyColumnNumber (EventTableDescriptor.EVENT_ME_ID_COLNAME)]);
            // Cell 0 is the event attribute map and cell 1 the entity property map of the same
            // row.
            Map evProps = (Map) datas [0].getObject();
            Map entityProps = (Map) datas [1].getObject();
            // getDataFromMap appends exactly one value per name, null where absent, so every row
            // has as many values as newHeaders, even when an event lacks some attributes.
            getDataFromMap (entityProps, entityPropNames, data, null);
            getDataFromMap (evProps, evAttrKeys, data, null);
            // Integer.MAX_VALUE puts every column below dataColumnStart, so the file writer quotes
            // each value and converts column 0, the start time, to a date when time conversion is
            // on.
            work.getWriter().writeData (entityType, newHeaders, data, Integer.MAX_VALUE);
        }
        }
        work.getWriter().flush (entityType);
    }
    
  
    /**
     * Replaces only the first occurrence, e.g. replace("a.b.c", ".", "_") gives "a_b.c"; str must
     * occur in base, since an index of -1 makes delete throw.
     */
    private String replace(String base, String str, String replaceStr) {
        StringBuffer buff = new StringBuffer(base);
        int index = base.indexOf(str);
        buff.delete(index, index + str.length());
        buff.insert(index, replaceStr);
        return buff.toString();
    }
    // shortens the name; returns null if it is still too long
    private String adjustLength(String str) {
        // The part from the last dot on, dot included, is kept, e.g. "host.cpu.load" becomes
        // "Metric.load"; a name with no dot makes substring throw, as lastIndexOf returns -1.
        int n = str.lastIndexOf(".");
        String newstr = "Metric" + str.substring(n, str.length());
        System.out.println(str + " is too long, changing name to " + newstr);
        // 64 characters is the longest name accepted.
        if (newstr.length() > 64) {
            return null;
        }
        return newstr;
    }
}
