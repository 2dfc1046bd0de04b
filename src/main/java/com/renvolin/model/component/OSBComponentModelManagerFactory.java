/*
 * Supplies OSBComponentModelManager instances to the framework, passing every argument straight to
 * its constructor.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.Resource;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ComponentModelManagerFactory;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

/**
 * ComponentModelManager factory.
 */
public class OSBComponentModelManagerFactory implements ComponentModelManagerFactory {

	// nothing much, just create it.
	public ComponentModelManager create(String name, String type, Resource resource,
			ComponentModelManagerType componentModelManagerMetadata,
			InfrastructureModel infrastructureModel) {
		// A new manager is made on each call, so each one has its own model maps and its own
		// property settings.
		return new OSBComponentModelManager(name, type, resource,
				componentModelManagerMetadata, infrastructureModel);
	}
}
