/*
 * Describes a task control JCX as a managed entity under its web application. The constructor runs
 * one fixed sequence: the superclass constructor, reading the class-level annotation values,
 * building the entity, turning the method annotations into operations, and releasing resources
 * last. All state lives in fields inherited from the superclass, and the two tag lists here only
 * choose which annotations are read.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * Description of BEA Task Control (JCX).
 */
public class BEATaskControl extends BEAJCXDescription {

    private static final String LOG_TAG = "BEATaskControl";
    

    private static final String[] _classAnnotations = {
        "jc:task", // Set task control attributes, such as the name and description of a task.
    };

    private static final String[] _methodAnnotations = {
        "jc:task-create",  // Create a task.
        "jc:task-assign",   // Assign a task.
        "jc:task-update",   // Update a task.
        "jc:task-abort",    // Abort a task.
        "jc:task-resume",   // Resume a suspended task.
        "jc:task-suspend",  // Suspend a task.
        "jc:task-get-request",  // Get the request of a task.
        "jc:task-get-response", // Get the response to a task.
        "jc:task-get-property", // Get a task property value.
        "jc:task-set-property", // Set a task property value.
        "jc:task-remove-property", // Remove a task property value.
        "jc:task-event", // Generate an event on a task.
    };

    /**
     * Constructor.
     * @param name the local or relative name for this JCX
     * @param classPath the JAR path and Java class name of this JCX
     * @param classRepository the JAR resources
     * @param containerEJBDescription the parent EJB description
     * @param webAppDescription parent Web application description
     */
    public BEATaskControl(String name,
                            String classPath,
                            ClassRepository classRepository,
                            J2EEEjbDescription containerEJBDescription,
                            J2EEWebAppDescription webAppDescription) {
        
        // webAppDescription must not be null, because its component name is read below; the
        // integer handed to the superclass is fixed for this control class.
        super(name, classPath, classRepository, containerEJBDescription, webAppDescription, BEAJCXDescriptionFactory.CONTROL_TYPE_TASK);

        // Stores the values in the inherited map before any later step runs.
        _classAnnotationValueMap = getClassAnnotationValues(_classAnnotations);
        dumpAnnotations();

        // The identifiers tie this entity to its web app: componentID is the web app component's
        // name and componentTypeID is a constant type string.
        Map customIDMap = new HashMap();
        customIDMap.put("componentID", webAppDescription.getComponent().getName());
        customIDMap.put("componentTypeID", "J2EE.Component.WebApp");

        createThisManagedEntity(customIDMap, "BEA.Control.Control.JCX");

        // Uses the method tag list above and runs only after the entity has been created.
        createPublicOperationsAndCallbacks(_methodAnnotations);

        // Called last, after every step that reads the class or its annotations.
        releaseResources();
    }
    
}
