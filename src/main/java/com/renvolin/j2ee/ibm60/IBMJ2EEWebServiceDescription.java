/*
 * Resolves where a web service port component is served, as a context root plus a URI, for a
 * module whose IBM binding file has been parsed. The factory fills the descriptor-name map and
 * attaches the shared value object. getWebServiceContext then branches on the owning module. A web
 * app checks that the port component exists in the value object and builds a mapping under
 * /services/. Any other module searches the sibling web apps for an existing servlet mapping named
 * after the port component. Both paths tag the matched servlet with the web service function
 * string, and the building path also adds a new mapping to the web app, so lookups change the
 * shared model.
 */
package com.renvolin.j2ee.ibm60;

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
import java.util.List;
import java.util.Map;

/**
 * The IBM Web Services descriptor file is ./META-INF/ibm-webservices-bnd.xmi
 * The file maps the Web Service Description name to the J2EE component name
 */
public class IBMJ2EEWebServiceDescription implements J2EEWebServiceResolver {

  private static final String LOG_TAG = "IBMJ2EEWebServiceDescription";
  /**
   * Filled by the factory from wsdescBindings. A later put for the same descriptor name replaces
   * the earlier one, so only the last port component name for each descriptor name is kept.
   */
  private Map _nameByDescNameMap = new HashMap();
  /**
   * Must be set before getWebServiceContext is called for a web app module; otherwise the lookup
   * logs an error and returns null.
   */
  private J2EEWebServiceDescriptionValueObject _webServiceDescriptionValueObject;
  private J2EEModuleDescription _moduleDescription;

  /**
   * Package protected constructor to ensure creation through factory
   * @param moduleDescription the J2EE Module Description, the parent matching this WebService desctiption
   */
  IBMJ2EEWebServiceDescription(J2EEModuleDescription moduleDescription) {
    _moduleDescription = moduleDescription;
  }

  /**
   * Set the associated J2EEWebServiceDescription
   * @param webServiceDescriptionValueObject the J2EEWebServiceDescriptionValueObject
   */
  void setJ2EEWebServiceDescriptionValueObject(J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject) {
    _webServiceDescriptionValueObject = webServiceDescriptionValueObject;
  }

  /**
   * WebSphere specific operation to add a mapping from the DescName to J2EE 
   * component name for any given name
   * @param descName
   * @param name
   */
  void addNameByDescName(String descName, String name) {
    _nameByDescNameMap.put(descName, name);
  }

  /**
   * Returns the first mapping whose servlet name equals the target. As a side effect it sets the
   * function string on every servlet with exactly that name. It returns null when no mapping
   * matches and leaves the servlets untouched.
   */
  private J2EEServletMapping findServletMapping(J2EEWebAppDescription webAppDescription, String targetServletName) {
    J2EEWebApp webApp = (J2EEWebApp) webAppDescription.getComponent().getJar();
    for (Iterator iterI = webApp.getServletMapping().iterator(); iterI.hasNext(); ) {
      J2EEServletMapping servletMapping = (J2EEServletMapping) iterI.next();
      if (targetServletName.equals(servletMapping.getServletName())) {
        for (Iterator iterJ = webApp.getServlets().iterator(); iterJ.hasNext();) {
          J2EEServlet servlet = (J2EEServlet) iterJ.next();
          String servletName = servlet.getName();
          if (servletName.equals(targetServletName)) {
            servlet.setFunction("J2EE.WebService.14");
          }
        }
        return servletMapping;
      }
    }
    return null;
  }

  private J2EEWebServiceContext findJ2EEWebServiceContext(J2EEWebAppDescription webAppDescription, String portComponentName) {
    J2EEWebServiceContext serviceContext = null;
    J2EEServletMapping servletMapping = findServletMapping(webAppDescription, portComponentName);
    if (servletMapping != null) {
      String contextPath = webAppDescription.getContextRoot();
      String contextURI = servletMapping.getUrlPattern();
      // Patterns may be written without a leading slash; adding one turns "ws/Echo" into
      // "/ws/Echo" so it joins cleanly to the context root.
      if (!contextURI.startsWith("/")) {
        contextURI = "/" + contextURI;
      }
      serviceContext = new J2EEWebServiceContext(contextPath, contextURI, webAppDescription);
      return serviceContext;
    }
    return null;
  }

