/*
 * Test that runs the event query named TestEventQuery over the full time range through adaptors
 * from DataAdaptorFactory and prints every result row. testLongQuery queries all rows, then pages
 * ten rows at a time, then repeats both with the reverse flag passed to createAdaptor. Each page
 * uses a fresh adaptor whose start row continues where the previous page ended. setUp must run
 * first so that _factory is set.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.EventQueryAdaptor;
import com.renvolin.dataprovider.ProviderAdaptorFactory;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.util.Util;

import java.util.Map;

public class EventQueryTest extends AbstractDataManagerTest {
    ProviderAdaptorFactory _factory ;
    
    /**
     * Runs the inherited setup before fetching the factory that createAdaptor depends on.
     */
    public void setUp() throws Exception {
        super.setUp() ;
        _factory = DataAdaptorFactory.getInstance() ;
    }

    public void testLongQuery() throws Exception {
        long endTimeMillis = Long.MAX_VALUE ;
        long startTimeMillis = 0 ;
        int rowPerPage = 10 ;
        
        // Query all rows
        System.out.println("Querying all rows...") ;
        // Row limit 0 is used for the unpaged queries.
        EventQueryAdaptor adaptor = createAdaptor(0, false) ;
        ResultData rd = adaptor.query("TestEventQuery") ;
        // clean up
        adaptor.close() ;
        
        System.out.println("All " + rd.rowCount() + " rows") ;
        dumpRow(rd) ;
        
        // Query in chunks
        System.out.println("\nQuerying page by page...") ;
        adaptor = createAdaptor(rowPerPage, false) ;
        rd = adaptor.query("TestEventQuery") ;
        // The total is taken once from the forward paged query and also bounds the reverse paging
        // loop below.
        long total = adaptor.getResultTotal("TestEventQuery") ;
        
        // clean up
        adaptor.close() ;
        
        System.out.println("Page 1: " + rd.rowCount() + " rows") ;
        dumpRow(rd) ;
        
        // Runs once per ten rows of total: with total 25 it iterates at count 0, 10 and 20,
        // fetching pages 2, 3 and 4 after page 1 already printed.
        for(int count=0,pageNo=2;count<total;count+=rowPerPage) {
            rd = _queryNextPage(createAdaptor(rowPerPage, false), rd, pageNo) ;
            pageNo++ ;
        }
        
        // Query all rows in reverse order
        System.out.println("\nQuerying all rows reversely...") ;
        adaptor = createAdaptor(0, true) ;
        rd = adaptor.query("TestEventQuery") ;
        // clean up
        adaptor.close() ;
        
        System.out.println("All " + rd.rowCount() + " rows") ;
        dumpRow(rd) ;
        
        // Query in chunks reversely
        System.out.println("\nQuerying page by page reversely...") ;
        adaptor = createAdaptor(rowPerPage, true) ;
        rd = adaptor.query("TestEventQuery") ;
        // clean up
        adaptor.close() ;
        System.out.println("Page 1: " + rd.rowCount() + " rows") ;
        dumpRow(rd) ;
        
        for(int count=0,reversePageNo=2;count<total;count+=rowPerPage) {
            rd = _queryNextPage(createAdaptor(rowPerPage, true), rd, reversePageNo++) ;
        }
    }
    
    private EventQueryAdaptor createAdaptor(int limit, boolean reverse) throws Exception {
        // Every adaptor covers time 0 to Long.MAX_VALUE; both setOrdering calls and the row limit
        // are applied before it is queried.
        EventQueryAdaptor adaptor = _factory.getEventQueryAdaptor(0L, Long.MAX_VALUE) ;
        adaptor.setOrdering(1);
        adaptor.setOrdering(4) ;
        adaptor.setRowLimit(limit) ;
        return adaptor ;
	}
    
    private ResultData _queryNextPage(EventQueryAdaptor adaptor, ResultData oldRd, int pageNo) {
        oldRd.getRowCursor(oldRd.rowCount() - 1) ;
        // The next page starts right after the previous one: a page starting at row 10 with 10
        // rows makes the next start 20; the adaptor passed in serves one query and is closed.
        adaptor.setRowStart(oldRd.getStart() + oldRd.rowCount()) ;
        ResultData rd = adaptor.query("TestEventQuery") ;
        System.out.println("Page " + pageNo + " " + rd.rowCount() + " rows") ;
        dumpRow(rd) ;
        // clean up
        adaptor.close();
        return rd ;
    }
    
    /**
     * Prints each row as its 1-based number padded to width 6, the quoted row keys, and each
     * cell's object cast to Map and rendered by Util.mapToString, all tab-separated; a cell not
     * holding a Map throws ClassCastException.
     */
    private static void dumpRow(ResultData rd) {
        int n = rd.rowCount() ;
        
        for(int i=0; i<n; i++) {
            String[] keys = rd.getRowKeys(i) ;
            Cell[] cells = rd.getRowData(i) ;

            StringBuffer sb = new StringBuffer() ;
            sb.append(Util.numericField(i + 1, 6, ' ')).append('\t') ;
            for (int k=0; k<keys.length; k++) {
                sb.append("'" + keys[k] + "'").append('\t') ;
            }
            
            for (int k=0; k<cells.length; k++) {
				Map eventAttrMap = (Map)cells[k].getObject() ;
                sb.append(Util.mapToString(eventAttrMap)).append('\t') ;
            }
            
            System.out.println(sb.toString()) ;
        }
    }
}

// Local Variables: 
// mode: java 
// c-basic-offset: 4 
// tab-width: 4
// End:
