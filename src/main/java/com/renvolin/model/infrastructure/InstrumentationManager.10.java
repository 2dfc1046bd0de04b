package com.renvolin.model.infrastructure;

import com.renvolin.common.MetricControl;
import com.renvolin.mcc.MCCManager;
import com.renvolin.mcc.MCCMetaData;
import com.renvolin.mcc.MCCRuleDef;
import com.renvolin.mcc.TraceDef;
import com.renvolin.model.ModelValueObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.SimpleMapPredicate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

  /**
   * Builds response time and visit count meta objects for managed entities from MCC templates. It
   * groups them per operation spec key and hands each group to sendOperationSpec.
   */
  public class InstrumentationManager  implements EntityEventProcessor, ModelValueObject
{
	private static final String[] CONCRETE_TYPES = {
		"Metric.Code.Java.Callee.ResponseTime",
		"Metric.Code.Java.Callee.VisitCount"
	};
	private static final String[] METRIC_SUFFIXES =
		{".ResponseTime", ".VisitCount"};
	/**
	 * Static, so it is shared by every instance. It maps an entity type name to the abstract
	 * metric prefix.
	 */
	private static Map _j2eeMetricsByEntityNameMap = new HashMap();
	private static Map _internalClassesByEntityTypeMap;
	private static Map _internalMethodsByEntityTypeMap;
	   private InfrastructureModel _containingModel;
	   private boolean _trace, _allowNoContext;
    /**
     * Holds, per operation spec key, a map from entity property map to that entity's metric set.
     * It persists across calls.
     */
    private Map _metricsMapByApplicationMap = new HashMap();
	private static final String[][][] metricSets;
	private static final String[] metricsSetStrings;

   private List createMCCMetricControls(MCCMetaData mccMetaData,
      Map mccSourceInfo)
   {
      List metricControlList = new ArrayList();

      mccMetaData.getDisplayName();
      // Declared outside the rule loop, so once one rule sets it, every later rule is treated as
      // having metrics even when its own definition has none.
      boolean hasMetrics = false;

      MCCRuleDef mccRuleDefs[] = mccMetaData.getRules();

      for (int ruleIter = 0; ruleIter < mccRuleDefs.length; ruleIter++)
      {
         MCCRuleDef mccRuleDef = mccRuleDefs[ruleIter];
         com.renvolin.mcc.MetricsDef metricDef = mccRuleDef.getMetrics();
         boolean reportIfContext = true,
            reportIfNoContext, reportIfEntryPoint, reportIfNotEntryPoint;
         boolean isContextual = true;

         // The first rule reports in context, without context and at entry points. Every later
         // rule reports only in context and only away from entry points.
         if (ruleIter == 0)
         {
            reportIfContext = reportIfNoContext = reportIfEntryPoint = true;
            reportIfNotEntryPoint = false;
         }
         else
         {
            reportIfContext = true;
            reportIfNoContext = false;
            reportIfEntryPoint = false;
            reportIfNotEntryPoint = true;
         }

         MetricControl mc = new MetricControl();

         if (metricDef != null)
         {
            String metricType = metricDef.getMetricType();
            int typeIndex = -1;
            for (int i = 0; i < metricsSetStrings.length; i++)
            {
               if (metricType.equals(metricsSetStrings[i]))
               {
                  typeIndex = i;
                  break;
               }
            }
            if (typeIndex == -1)
            {
               Log.err.msg("InstrumentationManager", "Unknown metricType: "+metricType);
               // An unknown metric type ends the whole method and returns only the controls of
               // earlier rules, so later rules of this template are dropped too.
               return metricControlList;
            }

            // metricSets is indexed by rule position first, then by the position of the rule's
            // type in metricsSetStrings. A template with more rules than metricSets has rows
            // throws ArrayIndexOutOfBoundsException.
            String[] metricTypes = metricSets[ruleIter][typeIndex];

            for (int i = 0; i < metricTypes.length; i++)
            {
               metricType = metricTypes[i];

               if (metricType.equals("ResponseTime"))
               {
                  mc.metricResponseTime(true);
               }
               else if (metricType.equals("VisitCount"))
               {
                  mc.metricVisitCount(true);
               }
               else if (metricType.equals("Arrivals"))
               {
                  mc.metricArrivals(true);
               }
               else if (metricType.equals("Min"))
               {
                  mc.metricResponseTimeMin(true);
               }
               else if (metricType.equals("Max"))
               {
                  mc.metricResponseTimeMax(true);
               }
               else if (metricType.equals("SSQ"))
               {
                  mc.metricResponseTimeSSQ(true);
               }
               else
               {
                  Log.err.msg("InstrumentationManager",
                     "Unknown metric type: "+metricType);
               }
               // Set even for an unknown metric name, so an unrecognised entry still counts as a
               // metric.
               hasMetrics = true;
            }

	         com.renvolin.mcc.ErrorDef errorDefs[] = metricDef.getError();
	         for (int i = 0; i < errorDefs.length; i++)
	         {
	            com.renvolin.mcc.ErrorDef errorDef = errorDefs[i];
	            String className = errorDef.getClassName();
	            String errorType = errorDef.getType();
	            if (errorType.equals("derived"))
	            {
	               mc.addDerivedError(-5,
	                  className, mccSourceInfo);
	            }
	            else if (errorType.equals("explicit"))
	            {
	               mc.addExplicitError(-5,
	                  className, mccSourceInfo);
	            }
	            else
	            {
	               Log.err.msg("InstrumentationManager",
	                  "Unknown error type: "+errorType);
	            }
	            hasMetrics = true;
	         }

	         int threshold = metricDef.getThreshold();
	         if (threshold >= 0)
	         {
	            mc.setResponseTimeThreshold(-5,
	               threshold, mccSourceInfo);
	            hasMetrics = true;
	         }
	         
	         Map httpReqParams = metricDef.getHttpRequestParameters();
	         if(httpReqParams != null) {	        	 
	        	 mc.setAttributeConfiguration("httpRequestParameters", httpReqParams);
	         }
         }

         if (hasMetrics == true)
         {
            if (isContextual)
            {
               if (reportIfContext)
               {
                  mc.reportIfContext(true);
               }
               if (reportIfNoContext)
               {
                  mc.reportIfNoContext(true);
               }
               if (reportIfEntryPoint)
               {
                  mc.reportIfEntryPoint(true);
               }
               if (reportIfNotEntryPoint)
               {
                  mc.reportIfNotEntryPoint(true);
               }
            }
            if (isContextual)
            {
               mc.reportWithContext(true);
            }
            else
            {
               mc.reportWithContext(false);
            }
         }
         else
         {
            // With no metrics defined, the control reports in every context and at every point.
            mc.reportIfAnyContext(true);
            mc.reportIfAnyPoint(true);
         }
         // This widens reporting to any context even when the rule defines its own context flags.
         if (_allowNoContext)
         {
            mc.reportIfAnyContext(true);
         }

         //events
         boolean hasEvents = false;
         com.renvolin.mcc.EventsDef eventsDef = mccRuleDef.getEvents();

         if (eventsDef != null)
         {
         	com.renvolin.mcc.ErrorDef errors[] = eventsDef.getError();
            for (int i = 0; i < errors.length; i++)
            {
               com.renvolin.mcc.ErrorDef error = errors[i];
               String errorType = error.getType();
               String className = error.getClassName();

               if (errorType.equals("derived"))
               {
                  mc.addDerivedError(-4, className,
                     createActionMap(mccSourceInfo, error.getActions()));
               }
               else if (errorType.equals("explicit"))
               {
                  mc.addExplicitError(-4, className,
                     createActionMap(mccSourceInfo, error.getActions()));
               }
               hasEvents = true;
            }
            int threshold = eventsDef.getThreshold();
            if (threshold >= 0)
            {
               mc.setResponseTimeThreshold(-4,
                  threshold, createActionMap(mccSourceInfo, eventsDef.getActions()));
               hasEvents = true;
            }
         	String eventType = eventsDef.getEventType();
         	if(eventType != null) {
         		mc.eventReportEventType(eventType);
         		hasEvents = true;
         	}
         }

         if (hasEvents)
         {
            if (isContextual)
            {
               if (reportIfContext)
               {
                  mc.eventReportIfContext(true);
               }
               if (reportIfNoContext)
               {
                  mc.eventReportIfNoContext(true);
               }
               if (reportIfEntryPoint)
               {
                  mc.eventReportIfEntryPoint(true);
               }
               if (reportIfNotEntryPoint)
               {
                  mc.eventReportIfNotEntryPoint(true);
               }
            }
            if (isContextual)
            {
               mc.eventReportWithContext(true);
            }
            else
            {
               mc.eventReportWithContext(false);
            }
         }
         //traces
         boolean hasTraces = false;
         TraceDef tracesDef = mccRuleDef.getTrace();

         if (tracesDef != null && !tracesDef.isEmpty())
         {
            hasTraces = true;
            com.renvolin.mcc.TraceStartDef traceStartDef =
               tracesDef.getTraceStartDef();

            // Each trace start flag also enables tracing events for the same condition. When the
            // flag is off, the event flag is cleared explicitly.
            if (traceStartDef.isContext())
            {
               mc.traceStartIfContext(true);
               mc.traceEventIfContext(true);
            }
            else
            {
               mc.traceEventIfContext(false);
            }
            if (traceStartDef.isNoContext())
            {
               mc.traceStartIfNoContext(true);
               mc.traceEventIfNoContext(true);
            }
            else
            {
               mc.traceEventIfNoContext(false);
            }
            if (traceStartDef.isEntryPoint())
            {
               mc.traceStartIfEntryPoint(true);
               mc.traceEventIfEntryPoint(true);
            }
            else
            {
               mc.traceEventIfEntryPoint(false);
            }
            if (traceStartDef.isNotEntryPoint())
            {
               mc.traceStartIfNotEntryPoint(true);
               mc.traceEventIfNotEntryPoint(true);
            }
            else
            {
               mc.traceEventIfNotEntryPoint(false);
            }

            if (traceStartDef.getFilterMap() != null &&
               traceStartDef.getFilterMap().size() > 0)
            {
               mc.traceStartIfMatch(new SimpleMapPredicate(
                  traceStartDef.getFilterMap()));
            }

            com.renvolin.mcc.ErrorDef errors[] = tracesDef.getError();
            for (int i = 0; i < errors.length; i++)
            {
               com.renvolin.mcc.ErrorDef error = errors[i];
               String errorType = error.getType();
               String className = error.getClassName();

               if (errorType.equals("derived"))
               {
                  mc.addDerivedError(-1, className,
                     createActionMap(mccSourceInfo, error.getActions()));
               }
               else if (errorType.equals("explicit"))
               {
                  mc.addExplicitError(-1, className,
                     createActionMap(mccSourceInfo, error.getActions()));
               }
            }
            int threshold = tracesDef.getThreshold();
            if (threshold >= 0)
            {
               mc.setResponseTimeThreshold(-1,
                  threshold, createActionMap(mccSourceInfo, tracesDef.getActions()));
            }
            int depth = tracesDef.getDepth();
            if (depth >= 0)
            {
               mc.traceSetDepth(depth);
            }
            int stallThreshold = tracesDef.getStallThreshold();
            if (stallThreshold >= 0)
            {
               mc.traceSetStallThresholdSeconds(stallThreshold);
            }
            int stallReportingLimit = tracesDef.getStallReportingLimit();
            if (stallReportingLimit >= 0)
            {
               mc.traceSetStallReportingLimit(stallReportingLimit);
            }
            int threadCallDepthLimit = tracesDef.getThreadCallDepthLimit();
            if (threadCallDepthLimit >= 0)
            {
               // This runs after the depth setting above, so when both limits are given the thread
               // call depth limit replaces the trace depth.
               mc.traceSetDepth(threadCallDepthLimit);
            }
            int transactionDepthLimit = tracesDef.getTransactionDepthLimit();
            if (transactionDepthLimit >= 0)
            {
               mc.traceSetTransactionDepthLimit(transactionDepthLimit);
            }
            int transactionBreadthLimit = tracesDef.getTransactionBreadthLimit();
            if (transactionBreadthLimit >= 0)
            {
               mc.traceSetTransactionBreadthLimit(transactionBreadthLimit);
            }

            Set httpRequestContext = tracesDef.getHttpRequestContext();
            if (httpRequestContext != null)
            {
               mc.setAttributeConfiguration("httpRequest", httpRequestContext);
            }
            Set httpRequestAttributesContext =
               tracesDef.getHttpRequestAttributesContext();
            if (httpRequestAttributesContext != null)
            {
               mc.setAttributeConfiguration("httpRequestAttributes",
                  httpRequestAttributesContext);
            }
            Set httpSessionAttributesContext =
               tracesDef.getHttpSessionAttributesContext();
            if (httpSessionAttributesContext != null)
            {
               mc.setAttributeConfiguration("httpSessionAttributes",
                  httpSessionAttributesContext);
            }

            if (tracesDef.getFilterMap() != null &&
               tracesDef.getFilterMap().size() > 0)
            {
               mc.traceEventIfMatch(new SimpleMapPredicate(
                  tracesDef.getFilterMap()));
            }
            if (tracesDef.isTraceChildren())
            {
               mc.traceSetForwarding(1);
            }
            else
            {
               mc.traceSetForwarding(0);
            }
         }
         else
         {
            // With no trace definition, trace events are enabled for any context and point.
            mc.traceEventIfAnyContext(true);
            mc.traceEventIfAnyPoint(true);
         }

         metricControlList.add(mc);
      }
      return metricControlList;
   }

