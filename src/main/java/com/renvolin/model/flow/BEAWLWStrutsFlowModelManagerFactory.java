/*
 * Implements FlowModelManagerFactory by creating a new BEAWLWStrutsFlowModelManager on each call,
 * passing every argument straight to its constructor with nothing checked or changed.
 */
package com.renvolin.model.flow;

import com.renvolin.configuration.Resource;
import com.renvolin.model.FlowModelManager;
import com.renvolin.model.FlowModelManagerFactory;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.FlowModelSchema;
import com.renvolin.xmlbinding.xsd.FlowModelManagerType;

public class BEAWLWStrutsFlowModelManagerFactory implements FlowModelManagerFactory {
	public FlowModelManager create(
		String name, 
		String type, 
		Resource resource, 
		FlowModelManagerType flowModelManagerMetadata, 
		InfrastructureModel containingModel, 
		FlowModelSchema flowModelSchema) 
	{
		return new BEAWLWStrutsFlowModelManager(name, type, resource, flowModelManagerMetadata, containingModel, flowModelSchema);
	}
}
