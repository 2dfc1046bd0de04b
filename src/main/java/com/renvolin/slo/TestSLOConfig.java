/*
 * Standalone driver that loads the SLO configuration for the servlet execution-time-average metric
 * and finds the SLOMetaData entries matching a fixed servlet property map. For each entry it
 * prints the entry's fields and its event definition's fields, then builds a high-threshold SLO
 * event and publishes it. buildMePropMap supplies that property map and is also used by TestSLO.
 * Start-up runs properties, log, debug, the data manager, then the event manager, before
 * SLOConfigManager is first used.
 */
package com.renvolin.slo;

import com.renvolin.datamanager.DataManager;
import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.RenvolinEventDef;
import com.renvolin.event.EventManager;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;
import com.renvolin.xpath.ReflectionHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class TestSLOConfig
{
	private static final long SAMPLE_TIME_MILLIS = 15 * 1000;
	private static final long HIGH_THRESHOLD = 2000;
	private static final long LOW_THRESHOLD = 1000;

	/**
	 * Returns a new mutable HashMap on each call, so a caller may change it without affecting
	 * other callers.
	 */
	public static Map buildMePropMap()
	{
		Map mePropMap = new HashMap();
		
		mePropMap.put("displayNameID", "Test SLO ManagedEntity");
		mePropMap.put("entityTypeID", "J2EE.Servlet");
		mePropMap.put("infrastructureID", "WebLogicPlatform");
		mePropMap.put("domainID", "integration");
		mePropMap.put("resourceID", "AppClusterA");
		mePropMap.put("containerID", "cgServer");
		mePropMap.put("applicationID", "WLISP2");
		mePropMap.put("webApplicationID", "WLISP2Web");
		mePropMap.put("servletID", "*.ctrl");
		
		return mePropMap;
	}

    public static void main (String[] args)
    {
        try {
	        PropertyFile.init(false);
	        Log.init();
	        Debug.init();
	
	        DataManager.init();
	        EventManager.init();
	        
	        //Initialize SLOConfigManager
	        SLOConfigManager sloConfigManager = SLOConfigManager.getInstance();
	        
	        SLOConfig sloConfig = sloConfigManager.getSLOConfig("Metric.J2EE.Servlet.ExecutionTimeAverage");
			Map mePropMap = buildMePropMap();
	        List matchingList = sloConfig.getMatchingList(mePropMap);
	        
	        for (Iterator it = matchingList.iterator(); it.hasNext();) {
				SLOMetaData sloMetaData = (SLOMetaData) it.next();
				
				RenvolinEventDef eventDef = sloMetaData.getEventDef();
				System.out.println("SLOMetaData values:");
				// Fields are copied into a TreeMap so they print sorted by key.
				System.out.println(Util.mapToString(ReflectionHelper.fillMapFromFields(new TreeMap(), sloMetaData)));
				System.out.println();
				System.out.println();
				System.out.println("EventDef values:");
				System.out.println(Util.mapToString(ReflectionHelper.fillMapFromFields(new TreeMap(), eventDef)));
				System.out.println();
				
				Map eventAttr = new HashMap();
				eventAttr.put("AbstractType", sloMetaData.getMetricType());
				eventAttr.put("SLOThreshold", "High");
				
				long endTimestamp = System.currentTimeMillis();
				// The event covers the metadata's window ending now; for example, a 300000 ms
				// window gives start = end - 300000.
				long startTimestamp = endTimestamp - sloMetaData.getWindowSizeMillis(); 
				RenvolinEvent sloEvent = new RenvolinEvent(eventDef.getGUID(),
												eventDef.getEventType(),
												eventAttr,
												mePropMap,
												startTimestamp,
												endTimestamp);
				
				EventManager eventManager = EventManager.getInstance();				
				// Actions are looked up by the new event's ID and attached before the event is
				// published.
				Map actionMap = eventManager.getEventActionMap(sloMetaData.getSourceID(), sloEvent.getEventID());
				sloEvent.setActionMap(actionMap);
				eventManager.publishEvent(sloEvent);

			}
	        
        }
        catch (Exception ex) {
        	// Failures are recorded and end the process with status 1; a normal run simply returns
        	// from main.
        	Util.recordException(ex, null);
        	System.exit(1);
        }
        
    }

}
