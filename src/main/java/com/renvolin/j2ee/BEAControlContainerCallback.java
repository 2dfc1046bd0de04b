/*
 * Represents a control container callback method; construction creates its managed entity with the
 * callback type and registers it with the container.
 */
package com.renvolin.j2ee;

public class BEAControlContainerCallback extends BEAControlContainerMethod
{
    public BEAControlContainerCallback( String methodName,
                                        BEAControlClassInfo classInfo,
                                        BEAControlContainer controlContainer,
                                        boolean isBuffered )
    {
        super(methodName, classInfo, controlContainer, isBuffered);
        createThisManagedEntity("BEA.Control.Container.Callback");

        controlContainer.addContainedManagedEntity(getManagedEntityWrapper());       
    }

}
