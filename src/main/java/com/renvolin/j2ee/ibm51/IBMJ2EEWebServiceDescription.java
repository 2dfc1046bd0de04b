/*
 * Resolves a web service port component to the context root and URL under which it is served,
 * acting as the J2EEWebServiceResolver for one module. The factory builds it with the owning
 * module, records descriptor-name to port-component-name pairs, and only then supplies the parsed
 * value object. For a web app module the URL is synthesized as /services/ plus the port component
 * name, and a matching servlet mapping is added to the web app. For any other module, every web
 * module of the deployment is searched for an existing mapping named after the port component.
 * Servlets found either way are marked with the web service function.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEComponent;
import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.j2ee.J2EEServlet;
import com.renvolin.j2ee.J2EEServletMapping;
import com.renvolin.j2ee.J2EEWebApp;
import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.j2ee.J2EEWebServiceContext;
import com.renvolin.j2ee.J2EEWebServiceDescriptionValueObject;
import com.renvolin.j2ee.J2EEWebServiceResolver;
import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class IBMJ2EEWebServiceDescription
implements J2EEWebServiceResolver
{
	private static final String LOG_TAG = "IBMJ2EEWebServiceDescription";
	
	private J2EEModuleDescription _moduleDescription;
	
	private J2EEWebServiceDescriptionValueObject _webServiceDescriptionValueObject;
	
	/**
	 * Keyed by wsDescNameLink; a later put for the same descriptor name replaces the earlier port
	 * component name, so only the last pcNameLink per key survives.
	 */
	private Map _nameByDescNameMap = new HashMap();

	// ------------------------------------------------------------------------
	// CTORS
	// ------------------------------------------------------------------------	
	IBMJ2EEWebServiceDescription( J2EEModuleDescription moduleDescription )
	{
		_moduleDescription = moduleDescription;		
	}
	
	void setJ2EEWebServiceDescriptionValueObject( J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject )
	{
		_webServiceDescriptionValueObject = webServiceDescriptionValueObject;		
	}

	void addNameByDescName( String descName, String name )
	{
		_nameByDescNameMap.put( descName, name );
	}
	
	/**
	 * Returns the first servlet mapping whose servlet name equals the target, or null. Before
	 * returning, every servlet with that name in the same web app is given the web service
	 * function, so the search has a side effect even though callers only use the mapping.
	 */
	private J2EEServletMapping findServletMapping( J2EEWebAppDescription webAppDescription, String targetServletName )
	{
		J2EEWebApp webApp = (J2EEWebApp) webAppDescription.getComponent().getJar();
		Iterator iterI = webApp.getServletMapping().iterator();
		
		while ( iterI.hasNext() ) {
			J2EEServletMapping servletMapping = (J2EEServletMapping) iterI.next();
			String servletName = servletMapping.getServletName();
			
			if ( !targetServletName.equals( servletName ) ) {
				continue;
			}
			Iterator iterJ = webApp.getServlets().iterator();
			
			while ( iterJ.hasNext() ) {
				J2EEServlet servlet = (J2EEServlet) iterJ.next();
				String tmpServletName = servlet.getName();
				
				if ( tmpServletName.equals( targetServletName ) ) {
					servlet.setFunction( "J2EE.WebService.14" );
				}
			}
			return servletMapping;
		} 
		return null;
	} 
	
	private J2EEWebServiceContext findJ2EEWebServiceContext( J2EEWebAppDescription webAppDescription, String portComponentName )
	{
		J2EEWebServiceContext serviceContext = null;

		J2EEServletMapping servletMapping = findServletMapping( webAppDescription, portComponentName );
		
		if ( servletMapping != null )
		{
			String contextPath = webAppDescription.getContextRoot();
			String contextURI = servletMapping.getUrlPattern();
			
			// A pattern such as services/Echo becomes /services/Echo, so the URI always starts
			// with a slash when it is joined to the context root.
			if ( !contextURI.startsWith( "/" ) ) {
				contextURI = "/" + contextURI;
			}
			serviceContext = new J2EEWebServiceContext( contextPath, contextURI, webAppDescription );			
			return serviceContext;
		}
		return null;
	}	

	/**
	 * Looks in the value object's port components for one with the same name, then takes the first
	 * servlet whose name equals the servlet link or contains the port component name. For port
	 * component Echo, a servlet named EchoServlet matches, gets the web service function, and a
	 * new mapping from Echo to /services/Echo is added to the web app. Returns null when no port
	 * component or servlet matches.
	 */
	private J2EEWebServiceContext synthesizeServletMapping( J2EEWebServiceDescriptionValueObject.PortComponent portComponentObj, J2EEWebAppDescription webAppDescription )
	{
		J2EEWebServiceContext serviceContext = null;

		String portComponentName = portComponentObj.getName();
		String servletLink = portComponentObj.getServletLink();
		
		Iterator iterI = _webServiceDescriptionValueObject.getPortComponentMap().values().iterator();
		
		while( iterI.hasNext() ) 
		{
			J2EEWebServiceDescriptionValueObject.PortComponent portComponent = (J2EEWebServiceDescriptionValueObject.PortComponent) iterI.next();
			String tmpPortComponentName = portComponent.getName();
			
			if ( !portComponentName.equals( tmpPortComponentName ) ) {
				continue;
			}
			
			String contextPath = webAppDescription.getContextRoot();
			String contextURI = "/services/" + portComponentName; // synthesized
			
			J2EEComponent component = webAppDescription.getComponent();
			J2EEWebApp webApp = (J2EEWebApp)component.getJar();
			Iterator iterJ = webApp.getServlets().iterator();
			
			while ( iterJ.hasNext() ) 
			{
				J2EEServlet servlet = (J2EEServlet) iterJ.next();
				String servletName = servlet.getName();
				
				if ( ( servletLink != null ) && servletName.equals( servletLink ) 
					|| ( servletName.indexOf( portComponentName ) != -1 ) ) 
				{					
					servlet.setFunction( "J2EE.WebService.14" );
					// This maps the webservice using the portComponentName Closest synthesized we can do.
					J2EEServletMapping servletMapping = new J2EEServletMapping( portComponentName, contextURI, component );
					servletMapping.setServlet( servlet );
					webApp.addServletMapping( servletMapping );
					
					serviceContext = new J2EEWebServiceContext( contextPath, contextURI, webAppDescription );
					return serviceContext;
				}
			}
		}
		return serviceContext;
	}

	private J2EEWebServiceContext findJ2EEWebServiceContext( J2EEWebServiceDescriptionValueObject.PortComponent portComponent )
	{
		J2EEWebServiceContext serviceContext = null;
		
		String portComponentName = portComponent.getName();
		
		// A web app module maps its own servlets. Any other module is resolved through the web
		// modules of the same deployment, returning the first one that already maps a servlet
		// named after the port component.
		if ( _moduleDescription instanceof J2EEWebAppDescription )
		{
			J2EEWebAppDescription webAppDescription = (J2EEWebAppDescription) _moduleDescription;
			
			// synthesizeServletMapping reads the port components from the value object, so without
			// it the lookup is logged and abandoned. The factory sets the value object right after
			// the generic description is built.
			if ( _webServiceDescriptionValueObject == null )
			{
				AC.recorder().err.msg( LOG_TAG, "_webServiceDescriptionValueObject == null for webAppDescription: " + webAppDescription.getName() );
				return null;
			}
			serviceContext = synthesizeServletMapping( portComponent, webAppDescription );
		}
		else
		{
			//  scan all web modules
			Iterator iterI = _moduleDescription.getDeploymentDescription().getModules().values().iterator();

			while( iterI.hasNext() )
			{
				J2EEModuleDescription moduleDescription = (J2EEModuleDescription) iterI.next();
				
				if ( moduleDescription instanceof J2EEWebAppDescription )
				{
					J2EEWebAppDescription webAppDescription = (J2EEWebAppDescription) moduleDescription;
					serviceContext = findJ2EEWebServiceContext( webAppDescription, portComponentName );
					
					if ( serviceContext != null ) {
						return serviceContext;
					}
				}
			}
		}
		return serviceContext;
	}	

	// Resolver interface
	public J2EEWebServiceContext getWebServiceContext( J2EEWebServiceDescriptionValueObject.PortComponent portComponent )
	{
		return findJ2EEWebServiceContext( portComponent );
	}	
}
