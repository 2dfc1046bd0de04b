package com.renvolin.model.infrastructure;

import com.renvolin.common.MetricControl;
import com.renvolin.mcconfig.MCConfig;
import com.renvolin.mip.InstrumentationSpec;
import com.renvolin.mip.OperationSpec;
import com.renvolin.model.ManagedEntityGraph;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ModelValueObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Metadata;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.xmlbinding.xsd.MeasurementType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds instrumentation metaobjects for portal entities and for unmodeled metrics. The unmodeled
 * metrics are sent to the containing model as operation specs.
 */
public class InstrumentationManager implements ModelValueObject, EntityEventProcessor {

  private static final String[] CONCRETE_TYPES = { 
      "Metric.Code.Java.Callee.ResponseTime", 
      "Metric.Code.Java.Callee.VisitCount" };
   
  private static final String[] METRIC_SUFFIXES = {
      ".ResponseTime",
      ".VisitCount" };
 
  private InfrastructureModel _containingModel;
  
  /**
   * Operation specs sent by this manager, keyed by operation ID.
   */
  private Map _operationSpecs = new HashMap();
  
  // Trace flag
  private boolean _trace = false;
  
  // Global sampling rate
  private int _globalSamplingRateSeconds = 0;	
  
  /**
   * If either flag is set, portal probe-point metaobjects get a MetricControl.
   */
  private boolean _createMetricControl = false;
  private boolean _useXMLRules = false;
  
  
  
