/*
 * Models one method of a JSF managed-bean instrumentable. It creates a managed entity whose
 * functionID is the given type and registers that entity with the owning instrumentable, which
 * forwards it to its component. The short constructor uses the class as its own declaring class
 * and "REAL" as the type.
 */
package com.renvolin.j2ee;

import com.renvolin.model.meta.MetaSourceIF;

import java.util.HashMap;
import java.util.Map;

/** Models a Method of a JSF managed bean Instrumentable
  */
public class JSFBeanInstrumentableMethod extends J2EEInstrumentableMethod
{
    //
    // Private members
    static final String LOG_TAG = "JSFBeanInstrumentableMethod";

    //
    // Constructor
    //
    JSFBeanInstrumentableMethod(String displayName, String methodName,  String className,
        JSFBeanInstrumentable instrumentable, MetaSourceIF metaSourceIF, String abstractType)
    {
        // call overloaded constructor
        this(displayName, methodName, className, className, instrumentable, metaSourceIF, abstractType, "REAL");
    }

    JSFBeanInstrumentableMethod(String displayName, String methodName, String className,
        String declaringClassName,
        JSFBeanInstrumentable instrumentable, MetaSourceIF metaSourceIF, String abstractType, String type)
    {
        // The display name and method name are passed through unchanged; the short constructor has
        // className stand in for declaringClassName.
        super(displayName, methodName, className, declaringClassName, instrumentable, metaSourceIF);
        
        // Customize idMap for this Instrumentable Method
        Map customIDMap = new HashMap();

        // functionID is the only custom id entry.
        customIDMap.put("functionID", type);

        // create ME for this method
        createThisManagedEntity(customIDMap, abstractType);

        // Register this ME with the owning component
        instrumentable.addContainedManagedEntity(getManagedEntityWrapper());

    }
}
