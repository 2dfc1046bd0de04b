/*
 * Describes a timer control JCX and registers it as a managed entity under its web application.
 * The constructor reads the three class-level tag values, creates the entity keyed by the web
 * app's component name, then creates operations from the method tags and finally releases
 * resources. The order is fixed: the annotation map is filled first and releaseResources is always
 * the last call.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * MCV model of BEA timer control component.
 */
public class BEATimerControl extends BEAJCXDescription {

    private static final String LOG_TAG = "BEATimerControl";


    private static final String[] _classAnnotations = {
        "jc:conversation-lifetime", // specify a timer of a conversation
        "jc:handler",               // specify a handler for a timer control
        "jc:location",              // provide a description of a control
    };

    private static final String[] _methodAnnotations = {
        "jc:conversation",           // set timeout for a conversation
        "jc:parameter-xml",          // specify whether control method parameter should be marshaled to XML
        "common:message-buffer",     // specify the number of messages that can be queued to this timer
    };

    /**
     * Constructor.
     * @param name the local or relative name for this JCX
     * @param classPath the JAR path and Java class name of this JCX
     * @param classRepository the JAR resources
     * @param containerEJBDescription the parent EJB description
     * @param webAppDescription parent Web application description
     */
    public BEATimerControl(String name,
                            String classPath,
                            ClassRepository classRepository,
                            J2EEEjbDescription containerEJBDescription,
                            J2EEWebAppDescription webAppDescription) {

        // A null webAppDescription would fail with a NullPointerException a few lines below; the
        // integer is fixed for this class.
        super(name, classPath, classRepository, containerEJBDescription, webAppDescription, BEAJCXDescriptionFactory.CONTROL_TYPE_TIMER);

        // Reads all three class-level tags at once into the inherited map.
        _classAnnotationValueMap = getClassAnnotationValues(_classAnnotations);
        dumpAnnotations();

        Map customIDMap = new HashMap();
        customIDMap.put("componentID", webAppDescription.getComponent().getName());
        customIDMap.put("componentTypeID", "J2EE.Component.WebApp");

        // Uses the same entity type string as the other JCX descriptions; only the tag lists
        // differ.
        createThisManagedEntity(customIDMap, "BEA.Control.Control.JCX");

        createPublicOperationsAndCallbacks(_methodAnnotations);

        // Must stay after createPublicOperationsAndCallbacks, since nothing may run once resources
        // are released.
        releaseResources();
    }

}