  /**
   * Adds a response-time and a visit-count probe-point metaobject for every BEA or IBM portal
   * entity in the graph to concreteMetaObjects. The tree element ID of each entity is used as the
   * method part of the callee.
   */
  private void processPortalEntities(ManagedEntity containerEntity, ManagedEntityGraph meg, Set concreteMetaObjects, Map processed) {
		  List instrumentablePortalEntities = new ArrayList();
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.Portal", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.PortalDesktop", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.PortalBook", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.PortalPage", processed));
	     instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.PortalPortlet", processed));
		  
	     instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.PortalHeader", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("BEA.PortalFooter", processed));
		 
		  // Support for WAS Portal
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.Portal", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.VirtualPortal", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.PortalLabel", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.PortalPage", processed));
	      instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.PortalPortlet", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.PortalHeader", processed));
		  instrumentablePortalEntities.addAll(meg.getManagedEntitiesByType("IBM.PortalFooter", processed));
		  
		  Iterator it = instrumentablePortalEntities.iterator();
		  while (it.hasNext()) {
		    // The graph lookups must return ModelManagedEntityWrapper elements; anything else
		    // fails here with ClassCastException.
		    ModelManagedEntityWrapper instWrapper = (ModelManagedEntityWrapper) it.next();
		    String entityType = instWrapper.getManagedEntity().getType().getName();
		    
		    // Get the current treeElementID.  We use "*" if none is present.
		    String treeElementID = "*";
		    Map propertyMap = instWrapper.getManagedEntity().getPropertyMap();
		    String t = (String) propertyMap.get("treeElementID");
		    if (t != null) {
		      // Make sure the separator is dots, not hashes.
		      treeElementID = t.replace('#', '.');
		    }
		    
		    // Each type in the list above needs a branch here. A type that is collected but has no
		    // branch is skipped without a metaobject.
		    if (entityType.equals("BEA.Portal")) {
		      
			createPortalCalleeMetaObjects(
			instWrapper,
			concreteMetaObjects,
			"Metric.Code.Java.Callee.ResponseTime",
			"Metric.BEA.Portal.ResponseTime",
			"com.bea.netuix.servlets.manager.UIServlet", 
			treeElementID);
			createPortalCalleeMetaObjects(
			instWrapper,
			concreteMetaObjects,
			"Metric.Code.Java.Callee.VisitCount",
			"Metric.BEA.Portal.VisitCount",
			"com.bea.netuix.servlets.manager.UIServlet", 
			treeElementID);
			
			
		    } else if (entityType.equals("BEA.PortalDesktop")) {
			  
			createPortalCalleeMetaObjects(instWrapper,
			concreteMetaObjects, 
			"Metric.Code.Java.Callee.ResponseTime", 
			"Metric.BEA.PortalDesktop.ResponseTime",
			"+com.bea.netuix.nf.Renderer",
			treeElementID);
			  
			createPortalCalleeMetaObjects(instWrapper,
			concreteMetaObjects, 
			"Metric.Code.Java.Callee.VisitCount", 
			"Metric.BEA.PortalDesktop.VisitCount",
			"+com.bea.netuix.nf.Renderer",
			treeElementID);  
			
		      
		      
		    } else if (entityType.equals("BEA.PortalBook")) {
		      
		    	createPortalCalleeMetaObjects(instWrapper,
		    	concreteMetaObjects, 
		    	"Metric.Code.Java.Callee.ResponseTime", 
		    	"Metric.BEA.PortalBook.ResponseTime",
		    	"+com.bea.netuix.nf.Renderer",
		    	treeElementID);
		    	  
		    	createPortalCalleeMetaObjects(instWrapper,
		    	concreteMetaObjects, 
		    	"Metric.Code.Java.Callee.VisitCount", 
		    	"Metric.BEA.PortalBook.VisitCount",
		    	"+com.bea.netuix.nf.Renderer",
				treeElementID); 
		    	
		    } else if (entityType.equals("BEA.PortalPage")) {
		      
		    	createPortalCalleeMetaObjects(instWrapper,
		    	concreteMetaObjects, 
		    	"Metric.Code.Java.Callee.ResponseTime", 
		    	"Metric.BEA.PortalPage.ResponseTime",
		    	"+com.bea.netuix.nf.Renderer",
		    	treeElementID);
		    	  
		    	createPortalCalleeMetaObjects(instWrapper,
		    	concreteMetaObjects, 
		    	"Metric.Code.Java.Callee.VisitCount", 
		    	"Metric.BEA.PortalPage.VisitCount",
		    	"+com.bea.netuix.nf.Renderer",
				treeElementID); 
           } else if (entityType.equals("BEA.PortalPortlet")) {
			  
			createPortalCalleeMetaObjects(instWrapper,
			concreteMetaObjects, 
			"Metric.Code.Java.Callee.ResponseTime", 
			"Metric.BEA.PortalPortlet.ResponseTime",
			"+com.bea.netuix.nf.Renderer",
			treeElementID);
			  
			createPortalCalleeMetaObjects(instWrapper,
			concreteMetaObjects, 
			"Metric.Code.Java.Callee.VisitCount", 
			"Metric.BEA.PortalPortlet.VisitCount",
			"+com.bea.netuix.nf.Renderer",
			treeElementID);  
           
           } else if (entityType.equals("BEA.PortalHeader")) {
				  
			createPortalCalleeMetaObjects(instWrapper,
			concreteMetaObjects,
			"Metric.Code.Java.Callee.ResponseTime",
			"Metric.BEA.PortalHeader.ResponseTime",
			"+com.bea.netuix.nf.Renderer",
			treeElementID);
		    	  
			createPortalCalleeMetaObjects(instWrapper,
			concreteMetaObjects,
			"Metric.Code.Java.Callee.VisitCount",
			"Metric.BEA.PortalHeader.VisitCount",
			"+com.bea.netuix.nf.Renderer",
			treeElementID);

		    } else if (entityType.equals("BEA.PortalFooter")) {
		      
		    	createPortalCalleeMetaObjects(instWrapper,
		    	concreteMetaObjects, 
		    	"Metric.Code.Java.Callee.ResponseTime", 
		    	"Metric.BEA.PortalFooter.ResponseTime",
		    	"+com.bea.netuix.nf.Renderer",
		    	treeElementID);
		    	  
		        createPortalCalleeMetaObjects(instWrapper,
				concreteMetaObjects, 
				"Metric.Code.Java.Callee.VisitCount", 
				"Metric.BEA.PortalFooter.VisitCount",
				"+com.bea.netuix.nf.Renderer",
			    treeElementID); 
				
		    
		    } else if (entityType.equals("IBM.Portal")) {
			      
			      createPortalCalleeMetaObjects(instWrapper,
			          concreteMetaObjects,
			          "Metric.Code.Java.Callee.ResponseTime",
			          "Metric.IBM.Portal.ResponseTime",
			          "com.ibm.wps.engine.Servlet",
			          treeElementID);
			      createPortalCalleeMetaObjects(instWrapper,
			          concreteMetaObjects,
			          "Metric.Code.Java.Callee.VisitCount",
			          "Metric.IBM.Portal.VisitCount",
			          "com.ibm.wps.engine.Servlet",
			          treeElementID);
			      
			    } else if (entityType.equals("IBM.VirtualPortal")) {
			      
			      createPortalCalleeMetaObjects(instWrapper,
			          concreteMetaObjects,
			          "Metric.Code.Java.Callee.ResponseTime",
			          "Metric.IBM.VirtualPortal.ResponseTime",
			          "+org.apache.jsp._Default",
			          treeElementID);
			      createPortalCalleeMetaObjects(instWrapper,
			          concreteMetaObjects,
			          "Metric.Code.Java.Callee.VisitCount",
			          "Metric.IBM.VirtualPortal.VisitCount",
			          "+org.apache.jsp._Default",
			          treeElementID);
			      
			      // The virtual portal is probed on two classes. Each call adds a separate
			      // metaobject with the same abstract type but a different callee.
			      createPortalCalleeMetaObjects(instWrapper,
				          concreteMetaObjects,
				          "Metric.Code.Java.Callee.ResponseTime",
				          "Metric.IBM.VirtualPortal.ResponseTime",
				          "+com.ibm._jsp._Default",
				          treeElementID);
				      createPortalCalleeMetaObjects(instWrapper,
				          concreteMetaObjects,
				          "Metric.Code.Java.Callee.VisitCount",
				          "Metric.IBM.VirtualPortal.VisitCount",
				          "+com.ibm._jsp._Default",
				          treeElementID);
			      
			    } else if (entityType.equals("IBM.PortalLabel")) {
				      
				      // Labels, pages and headers also register one metaobject pair per class
				      // name, so one entity gives several response-time and visit-count
				      // metaobjects.
				      createPortalCalleeMetaObjects(instWrapper,
				          concreteMetaObjects,
				          "Metric.Code.Java.Callee.ResponseTime",
				          "Metric.IBM.PortalLabel.ResponseTime",
				          "com.ibm._jsp._Default",
				          treeElementID);
				      createPortalCalleeMetaObjects(instWrapper,
				          concreteMetaObjects,
				          "Metric.Code.Java.Callee.VisitCount",
				          "Metric.IBM.PortalLabel.VisitCount",
				          "com.ibm._jsp._Default",
				          treeElementID);
				      
				      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.ResponseTime",
					          "Metric.IBM.PortalLabel.ResponseTime",
					          "org.apache.jsp._Default",
					          treeElementID);
					      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.VisitCount",
					          "Metric.IBM.PortalLabel.VisitCount",
					          "org.apache.jsp._Default",
					          treeElementID);
				      
				    } else if (entityType.equals("IBM.PortalPage")) {
				      
				      createPortalCalleeMetaObjects(instWrapper,
				          concreteMetaObjects,
				          "Metric.Code.Java.Callee.ResponseTime",
				          "Metric.IBM.PortalPage.ResponseTime",
				          "+com.ibm.wps.composition.elements.Component",
				          treeElementID);
				      createPortalCalleeMetaObjects(instWrapper,
				          concreteMetaObjects,
				          "Metric.Code.Java.Callee.VisitCount",
				          "Metric.IBM.PortalPage.VisitCount",
				          "+com.ibm.wps.composition.elements.Component",
				          treeElementID);
				      
				      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.ResponseTime",
					          "Metric.IBM.PortalPage.ResponseTime",
					          "org.apache.jsp._Default",
					          treeElementID);
					      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.VisitCount",
					          "Metric.IBM.PortalPage.VisitCount",
					          "org.apache.jsp._Default",
					          treeElementID);
					      
					      createPortalCalleeMetaObjects(instWrapper,
						          concreteMetaObjects,
						          "Metric.Code.Java.Callee.ResponseTime",
						          "Metric.IBM.PortalPage.ResponseTime",
						          "com.ibm._jsp._Default",
						          treeElementID);
						      createPortalCalleeMetaObjects(instWrapper,
						          concreteMetaObjects,
						          "Metric.Code.Java.Callee.VisitCount",
						          "Metric.IBM.PortalPage.VisitCount",
						          "com.ibm._jsp._Default",
						          treeElementID);
				      
				    } else if (entityType.equals("IBM.PortalHeader")) {
				        
					      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.ResponseTime",
					          "Metric.IBM.PortalHeader.ResponseTime",
					          "org.apache.jsp._Default",
					          treeElementID);
					      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.VisitCount",
					          "Metric.IBM.PortalHeader.VisitCount",
					          "org.apache.jsp._Default",
					          treeElementID);	      
					      
					      createPortalCalleeMetaObjects(instWrapper,
						          concreteMetaObjects,
						          "Metric.Code.Java.Callee.ResponseTime",
						          "Metric.IBM.PortalHeader.ResponseTime",
						          "com.ibm._jsp._Default",
						          treeElementID);
						      createPortalCalleeMetaObjects(instWrapper,
						          concreteMetaObjects,
						          "Metric.Code.Java.Callee.VisitCount",
						          "Metric.IBM.PortalHeader.VisitCount",
						          "com.ibm._jsp._Default",
						          treeElementID);	
				      
				      
				    } else if (entityType.equals("IBM.PortalFooter")) {
					      
					      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.ResponseTime",
					          "Metric.IBM.PortalFooter.ResponseTime",
					          "+com.ibm.wps.composition.elements.Component",
					          treeElementID);
					      createPortalCalleeMetaObjects(instWrapper,
					          concreteMetaObjects,
					          "Metric.Code.Java.Callee.VisitCount",
					          "Metric.IBM.PortalFooter.VisitCount",
					          "+com.ibm.wps.composition.elements.Component",
					          treeElementID);	      	      
				      
			    } else if (entityType.equals("IBM.PortalPortlet")) {
			      
			      createPortalCalleeMetaObjects(instWrapper,
			          concreteMetaObjects,
			          "Metric.Code.Java.Callee.ResponseTime",
			          "Metric.IBM.PortalPortlet.ResponseTime",
			          "+com.ibm.wps.composition.elements.Component",
			          treeElementID);
			      createPortalCalleeMetaObjects(instWrapper,
			          concreteMetaObjects,
			          "Metric.Code.Java.Callee.VisitCount",
			          "Metric.IBM.PortalPortlet.VisitCount",
			          "+com.ibm.wps.composition.elements.Component",
			          treeElementID);
			      
			      
			    }
		      
		    }
		  
	  }
  
  
  /**
   * Builds one probe-point metaobject whose callee is className#methodName, with the entity's
   * properties minus the ID keys. It adds the metaobject to concreteMetaObjects.
   */
  private void createPortalCalleeMetaObjects(ModelManagedEntityWrapper instWrapper,
                                             Set concreteMetaObjects,
                                             String concreteType,
                                             String abstractType,
                                             String className,
                                             String methodName) {
    String entityType = instWrapper.getManagedEntity().getType().getName();
    String calleeSpec = className + '#' + methodName;
    if (_trace) {
      Log.info.msg("InstrumentationManager", "calleeSpec: " + calleeSpec);
    }
    
    MetaObject metaObject = Repository.getInstance().createMetaObject("", concreteType, abstractType, _containingModel);
    metaObject.addProperty("callee", calleeSpec);
    metaObject.addProperty("type", "probepoint"); 
    
    
    // Certain entity properties must be removed (elementID, containerID, nodeID) before they are set on the metaobject.
    Map processed = new HashMap(instWrapper.getManagedEntity().getPropertyMap());
    processed.remove("elementID");
    processed.remove("containerID");
    processed.remove("nodeID");
    metaObject.setManagedEntityProperties(processed);
    if (_trace) {
      ManagedEntity.dumpIDMap("InstrumentationManager", metaObject.getManagedEntityProperties());
    }
    
    // Support adding XML MetricControls here.
    if ((_createMetricControl) ||  (_useXMLRules)) {
        MetricControl mc = new MetricControl();
        mc.reportIfAnyContext(true);
        mc.reportIfAnyPoint(true);
        mc.metricResponseTime(true);
        mc.metricResponseTimeMin(true);
        mc.metricResponseTimeMax(true);
        mc.metricVisitCount(true);
        mc.metricArrivals(true);
        metaObject.addMetricControl(mc);
        if (_trace) Log.info.msg("InstrumentationManager", "Adding Metric Control:" + mc.toString() + " For Entity:" + calleeSpec);
    }
    
    concreteMetaObjects.add(metaObject);
  }
  
  
  private Map _mcConfigByEntitySelectionMap = new HashMap();

  
  /**
   * Create the unmodeled measurements:
   * 1.  Create a set of Metaobjects for each resource ID.
   * 2.  Look up any user defined Prefixes that should be associated with each of these.
   * 3.  Create MetaObjects for each prefix with the ResponseTime and VisitCount suffixes.
   */
  private void createUnmodeledMetaObjects(MCConfig mcc) {
    
	  	// Get the Unmodeled Control Info from the MCConfig
	  	List mcs = createMetricControls(mcc);
	    
	    // Get Metadata for Metric category.
	    Metadata mipMetadata = _containingModel.getModelManager().getMetadata();
	    Metadata requiredMetadata = Repository.getInstance().getRequiredMetadata();
	    // Only metric metaclasses present in both the model manager's metadata and the
	    // repository's required metadata are used.
	    Metadata metaData = mipMetadata.intersection(
				requiredMetadata);
	    // Extract the metric metaclasses.
	    Metadata metricmeta = metaData.extractByUsageSemantic("metric");
	    Map unmodeledMetricObjects = metricmeta.getMetaClassesByResourceID();
	    // Only null ends the method early. An empty map simply sends no operations.
	    if (unmodeledMetricObjects == null) return;
	    
	    
	    Set configuredOperations = _containingModel.getModelManager().getConfiguredOperations("OperationType.Measurement");
	    if (configuredOperations != null) {
	      for (Iterator operationItr = configuredOperations.iterator(); operationItr.hasNext();) {
	    	MeasurementType op = (MeasurementType) operationItr.next();
	    	      
	    	for (Iterator i = unmodeledMetricObjects.entrySet().iterator(); i.hasNext();) {
	    	        // Get the metaclasses of each resource ID.
	    	        Map.Entry entry = (Map.Entry) i.next();
	    	        String entityTypeID = (String) entry.getKey();
	    	        Map classes = (Map) entry.getValue();
	    	        
	    	        // Each resource ID gets a fresh Metadata, so its templates are built only from
	    	        // that resource's metaclasses.
	    	        Metadata newM = new Metadata();
	    	        newM.addMetaClasses(classes);
	    	        
	    	        // "metrics" are simply templates here; new metaobjects are created from their IDs below.
	    	        Set metrics = Repository.getInstance().createMetaObjectsFromMetricType(op.getMetrics(), newM, _containingModel);
	    	        Map methodPLs = new HashMap();
	    	        // This groups the template metaobjects by meta type name, so each prefixed
	    	        // type name below finds all of its templates in one lookup.
	    	        for (Iterator mItr = metrics.iterator(); mItr.hasNext();) {
	    	          MetaObject mta = (MetaObject) mItr.next();
	    	          String tname = mta.getMetaType().getName();
	    	          List methodPL = (List) methodPLs.get(tname);
	    	          if (methodPL == null) {
	    	            methodPL = new ArrayList();
	    	            methodPLs.put(tname, methodPL);
	    	          }
	    	          methodPL.add(mta);
	    	        }
	    	 
	    	        // Look up any user defined Prefixes that should be associated with each of these.
	    	        Map prefixMap = (Map) mcc.getMetricPrefixByEntityTypeMap();
	    	        Set metaObjects = new HashSet();
	    	        
	    	        for (Iterator pItr = prefixMap.entrySet().iterator(); pItr.hasNext();) {
	    	          Map.Entry pEntry = (Map.Entry) pItr.next();
	    	          String managedEntityTypeID = (String) pEntry.getKey();
	    	          String mPrefix = (String) pEntry.getValue();
	    	          
	    	          // One property map per prefix entry. The same map instance is handed to
	    	          // every metaobject created for that prefix, under both concrete types.
	    	          Map mpr = new HashMap();
	    	          mpr.put("entityTypeID", managedEntityTypeID);
	    	          mpr.put("resourceID", entityTypeID);
	    	          
	    	          // CONCRETE_TYPES and METRIC_SUFFIXES are read with the same index x, so they
	    	          // must stay the same length and in matching order. A shorter METRIC_SUFFIXES
	    	          // throws ArrayIndexOutOfBoundsException here, and a reordered one pairs a
	    	          // response-time template with the visit-count callee type.
	    	          for (int x = 0; x < CONCRETE_TYPES.length; x ++) {
	    	            String metaType = CONCRETE_TYPES[x];
	    	            // The prefix comes from the config and the suffix from METRIC_SUFFIXES.
	    	            // For example, a prefix "P" at x = 0 looks up templates of type
	    	            // "P.ResponseTime" and gives them the concrete type
	    	            // "Metric.Code.Java.Callee.ResponseTime".
	    	            String baseType = mPrefix + METRIC_SUFFIXES[x];
	    	            List tr = (List) methodPLs.get(baseType);
	    	            if (tr != null) {
	    	              for (Iterator rt = tr.iterator(); rt.hasNext();) {
	    	                MetaObject r = (MetaObject) rt.next();
	    	                String metaObjectID = r.getID();
	    	                // The new metaobject keeps the template's ID but swaps in the concrete
	    	                // callee type, with the prefixed type as its abstract type.
	    	                MetaObject mo = Repository.getInstance().createMetaObject(metaObjectID, metaType, baseType, _containingModel);
	    	                mo.setManagedEntityProperties(mpr);
	    	                // Attach the metric controls.
	    	                for (Iterator mcItr = mcs.iterator(); mcItr.hasNext();) {
	    	                  MetricControl mCont = (MetricControl) mcItr.next();
	    	                  mo.addMetricControl(mCont);
	    	                  if (_trace) Log.info.msg("InstrumentationManager", "MetricControl: " + mCont.toString());
	    	                }
	    	                if (_trace) ManagedEntity.dumpIDMap("InstrumentationManager", mo.getManagedEntityProperties());
	    	                metaObjects.add(mo);
	    	              }
	    	            }
	    	          }
	    	          
	    	        }
	    	        
	    	        
	    	        
	    	        // Send this metaobject set as a new operation.
	    	        String opID = "InfrastructureModel.configured#InstrumentationManager#Unmodeled Metric#" + entityTypeID + '#' + mcc.getDisplayName();
	    	        OperationSpec operationSpec = new OperationSpec(opID, _globalSamplingRateSeconds, null, null, _containingModel);
	    	        // The spec is recorded under its opID before it is sent to the containing
	    	        // model.
	    	        _operationSpecs.put(opID, operationSpec);
	    	        // The instrumentation spec is attached before the send, so the spec that is
	    	        // sent carries this resource's metaobjects. If no prefix matched, metaObjects
	    	        // is empty and an operation is still sent for the resource.
	    	        InstrumentationSpec instrumentationSpec = new InstrumentationSpec(opID, metaObjects, operationSpec);
	    	        operationSpec.addInstrumentationSpec(instrumentationSpec);
	    	        _containingModel.sendOperationSpec(operationSpec);
	    	        
	    	        
	    	      }
	    	    
	    } 
	      
    }

  }
  
}
