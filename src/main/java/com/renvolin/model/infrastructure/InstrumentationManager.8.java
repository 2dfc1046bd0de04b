package com.renvolin.model.infrastructure;

import com.renvolin.model.ModelValueObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Static lookup tables that map entity type names to metric names, internal class and method
// names, application metric sets, and the metric name arrays used for entry and callee points.
public class InstrumentationManager implements EntityEventProcessor, ModelValueObject {

	/**
	 * Keyed by entity type name, the value is the metric name that type reports under. Keys must
	 * stay unique: HashMap keeps only the last value put for a key, so a repeated key silently
	 * replaces the earlier line.
	 */
	private static Map _j2eeMetricsByEntityNameMap;
	/**
	 * Values are either a single String or a List of Strings, for example "IBM.Portal" holds a
	 * String while "IBM.PortalLabel" holds a List, so readers must check the type of what they get
	 * back. Some class names carry a leading "+" that is part of the stored text.
	 */
	private static Map _internalClassesByEntityTypeMap;
	/**
	 * Holds the same fourteen portal entity types as the internal classes map, one String each. A
	 * type added to one map needs an entry in the other for the two lookups to stay paired.
	 */
	private static Map _internalMethodsByEntityTypeMap;
	/**
	 * Public and not final, so any code can replace or modify the set, and the change is seen by
	 * every user of the class.
	 */
	public static Set _applicationMetrics;
	
