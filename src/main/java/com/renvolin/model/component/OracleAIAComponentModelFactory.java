/*
 * Creates an OracleAIAComponentModel on each request, passing the name, type, containing model,
 * manager and context entity straight to its constructor.
 */
package com.renvolin.model.component;

import com.renvolin.model.ComponentModel;
import com.renvolin.model.ComponentModelFactory;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.infrastructure.InfrastructureModel;

/**
 * ComponentModel factory.
 */
public class OracleAIAComponentModelFactory implements ComponentModelFactory {

	// nothing much, just create it.
	public ComponentModel create(String name, String type,
			InfrastructureModel containingModel, ComponentModelManager cmm,
			ManagedEntityWrapper contextEntityWrapper) {

		// Each call returns a new instance, so no state is shared between models.
		return new OracleAIAComponentModel(name, type, containingModel, cmm,
				contextEntityWrapper);
	}
}
