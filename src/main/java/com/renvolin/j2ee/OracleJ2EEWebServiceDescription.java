/*
 * Keeps web service deployment data for one J2EE module, such as the context root, deployment time
 * and version, and port components keyed by name. It resolves a standard port component into a
 * J2EEWebServiceContext holding a context path, a service URI and a web app module. For web app
 * modules, the URI comes from the first servlet mapping whose name ends with the port's servlet
 * link. For other modules, a synthetic web app is built with one servlet mapped at "/" plus the
 * ejb link, and it is queued on the deployment description for its pre-phase. PortComponent
 * carries per-port settings; its callback, JMS and response-port fields default to "n/a".
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class OracleJ2EEWebServiceDescription implements J2EEWebServiceResolver
{
	private static final String LOG_TAG = "OracleJ2EEWebServiceDescription";
	
	private String _contextRoot;
	private J2EEModuleDescription _moduleDescription;
	/**
	 * Keyed by PortComponent.getName(); adding a second component with the same name replaces the
	 * first. getWebServiceContext looks components up by the standard port component's name, so
	 * the two names must match exactly.
	 */
	private Map _portComponentsByName = new HashMap();
	private String _deploymentTime;
	private String _deploymentVersion;
	
	// ============================================================================
	public static class PortComponent
	{
		private String _name;
		private String _contextPath;
		private String _serviceURI;
		
	    /**
	     * Placeholder defaults, so getters return "n/a" rather than null until a setter runs.
	     */
	    private String callBackInterface = "n/a"; 
	    
	    private String requestJmsEnableTransaction = "n/a"; 
	    private String requestJmsJndiConnectionFactoryName = "n/a"; 
	    private String requestJmsJndiDestinationName = "n/a"; 
	    
	    private String responsePortLocalPart = "n/a"; 
	    private String responsePortNamespaceURI = "n/a"; 
	    private String responsePortPrefix = "n/a"; 
	    
	    private String responseJmsEnable = "n/a"; 
	    private String responseJmsEnableTransaction = "n/a"; 
	    private String responseJmsJndiConnectionFactoryName = "n/a"; 
	    private String responseJmsJndiDestinationName = "n/a"; 

		/**
		 * Context path and service URI start as null. getWebServiceContext uses them as-is for
		 * non-web-app modules, and in the web-app branch the service URI is only the fallback when
		 * no servlet mapping matches.
		 */
		PortComponent(String name)
		{
			_name = name;
		}
		
		public String getName()
		{
			return _name;
		}
		
		void setContextPath(String contextPath)
		{
			_contextPath = contextPath;
		}
		
		public String getContextPath()
		{
			return _contextPath;
		}
		
		void setServiceURI(String serviceURI)
		{
			_serviceURI = serviceURI;
		}
		
		public String getServiceURI()
		{
			return _serviceURI;
		}

		public String getCallBackInterface()
		{
			return callBackInterface;
		}
		
		public void setCallBackInterface(String callBackInterface)
		{
			this.callBackInterface = callBackInterface;
		}
		
		public String getRequestJmsEnableTransaction()
		{
			return requestJmsEnableTransaction;
		}
		
		public void setRequestJmsEnableTransaction(String requestJmsEnableTransaction)
		{
			this.requestJmsEnableTransaction = requestJmsEnableTransaction;
		}
		
		public String getRequestJmsJndiConnectionFactoryName()
		{
			return requestJmsJndiConnectionFactoryName;
		}

		public void setRequestJmsJndiConnectionFactoryName(String requestJmsJndiConnectionFactoryName)
		{
			this.requestJmsJndiConnectionFactoryName = requestJmsJndiConnectionFactoryName;
		}

		public String getRequestJmsJndiDestinationName()
		{
			return requestJmsJndiDestinationName;
		}
		
		public void setRequestJmsJndiDestinationName(String requestJmsJndiDestinationName)
		{
			this.requestJmsJndiDestinationName = requestJmsJndiDestinationName;
		}

		public String getResponsePortLocalPart()
		{
			return responsePortLocalPart;
		}
		
		public void setResponsePortLocalPart(String responsePortLocalPart)
		{
			this.responsePortLocalPart = responsePortLocalPart;
		}
		
		public String getResponsePortNamespaceURI()
		{
			return responsePortNamespaceURI;
		}
		
		public void setResponsePortNamespaceURI(String responsePortNamespaceURI)
		{
			this.responsePortNamespaceURI = responsePortNamespaceURI;
		}
		
		public String getResponsePortPrefix()
		{
			return responsePortPrefix;
		}
		
		public void setResponsePortPrefix(String responsePortPrefix)
		{
			this.responsePortPrefix = responsePortPrefix;
		}
		
		public String getResponseJmsEnable()
		{
			return responseJmsEnable;
		}
	
		public void setResponseJmsEnable(String responseJmsEnable)
		{
			this.responseJmsEnable = responseJmsEnable;
		}

		public String getResponseJmsEnableTransaction()
		{
			return responseJmsEnableTransaction;
		}
		
		public void setResponseJmsEnableTransaction(String responseJmsEnableTransaction)
		{
			this.responseJmsEnableTransaction = responseJmsEnableTransaction;
		}
		
		public String getResponseJmsJndiConnectionFactoryName()
		{
			return responseJmsJndiConnectionFactoryName;
		}
		
		public void setResponseJmsJndiConnectionFactoryName(String responseJmsJndiConnectionFactoryName)
		{
			this.responseJmsJndiConnectionFactoryName = responseJmsJndiConnectionFactoryName;
		}
		
		public String getResponseJmsJndiDestinationName()
		{
			return responseJmsJndiDestinationName;
		}
		
		public void setResponseJmsJndiDestinationName(String responseJmsJndiDestinationName)
		{
			this.responseJmsJndiDestinationName = responseJmsJndiDestinationName;
		}
	}
	
	// ============================================================================
	OracleJ2EEWebServiceDescription(String deploymentTime,
			String deploymentVersion,
			String contextRoot,
			J2EEModuleDescription moduleDescription)
	{
		_deploymentTime = deploymentTime;
		_deploymentVersion = deploymentVersion;
		_contextRoot = contextRoot;
		_moduleDescription = moduleDescription;
	}
	
	void addPortComponent(PortComponent portComponent)
	{
		_portComponentsByName.put(portComponent.getName(), portComponent);
	}
	
	PortComponent getPortComponentByName(String name)
	{
		return((PortComponent) _portComponentsByName.get(name));
	}
	
	String getContextRoot()
	{
		return _contextRoot;
	}
	
	public J2EEWebServiceContext getWebServiceContext(J2EEWebServiceDescriptionValueObject.PortComponent portComponent)
	{
		// Here is where we do most of the work for Oracle.
		String targetName = portComponent.getName();
		OracleJ2EEWebServiceDescription.PortComponent oraclePortComponent =
				(OracleJ2EEWebServiceDescription.PortComponent) _portComponentsByName.get(targetName);
			
		// No component registered under this name: a warning is logged and no context is produced.
		if(oraclePortComponent == null)
		{
	        AC.recorder().warn.msg(LOG_TAG, "No Oracle portcomponent found for J2EE portcomponent: " + targetName);
	        
			return null;
		}
		J2EEWebServiceContext serviceContext = null;
		List newModules = new ArrayList();
		J2EEDeploymentDescription deploymentDescription = 
				(J2EEDeploymentDescription) _moduleDescription.getDeploymentDescription();
		J2EEWebAppDescription webAppDescription = null;
		String contextPath = oraclePortComponent.getContextPath();
		String serviceURI = oraclePortComponent.getServiceURI();

		if(_moduleDescription instanceof J2EEWebAppDescription)
		{
			webAppDescription = (J2EEWebAppDescription) _moduleDescription;
			J2EEWebApp webApp = (J2EEWebApp) webAppDescription.getComponent().getJar();
			String targetServletName = portComponent.getServletLink();
			Iterator iterI = webApp.getServletMapping().iterator();
			while(iterI.hasNext())
			{
				J2EEServletMapping servletMapping = (J2EEServletMapping)iterI.next();
				String servletName = servletMapping.getServletName();
				// Suffix match, not equality: a target link "Foo" also matches a servlet named
				// "MyFoo". Iteration follows the mapping collection's order and stops at the first
				// match.
				if(servletName.endsWith(targetServletName))
				{
					serviceURI = servletMapping.getUrlPattern();
					break;
				}
			}
			// Reached only when no mapping matched and oraclePortComponent had no service URI
			// either.
			if(serviceURI == null)
			{
		        AC.recorder().err.msg(LOG_TAG, "Unable to find servlet mapping for portComponent: " +
		        		portComponent.getName());
				return null;
			}
			// In this branch the web app's own context root replaces any context path from
			// oraclePortComponent.
			contextPath = webAppDescription.getContextRoot();
			boolean isRulesService = false;
			// Scans the servlet classes for the decision-service implementation class named below;
			// the first match ends the loop.
			Iterator iterI1 = webApp.getServlets().iterator();
			while(iterI1.hasNext()) 
			{
				J2EEServlet servlet = (J2EEServlet)iterI1.next();
				String servletClass = servlet.getServletClass();
				if("oracle.bpel.services.rules.impl.DecisionServiceImpl".equals(servletClass))
				{
					isRulesService = true;
					break;
				}
			}
			// Rules decision services get their service URI repeated
			if(isRulesService && contextPath != null)
			{
				// Takes the first "/"-separated token of the context path. For "/rules/app", the
				// token is "rules" and the target is "/rules", which matches, so a URI "/svc"
				// becomes "/svc/svc". A path without a leading slash, such as "rules", never
				// matches. The root path "/" has no token, so its target is "/", which matches;
				// a null path leaves the URI as it is.
				StringTokenizer st = new StringTokenizer(contextPath, "/");
				String tmp = st.hasMoreTokens() ? st.nextToken() : "";
				String target = "/" + tmp;
				if(contextPath.startsWith(target))
				{
					serviceURI = serviceURI + serviceURI;
				}
			}
		}
		else
		{
			// Strips a trailing ".jar", so "orders.jar" becomes "orders". The result is used both
			// as the synthetic module's name and as its last argument.
			String moduleName = _moduleDescription.getName();
			String jarSuffix = ".jar";
			if(moduleName.endsWith(".jar"))
			{
				moduleName = moduleName.substring(0, (moduleName.length() - jarSuffix.length()));
			}
			String servletName = portComponent.getEjbLink();
			webAppDescription = J2EEWebAppDescriptionFactory.createSyntheticWebAppDescription(
				moduleName,
				_moduleDescription.getArchiveFile(),
				_moduleDescription.getBaseIDMap(),
				_moduleDescription.getMetaSourceIF(),
				moduleName);
			// The synthetic module takes its context path from oraclePortComponent, and the
			// service URI also stays as oraclePortComponent set it.
			webAppDescription.setContextRoot(contextPath);
			J2EEComponent component = webAppDescription.getComponent();
			J2EEWebApp webApp = (J2EEWebApp) component.getJar();
			// One servlet named after the ejb link, with placeholder class "n/a" and a fixed
			// function tag marking it as a web service endpoint.
			J2EEServlet servlet = new J2EEServlet(portComponent.getEjbLink(), component, "Servlet");
			servlet.setServletClass("n/a");
			servlet.setFunction("J2EE.WebService.14");

			webApp.addServlet(servlet);
			
			// For ejb link "OrderBean" the pattern is "/OrderBean". Servlet and mapping are linked
			// in both directions before the mapping is added to the web app.
			String urlPattern = "/" + servletName;
			J2EEServletMapping servletMapping = new J2EEServletMapping(servletName, urlPattern, component);
			servlet.setServletMapping(servletMapping);
			servletMapping.setServlet(servlet);
			webApp.addServletMapping(servletMapping);
			
	    	// The synthetic module shares the deployment description of the module it stands in
	    	// for.
	    	webAppDescription.setDeploymentDescription(_moduleDescription.getDeploymentDescription());

			newModules.add(webAppDescription);
		}
		serviceContext = new J2EEWebServiceContext(contextPath, serviceURI, webAppDescription);
		// Only the non-web-app branch adds a module, so the web-app branch never touches the
		// deployment description.
		if(newModules.size() > 0)
		{
			deploymentDescription.addModulesForPrePhase(newModules);
		}
		return serviceContext;
	}

}
