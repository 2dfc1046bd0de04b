/*
 * Represents a page flow controller inside a Struts module, registered through the generic web-app
 * resource base with the ".jpf" extension.
 */
package com.renvolin.j2ee;

/**
 * A Page Flow Controller (.jpf) resource of a Struts module.
 *  
 */
public class BEAPageflowControllerDescription extends J2EEWebAppResourceDescription {

    /**
     * 
     * 
     * @param type      REQUIRED: The controller name
     * @param moduleName REQUIRED: The controller relative name
     * @param strutsDescription REQUIRED: The Struts module of this controller.
     */
    public BEAPageflowControllerDescription(String type, 
            String moduleName,
            StrutsDescription strutsDescription) {
        // The class name comes from the Struts module's getPageflowControllerClass, not from type
        // or moduleName, so strutsDescription must not be null.
        super(".jpf", type, moduleName, strutsDescription);
        
        
        // Set the Class name
        setClassName(strutsDescription.getPageflowControllerClass());
        
    }
}
