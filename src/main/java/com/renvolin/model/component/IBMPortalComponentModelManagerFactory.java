/*
 * A factory that creates a new IBMPortalComponentModelManager for each call to create, passing its
 * five arguments through unchanged.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.Resource;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ComponentModelManagerFactory;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

/**
 * Creates IBMPortalComponentModelManager instances.
 * 
 */
public class IBMPortalComponentModelManagerFactory implements ComponentModelManagerFactory {

	/**
	 * Default Ctor. 
	 */
	public IBMPortalComponentModelManagerFactory() {
		super();
	}

	/**
	 * @see com.renvolin.model.ComponentModelManagerFactory#create(java.lang.String, java.lang.String, com.renvolin.configuration.Resource, com.renvolin.xmlbinding.xsd.ComponentModelManagerType, com.renvolin.model.infrastructure.InfrastructureModel)
	 */
	public ComponentModelManager create(String name, String type, Resource resource,
			ComponentModelManagerType componentModelManagerMetadata, InfrastructureModel infrastructureModel) {
		// Each call returns a new instance with nothing cached, so every call gets its own maps
		// and reads the property file afresh in the constructor.
		return new IBMPortalComponentModelManager(name, type, resource, componentModelManagerMetadata, infrastructureModel);
	}
}
