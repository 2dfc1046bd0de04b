/*
 * Keeps the port components read from a web services descriptor, keyed by name, and resolves a
 * standard port component to the context path, service URI and web app that serve it. For a web
 * app module, that web app is the module itself. For any other module, the EJB named by the port's
 * ejb link is searched for across the deployment's modules. It is then paired with the web app
 * whose module name is the context path without its leading slash, and a synthetic web app is
 * created when none exists. Synthetic web apps are handed to the deployment for the pre phase only
 * after the scan.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

public class BEAJ2EEWebServiceDescription implements J2EEWebServiceResolver {

	private static final String LOG_TAG = "BEAJ2EEWebServiceDescription";

	private J2EEModuleDescription _moduleDescription;
	private java.util.Map _portComponentsByName = new java.util.HashMap();

	BEAJ2EEWebServiceDescription(J2EEModuleDescription moduleDescription) {
		_moduleDescription = moduleDescription;
	}

	/**
	 * A later port component with the same name replaces the earlier one.
	 */
	void addPortComponent(PortComponent portComponent) {
		_portComponentsByName.put(portComponent.getName(), portComponent);
	}

	PortComponent getPortComponentByName(String name) {
		return (PortComponent)_portComponentsByName.get(name);
	}


	/**
	 * @return the number of registered port components
	 */
	public int getPortComponentsCount() {
		return _portComponentsByName.size();
	}



	/**
	 * PortComponent meta data object.
	 */
	public static class PortComponent {

		private String _name;
		private String _contextPath; // not the one from the webapp, but for http access
		private String _serviceURI; // http access url pattern

		/**
		 * Context path and service URI start as null and are filled in through the package-private
		 * setters by the descriptor readers. They stay null when the descriptor gave no address.
		 */
		PortComponent(String name) {
			_name = name;
		}

		public String getName() {
			return _name;
		}

		void setContextPath(String contextPath) {
			_contextPath = contextPath;
		}

		public String getContextPath() {
			return _contextPath;
		}

		void setServiceURI(String serviceURI) {
			_serviceURI = serviceURI;
		}

		public String getServiceURI() {
			return _serviceURI;
		}
	}

	/**
	 * Returns null when no port component of that name was registered, when a non-web-app module's
	 * port component has no context path, or when no EJB component matches the ejb link.
	 */
	public J2EEWebServiceContext getWebServiceContext(J2EEWebServiceDescriptionValueObject.PortComponent portComponent) {

		J2EEWebServiceContext serviceContext = null;
		PortComponent beaPortComponent = getPortComponentByName(portComponent.getName());
		if (beaPortComponent == null) {
			return null;
		}


		String contextPath = beaPortComponent.getContextPath();
		if (_moduleDescription instanceof J2EEWebAppDescription) {
			// Usual case
			J2EEWebAppDescription webAppDescription = (J2EEWebAppDescription)_moduleDescription;
			serviceContext = new J2EEWebServiceContext(beaPortComponent.getContextPath(),
					beaPortComponent.getServiceURI(),
					webAppDescription);

		}
		else {
			// Delayed - e.g. Stateless Session Beans used as Web Services without WebApp.
			// Get Deployment Description and search for module by contextRoot name.
			String ejbLink = portComponent.getEjbLink();
			AC.recorder().info.msg(LOG_TAG, "Resolving ejbLink: " + ejbLink);

			if (contextPath == null || contextPath.length() == 0) {
				return null;
			}
			// Drops the first character, so a context path of /orders gives the module name
			// orders.
			String moduleName = contextPath.substring(1, contextPath.length()); // no "/"

			J2EEDeploymentDescription deploymentDescription = (J2EEDeploymentDescription) _moduleDescription.getDeploymentDescription();
			java.util.List newModules = new java.util.ArrayList();
			java.util.Iterator iterI = deploymentDescription.getModules().values().iterator();
			while (iterI.hasNext()) {
				J2EEModuleDescription moduleDescription = (J2EEModuleDescription)iterI.next();

				if (moduleDescription instanceof J2EEEjbDescription) {
					J2EEEjbDescription ejbDescription = (J2EEEjbDescription)moduleDescription;
					java.util.Iterator iterJ = ejbDescription.getComponents().iterator();
					while (iterJ.hasNext()) {
						J2EEComponent component = (J2EEComponent)iterJ.next();
						// ejbLink = Bean name in ejb-jar.xml referenced in webservices.xml
						String componentName = component.getName();
						if (componentName.equals(ejbLink)) {
							J2EEWebAppDescription webAppDescription = (J2EEWebAppDescription)deploymentDescription.getModuleByName(moduleName);
							if (webAppDescription == null) {
								// create a synthetic WebApp for this EJB
								webAppDescription = J2EEWebAppDescriptionFactory.createSyntheticWebAppDescription(moduleName, ejbDescription.getArchiveFile(), ejbDescription.getBaseIDMap(), ejbDescription.getMetaSourceIF(), moduleName, deploymentDescription);
								// modules are added after the iteration to avoid a ConcurrentModificationException
								newModules.add(webAppDescription);
								webAppDescription.setDeploymentDescription(deploymentDescription);
							}
							serviceContext = new J2EEWebServiceContext(beaPortComponent.getContextPath(), beaPortComponent.getServiceURI(), webAppDescription);
							// Leaves only the component loop. The remaining modules are still
							// scanned, and a later match would replace serviceContext.
							break;
						}
					}
				}
			}
			// add the new modules for the pre phase
			deploymentDescription.addModulesForPrePhase(newModules);
		}
		return serviceContext;
	}
}
