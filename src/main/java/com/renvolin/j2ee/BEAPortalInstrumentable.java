/*
 * Describes an instrumentable class in a portal component. The constructor registers a
 * BEA.Portal.Instrumentable entity and then builds one method object for each distinct method
 * name. Each method object passes its managed entity back through addContainedManagedEntity, which
 * forwards it to the component.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.model.ManagedEntityWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.Method;

public class BEAPortalInstrumentable extends J2EEInstrumentable {

    private final String LOG_TAG             = "BEAPortalInstrumentable";
    private final String ABSTRACT_TYPE         = "BEA.Portal.Instrumentable";
    J2EEComponent         _component;


    public BEAPortalInstrumentable(String className,
                                   J2EEComponent component,
                                   Map baseIDMap,
                                   ClassRepository classRepository) {
        // The component must have a module description and a deployment description; the
        // deployment's name is passed to the superclass.
        super(className,component.getModuleDescription().getDeploymentDescription().getName(), classRepository, baseIDMap,component.getMetaSourceIF());
        _component = component;
        // Created with an empty extra ID map before any method object is built.
        createThisManagedEntity(new HashMap(), ABSTRACT_TYPE);

        // Now take the inventory of methods in the class ...
        Method[]  methods   = getJavaClass().getMethods();
        List      names     = new ArrayList();

        for (int i=0; i<methods.length; i++) {
            Method  method = methods[i];
            String  name   = method.getName();

            // Overloaded methods share a name, so only the first method with each name gets an
            // instrumentable method; two "foo" methods give one entry and one logged duplicate.
            if (!names.contains(name)) {
                // We've not seen this one before ...
                names.add(name);

                J2EEInstrumentableMethod instMethod = new BEAPortalInstrumentableMethod(name,
                    getClassName(), this, component.getMetaSourceIF());

                addInstrumentableMethod(instMethod);
            } else {
                // Found a duplicate ...
                AC.recorder().msg(LOG_TAG, "Duplicate method in javaClass. Method name is: " + name);
            }
        }
    }
    
    /**
     * The component collects the method entities, not this class; _component is set in the
     * constructor before the loop, so it is ready when methods register.
     */
    protected void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper) {
        // Contained managed entities are added to the component.
        _component.addContainedManagedEntity(managedEntityWrapper);
    }
}
