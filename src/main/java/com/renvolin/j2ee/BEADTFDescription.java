/*
 * Describes a data transform control. The constructor hands the class data to
 * BEAControlDescription, creates the managed entity under the web application component, builds
 * public operations from the two method annotation names, then releases resources, in that order.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * A class description for a data transform control with a .dtf
 * extension.
 */
public class BEADTFDescription extends BEAControlDescription
{
    private static final String[] _methodAnnotations =
        new String[]{"dtf:transform", "dtf:xquery-function"};

    /**
     * The constructor.
     *
     * @param name The name of the class represented by this
     *    description.
     * @param classPath The class path of the implementation class.
     * @param classRepository A reference to the repository of
     *    classes.
     * @param containerEJBDescription The EJB container description.
     * @param webAppDescription The description of the web application.
     */
    public BEADTFDescription(String name, String classPath,
        ClassRepository classRepository,
        J2EEEjbDescription containerEJBDescription,
        J2EEWebAppDescription webAppDescription)
    {
        super(name, classPath, classRepository, containerEJBDescription,
            webAppDescription, BEAJCXDescriptionFactory.CONTROL_TYPE_DATA_TRANSFORMATION);

        // Identifies the owner as the web app component, by its name and the web app component
        // type.
        Map customIDMap = new HashMap();

        //Assumes the control belongs to the web application component
        customIDMap.put("componentID", webAppDescription.getComponent().getName());
        customIDMap.put("componentTypeID", "J2EE.Component.WebApp");

        createThisManagedEntity(customIDMap,
            "BEA.Control.DataTransformer.DTF");

        createPublicOperationsAndCallbacks(_methodAnnotations);
        // Runs last, after the entity and the operations have been created.
        releaseResources();
    }

}
