/*
 * Measures how fast metrics can be inserted through a MetricInsertAdaptor and queried through
 * MetricQueryAdaptor instances. setUp builds four meta classes with matching meta objects, an
 * insert adaptor and 100 managed entities whose ids the insert and query loops pick from at
 * random. benchMarkDBMS runs timed batches of inserts and then queries;
 * testSimultenousInsertAndQuery runs both loops at once in two background threads for a fixed wall
 * time and stops them by clearing _runner. Only the adaptor calls are timed, in milliseconds, and
 * main calls setUp, the batch run, the concurrent run and tearDown itself.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.ColumnDescriptor;
import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.dataprovider.MetricQueryAdaptor;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.MetaProperty;
import com.renvolin.util.SimpleMapPredicate;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Test/benchmark MetricInsertAdaptor and MetricQueryAdaptor</br>
 */
public class DBMSBenchmarkTest extends AbstractDataManagerTest
{
    /**
     * Seeded from the clock, so each run picks different entities, meta objects, attributes and
     * time windows.
     */
    private static Random RAND = new Random(System.currentTimeMillis());
    private static final int TS_DUP_MAX = 15;
    private static final int ts_dup_count = 0;
    private static final int ME_MAX = 20;
    private static final int ABS_MAX = 20;
    private static final int CONC_MAX = 1500;

    /**
     * _runner is both the worker thread and its run flag: start creates at most one thread, stop
     * clears the field, and run loops only while the field still names the running thread.
     */
    public abstract class MyThread implements Runnable
    {
        protected volatile Thread  _runner;
        protected volatile boolean _stop;
        public void start()
        {
            if (_runner == null)
            {
                _runner = new Thread(this, "my thread");
                _runner.start();
            }
        }
        public void stop() {_runner = null;}
    }

