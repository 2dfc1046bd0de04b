/*
 * Models one class inside a connector component as an instrumentable target. The constructor
 * creates a managed entity of the connector instrumentable type, then builds one
 * J2EEConnectorInstrumentableMethod for each distinct method name in the class. Each method object
 * registers its managed entity back through addContainedManagedEntity, which passes it on to the
 * owning component.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.model.ManagedEntityWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.acsera.apache.bcel.classfile.Method;

public class J2EEConnectorInstrumentable extends J2EEInstrumentable {
	private final String LOG_TAG="J2EEConnectorInstrumentable";
	private static final String ABSTRACT_TYPE="J2EE.Component.Connector.Instrumentable";
	J2EEComponent _component;

	public J2EEConnectorInstrumentable(String className,J2EEComponent component, ClassRepository classRepository) {
		super(className,component.getModuleDescription().getDeploymentDescription().getName(),classRepository
				,component.getManagedEntity().getPropertyMap()
				,component.getMetaSourceIF());
		createThisManagedEntity(new HashMap(),ABSTRACT_TYPE);
		// This assignment must come before the method loop, because each method object's
		// constructor calls addContainedManagedEntity, which reads _component.
		_component=component;
		Method javaClassMethods[]= getJavaClass().getMethods();
		List duplicationsCheck= new ArrayList();
		for ( int i=0;i<javaClassMethods.length;i++){
			Method method =  javaClassMethods[i] ;		
			String methodName=method.getName();
			// Overloads share a name, so only the first method with a given name gets an
			// instrumentable method. For example, two foo methods produce one object and one log
			// line.
			if(!duplicationsCheck.contains(methodName)){
				duplicationsCheck.add(methodName);
				J2EEInstrumentableMethod instMethod= new J2EEConnectorInstrumentableMethod(methodName,getClassName(), this, component.getMetaSourceIF());
				addInstrumentableMethod(instMethod);
			}
			else{
				AC.recorder().msg(LOG_TAG,"Duplicate method in javaClass. Method name is: "+methodName);
			}
		}
	}

	
	protected void addContainedManagedEntity(ManagedEntityWrapper me){
		_component.addContainedManagedEntity(me);
	}

}
