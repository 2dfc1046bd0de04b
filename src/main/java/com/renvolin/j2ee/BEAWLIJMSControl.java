/*
 * Describes a JMS control JCX using the same construction sequence as the other JCX descriptions,
 * plus one extra step: after the class annotation values are read, five attributes of the jc:jms
 * tag are copied into fields. The connection factory JNDI name is then used twice, as the
 * resourceReferenceID identifier of the entity and as a readable Resource property.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * Model of WLI JMS Control.
 */
public class BEAWLIJMSControl extends BEAJCXDescription {

    private static final String LOG_TAG = "BEAWLIJMSControl";

    private static final String[] _classAnnotations = {
        "jc:jms", // Configure the properties of a JMS control class.
    };

    private static final String[] _methodAnnotations = {
        "jc:jms-property", // Define a JMS property for a setter method.
    };

    private String _sendType;
    private String _sendJNDIName;
    private String _receiveType;
    private String _receiveJNDIName;
    private String _connectionFactoryJNDIName;

    public BEAWLIJMSControl(String name,
                    String classPath,
                    ClassRepository classRepository,
                    J2EEEjbDescription containerEJBDescription,
                    J2EEWebAppDescription webAppDescription) {

        super(name, classPath, classRepository, containerEJBDescription, webAppDescription, BEAJCXDescriptionFactory.CONTROL_TYPE_WLIJMS);

        _classAnnotationValueMap = getClassAnnotationValues(_classAnnotations);
        dumpAnnotations();

        // Save references to the key annotation values.
        _sendType = getAnnotationValueByKey(_classAnnotationValueMap, "jc:jms", "send-type");
        _sendJNDIName = getAnnotationValueByKey(_classAnnotationValueMap, "jc:jms", "send-jndi-name");
        _receiveType = getAnnotationValueByKey(_classAnnotationValueMap, "jc:jms", "receive-type");
        _receiveJNDIName = getAnnotationValueByKey(_classAnnotationValueMap, "jc:jms", "receive-jndi-name");
        // Must be read before the identifier map is built, since both the map and the property
        // below use it.
        _connectionFactoryJNDIName = getAnnotationValueByKey(_classAnnotationValueMap, "jc:jms",
            "connection-factory-jndi-name");

        Map customIDMap = new HashMap();
        customIDMap.put("componentID", webAppDescription.getComponent().getName());
        customIDMap.put("componentTypeID", "J2EE.Component.WebApp");
        // If the lookup yields null, HashMap stores a null resourceReferenceID without complaint.
        customIDMap.put("resourceReferenceID", _connectionFactoryJNDIName);

        createThisManagedEntity(customIDMap, "BEA.Control.Control.JCX");
        
        // For a factory name jms/CF the property reads "Connection factory: jms/CF"; a null name
        // gives "Connection factory: null".
        addProperty("Resource", new StringBuffer().append("Connection factory: ").append(_connectionFactoryJNDIName).toString());
        
        // Runs after the entity and its Resource property exist, with the single setter-property
        // tag as input.
        createPublicOperationsAndCallbacks(_methodAnnotations);

        releaseResources();
    }

}
