/*
 * Finds the HTTP endpoint of one port component in a J2EE module and returns its context path,
 * service URI and web app description as a J2EEWebServiceContext. For a web app module it takes
 * the URL pattern of the first servlet mapping whose name ends with the port component's servlet
 * link. For an EJB jar it derives both values from the jar name and the ejb link. It then builds a
 * synthetic web app holding a servlet and mapping for that link and queues it on the deployment
 * description for the pre phase.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEJarIF;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class J2EEWebServiceResolverHelper
{
    final private static String LOG_TAG = "J2EEWebServiceResolverHelper";

    /**
     * Returns null only when a web app module has no matching servlet mapping. An unsupported
     * module type still returns a context whose three values are null.
     */
    public static J2EEWebServiceContext getWebServiceContext(
            J2EEWebServiceDescriptionValueObject.PortComponent portComponent,
            J2EEModuleDescription moduleDescription)
    {
        J2EEWebServiceContext context = null;
        // Only the EJB path fills this list, and it is handed to the deployment description only
        // when it has entries.
        List newModules = new ArrayList();
        J2EEDeploymentDescription dd =
            (J2EEDeploymentDescription)moduleDescription.getDeploymentDescription();
        J2EEWebAppDescription j2eeWebAppDescription = null;
        String contextPath = null;
        String serviceURI  = null;

        if (moduleDescription instanceof J2EEWebAppDescription)
        {
            j2eeWebAppDescription = (J2EEWebAppDescription)moduleDescription;

            // Match the servlet mapping based on the port component's servlet link.
            J2EEJarIF jar = j2eeWebAppDescription.getComponent().getJar();
            J2EEWebApp webApp = (J2EEWebApp)jar;
            String servletLink = portComponent.getServletLink();

            for (Iterator iter = webApp.getServletMapping().iterator(); iter.hasNext();)
            {
                J2EEServletMapping mapping = (J2EEServletMapping)iter.next();
                String mappingServletName = mapping.getServletName();
                // Matching by suffix means a link Quote also matches a servlet named MyQuote. The
                // first mapping in list order wins.
                if (mappingServletName.endsWith(servletLink))
                {
                    serviceURI = mapping.getUrlPattern();
                    break;
                }
            }

            if (serviceURI == null)
            {
                AC.recorder();
                Recorder.err.msg(LOG_TAG,"Unable to find servlet mapping for portComponent: "
                                 + portComponent.getName());
                return null;
            }

            contextPath = j2eeWebAppDescription.getContextRoot();
        }
        else if (moduleDescription instanceof J2EEEjbDescription) // jar
        {
            // If EJB based, create a synthetic web app description for the ejb jar
            // with a synthetic servlet for the port component's ejb link.
            String sname = moduleDescription.getName();
            // Example: orders.jar gives sname orders, context path /orders, and with ejb link
            // OrderBean the service URI /OrderBean. A name without .jar is used unchanged.
            if (sname.endsWith(".jar"))
            {
                sname = sname.substring(0, sname.length() - ".jar".length());
            }
            // start with "/"
            contextPath = "/" + sname; 

            String ejbLink = portComponent.getEjbLink();
            // e.g. /<ejb link>
            serviceURI = "/" + ejbLink;

            // create a synthetic web app description.
            j2eeWebAppDescription = J2EEWebAppDescriptionFactory.createSyntheticWebAppDescription(
                                        sname,                                           // application name
                                        moduleDescription.getArchiveFile(),
                                        moduleDescription.getBaseIDMap(),
                                        moduleDescription.getMetaSourceIF(),             // meta source
                                        sname                                            // synthetic module name
                                     );
            J2EEComponent component = j2eeWebAppDescription.getComponent();
            J2EEWebApp webApp = (J2EEWebApp)component.getJar();

            // The synthetic servlet is named after the ejb link. It has no real class, so its
            // class is set to n/a.
            J2EEServlet servlet = new J2EEServlet(
                portComponent.getEjbLink(),
                component,
                "Servlet");
            servlet.setServletClass("n/a");   
            servlet.setFunction("J2EE.WebService.14");

            webApp.addServlet(servlet);

            // the servlet mapping uses the ejb link as servlet name and url pattern
            String linkName = portComponent.getEjbLink();
            String servletMappingName = linkName;
            String urlPattern = "/" + linkName;
            J2EEServletMapping servletMapping = new J2EEServletMapping( // parameters : servletName, urlPattern, component
                servletMappingName, // name
                urlPattern,                 // uri pattern
                component);
            // The servlet and its mapping reference each other, and both are added to the
            // synthetic web app.
            servlet.setServletMapping(servletMapping);
            servletMapping.setServlet(servlet);

            webApp.addServletMapping(servletMapping);

            // attach the existing deployment description to the synthetic module
            j2eeWebAppDescription.setDeploymentDescription(dd);
            // The synthetic module shares the existing deployment description and is queued on it
            // below.
            newModules.add(j2eeWebAppDescription);
        }
        else
        {
            // Only logs. Execution continues, and a context with null values is returned.
            AC.recorder();
            Recorder.err.msg(LOG_TAG,"Unsupported module description type: "
                                     + moduleDescription.getClass().getName());
        }

        context = new J2EEWebServiceContext(contextPath, serviceURI, j2eeWebAppDescription);
        if (newModules.size() > 0)
        {
            dd.addModulesForPrePhase(newModules);
        }

        return context;
    }
}