  private J2EEWebServiceContext synthesizeServletMapping(String portComponentName, J2EEWebAppDescription webAppDescription) {

    J2EEWebServiceContext serviceContext = null;

    // Loops over the value object's port components only to confirm the requested name is there; a
    // name not present gives null.
    for (Iterator iterI = _webServiceDescriptionValueObject.getPortComponentMap().values().iterator(); iterI.hasNext(); ) {
      J2EEWebServiceDescriptionValueObject.PortComponent portComponent = (J2EEWebServiceDescriptionValueObject.PortComponent) iterI.next();
      String tmpPortComponentName = portComponent.getName();
      if (!portComponentName.equals(tmpPortComponentName)) {
        continue; // to the next port component
      }
      String contextPath = webAppDescription.getContextRoot();
      // The URI is always built here, whatever web.xml maps: port component "Echo" gives
      // "/services/Echo".
      String contextURI = "/services/"+portComponentName;

      J2EEComponent component = webAppDescription.getComponent();

      J2EEWebApp webApp = (J2EEWebApp) component.getJar();
      
      for (Iterator iterJ = webApp.getServlets().iterator(); iterJ.hasNext();) {
        J2EEServlet servlet = (J2EEServlet) iterJ.next();
        String servletName = servlet.getName();
        // First strategy: the first servlet whose name contains the port component name as a
        // substring, e.g. "EchoServlet" for "Echo", gets a new mapping to the built URI.
        if (servletName.indexOf(portComponentName)!=-1) {
          servlet.setFunction("J2EE.WebService.14");
          J2EEServletMapping servletMapping = new J2EEServletMapping(portComponentName,contextURI,component);
          servletMapping.setServlet(servlet);
          webApp.addServletMapping(servletMapping);
          serviceContext = new J2EEWebServiceContext(contextPath, contextURI, webAppDescription);
          return serviceContext;
        }        
      }
      // Second strategy: find an existing mapping whose pattern equals the built URI, ignoring
      // case, then a servlet whose name contains that mapping's servlet name.
      List servletMappingsList = webApp.getServletMapping();
      if(null == servletMappingsList) return serviceContext;
      Iterator itrSevletMappings = servletMappingsList.iterator();
      while (itrSevletMappings.hasNext()) {
        J2EEServletMapping j2EEServletMapping = (J2EEServletMapping) itrSevletMappings.next();
        if (contextURI.equalsIgnoreCase(j2EEServletMapping.getUrlPattern())) {
          String j2EEServletMappingServletName = j2EEServletMapping.getServletName();
          for (Iterator iterJ1 = webApp.getServlets().iterator(); iterJ1.hasNext();) {
            J2EEServlet servlet = (J2EEServlet) iterJ1.next();
            String servletName = servlet.getName();
            if (servletName.indexOf(j2EEServletMappingServletName)!=-1) {
              servlet.setFunction("J2EE.WebService.14");
              J2EEServletMapping servletMapping = new J2EEServletMapping(portComponentName,contextURI,component);
              servletMapping.setServlet(servlet);
              webApp.addServletMapping(servletMapping);
              serviceContext = new J2EEWebServiceContext(contextPath, contextURI, webAppDescription);
              return serviceContext;
            } //end if
          }//end iterator j1
        }//end if
      }//end while
    }// end for
    return serviceContext;
  }


  private J2EEWebServiceContext findJ2EEWebServiceContext(J2EEWebServiceDescriptionValueObject.PortComponent portComponent) {
    J2EEWebServiceContext serviceContext = null;
    String portComponentName = portComponent.getName();
    // determine whether this description is for a WebApp
    if (_moduleDescription instanceof J2EEWebAppDescription) {
      J2EEWebAppDescription webAppDescription = (J2EEWebAppDescription) _moduleDescription;
      if (_webServiceDescriptionValueObject == null) {
        AC.recorder().err.msg(LOG_TAG, "_webServiceDescriptionValueObject == null for webAppDescription: " + webAppDescription.getName());
        return null;
      }
      serviceContext = synthesizeServletMapping(portComponentName, webAppDescription);
    } else {
      // not a web app, keep searching WebApps
      for (Iterator iterI = _moduleDescription.getDeploymentDescription().getModules().values().iterator(); iterI.hasNext(); ) {
        J2EEModuleDescription moduleDescription = (J2EEModuleDescription) iterI.next();
        if (moduleDescription instanceof J2EEWebAppDescription) {
          J2EEWebAppDescription webAppDescription = (J2EEWebAppDescription) moduleDescription; // should always be a J2EEWebAppDescription
          serviceContext = findJ2EEWebServiceContext(webAppDescription, portComponentName);
          // shortcut the search
          if (serviceContext != null) {
            // Stops at the first web app with a matching mapping, so the iteration order of the
            // deployment's module map decides which one wins when several match.
            return serviceContext;
          }
        }
      }
    }
    return serviceContext;
  }

  /**
   * Get the Web Service context for the given port component
   * @param portComponent the port component
   * @return serviceContext
   */
  public J2EEWebServiceContext getWebServiceContext(J2EEWebServiceDescriptionValueObject.PortComponent portComponent) {
    return findJ2EEWebServiceContext(portComponent);
  }

}
