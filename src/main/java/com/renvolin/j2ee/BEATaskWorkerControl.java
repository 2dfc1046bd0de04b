/*
 * Describes a task worker control JCX as a managed entity contained in its web application. Its
 * constructor follows the same order as the other JCX descriptions: superclass setup, reading the
 * values of the class-level worker tag, creating the entity with web app identifiers, creating
 * operations from the method tags, then releasing resources. It differs from the task control only
 * in which class and method tags it passes to the inherited helpers. No state is kept outside the
 * inherited fields.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * Description of BEA Task Worker Control (JCX).
 */
public class BEATaskWorkerControl extends BEAJCXDescription {

    private static final String LOG_TAG = "BEATaskWorkerControl";

    
    private static final String[] _classAnnotations = {
        "jc:task-worker", // Specify the name and description of the worker control.
    };

    private static final String[] _methodAnnotations = {
        "jc:task-create",   // Create a task.
        "jc:task-assign",   // Assign a task.
        "jc:task-update",   // Update the task.
        "jc:select",        // Select tasks.
        "jc:task-claim",    // Claim a task.
        "jc:task-complete", // Complete a task.
        "jc:task-return",   // Return a task.
        "jc:task-start",    // Start a task.
        "jc:task-stop",     // Stop a task.
        "jc:task-get-request",  // Get the request message of a task.
        "jc:task-get-response", // Get the response message of a task.
        "jc:task-get-info",     // Get information about a task.
        "jc:task-get-property", // Get a task property value.
        "jc:task-remove-property", // Remove a task property value.
        "jc:task-delete", // Delete a task.
    };

    /**
     * Constructor.
     * @param name the local or relative name for this JCX
     * @param classPath the JAR path and Java class name of this JCX
     * @param classRepository the JAR resources
     * @param containerEJBDescription the parent EJB description
     * @param webAppDescription parent Web application description
     */
    public BEATaskWorkerControl(String name,
                            String classPath,
                            ClassRepository classRepository,
                            J2EEEjbDescription containerEJBDescription,
                            J2EEWebAppDescription webAppDescription) {

        // webAppDescription is dereferenced below, so it must not be null; the integer is a
        // constant for this control class.
        super(name, classPath, classRepository, containerEJBDescription, webAppDescription, BEAJCXDescriptionFactory.CONTROL_TYPE_TASKWORKER);

        // The values read here land in the inherited map, which is filled before the entity is
        // built.
        _classAnnotationValueMap = getClassAnnotationValues(_classAnnotations);
        dumpAnnotations();

        // componentID copies the web app component's name, so two workers in the same web app
        // share it and differ only in what the superclass adds.
        Map customIDMap = new HashMap();
        customIDMap.put("componentID", webAppDescription.getComponent().getName());
        customIDMap.put("componentTypeID", "J2EE.Component.WebApp");

        createThisManagedEntity(customIDMap, "BEA.Control.Control.JCX");

        // The longer method tag list is the only input that differs from the task control at this
        // step.
        createPublicOperationsAndCallbacks(_methodAnnotations);

        // Comes after operation creation so that no step runs after resources are released.
        releaseResources();
    }
    
}
