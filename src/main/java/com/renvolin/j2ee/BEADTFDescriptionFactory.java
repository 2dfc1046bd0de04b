/*
 * Creates BEADTFDescription instances for getTopLevelContainerInfo. Its only method passes its
 * arguments unchanged to the constructor, which does all the work.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

/**
 * The factory for BEADTFDescription instances.
 */
public class BEADTFDescriptionFactory
{
    /**
     * Private, so the class is used only through its static method.
     */
    private BEADTFDescriptionFactory()
    {
    }

    /**
     * Create a data transform control description.
     *
     * @param controlContainerClassName The name of the class of the control.
     * @param classPath The fully qualified class path to the
     *    implementation class.
     * @param repository The repository of Java classes needed to
     *    analyze the entire set of controls for a webapp.
     * @param containerEJBDescription The EJB container class description
     *    that is associated with the top level control container.
     * @param webAppDescription The description of the webApp that
     *    houses all of these controls.
     * @return The implementation object.
     */
    public static BEADTFDescription create(String controlContainerClassName,
        String classPath, ClassRepository repository, J2EEEjbDescription containerEJBDescription,
        J2EEWebAppDescription webAppDescription)
    {
        // Returns a new object on every call with no caching, and any exception from the
        // constructor reaches the caller.
        return new BEADTFDescription(controlContainerClassName,
            classPath, repository, containerEJBDescription, webAppDescription);
    }
}
