/*
 * Wraps a compiled web-app class as an instrumentable and gives each of its selected methods a
 * J2EEWebAppInstrumentableMethod, named with the "contextRootID" entry of the ID map. Every
 * method's managed entity is forwarded through addContainedManagedEntity to the owning
 * J2EEComponent. createSuperClassInstrumentables walks up the superclass chain to the stop class
 * and builds "FAKE" instrumentables for the superclasses. It also copies their methods onto the
 * subclass as "FAKE" methods, so inherited entry points are tracked under the concrete class.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.model.ManagedEntityWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;

public class J2EEWebAppInstrumentable extends J2EEInstrumentable {

	/**
	 * Receives the managed entities of this class's methods, which J2EEWebAppInstrumentableMethod
	 * registers from its constructor.
	 */
	private final String LOG_TAG = "J2EEWebAppInstrumentable";
	private J2EEComponent _component;
	
	/**
	 * Defaults to a non-JSP class of type "REAL".
	 */
	public J2EEWebAppInstrumentable(String className, J2EEComponent component, 
			Map baseIDMap, ClassRepository classRepository, String abstractType,
			String methodAbstractType, Collection includeSet){
		this(className, component,  baseIDMap,  classRepository,  abstractType,
				 methodAbstractType,  includeSet, false);		
		
	}

	public J2EEWebAppInstrumentable(String className, J2EEComponent component, 
			Map baseIDMap, ClassRepository classRepository, String abstractType,
			String methodAbstractType, Collection includeSet, boolean isJsp){
		this(className, component,  baseIDMap,  classRepository,  abstractType,
				 methodAbstractType,  includeSet, isJsp, "REAL");		
	}
	
	/**
	 * type becomes the "functionID" of this entity and is either "REAL" or "FAKE". _component must
	 * be set before any method is built, because each method's constructor calls
	 * addContainedManagedEntity, which uses it.
	 */
	public J2EEWebAppInstrumentable(String className, J2EEComponent component, 
			Map baseIDMap, ClassRepository classRepository, String abstractType,
			String methodAbstractType, Collection includeSet, boolean isJsp, 
			String type){
		
		super(className, component.getModuleDescription()
				.getDeploymentDescription().getName(),
				classRepository, baseIDMap, component.getMetaSourceIF(), isJsp);
		this._component = component;
		
		createThisManagedEntity(abstractType, type);
		
		{
			if(!isJsp){
				Method[] methods = getJavaClass().getMethods();
				List names = new ArrayList();
				for(int i=0; i<methods.length; i++){
					Method method = methods[i];
					String name = method.getName();
					// A class with no superclass takes every method, whatever includeSet holds.
					// Otherwise a null includeSet also takes every method.
					if(getJavaClass().getSuperClass() == null){ // if its POJO,
						AC.recorder().msg(LOG_TAG, "MMMMMMM: Adding method in javaClass since its POJO. Method name is: "+name);
					}else if(includeSet != null && !includeSet.contains(name)){
						continue;
					}					
					
					// Overloads share a name, so only the first one found creates a method entry,
					// and the others are logged.
					if(!names.contains(name)){
						names.add(name);
						// For example, name "doGet" and a contextRootID value X give "doGet.X".
						String methodName = name+"."+baseIDMap.get("contextRootID");
						J2EEInstrumentableMethod instMethod = new J2EEWebAppInstrumentableMethod(name,
								methodName, getClassName(), this, component.getMetaSourceIF(), methodAbstractType);
						this.addInstrumentableMethod(instMethod);
					}else{
						AC.recorder().msg(LOG_TAG, "Duplicate method in javaClass. Method name is: "+name);
					}
				}
			}else{
				// A JSP's methods come only from includeSet, without inspecting the class, so
				// includeSet must not be null here.
				Iterator it = includeSet.iterator();
				while(it.hasNext()){
					String name = (String)it.next();
					String methodName = name+"."+baseIDMap.get("contextRootID");
					J2EEInstrumentableMethod  instMethod = new J2EEWebAppInstrumentableMethod(name,
						methodName, getClassName(), this, component.getMetaSourceIF(), methodAbstractType);
					this.addInstrumentableMethod(instMethod);					
				}
			}
		}
	}
	
	
	
	
	protected void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper){
		_component.addContainedManagedEntity(managedEntityWrapper);
	}
	
	
	/**
	 * Checks the superclasses of javaClass, not javaClass itself. The stop class therefore answers
	 * false, which ends the walk in createSuperClassInstrumentables just below it.
	 */
	private static boolean extendssHttpServlet(JavaClass javaClass, String stopClassName){
		JavaClass[] superClasses = javaClass.getSuperClasses();
		for(int i=0; i<superClasses.length; i++){			
			String className = superClasses[i].getClassName();
			if(className.equals(stopClassName)){
				return true;
			}
		}
		
		return false;
	}
	
	/**Returns the instrumentables of the super-classes that still extend the stop class
	 * and contribute at least one instrumentable method. Methods contributed by them that
	 * the given instrumentable lacks are added to it as "FAKE" methods.
	 * */
	static Set createSuperClassInstrumentables(J2EEWebAppInstrumentable webAppClassInstrumenatble,
			J2EEComponent component, Map idMap, ClassRepository classRepository, 
			String stopClassName, Set methodIncludeSet, 
			String instrumentableAbstractType, String instrumentableMethodAbstractType){
		
				
		Set instrumentables = new HashSet(); 
		Set instrumenableMethods = new LinkedHashSet();

		// Copies the map so that adding "instanceClassID" does not change the caller's map.
		idMap = new HashMap(idMap);
		idMap.put("instanceClassID", webAppClassInstrumenatble.getJavaClass().getClassName());
		
		JavaClass superClass =  webAppClassInstrumenatble.getJavaClass().getSuperClass();
		
		// For the chain MyServlet, then Base, then HttpServlet, with stop class HttpServlet, only
		// Base is wrapped. HttpServlet itself is not.
		while(superClass != null && extendssHttpServlet(superClass, stopClassName)){
			String superClassName = superClass.getClassName();
			
			J2EEWebAppInstrumentable tmpWebAppClassInstrumenatble =
				new J2EEWebAppInstrumentable(superClassName, 
					component, idMap, classRepository, instrumentableAbstractType,
					instrumentableMethodAbstractType, methodIncludeSet, false, "FAKE");
					
			Set superClassMethods = tmpWebAppClassInstrumenatble.getInstrumentableMethods();
			// Superclasses that contribute no methods are dropped from the returned set.
			if(superClassMethods != null && superClassMethods.size() > 0){
				instrumentables.add(tmpWebAppClassInstrumenatble);
				instrumenableMethods.addAll(superClassMethods);
			}		
		
			superClass = superClass.getSuperClass();
		}
		
		String className = webAppClassInstrumenatble.getClassName();
		Iterator iterI = instrumenableMethods.iterator();
		while(iterI.hasNext()){
			J2EEWebAppInstrumentableMethod superClassMethod = 
				(J2EEWebAppInstrumentableMethod)iterI.next();
			String methodName = superClassMethod.getMethodName();
			String declaringClassName = superClassMethod.getClassName();
			String displayName = superClassMethod.getDisplayName();
			if(webAppClassInstrumenatble.getInstrumentableMethod(displayName) == null){
				//only if it doesn't already exist.
				methodName = displayName+"."+idMap.get("contextRootID");
				// The copy belongs to the subclass by class name but keeps the superclass as its
				// declaring class.
				J2EEInstrumentableMethod  instMethod = new 
					J2EEWebAppInstrumentableMethod(
					displayName, methodName, className, declaringClassName,
					webAppClassInstrumenatble, component.getMetaSourceIF(),
					instrumentableMethodAbstractType, "FAKE");
				webAppClassInstrumenatble.addInstrumentableMethod(instMethod);					
			}
		}
		
		return instrumentables;
	}


	/**
	 * Records the instrumentable's type as "functionID" in the custom ID map.
	 */
	protected void createThisManagedEntity(String abstractType, String type){
		Map customIDMap = new HashMap();
		customIDMap.put("functionID", type);
		super.createThisManagedEntity(customIDMap, abstractType);
	}
	

}
