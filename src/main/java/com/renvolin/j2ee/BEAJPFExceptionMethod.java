/*
 * Represents a pageflow exception-handler method. It creates its managed entity under the same
 * semantic key that getMethodsBySemantic uses for the exception map, then registers that entity
 * with its container. createActions builds one of these for each method marked as an exception
 * handler.
 */
package com.renvolin.j2ee;

///////////////////////////////////////////////////////////////////////////////
//
//
//  BEAJPFExceptionMethod
//
//
///////////////////////////////////////////////////////////////////////////////

public class BEAJPFExceptionMethod extends BEAControlContainerMethod {

    public BEAJPFExceptionMethod(String methodName,
                                 BEAControlClassInfo classInfo, 
                                 BEAControlContainer controlContainer,
                                 boolean isBuffered) {

        super(methodName, classInfo, controlContainer, isBuffered);



	    // The entity must exist before the next line fetches its wrapper to register with the
	    // container.
	    createThisManagedEntity("BEA.Control.Container.JPF.Exception");
	    
	    controlContainer.addContainedManagedEntity(getManagedEntityWrapper());
    }
}
