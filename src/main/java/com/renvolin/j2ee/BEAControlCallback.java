/*
 * Represents a control callback method: the superclass is built first, then the managed entity is
 * created with the callback type label and registered as contained in the owning control.
 */
package com.renvolin.j2ee;

import java.util.Map;

public class BEAControlCallback extends BEAControlMethod
{
    public
    BEAControlCallback( String methodName,  
                        BEAControlClassInfo classInfo,  
                        BEAControlDescription control,
                        Map annotationMap)
                        
    {
        super(methodName, classInfo, control, annotationMap);
        // The entity must exist before getManagedEntityWrapper is called on the next line.
        createThisManagedEntity("BEA.Control.Control.Callback");
        control.addContainedManagedEntity(getManagedEntityWrapper());
    }
}
