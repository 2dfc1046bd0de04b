/*
 * Standalone driver that feeds synthetic response-time samples into an SLO and toggles the SLO's
 * stored metadata while samples arrive. After start-up it stores a new SLOMetaData and builds an
 * SLOContainer on a metric insert adaptor. It then asks the container for the SLOs that match the
 * servlet response-time metric and the property map from TestSLOConfig. The first SLO gets six
 * batches of ten samples that alternate above and below the thresholds. The metadata is removed
 * before the third batch, restored before the fifth, and removed again at the end.
 */
package com.renvolin.slo;

import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.datamanager.DataManager;
import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.event.EventManager;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

class TestSLO
{
	/**
	 * Spacing between successive sample timestamps, 15 seconds, which is also the period passed to
	 * the insert adaptor.
	 */
	private static final long SAMPLE_TIME_MILLIS = 15 * 1000;
	/**
	 * Samples use HIGH_THRESHOLD + 1 = 2001 and LOW_THRESHOLD - 1 = 999, one unit beyond each
	 * limit.
	 */
	private static final long HIGH_THRESHOLD = 2000;
	private static final long LOW_THRESHOLD = 1000;
	private static final String TEST_LOG_ACTION = "TestLogAction";

    public static void main (String[] args)
    {
        try {
	        PropertyFile.init(false);
	        Log.init();
	        Debug.init();
	
	        DataManager.init();
	        EventManager.init();
	        ConfigurationManager.getInstance();

	
	        //Fake metric adaptor
	        DataAdaptorFactory factory = DataAdaptorFactory.getInstance();
	        MetricInsertAdaptor insertAdaptor = factory.getMetricInsertAdaptor("TestSLO", 15);
	        
	        EventManager.getInstance();
	        
	        //Initialize SLOManager
	        SLOManager.getInstance();
	        
	        //Create and store test MetaData
	        String sloName = "Test SLO " + System.currentTimeMillis();
	        String metricType = "Metric.J2EE.Servlet.ResponseTime";
			Map mePropMap = TestSLOConfig.buildMePropMap();
			String eventType = "Event.SLO.Scalar";
			buildEventAttributes();
	        SLOMetaData sloMetaData = createAndStoreTestMetaDataImpl(sloName, metricType);
	
	        SLOContainer container = new SLOContainer("TestSLO", insertAdaptor);
	        new MyManagedEntity(mePropMap);
	        SLO[] slos = container.findSLOs(metricType, mePropMap);
	        
	        
	        // If findSLOs returns an empty array, this line throws, and the catch block exits with
	        // status 1.
	        SLO slo = slos[0];
	
	        long now = System.currentTimeMillis();
	        // Timestamps start from the real clock and advance by SAMPLE_TIME_MILLIS, so each
	        // batch of ten spans 150 seconds of simulated time.
	        for (int k = 0; k < 10; k++) {
	        	slo.addSample(now, HIGH_THRESHOLD + 1);
    			now += SAMPLE_TIME_MILLIS;
	        }
	        
	        for (int k = 0; k < 10; k++) {
	        	slo.addSample(now, LOW_THRESHOLD - 1);
    			now += SAMPLE_TIME_MILLIS;
	        }

	        // The same SLO object keeps receiving samples after its metadata is removed by GUID,
	        // and the metadata is stored again below.
	        SLOConfigManager.getInstance().removeSLOMetaData(sloMetaData.getGUID());
	        for (int k = 0; k < 10; k++) {
	        	slo.addSample(now, HIGH_THRESHOLD + 1);
    			now += SAMPLE_TIME_MILLIS;
	        }
	        
	        for (int k = 0; k < 10; k++) {
	        	slo.addSample(now, LOW_THRESHOLD - 1);
    			now += SAMPLE_TIME_MILLIS;
	        }
	        SLOConfigManager.getInstance().storeSLOMetaData(sloMetaData);
	        for (int k = 0; k < 10; k++) {
	        	slo.addSample(now, HIGH_THRESHOLD + 1);
    			now += SAMPLE_TIME_MILLIS;
	        }
	        
	        for (int k = 0; k < 10; k++) {
	        	slo.addSample(now, LOW_THRESHOLD - 1);
    			now += SAMPLE_TIME_MILLIS;
	        }

	        SLOConfigManager.getInstance().removeSLOMetaData(sloMetaData.getGUID());
	        
	        SLOManager.shutdown();
	        EventManager.deinit();
        }
        catch (Exception ex) {
        	// Any failure is recorded and ends the process with status 1.
        	Util.recordException(ex, null);
        	System.exit(1);
        }
        finally {
	        Debug.deinit();
	        Log.deinit();
        }
        
        System.exit(0);
    }

	private static Map buildEventAttributes()
	{
		Map eventAttributes = new HashMap();
		eventAttributes.put("subjectTypeID", "J2EE.Servlet");
		return eventAttributes;
	}



	/**
	 * A ManagedEntity named TestME whose getPropertyMap returns the supplied map unchanged.
	 */
	private static class MyManagedEntity extends ManagedEntity
	{
		private final Map _mePropMap;

		MyManagedEntity(Map mePropMap)
		{
			super("TestME", new MyMetaClass("TestMetaClass"));
			_mePropMap = mePropMap;
		}

		/* (non-Javadoc)
		 * @see com.renvolin.model.meta.ManagedEntity#getPropertyMap()
		 */
		public Map getPropertyMap()
		{
			return _mePropMap;
		}
		
	}
	
	private static class MyMetaClass extends MetaClass
	{

		MyMetaClass(String abstractType)
		{
			// Passes only the type name and "none"; every other constructor argument is null or
			// false.
			super(abstractType, null, null, "none", null, null, null, false, null, null);
		}
		
	}

	/**
	 * Creates a fresh SLOMetaData through SLOConfigManager and stores it at once. It returns that
	 * same object so the caller can later remove it by GUID and store it again.
	 */
	private static SLOMetaData createAndStoreTestMetaDataImpl(String sloName, String metricType) throws IOException
	{
		ManagedEntityPredicate managedEntityPredicate = new ManagedEntityPredicate();
		managedEntityPredicate.setPredicate("applicationID", "WLISP2");
		managedEntityPredicate.setPredicate("infrastructureID", "WebLogicPlatform");
		managedEntityPredicate.setPredicate("servletID", Arrays.asList(new String[] {"*.ctrl", "*.jsp"}));
		managedEntityPredicate.setPredicate("webApplicationID", "WLISP2Web");
		managedEntityPredicate.setPredicate("entityTypeID", "J2EE.Servlet");
		SLOMetaData sloMetaData = SLOConfigManager.getInstance().createSLOMetaData();
		sloMetaData.setDisplayName(sloName);
		SLOConfigManager.getInstance().storeSLOMetaData(sloMetaData);
		
		return sloMetaData;
	}

}