   private Map createActionMap(Map mccSourceInfo, List actions)
   {
      // Null instead of an empty map when no actions are given. Callers pass the result straight
      // through.
      if (actions == null || actions.isEmpty())
      {
         return null;
      }
      // Copies the source info so the caller's map is not changed. An existing "action" key is
      // overwritten.
      Map actionMap = new HashMap(mccSourceInfo);
      StringBuffer buf = new StringBuffer();
      Iterator iter = actions.iterator();
      while (iter.hasNext())
      {
         if (buf.length() > 0)
         {
            buf.append(",");
         }
         // Actions must be Strings. For example, ["a","b"] becomes "a,b".
         buf.append((String) iter.next());
      }
      actionMap.put("action", buf.toString());
      return actionMap;
   }
   
   public Set createMetaObjectForRequest(ManagedEntity  managedEntity, Map params, String thresholdStr, boolean traceOn) {
	   
	   Map targetIDMap = managedEntity.getPropertyMap();
	   String type = managedEntity.getType().getName();
	   computeOpSpecAppSpecificKey(targetIDMap);
	   Set concreteMetrics = new HashSet();
	   int threshold = -1;
	   
	   if(thresholdStr != null) {
		   // A non-numeric threshold string throws NumberFormatException before any metric is
		   // built.
		   threshold = Integer.parseInt(thresholdStr);
	   }
	   
	    String methodID =  managedEntity.getIDProperty("methodID");
		String classID = managedEntity.getIDProperty("classID");
		String applicationID = managedEntity.getIDProperty("applicationID");
	
		
		// Both IDs are required to build a callee. Without them, an empty set is returned.
		if(methodID == null || classID == null) {
		   Log.err.msg(				   
					"InstrumentationManager", "createMetaObjectForRequest: MethodID and ClassID should not be null, probably wrong entity type: "+type);
			return concreteMetrics;
		}
		
		// The entity type may map to a List of class names or a single String. With no entry, the
		// entity's classID is used.
		Object result =  _internalClassesByEntityTypeMap.get(type);
		
		List classNameList = null;
		
		if (result instanceof List) {
			classNameList = (List) result;
		}
		else {
			String className = (String) _internalClassesByEntityTypeMap.get(type);
			if (className == null) {
				className = classID;
			}
			classNameList = new ArrayList();
			classNameList.add(className);
		}
		
		   String methodName =  (String)_internalMethodsByEntityTypeMap.get(type);
		   
		   if(methodName != null) {

			   // A leading "@" means the method name is read from ID properties. "%" separates
			   // several keys whose values are joined with ".", so "@a%b" with a="x" and b="y"
			   // gives "x.y". A missing later key joins as the text "null", and only a null
			   // overall result reaches the check below.
			   if (methodName.startsWith("@")) {
			   	String methodValue = null;
			   	String keyName = methodName.substring(1, methodName.length());
			   	if(keyName.indexOf("%") != -1) {
			   		String[] allKeys = keyName.split("%");
			   		for(int i=0;i<allKeys.length;i++) {
				   		if(methodValue == null) {
				   			methodValue = managedEntity.getIDProperty(allKeys[i]);
				   		}
				   		else {
				   			methodValue = methodValue+"."+managedEntity.getIDProperty(allKeys[i]);
				   		}
			   		}
			   		
			   	}
			   	else {
				   	methodValue = managedEntity.getIDProperty(keyName);
			   	}
			   	
			      if (methodValue == null) {
			      	  Log.err.msg(				   
							"InstrumentationManager", "createMetaObjectForRequests: Key: "+keyName+" not contained in ManagedEntity: "+managedEntity.getPropertyMap());
			         return concreteMetrics;
				   }
			      // "#" separates class from method in calleeSpec, so it cannot stay inside the
			      // method name. For example "Inner#run" becomes "Inner.run".
			      methodName = methodValue.replace('#', '.');
			   }
		   }
		   else {
			   methodName = methodID;
		   }			 
		   
		   String metricPrefix = (String)_j2eeMetricsByEntityNameMap.get(type);
		   // Types without a prefix yield an empty set, and no meta objects are created for them.
		   if(metricPrefix == null) {
			   Log.err.msg(				   
						"InstrumentationManager", "createMetaObjectForRequest metricPrefix not available for: "+type);
			   return concreteMetrics;
		   }
		   
			Iterator classIter = classNameList.iterator();
			while (classIter.hasNext()) {
				String className = (String) classIter.next();
				String calleeSpec = className+'#'+methodName;
				
				if (_trace) {
					Log.info.msg(				   
							"InstrumentationManager", "createMetaObjectForRequest: calleeSpec: "+calleeSpec);
				}
				// CONCRETE_TYPES and METRIC_SUFFIXES are parallel arrays and must keep the same
				// length and order. With prefix "P", index 0 pairs the response time type with
				// "P.ResponseTime".
				for (int i=0; i<CONCRETE_TYPES.length; i++) {
					String concreteType = CONCRETE_TYPES[i];
					String abstractType = metricPrefix+METRIC_SUFFIXES[i];
					MetaObject concreteMetric = Repository.getInstance().createMetaObject(
							"", 
							concreteType, 
							abstractType, 
							_containingModel);
					
					concreteMetric.addProperty("application", applicationID);
					concreteMetric.addProperty("callee", calleeSpec);
					concreteMetric.addProperty("type", "probepoint");
					// Each metric gets its own copy of the entity properties, without the location
					// keys, so the metric's identity does not include them.
					Map idMap = new HashMap(managedEntity.getPropertyMap());
					idMap.remove("elementID");
					idMap.remove("containerID");
					idMap.remove("nodeID");
					idMap.remove("clusterID");
					idMap.remove("containerTypeID");
					concreteMetric.setManagedEntityProperties(idMap);
					MCCMetaData mccMetaData = null;
					// The trace template is chosen when tracing is requested. Otherwise the plain
					// end-to-end template is used.
					if(traceOn)  {
						mccMetaData = MCCManager.getInstance().getMCCFromTemplate("default-e2e-trace");
					}
					else {					   
						mccMetaData = MCCManager.getInstance().getMCCFromTemplate("default-e2e");
					}
					Map mccSourceInfo = new HashMap();
					// The source tag combines the template ID with the callee. For example,
					// template "t" and callee "C#m" give "t-C#m".
					mccSourceInfo.put("mccSource", mccMetaData.getID()+"-"+calleeSpec);
					List metricControls = createMCCMetricControls(mccMetaData, mccSourceInfo);
					for (Iterator mcIter = metricControls.iterator();
						mcIter.hasNext();)
					{
						MetricControl mc = (MetricControl) mcIter.next();
						// Request parameters replace any httpRequestParameters the template
						// already configured on this control.
						if (params != null && !params.isEmpty())
						{
 
							Map httpRequestMap  = processURLParams(params);
							mc.setAttributeConfiguration("httpRequestParameters", httpRequestMap);
						}
						// A request threshold replaces the template's metric (-5) and event (-4)
						// thresholds, with no source info attached.
						if(threshold >= 0) {
							mc.setResponseTimeThreshold(-5, threshold, null);
							mc.setResponseTimeThreshold(-4,
							        threshold, null);
						}
						
						/*
						 * Unless a trace or a threshold was requested,
						 * keep traces off
						 */
						if((traceOn == false) && (thresholdStr == null)) {
							mc.traceEventIfAnyContext(false);
							mc.traceEventIfAnyPoint(false);
							mc.traceSetForwarding(4);
						}
						concreteMetric.addMetricControl(mc);
						if (_trace) {
							Log.info.msg(				   
									"InstrumentationManager", "createMetaObjectForRequest: Callee:"+calleeSpec+" MetricControl: "+mc.toString());
						}
					}
					
					if (_trace) {
						   ManagedEntity.dumpIDMap("InstrumentationManager", concreteMetric.getManagedEntityProperties());
					}						
					concreteMetrics.add(concreteMetric);
				}
			}
			
	   return concreteMetrics;
   }
   
   private Map processURLParams(Map params) {
	   
	   Map httpRequestMap  = new HashMap();
	   
		Iterator iterator = params.keySet().iterator();
	
		while(iterator.hasNext()) {
			Object o = iterator.next();
			Set valueSet = new HashSet();
			String paramValue =  (String) params.get(o);
			if(paramValue != null) {
				// A comma-separated value becomes a set, so duplicates collapse. For example,
				// "a,b,a" gives {a,b}. A null value maps to an empty set.
				String[] sb = paramValue.split(",");
				
				for(int j=0;j<sb.length;j++) {
					String s = sb[j];
					valueSet.add(s);
				}
			}
			httpRequestMap.put(o, valueSet);
		}
		
		return httpRequestMap;
   }
   
private void processRequestEvent(ManagedEntity subjectEntity, Set opSpecKeySet, Map params, String thresholdStr, boolean traceOn) {
	   
	   Map targetIDMap = subjectEntity.getPropertyMap();
	   subjectEntity.getType().getName();
	   String key = computeOpSpecAppSpecificKey(targetIDMap);
	   
	   Map metricsMap = (Map) _metricsMapByApplicationMap.get(key);
	   if(metricsMap == null) {
		 metricsMap = new HashMap();
		 _metricsMapByApplicationMap.put(key, metricsMap);
	   }
	   
	  // The entity's property map is the key, so entries match by map contents. Removing first
	  // lets the new set replace an older one for the same entity.
	  Set concreteMetrics = (Set) metricsMap.remove(targetIDMap);
	  
	  if(concreteMetrics != null) {
		  // Replacing an existing set is logged only when tracing is on.
		  if(_trace) {
			  Log.err.msg(
		     	         "InstrumentationManager",
		     	         "createMetaObjectForRequests: metaobject already present for entity: "+targetIDMap);
		  }
	  }
	  
	   concreteMetrics =   createMetaObjectForRequest(subjectEntity, params,
    	         thresholdStr, traceOn);
	   
	   metricsMap.put(targetIDMap, concreteMetrics);
	   opSpecKeySet.add(key);		
   }

public void  processRequests(List meList, Map params, String thresholdStr, boolean traceOn) {

	// Collects only the keys touched in this call, so only those groups are sent. An empty list
	// sends nothing.
	Set opSpecKeySet = new HashSet();
	Iterator iterI =  meList.iterator();

	while(iterI.hasNext()) {
        ManagedEntity meObj =  (ManagedEntity) iterI.next();
        processRequestEvent(meObj, opSpecKeySet, params, thresholdStr, traceOn);
	}
	
	String key = null;
    Iterator keyIter = opSpecKeySet.iterator();

    // Each touched key sends the union of every entity's metrics stored under it, including
    // entities from earlier calls, not only this batch.
    while(keyIter.hasNext()) {
       key = (String) keyIter.next();

       Map metricsMap = (Map) _metricsMapByApplicationMap.get(key);
       Set concreteMetrics = new HashSet();
       Iterator metricIter = metricsMap.values().iterator();

       while (metricIter.hasNext()) {
          Set tmpConcreteMetrics = (Set) metricIter.next();
          concreteMetrics.addAll(tmpConcreteMetrics);
       }

       Log.info.msg(
	         "InstrumentationManager",
	         "createMetaObjectForRequests: sending OperationSpec for key: "+key+" metrics: "
	         +concreteMetrics.size());
       sendOperationSpec(key, concreteMetrics);
   }
   Log.info.msg(
       "InstrumentationManager",
       "createMetaObjectForRequests: Completed processing entity  Request events: ");	
}

}
