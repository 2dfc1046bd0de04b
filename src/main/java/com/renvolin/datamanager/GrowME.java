/*
 * Command-line tool that adds managed entities: it loads the IDs of entities matched by a
 * predicate on infrastructureID and parses key=value[,value...] arguments into property tuples.
 * For every non-empty bit mask over those tuples it copies each loaded entity's property map with
 * a selected tuple applied and asks the entity table for the matching ID. _maxID tracks the
 * highest ID seen, so only IDs above it, taken as newly created, are printed. The ID list is
 * captured before anything is created, so new entities are not themselves extended.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.TupleMap;
import com.renvolin.util.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** 
 * GrowME creates additional managed entities by combining the existing
 * ones with the key=value properties given on the command line.
 * <p>
 */
public class GrowME {
	private static final String LOG_TAG = "GrowME" ;
    private static final String[] DUMMY_STRING_ARRAY = new String[0] ;

    /**
     * Highest entity ID seen so far; stays 0 when no entity matches.
     */
    private static int _maxID ;
        
    public static void main(String[] args)
	{
        //
        // Try block to record exceptions and exit with an error status.
        //
        try {
            //
            // Initialize DataManager singleton from the options file.
            //
            PropertyFile.init(false) ;
            Log.init() ;
            Debug.init() ;
            DataManager.init() ;
            ManagedEntityTable meTable = ManagedEntityTableFactory.getInstance() ;
			
			Map queryMap = new HashMap() ;
			queryMap.put("infrastructureID", "*") ;

			int[] meIDs = meTable.getIDs(new SimpleMapPredicate(queryMap)) ;
			// Sorted so that the last element is the largest ID.
			Arrays.sort(meIDs) ;
            if (meIDs.length > 0) {
                _maxID = meIDs[meIDs.length - 1] ;
            }

            TupleMap propMap = getProperties(args) ;
            // createMEs reads each tuple with the key at index 0 and the value at index 1.
            Object[][] propTuples = (Object[][]) propMap.keySet().toArray(new Object[0][]) ;
            // One bit per tuple: 3 tuples give 8, so masks 1 through 7 are tried, skipping the
            // empty mask 0.
            int maxLog = 1 << propTuples.length ;
            
            for (int k=1; k<maxLog; k++) {
                createMEs(meTable, meIDs, propTuples, k) ;
            }
            
			DataManager.deinit() ;
			Log.deinit() ;
			Debug.deinit() ;
        } catch (Exception ex) {
			Util.recordException(ex, null) ;
			System.exit(1) ;
        }
        System.exit(0);
    }



    private static TupleMap getProperties(String[] args)
    {
        TupleMap propMap = new TupleMap() ;
        
        for (int k=0; k<args.length; k++) {
            String arg = args[k] ;
            // Arguments without '=' or starting with it are skipped with a message rather than
            // ending the run.
            int idx = arg.indexOf("=") ;
            if (idx <= 0) {
                System.err.println("invalid argument: \"" + arg + "\"") ;
                continue ;
            }
            String key = arg.substring(0, idx) ;
            if (key.length() == 0) {
                System.err.println("empty key: \"" + arg + "\"") ;
                continue ;
            }
            String valueStr = arg.substring(idx+1) ;
            if (valueStr.length() == 0) {
                System.err.println("empty values: \"" + arg + "\"") ;
                continue ;
            }
            // Comma-separated values become separate tuples: env=dev,qa adds (env, dev) with 0 and
            // (env, qa) with 1.
            String[] values = Util.delimiterSeparatedFields(',', valueStr) ;
            if (values.length == 0) {
                System.err.println("bad values count: \"" + arg + "\"") ;
                continue ;
            }
            for (int j=0; j<values.length; j++) {
                System.out.println("adding \"" + key + " = " + values[j] + "\"") ;
                
                propMap.put(key, values[j], new Integer(j)) ;
            }
        }
        return propMap ;
    }



    /*
     * Applies every property tuple whose bit is set in bits.
     */
    private static void createMEs(ManagedEntityTable meTable, int[] meIDs,
                                  Object[][] propTuples, int bits)
    {
        int i = 0 ;
        // Each set bit applies its tuple on its own rather than merging them: bits 5 (binary 101)
        // applies tuple 0 and then tuple 2, each to every loaded entity.
        while (bits > 0) {
            if ((bits & 1) != 0) {
                createMEs(meTable, meIDs, (String) propTuples[i][0],
                          (String) propTuples[i][1]) ;
            }
            bits = bits >> 1 ;
            i++ ;
        }
    }



    private static void createMEs(ManagedEntityTable meTable, int[] meIDs,
                                  String key, String value)
    {
        for (int k=0; k<meIDs.length; k++) {
            Map oldPropMap = meTable.getMap(meIDs[k]) ;
            // Works on a copy, and put replaces any existing value for that key.
            Map newPropMap = new HashMap(oldPropMap) ;
            newPropMap.put(key, value) ;
            // getOrCreateID returns the existing ID when that property set is already present, so
            // repeated combinations print nothing.
            int ID = meTable.getOrCreateID(newPropMap) ;
            if (ID > _maxID) {
                System.out.println("ID " + ID + "  " + key + "=" + value) ;
                _maxID = ID ;
            }
        }
    }
}

// Local Variables: 
// mode: java 
// c-basic-offset: 4 
// tab-width: 4
// End:
