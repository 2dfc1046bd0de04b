/*
 * Builds the description of a JMS control. It reads the jc:jms class annotation into four send and
 * receive settings, then registers itself as a managed entity tied to its web application
 * component. Finally it adds its public operations and callbacks, using jc:jms-property method
 * annotations.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEAJMSControl extends BEAJCXDescription
{
    private static final String   LOG_TAG                    = "BEAJMSControl";
    private static final String[] _classAnnotations = {"jc:jms"};
    private static final String[] _methodAnnotations = {"jc:jms-property"};
    private String  _sendType;
    private String  _sendJNDIName;
    private String  _receiveType;
    private String  _receiveJNDIName;
          
    
    public BEAJMSControl(String name, String classPath, ClassRepository classRepository, J2EEEjbDescription containerEJBDescription, J2EEWebAppDescription webAppDescription) {
        super(name, classPath, classRepository, containerEJBDescription, webAppDescription, BEAJCXDescriptionFactory.CONTROL_TYPE_JMS);
                
    		// The inherited map must be filled first, because the four lookups below all read
    		// jc:jms keys from it.
    		_classAnnotationValueMap = getClassAnnotationValues(_classAnnotations);
    		dumpAnnotations();
    		_sendType = getAnnotationValueByKey(_classAnnotationValueMap, "jc:jms", "send-type");
    		_sendJNDIName = getAnnotationValueByKey(_classAnnotationValueMap, "jc:jms", "send-jndi-name");
    		_receiveType = getAnnotationValueByKey(_classAnnotationValueMap, "jc:jms", "receive-type");
    		_receiveJNDIName = getAnnotationValueByKey(_classAnnotationValueMap, "jc:jms", "receive-jndi-name");
    		
        Map customIDMap = new HashMap();
        // webAppDescription is dereferenced here, so this control needs a non-null web application
        // description.
        customIDMap.put("componentID", webAppDescription.getComponent().getName());
        customIDMap.put("componentTypeID", "J2EE.Component.WebApp");
        createThisManagedEntity(customIDMap, "BEA.Control.Control.JCX");
        
        createPublicOperationsAndCallbacks(_methodAnnotations);
        // Runs last, after every annotation read and after the entity and operations are created.
        releaseResources();
    }
    
}