	static {
		//j2ee
		_j2eeMetricsByEntityNameMap = new HashMap();
		// Every EJB session, entity, home, local home, stub, message-driven and Super type below
		// resolves to the same EJB method metric; only the key differs.
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Session.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Instrumentable.Method", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("Spring.Bean.Instrumentable.Method", "Metric.Spring.Bean.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Entity.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Session.Home.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Entity.Home.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Session.LocalHome.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Entity.LocalHome.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Home.Stub.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.LocalHome.Stub.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.MessageDriven.Instrumentable", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Session.Instrumentable.Super", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.EJB.Entity.Instrumentable.Super", "Metric.J2EE.Component.EJB.Instrumentable.Method");
		// Servlets, their Super type and plain web app methods share one metric, while portlets
		// and filters below each get their own.
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Servlet.Instrumentable", "Metric.J2EE.Component.WebApp.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Instrumentable.Method", "Metric.J2EE.Component.WebApp.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Servlet.Instrumentable.Super", "Metric.J2EE.Component.WebApp.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Portlet.Instrumentable", "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Portlet.Instrumentable.Method", "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Portlet.Instrumentable.Super", "Metric.J2EE.Component.WebApp.Portlet.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Filter.Instrumentable", "Metric.J2EE.Component.WebApp.Filter.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.Component.WebApp.Filter.Instrumentable.Method", "Metric.J2EE.Component.WebApp.Filter.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("Apache.Struts.Action.Instrumentable", "Metric.Apache.Struts.Action.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("Apache.Struts.Action.Instrumentable.Method", "Metric.Apache.Struts.Action.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("Apache.Struts.Action.Instrumentable.Super", "Metric.Apache.Struts.Action.Instrumentable.Method");
		// The port component, its methods and web service references all resolve to the one port
		// component metric.
		_j2eeMetricsByEntityNameMap.put("WebService.PortComponent", "Metric.J2EE.WebService.PortComponent.Method");
		_j2eeMetricsByEntityNameMap.put("WebService.PortComponent.Method", "Metric.J2EE.WebService.PortComponent.Method");
		_j2eeMetricsByEntityNameMap.put("WebService.Reference", "Metric.J2EE.WebService.PortComponent.Method");
		_j2eeMetricsByEntityNameMap.put("Beehive.Control.Container.JPF", "Metric.J2EE.Beehive.PageFlowController.Action");
		_j2eeMetricsByEntityNameMap.put("Beehive.Control.Container.JPF.Action", "Metric.J2EE.Beehive.PageFlowController.Action");
		_j2eeMetricsByEntityNameMap.put("BEA.Control.Container.JPD", "Metric.J2EE.ProcessNode");
		_j2eeMetricsByEntityNameMap.put("BEA.ProcessNode", "Metric.J2EE.ProcessNode");
		_j2eeMetricsByEntityNameMap.put("BEA.Control.Container.JWS", "Metric.BEA.Control.Container.PublicOperation");
		_j2eeMetricsByEntityNameMap.put("BEA.Control.Container.JPF", "Metric.J2EE.BEA.PageFlowController.Action");
		_j2eeMetricsByEntityNameMap.put("BEA.Control.Container.JPF.Action", "Metric.J2EE.BEA.PageFlowController.Action");
		_j2eeMetricsByEntityNameMap.put("BEA.Control.Container.JPF.Exception", "Metric.J2EE.BEA.PageFlowController.Exception");
		_j2eeMetricsByEntityNameMap.put("BEA.Portal", "Metric.BEA.Portal");
		_j2eeMetricsByEntityNameMap.put("BEA.PortalDesktop", "Metric.BEA.PortalDesktop");
		_j2eeMetricsByEntityNameMap.put("BEA.PortalBook", "Metric.BEA.PortalBook");
		_j2eeMetricsByEntityNameMap.put("BEA.PortalPage", "Metric.BEA.PortalPage");
		_j2eeMetricsByEntityNameMap.put("BEA.PortalPortlet", "Metric.BEA.PortalPortlet");
		_j2eeMetricsByEntityNameMap.put("BEA.PortalHeader", "Metric.BEA.PortalHeader");
		_j2eeMetricsByEntityNameMap.put("BEA.PortalFooter", "Metric.BEA.PortalFooter");
		_j2eeMetricsByEntityNameMap.put("IBM.Portal", "Metric.IBM.Portal");
		_j2eeMetricsByEntityNameMap.put("IBM.VirtualPortal", "Metric.IBM.VirtualPortal");
		_j2eeMetricsByEntityNameMap.put("IBM.PortalLabel", "Metric.IBM.PortalLabel");
		_j2eeMetricsByEntityNameMap.put("IBM.PortalPage", "Metric.IBM.PortalPage");
		_j2eeMetricsByEntityNameMap.put("IBM.PortalHeader", "Metric.IBM.PortalHeader");
		_j2eeMetricsByEntityNameMap.put("IBM.PortalFooter", "Metric.IBM.PortalFooter");
		_j2eeMetricsByEntityNameMap.put("IBM.PortalPortlet", "Metric.IBM.PortalPortlet");
		_j2eeMetricsByEntityNameMap.put("J2EE.CustomEntity.Instrumentable", "Metric.J2EE.CustomEntity.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.CustomEntity.Instrumentable.Method", "Metric.J2EE.CustomEntity.Instrumentable.Method");
		
		//bpel
		_j2eeMetricsByEntityNameMap.put("BPEL.ProcessNode", "Metric.BPEL");
		
		//java instrumentable 	
		_j2eeMetricsByEntityNameMap.put("Java.Instrumentable", "Metric.Java.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("Java.Instrumentable.Method", "Metric.Java.Instrumentable.Method");

		//wsif adapters 	
		_j2eeMetricsByEntityNameMap.put("WSIF.JCA.Adapter", "Metric.WSIF.Adapter.Method");
		_j2eeMetricsByEntityNameMap.put("WSIF.JAVA.Adapter", "Metric.WSIF.Adapter.Method");
		_j2eeMetricsByEntityNameMap.put("WSIF.EJB.Adapter", "Metric.WSIF.Adapter.Method");
		_j2eeMetricsByEntityNameMap.put("WSIF.Adapter.Method", "Metric.WSIF.Adapter.Method");
		
		//esb service operations
		_j2eeMetricsByEntityNameMap.put("ESB.BusinessService", "Metric.ESB.Service.Operation");
		_j2eeMetricsByEntityNameMap.put("ESB.BusinessService.Operation", "Metric.ESB.Service.Operation");
	
		_j2eeMetricsByEntityNameMap.put("J2EE.JSF.ManagedBean.Instrumentable", "Metric.J2EE.JSF.ManagedBean.Instrumentable.Method");
		_j2eeMetricsByEntityNameMap.put("J2EE.JSF.ManagedBean.Instrumentable.Method", "Metric.J2EE.JSF.ManagedBean.Instrumentable.Method");
		
		_j2eeMetricsByEntityNameMap.put("OSB.BusinessService", "Metric.OSB.BusinessService");
		_j2eeMetricsByEntityNameMap.put("OSB.ProxyService", "Metric.OSB.ProxyService");
		_j2eeMetricsByEntityNameMap.put("OSB.ProxyService.Node", "Metric.OSB.ProxyService.Node");
		_j2eeMetricsByEntityNameMap.put("ADF.Taskflow.MethodCall", "Metric.ADF.Taskflow.MethodCall");
		_j2eeMetricsByEntityNameMap.put("ADF.Taskflow.Router", "Metric.ADF.Taskflow.Router");
		_j2eeMetricsByEntityNameMap.put("ADF.Taskflow.TaskFlowCall", "ADF.Taskflow.TaskFlowCall");
		_j2eeMetricsByEntityNameMap.put("ADF.Taskflow.UrlView", "Metric.ADF.Taskflow.UrlView");
		_j2eeMetricsByEntityNameMap.put("ADF.Taskflow.Call", "Metric.ADF.Taskflow.Call");
		_j2eeMetricsByEntityNameMap.put("ADF.Taskflow.View", "Metric.ADF.Taskflow.View");
		_j2eeMetricsByEntityNameMap.put("ADF.Page.Portlet", "Metric.ADF.Page.Portlet");
		
		//OracleAppServer
		_j2eeMetricsByEntityNameMap.put("Oracle.SCA.Component.Mediator", "Metric.Oracle.SCA.Component.Mediator.Operation");
		_j2eeMetricsByEntityNameMap.put("Oracle.SCA.Component.Mediator.Operation", "Metric.Oracle.SCA.Component.Mediator.Operation");
		_j2eeMetricsByEntityNameMap.put("Oracle.SCA.Component.Decision", "Metric.Oracle.SCA.Component.Decision");
		_j2eeMetricsByEntityNameMap.put("Oracle.SCA.Component.Workflow", "Metric.Oracle.SCA.Component.Workflow");
		_j2eeMetricsByEntityNameMap.put("Oracle.SCA.Service", "Metric.Oracle.SCA.Service");
		_j2eeMetricsByEntityNameMap.put("Oracle.SCA.Reference", "Metric.Oracle.SCA.Reference");
		
		
		//application classes and methods
		_internalClassesByEntityTypeMap = new HashMap();
		// BEA.Portal stores a single String, unlike the other BEA portal types that share one list
		// below.
		_internalClassesByEntityTypeMap.put("BEA.Portal", "+com.bea.netuix.servlets.manager.UIServlet");
		
		List beaDesktops = new ArrayList();
		beaDesktops.add("com.bea.wsrp.consumer.controls.ProxyPortlet");
		beaDesktops.add("+com.bea.netuix.nf.Renderer");
		// One list object is stored under all six BEA portal element keys, so a change made
		// through any one of these keys shows up under the other five.
		_internalClassesByEntityTypeMap.put("BEA.PortalDesktop", beaDesktops);
		_internalClassesByEntityTypeMap.put("BEA.PortalBook", beaDesktops);
		_internalClassesByEntityTypeMap.put("BEA.PortalPage", beaDesktops);
		_internalClassesByEntityTypeMap.put("BEA.PortalPortlet", beaDesktops);
		_internalClassesByEntityTypeMap.put("BEA.PortalHeader", beaDesktops);
		_internalClassesByEntityTypeMap.put("BEA.PortalFooter", beaDesktops);

		_internalClassesByEntityTypeMap.put("IBM.Portal", "com.ibm.wps.engine.Servlet");
		List ibmPortalDesktops = new ArrayList();
		ibmPortalDesktops.add("+com.ibm._jsp._Default");
		ibmPortalDesktops.add("+org.apache.jsp._Default");
		_internalClassesByEntityTypeMap.put("IBM.VirtualPortal", ibmPortalDesktops);
		
		List ibmPortalLablels = new ArrayList();
		ibmPortalLablels.add("com.ibm._jsp._Default");
		ibmPortalLablels.add("org.apache.jsp._Default");
		_internalClassesByEntityTypeMap.put("IBM.PortalLabel", ibmPortalLablels);
		
		List ibmPortalPages = new ArrayList();
		ibmPortalPages.add("+com.ibm.wps.composition.elements.Component");
		// The two JSP class names appear here in the reverse of the order used for labels and
		// headers; ArrayList keeps insertion order, so code walking this list sees them in this
		// order.
		ibmPortalPages.add("org.apache.jsp._Default");
		ibmPortalPages.add("com.ibm._jsp._Default");
		_internalClassesByEntityTypeMap.put("IBM.PortalPage", ibmPortalPages);
		
		List ibmPortalHeaders = new ArrayList();
		ibmPortalHeaders.add("com.ibm._jsp._Default");
		ibmPortalHeaders.add("org.apache.jsp._Default");
		_internalClassesByEntityTypeMap.put("IBM.PortalHeader", ibmPortalHeaders);
		
		_internalClassesByEntityTypeMap.put("IBM.PortalFooter", "+com.ibm.wps.composition.elements.Component");
		_internalClassesByEntityTypeMap.put("IBM.PortalPortlet", "+com.ibm.wps.composition.elements.Component");
		
		// Every value in this map is a String, never a List.
		_internalMethodsByEntityTypeMap = new HashMap();
		_internalMethodsByEntityTypeMap.put("BEA.Portal", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("BEA.PortalDesktop", "@portalID%treeElementID");
		_internalMethodsByEntityTypeMap.put("BEA.PortalBook", "@portalID%treeElementID");
		_internalMethodsByEntityTypeMap.put("BEA.PortalPage", "@portalID%treeElementID");
		_internalMethodsByEntityTypeMap.put("BEA.PortalPortlet", "@portalID%treeElementID");
		_internalMethodsByEntityTypeMap.put("BEA.PortalHeader", "@portalID%treeElementID");
		_internalMethodsByEntityTypeMap.put("BEA.PortalFooter", "@portalID%treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.Portal", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.VirtualPortal", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.PortalLabel", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.PortalPage", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.PortalHeader", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.PortalFooter", "@treeElementID");
		_internalMethodsByEntityTypeMap.put("IBM.PortalPortlet", "@treeElementID");
		
		
		//Application Metrics
		_applicationMetrics = new HashSet();
		_applicationMetrics.add("Metric.J2EE.WebApplication.OpenSessionsCurrentCount");
		_applicationMetrics.add("Metric.J2EE.WebApplication.OpenSessionsTotalCount");
		_applicationMetrics.add("Metric.J2EE.WebApplication.OpenSessionsHighCount");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeAverage");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeTotal");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeHigh");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeLow");
		_applicationMetrics.add("Metric.J2EE.Servlet.InvocationTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.InUseCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.IdleCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.WaiterTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Transaction.TimedOutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Transaction.TimedOutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.ActivationCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.AccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.BeansCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.HitCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.PassivationCount");	
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.EntriesCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.LockManagerAccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.WaiterTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Transaction.TimedOutTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.InUseCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.IdleCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.WaiterTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Transaction.TimedOutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.ActivationCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.AccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.BeansCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.HitCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.PassivationCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.EntriesCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.LockManagerAccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.WaiterTotalCount");	
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.InUseCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.IdleCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.WaiterTotalCount");		
		
		
		//Application Metrics
		_applicationMetrics.add("Metric.J2EE.WebApplication.OpenSessionsCurrentCount");
		_applicationMetrics.add("Metric.J2EE.WebApplication.OpenSessionsTotalCount");
		_applicationMetrics.add("Metric.J2EE.WebApplication.OpenSessionsHighCount");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeAverage");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeTotal");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeHigh");
		_applicationMetrics.add("Metric.J2EE.Servlet.ExecutionTimeLow");
		_applicationMetrics.add("Metric.J2EE.Servlet.InvocationTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.InUseCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.IdleCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Pool.WaiterTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateless.Transaction.TimedOutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Transaction.TimedOutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.ActivationCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.AccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.BeansCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.HitCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Cache.PassivationCount");	
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.EntriesCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.LockManagerAccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Stateful.Locking.WaiterTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Transaction.TimedOutTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.InUseCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.IdleCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.MessageDriven.Pool.WaiterTotalCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Transaction.CommittedTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Transaction.RolledBackTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Transaction.TimedOutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.ActivationCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.AccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.BeansCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.HitCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Cache.PassivationCount");		
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.EntriesCurrentCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.LockManagerAccessCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Locking.WaiterTotalCount");	
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.InUseCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.IdleCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.TimeoutTotalCount");
		_applicationMetrics.add("Metric.J2EE.EJB.Entity.Pool.WaiterTotalCount");		
		
	}
	
    /**
     * These arrays are named in the two-dimensional arrays below, and Java rejects such forward
     * references in static initializers, so they must stay declared above entryPointMetrics. Final
     * only fixes the reference; the elements can still be overwritten.
     */
    private static final String[] entryPointBasiclineMetrics = {"ResponseTime", "VisitCount"};
    private static final String[] entryPointBasicMetrics = {"ResponseTime", "VisitCount", "Arrivals"};
    private static final String[] entryPointRangeMetrics = {"ResponseTime", "VisitCount", "Arrivals", "Min", "Max"};
    private static final String[] allRangeMetrics = {"ResponseTime", "VisitCount", "Arrivals", "Min", "Max", "SSQ"};
    private static final String[] calleePointRangeMetrics = {"ResponseTime", "VisitCount", "Min", "Max"};
    
	/**
	 * Each row lines up by index with metricsSetStrings, so the five arrays here and the five
	 * labels there must stay in the same order. For example index 2 is labelled "range" and holds
	 * ResponseTime, VisitCount, Min and Max with no Arrivals, while index 3, "range with
	 * arrivals", puts Arrivals between VisitCount and Min.
	 */
	private static final String[][] entryPointMetrics = {entryPointBasiclineMetrics, entryPointBasicMetrics, calleePointRangeMetrics, entryPointRangeMetrics, allRangeMetrics};
	private static final String[][] calleePointMetrics = {entryPointBasiclineMetrics, entryPointBasicMetrics, calleePointRangeMetrics, entryPointRangeMetrics, allRangeMetrics};
	/**
	 * Index 0 selects the entry point table and index 1 the callee point table. Both rows hold the
	 * very same inner arrays, so an element written through one is seen through the other.
	 */
	private static final String[][][] metricSets = { entryPointMetrics, calleePointMetrics };

	/**
	 * Label for each index of entryPointMetrics and calleePointMetrics. A new metric set needs its
	 * label added here at the same position, or index lookups fall out of step or run past the
	 * end.
	 */
	private static final String[] metricsSetStrings = {"basic", "basic with arrivals", "range", "range with arrivals", "all"}; 
	
}