    public class InsertThread extends MyThread
    {
        /**
         * Counts completed single inserts and sums their measured milliseconds; read by
         * testSimultenousInsertAndQuery after _stop is set.
         */
        private long _totalOp;
        private long _totalTime;
        public void run()
        {
            // grab the reference to the current thread
            Thread thisThread = Thread.currentThread();

            // wait until _runner becomes different.
            while(_runner == thisThread)
            {
                // An exception is printed and the inner loop restarts, so a failed insert is
                // neither counted nor timed and does not end the thread.
                try
                {
                    while(_runner == thisThread)
                    {
                        _totalTime += insertMetrics(1);
                        _totalOp++;
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            // Set only after the loop ends, telling the waiting thread that the totals are final.
            _stop = true;
        }
    }

    public class QueryThread extends MyThread
    {
        private long _totalOp;
        private long _totalTime;
        public void run()
        {
            // grab the reference to the current thread
            Thread thisThread = Thread.currentThread();

            // wait until _runner becomes different.
            while(_runner == thisThread)
            {
                try
                {
                    // Same loop as InsertThread, with one timed query per pass.
                    while(_runner == thisThread)
                    {
                        _totalTime += queryMetrics(1);
                        _totalOp++;
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            _stop = true;
        }
    }

    /**
     * Meta class in which only the abstract type name varies; every other constructor argument is
     * fixed.
     */
    private static class MyMetaClass extends MetaClass
    {
        MyMetaClass(String absName)
        {
            super(absName, "int:4", "mean", "none", "none", null, null, true, null, null);
        }
    }

    private static class MyMetaObject extends MetaObject
    { 
        public MyMetaObject(MetaObject otherObj)
        {
            super(otherObj);
        }

        public MyMetaObject(String id, String idMetaType, MetaClass metaType)
        {
            super(id, idMetaType, metaType);
        }
    }

    private static String      LOG_TAG           = "TestMetricInsert";
    private String             _tblName          = "test_metric_j2ee";
    private DataManager        _dataManager;
    private TableDescriptor    _td;
    private MetricInsertAdaptor _insertAdaptor;
    /**
     * Replaced by a new adaptor for every query and closed after it.
     */
    private MetricQueryAdaptor _queryAdaptor;
    private MetaClass[]          _metas;
    private MetaObject[]         _metaObjs;
    /**
     * setUp creates one meta class and one meta object per entry, at the same index.
     */
    private static final String[] ABSTRACT_TYPES  = { "type1", "type2", "type3", "type3" };
    /**
     * Enables per-batch progress lines; main turns it on for the batch run and off for the
     * concurrent one.
     */
    private boolean            _printOut;
    /**
     * Ids of the managed entities generated in setUp; every insert and query picks one at random.
     */
    private int[]              _meIds;

    private Connection _conn;

    public void testDBMS() throws Exception
    {
        benchMarkDBMS(10000, 1);
    }

    @Override
    public void setUp() throws Exception
    {
        super.setUp();
        _td = MetricTableDescriptor.getInstance();
        _dataManager = DataManager.getInstance();
        _conn = _dataManager.getConnection();
        _conn.setAutoCommit(true);

        _metas = new MetaClass[ABSTRACT_TYPES.length];
        _metaObjs = new MetaObject[ABSTRACT_TYPES.length];
        for(int k=0; k<ABSTRACT_TYPES.length; ++k)
        {
            _metas[k] = new MyMetaClass(ABSTRACT_TYPES[k]);
            _metaObjs[k] = new MyMetaObject("ConcreteId"+k, "ConcreteType"+k, _metas[k]);
        }

        DataAdaptorFactory fac = DataAdaptorFactory.getInstance();
        _insertAdaptor = fac.getMetricInsertAdaptor("metric", 100);

        METest test = new METest();
        // Generates 100 managed entities with METest's attribute generators; only their ids are
        // kept.
        _meIds = test.generateMEs(100, METest.ATTR_GENERATORS);
    }

    /**
     * Sums milliseconds over all iterations, averages them into seconds per iteration, and divides
     * operations by that; e.g. 10000 operations, 2 iterations and 8000 ms of inserts give 4.0 s
     * and 2500/sec.
     */
    public void benchMarkDBMS(int operations, int iterations) throws Exception
    {
        long insertTime = 0;
        long queryTime = 0;

        for(int i=0; i<iterations; ++i)
        {
            long before = System.currentTimeMillis();
            insertTime += insertMetrics(operations);

            before = System.currentTimeMillis();
            queryTime += queryMetrics(operations);
        }

        double averageInsertTime = (double)insertTime/iterations/1000.0;
        System.out.println("Average insert time = " + averageInsertTime + " ( " + (int)(operations/averageInsertTime) + "/sec )");

        double averageQueryTime = (double)queryTime/iterations/1000.0;
        System.out.println("Average query time = " + averageQueryTime + " ( " + (int)(operations/averageQueryTime) + "/sec )");
    }

    /**
     * Builds a random attribute filter for the query predicate from 1 to gen.length-1 draws; with
     * four generators that is 1 to 3 draws, so gen needs at least two entries.
     */
    private Map _randomAttribute(AttrGenerator[] gen)
    {
        int numOfAttr = 1 + RAND.nextInt(gen.length-1);
        Map m = new HashMap();

        for(int i=0; i<numOfAttr; ++i)
        {
            // a dimension picked twice becomes a wildcard
            int idx = RAND.nextInt(gen.length);
            // The map can hold fewer entries than draws, since repeats overwrite the same key.
            if ( m.containsKey( gen[idx].getName()))
                m.put(gen[idx].getName(), "*");
            else
            m.put(gen[idx].getName(), gen[idx].genAttr());
        }
        return m;
    }

    /**
     * All inserts in a batch share the one timestamp from setTimeStamp; each picks a random entity
     * index r and a random meta object, and passes r itself as the value.
     */
    private long insertMetrics(int numOfMetrics) throws SQLException
    {
        if (_printOut)
            System.out.println("\nInsert " + numOfMetrics + " metrics...");
        ManagedEntityTable meTable = ManagedEntityTableFactory.getInstance();
        long elapsed = 0;
        long last = System.currentTimeMillis();

        long ts = _insertAdaptor.setTimeStamp(this);
        for (int i = 0; i < numOfMetrics; ++i)
        {
            int r = RAND.nextInt(_meIds.length);
            last = System.currentTimeMillis();
            _insertAdaptor.insertMetric(ts, _meIds[r], _metaObjs[RAND.nextInt(_metaObjs.length)], r);
            // Only the insertMetric call is timed, so the random picks are excluded from the
            // result.
            elapsed += (System.currentTimeMillis() - last);
            last = System.currentTimeMillis();
        }

        if (_printOut)
        {
            System.out.println("Inserted " + numOfMetrics + " metrics in " + elapsed / 1000.0 + " seconds.");
        }
        return elapsed;
    }

    /**
     * Each pass builds a new query adaptor over all meta classes with a random one-hour window and
     * a random entity-attribute predicate, then times only the query call.
     */
    private long queryMetrics(int numOfQuery) throws Exception
    {
        if (_printOut)
            System.out.println("\nQuerying metrics...");
        DataAdaptorFactory fac = DataAdaptorFactory.getInstance();
        ColumnDescriptor colDesc = new ColumnDescriptor();
        colDesc.setMetaClasses(_metas, "Metrics");

        ManagedEntityTable meTable = ManagedEntityTableFactory.getInstance();
        long elapsed = 0;
        long lastTime;
        int r;
        int rowCount = 0;
        int HOURS_AGO = 3600000;

        for (int i = 0; i < numOfQuery; ++i)
        {
            r = RAND.nextInt(_meIds.length);
            // The entity map is fetched before the timer starts, so its cost is not counted.
            meTable.getMap(_meIds[r]);
            // HOURS_AGO is one hour in milliseconds; the start falls up to an hour before now, so
            // the window end falls between now and an hour ahead.
            long queryST = System.currentTimeMillis() - RAND.nextInt(HOURS_AGO);
            _queryAdaptor = fac.getMetricQueryAdaptor(queryST, queryST+HOURS_AGO, colDesc);
            Map mm = _randomAttribute(METest.ATTR_GENERATORS);
            _queryAdaptor.setManagedEntityPredicate(new SimpleMapPredicate(mm));
            _queryAdaptor.setAggregation( 13, 60 );

            lastTime = System.currentTimeMillis();
            _queryAdaptor.query("test");
            elapsed += (System.currentTimeMillis() - lastTime);
            lastTime = System.currentTimeMillis();


            _queryAdaptor.close();

        }
        if (_printOut)
            System.out.println("Queried " + numOfQuery + " results in " + elapsed / 1000.0 + " seconds.");
        return elapsed;
    }

    /**
     * Collects the property-map values whose abstract meta class has usage semantic metric; keys
     * are ignored.
     */
    private List getMetricProperties(Map propMap)
    {
        List list = new ArrayList();
        Iterator iter = propMap.entrySet().iterator();
        while(iter.hasNext())
        {
            Map.Entry entry = (Map.Entry)iter.next();
            MetaProperty property = (MetaProperty)entry.getValue();
            MetaClass metaClass = property.getAbstractTypeName();
            if ("metric".equals(metaClass.getUsageSemantic()))
            {
                list.add(property);
            }
        }
        return list;
    }


    /**
     * Runs both worker threads for the given seconds, stops them, and waits for each to set _stop
     * before reading its totals.
     */
    public void testSimultenousInsertAndQuery(int seconds)
    {
    	System.out.println("\nTest simultenous insert/query for " + seconds + " seconds");

    	QueryThread qt = new QueryThread();
    	InsertThread it = new InsertThread();

    	long now = System.currentTimeMillis();
    	qt.start();
    	it.start();

    	try {
    		Thread.sleep(seconds*1000);
    		qt.stop();
    		it.stop();
    		// Busy-waits instead of joining; the totals are read only after both loops have
    		// exited.
    		while(!qt._stop) //let other thread writes its data
    			;
    		while(!it._stop) //let other thread writes its data
    			;
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    		qt.stop();
    		it.stop();
    	}

    	System.out.println("Actual run time = " + (System.currentTimeMillis()-now)/1000.0 + " seconds");
    	System.out.println("Total insert time = " + (it._totalTime/1000.0) + " secs");
    	// Rates divide by whole seconds of summed time: 2500 inserts over 3700 ms give 2500/3 =
    	// 833/sec.
    	System.out.println("Metrics inserted = " + it._totalOp + " (" +(it._totalOp/Math.max(1, it._totalTime/1000)) + "/sec)");
    	System.out.println("Total query time = " + (qt._totalTime/1000.0) + " secs");
    	System.out.println("Query performed = " + qt._totalOp + " (" + (qt._totalOp/Math.max(1, qt._totalTime/1000)) + "/sec)");

    }

    /**
     * Arguments are iterations, operations per iteration (0 skips the batch run) and seconds of
     * concurrent run (0 skips it); with none, usage prints and the process exits 0.
     */
    public static void main(String[] args) throws Exception
    {
        if(args.length==0)
        {
            System.out.println("Usage: bin/rundev.bat com.renvolin.datamanager.DBMSBenchmarkTest <iterations> <numOfOperations> <run time>");
            System.out.println("\t" + "iteration - controls how many time test is ran");
            System.out.println("\t" + "numOfOperations - controls how many insert/query are done (could be 0 to disable)");
            System.out.println("\t" + "runtime - controls how long insert/query are done");
            System.exit(0);
        }

        int iterations = args.length > 0? Integer.parseInt(args[0]) : 1;
        int operations = args.length > 1? Integer.parseInt(args[1]) : 10000;
        int secs = args.length > 2? Integer.parseInt(args[2]) : 0;
        com.renvolin.datamanager.DBMSBenchmarkTest test = new com.renvolin.datamanager.DBMSBenchmarkTest();

        test.setUp();

        if(operations != 0) 
        {
            test._printOut = true;
            test.benchMarkDBMS(operations, iterations);
        }
        if(secs != 0) 
        {
            test._printOut = false;
            test.testSimultenousInsertAndQuery(secs);
        }

        test.tearDown();
        System.exit(0);
    }
}
