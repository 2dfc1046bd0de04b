/*
 * Models one Spring bean class for instrumentation. The constructor creates the class's managed
 * entity with a functionID property, then walks the given method names and creates one
 * SpringBeanInstrumentableMethod for each name it keeps. Each method entity registers itself with
 * this instrumentable, which forwards it to the owning J2EEComponent.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.model.ManagedEntityWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

public class SpringBeanInstrumentable extends J2EEInstrumentable  {
    private final String LOG_TAG = "SpringBeanInstrumentable";

    private J2EEComponent _component;

    /**
     * Uses "REAL" as the function type for the class entity.
     */
    public SpringBeanInstrumentable(String className, J2EEComponent component, Map baseIDMap, ClassRepository classRepository,
                                    String abstractType, String methodAbstractType, Collection includeSet, List methodsToModelList) {

        this(className, component, baseIDMap, classRepository, abstractType, methodAbstractType, includeSet, "REAL", methodsToModelList);
    }

    public SpringBeanInstrumentable(String className, J2EEComponent component, Map baseIDMap, ClassRepository classRepository,
                                    String abstractType, String methodAbstractType, Collection includeSet, String type, List methodsToModelList) {

        super(className, component.getModuleDescription().getDeploymentDescription().getName(), classRepository,
              baseIDMap,component.getMetaSourceIF(), false);

        this._component = component;
        
        createThisManagedEntity(abstractType, type);

        // Method names already turned into method entities for this class.
        List names = new ArrayList();
        for ( Iterator itr = methodsToModelList.iterator(); itr.hasNext(); ) {
            String methodName = (String)itr.next();

            // A class whose getSuperClass() is null keeps every listed method, even ones not in
            // includeSet. Otherwise a non-null includeSet filters the names, and a null includeSet
            // keeps them all.
            if (this.getJavaClass().getSuperClass() == null) {
                AC.recorder().msg(LOG_TAG, "MMMMMMM: Adding method in javaClass since its POJO. Method name is: " + methodName);
            }
            else if ( (includeSet != null) && (!includeSet.contains(methodName)) ) {
                continue;
            }

            // Static initializers, constructors and class$ are never modeled, even when they pass
            // the include filter.
            if ( methodName.equals("<clinit>") || methodName.equals("<init>") || methodName.equals("class$") ) {
                continue;
            }
            // Names are compared without signatures, so overloaded methods yield a single method
            // entity and later repeats are only logged.
            if ( names.contains(methodName) ) {
                AC.recorder().msg(LOG_TAG, "Duplicate method in javaClass. className:" + className + " Method name: " + methodName);
            }
            else {
                names.add(methodName);
                J2EEInstrumentableMethod instMethod = new SpringBeanInstrumentableMethod(methodName, className, this, component.getMetaSourceIF(), methodAbstractType);
                this.addInstrumentableMethod(instMethod);
                AC.recorder().info.msg(LOG_TAG, "TTTTT created SpringBeanInstrumentableMethod for className:" + className + " method:" + methodName);
            }
        }
    }

    /**
     * Called by each SpringBeanInstrumentableMethod to pass its wrapper up to the component.
     */
    protected void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper) {
        _component.addContainedManagedEntity(managedEntityWrapper);
    }

    private static boolean extendssHttpServlet(JavaClass javaClass, String stopClassName) {
        JavaClass[] superClasses = javaClass.getSuperClasses();

        for (int i = 0; i < superClasses.length; i++) {
            String className = superClasses[i].getClassName();
            if (className.equals(stopClassName))
                return true;
        }
        return false;
    }

    /**
     * Puts the given type under functionID, then hands that map and the abstract type to the
     * superclass, which creates the entity.
     */
    protected void createThisManagedEntity(String abstractType, String type) {
        Map customIDMap = new HashMap();
        customIDMap.put("functionID",  type);
        super.createThisManagedEntity(customIDMap, abstractType);
    }
}
