/*
 * Represents one method of a connector instrumentable. The method name is passed to the superclass
 * for both name arguments. A method-level managed entity is created and then added to the parent
 * instrumentable's contained entities.
 */
package com.renvolin.j2ee;

import com.renvolin.model.meta.MetaSourceIF;

public class J2EEConnectorInstrumentableMethod extends J2EEInstrumentableMethod{
	final static String LOG_TAG="J2EEConnectorInstrumentableMethod";

	J2EEConnectorInstrumentableMethod( String methodName
			, String className, J2EEConnectorInstrumentable instrumentable
			, MetaSourceIF metaSourceIF  ){
		super(methodName,methodName,className,instrumentable,metaSourceIF);
		
		createThisManagedEntity("J2EE.Component.Connector.Instrumentable.Method");
		
		// add the managedEntity to the list of contained ManagedEntities of the parent 
		instrumentable.addContainedManagedEntity(getManagedEntityWrapper());	
	}

}
