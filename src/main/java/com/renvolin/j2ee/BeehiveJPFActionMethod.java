/*
 * Models one page flow action, whose constructor builds a managed entity of the JPF action program
 * type and registers it as a contained entity of its container.
 */
package com.renvolin.j2ee;

/**
 * An action method of a page flow controller.
 */
public class BeehiveJPFActionMethod extends BeehiveControlContainerMethod
{

    public BeehiveJPFActionMethod(String name, BeehiveControlClassInfo containerClassInfo,
                            BeehiveControlContainer container,
                            boolean buffered)
    {
      super(name, containerClassInfo, container, buffered);
      createThisManagedEntity("Beehive.Control.Container.JPF.Action");
      container.addContainedManagedEntity(getManagedEntityWrapper());
    }
    
}
