/*
 * Represents one action method of a JPF control container as a managed entity and registers it
 * with that container during construction.
 */
package com.renvolin.j2ee;

/**
 * It represents .jpf action methods at runtime.
 */
public class BEAJPFActionMethod extends BEAControlContainerMethod
{
    public BEAJPFActionMethod(String methodName,BEAControlClassInfo classInfo, BEAControlContainer controlContainer, boolean isBuffered)
    {
        super(methodName, classInfo, controlContainer, isBuffered);
        // The entity must exist before the next line adds its wrapper to the container.
        createThisManagedEntity("BEA.Control.Container.JPF.Action");
        controlContainer.addContainedManagedEntity(getManagedEntityWrapper());
    }
}
