/*
 * Represents one instrumentable method of a web-app class and creates its managed entity with
 * "functionID" set to the given type. The constructor passes that entity to the owning
 * J2EEWebAppInstrumentable, which passes it on to its component.
 */
package com.renvolin.j2ee;

import com.renvolin.model.meta.MetaSourceIF;

import java.util.HashMap;
import java.util.Map;

public class J2EEWebAppInstrumentableMethod  extends J2EEInstrumentableMethod {
	static final String LOG_TAG = "J2EEWebAppInstrumentableMethod";
	
	/**
	 * A method declared by its own class: the declaring class equals className and the type is
	 * "REAL".
	 */
	J2EEWebAppInstrumentableMethod(String displayName, String methodName, 
			String className, J2EEWebAppInstrumentable instrumentable,
			MetaSourceIF metaSourceIF, String abstractType){
		this(displayName, methodName, 
			className, className, instrumentable, metaSourceIF, abstractType, "REAL");
	}
	
	J2EEWebAppInstrumentableMethod(String displayName, String methodName, 
			String className, String declaringClassName,
			J2EEWebAppInstrumentable instrumentable,
			MetaSourceIF metaSourceIF, String abstractType, String type){
		super(displayName, methodName, className, declaringClassName, instrumentable, metaSourceIF);
		
		Map customIDMap = new HashMap();
		customIDMap.put("functionID", type);
		
		createThisManagedEntity(customIDMap, abstractType);
		
		// The managed entity must exist before it is handed over, so this call comes after
		// createThisManagedEntity.
		instrumentable.addContainedManagedEntity(getManagedEntityWrapper());
	}
	

	

}
