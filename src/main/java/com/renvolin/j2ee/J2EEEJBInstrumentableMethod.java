/*
 * Represents one method of an EJB class in the instrumentation model. It creates a managed entity
 * whose custom IDs carry REAL or FAKE and the EJB version, then registers that entity with the
 * owning J2EEEJBInstrumentable, which passes it on to its component.
 */
package com.renvolin.j2ee;

import com.renvolin.model.meta.MetaSourceIF;

import java.util.HashMap;
import java.util.Map;

/**
 * An abstraction of an Instrumentable method.
 * In the J2EE model.
 */
public class J2EEEJBInstrumentableMethod extends J2EEInstrumentableMethod
{

    static final String LOG_TAG = "J2EEEJBInstrumentableMethod";

    /**
     * Used for a bean's own methods: the class and declaring class are the same and the type is
     * REAL.
     */
    J2EEEJBInstrumentableMethod(
        String displayName,
        String methodName,
        String className,
        J2EEEJBInstrumentable instrumentable,
        MetaSourceIF metaSourceIF,
        String abstractType,
        String ejbVersion)
    {
        this (displayName, methodName, className, className, instrumentable, metaSourceIF, "REAL", abstractType, ejbVersion);
    }
    
    J2EEEJBInstrumentableMethod(
        String displayName,
        String methodName,
        String className,
        String declaringClassName,
        J2EEEJBInstrumentable instrumentable,
        MetaSourceIF metaSourceIF,
        String type,
        String abstractType,
        String ejbVersion)
    {
        super (displayName, methodName, className, declaringClassName, instrumentable, metaSourceIF);
        Map customIDMap = new HashMap();
        customIDMap.put( "functionID", type );
        customIDMap.put( "ejbVersionID", ejbVersion );
        // The entity must exist before the next line, which passes getManagedEntityWrapper to the
        // instrumentable.
        createThisManagedEntity( customIDMap, abstractType );
        instrumentable.addContainedManagedEntity (getManagedEntityWrapper());
    }
}
