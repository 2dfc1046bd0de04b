/*
 * Extends the generic web service description with the implementation behind the service: a
 * stateless EJB given by JNDI URL, a Java class, or a stateless EJB given by a module#component
 * link path. After the superclass has resolved dependencies, resolveLocalDependencies takes the
 * first service and builds one port component managed entity for whichever implementation is set.
 * It then adds one port component method entity per operation, all contained by this description.
 * The Java-class and link-path cases also create a servlet mapping for the service URI, and the
 * Java-class case registers the class in the web application's jar.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEJarIF;
import com.renvolin.model.J2EEModuleDescriptionIF;
import com.renvolin.util.GenericURL;
import com.renvolin.util.Recorder;

import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

public class BEAWebServiceDescription extends WebServiceDescription {
    private static final String LOG_TAG = "BEAWebServiceDescription";

    private String _statelessEjbLinkPath;
    private String _statelessEjbJndiName;
    private String _statelessEjbName;
    private String _className;
    private String _javaClassName;

    BEAWebServiceDescription(
        String displayName,
        String deploymentDescriptionName,
        String relativePath,
        J2EEWebAppDescription webAppDescription
    ) {
	// Creates a fresh value object from the deployment descriptor name and path; the next line
	// copies the display name onto it as well.
	super(displayName,
              deploymentDescriptionName,
              relativePath,
              webAppDescription,
              "BEA.WebService.81",
              new WebServiceDescriptionValueObject(deploymentDescriptionName, relativePath));
        this.getWebServiceDescriptionValueObject().setDisplayName(displayName);
    }

    /**
     * The fields set here pick the branch in resolveLocalDependencies: a JNDI name wins over a
     * class name, which wins over a link path; with none set, nothing beyond the superclass work
     * happens.
     */
    void setStatelessEJBInfo(
        String statelessEjbLinkPath,
        String statelessEjbJndiName,
        String statelessEjbName
    ) {
        _statelessEjbLinkPath = statelessEjbLinkPath;
        _statelessEjbJndiName = statelessEjbJndiName;
        _statelessEjbName = statelessEjbName;
    }

    void setJavaClassName(
        String className,
        String javaClassName
    ) {
        _className = className;
        _javaClassName = javaClassName;
    }

    /**
     * The superclass resolves first; afterwards an empty services map ends the method with only a
     * log message.
     */
    public void resolveLocalDependencies(Map allConsumerResourceDescsriptionMap) {
        super.resolveLocalDependencies(allConsumerResourceDescsriptionMap);
        Map servicesMap = this.getServicesMap();
        if (servicesMap.size() == 0) {
            AC.recorder().msg(
                BEAWebServiceDescription.LOG_TAG,
                "resolveLocalDependencies: No services to resolve."
            );
            return;
        }
	// Only the first service in the map's iteration order gets a port component; any other
	// services are ignored here.
	WebService webService = (WebService) servicesMap.values().iterator().next();
        // Target name is built as protocol://host:port/jndi:path
        if (_statelessEjbJndiName != null) {
            GenericURL url = null;
            try {
                // A malformed JNDI URL is logged and ends resolution without creating any port
                // component or method entities.
                url = new GenericURL(_statelessEjbJndiName);
            }
            catch (MalformedURLException ex) {
                AC.recorder();
                Recorder.err.msg(
                    BEAWebServiceDescription.LOG_TAG,
                    new StringBuffer().append(
                        "MalformedURL in _statelessEjbJndiName:"
                    ).append(_statelessEjbJndiName).toString()
                );
		return;
            }

	    String path = url.getPath();
	    if (path.startsWith("/")) {
		path = path.substring(1, path.length());
	    }
	    String targetName =
		new StringBuffer().append(url.getProtocol())
		    .append("://").append(url.getHost())
		    .append(":").append(url.getPort())
		    .append("/jndi:").append(path).toString();
	    // The port component's class name is portTypeName.portName, e.g. "TraderPT" and
	    // "TraderPort" give "TraderPT.TraderPort".
	    String className = new StringBuffer().append(webService.getPortTypeName()).append(".")
		.append(webService.getPortName()).toString();
	    WebServicePortComponent portComponent =
		new WebServicePortComponent(
		    targetName, "WebService.PortComponent.REMOTE_EJB", className,
		    webService.getPortType(),
		    webService.getManagedEntity().getPropertyMap(),
		    this.getWebAppDescription().getMetaSourceIF()
		);
	    // The entity must be created before its wrapper is added and before the method entities
	    // below read its property map.
	    portComponent.createThisManagedEntity();
	    this.addContainedManagedEntity(portComponent.getManagedEntityWrapper());
	    // One method entity per operation, each using the port component's property map as its
	    // parent context.
	    Map operationsMap = this.getOperationsMap();
	    Iterator operationIterator = operationsMap.values().iterator();
	    while (operationIterator.hasNext()) {
		WebServiceOperation operation = (WebServiceOperation) operationIterator.next();
		WebServicePortComponentMethod method = new WebServicePortComponentMethod(
		    operation.getName(),
		    portComponent.getManagedEntity().getPropertyMap(),
		    this.getWebAppDescription().getMetaSourceIF()
		);
		method.createThisManagedEntity();
		this.addContainedManagedEntity(method.getManagedEntityWrapper());
	    }
        }
	else if (_className != null) {
	    String className = new StringBuffer().append(webService.getPortTypeName()).append(".")
		.append(webService.getPortName()).toString();
	    // In the Java-class case the target name is the Java class name, and _className is passed
	    // as an extra argument.
	    WebServicePortComponent portComponent =
		new WebServicePortComponent(
		    _javaClassName, "WebService.PortComponent.JAVA_CLASS", className,
		    webService.getPortType(),
		    webService.getManagedEntity().getPropertyMap(),
		    this.getWebAppDescription().getMetaSourceIF(),
		    _className
		);
	    portComponent.createThisManagedEntity();
	    this.addContainedManagedEntity(portComponent.getManagedEntityWrapper());

	    // Registers _className in the web application's jar under the port component's entity type
	    // name, which exists only after createThisManagedEntity.
	    this.getWebAppDescription().getComponent().getJar().addComponentClass(
		_className, portComponent.getManagedEntity().getType().getName()
	    );
	    // Maps the service URI to _className under the "BEA.WebService.81" type, attached beneath
	    // the port component's property map.
	    this.createServletMapping(
		"BEA.WebService.81",
		webService.getServiceURI(),
		_className,
		webService.getServiceID(),
		webService.getServiceURI(),
		portComponent.getManagedEntity().getPropertyMap(),
		this.getWebAppDescription()
	    );
	    Map operationsMap = this.getOperationsMap();
	    Iterator operationIterator = operationsMap.values().iterator();
	    while (operationIterator.hasNext()) {
		WebServiceOperation operation = (WebServiceOperation) operationIterator.next();
		WebServicePortComponentMethod method = new WebServicePortComponentMethod(
		    operation.getName(),
		    portComponent.getManagedEntity().getPropertyMap(),
		    this.getWebAppDescription().getMetaSourceIF()
		);
		method.createThisManagedEntity();
		this.addContainedManagedEntity(method.getManagedEntityWrapper());
	    }
	}
	else if (_statelessEjbLinkPath != null) {
	    // The link path must hold at least two '#'-separated tokens, else nextToken throws
	    // NoSuchElementException; "ejbs.jar#TraderBean" gives module "ejbs.jar" and component
	    // "TraderBean".
	    StringTokenizer tok = new StringTokenizer(_statelessEjbLinkPath, "#");
	    String moduleName = tok.nextToken();
	    String componentName = tok.nextToken();
	    J2EEModuleDescriptionIF moduleDescription = this.getWebAppDescription()
		.getDeploymentDescription().getModuleByName(moduleName);
	    // An unknown module name ends resolution silently, with no port component and no log
	    // message.
	    if (moduleDescription != null) {
		Iterator componentIterator = moduleDescription.getComponents().iterator();
		while (componentIterator.hasNext()) {
		    J2EEComponent component = (J2EEComponent) componentIterator.next();
		    J2EEJarIF jarIF = component.getJar();
		    String name = jarIF.getName();
		    // Every component whose jar name matches gets its own port component, mapping and
		    // method entities.
		    if (name.equals(componentName)) {
			// The matching jar must be a J2EEEjb, otherwise this cast throws ClassCastException.
			J2EEEjb j2eeEjb = (J2EEEjb) jarIF;
			String className = new StringBuffer().append(
			    webService.getPortTypeName()).append(".")
			    .append(webService.getPortName()).toString();
			// Here the port component takes the component's own type instead of a fixed type
			// string, and the component name becomes its target name.
			WebServicePortComponent portComponent =
			    new WebServicePortComponent(
				componentName, component.getType(), className,
				webService.getPortType(),
				webService.getManagedEntity().getPropertyMap(),
				this.getWebAppDescription().getMetaSourceIF()
			);
			portComponent.createThisManagedEntity();
			this.addContainedManagedEntity(portComponent.getManagedEntityWrapper());
			// Unlike the Java-class case, the mapping here targets the portTypeName.portName class
			// name.
			this.createServletMapping(
			    "BEA.WebService.81",
			    webService.getServiceURI(),
			    className,
			    webService.getServiceID(),
			    webService.getServiceURI(),
			    portComponent.getManagedEntity().getPropertyMap(),
			    this.getWebAppDescription()
			);
			Map operationsMap = this.getOperationsMap();
			Iterator operationIterator = operationsMap.values().iterator();
			while (operationIterator.hasNext()) {
			    WebServiceOperation operation = (WebServiceOperation) operationIterator.next();
			    WebServicePortComponentMethod method = new WebServicePortComponentMethod(
				operation.getName(),
				portComponent.getManagedEntity().getPropertyMap(),
				this.getWebAppDescription().getMetaSourceIF()
			    );
			    method.createThisManagedEntity();
			    this.addContainedManagedEntity(method.getManagedEntityWrapper());
			}
		    }
		}
	    }
	}
    }
}
