/*
 * Represents a pageflow forward as a container method. The constructor stores the method name and
 * the two forward strings, then builds a managed entity whose id map carries methodID set to the
 * method name, under the Forward semantic. It registers that entity with the container and records
 * StrutsName and StrutsPath as properties.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;

import java.util.HashMap;
import java.util.Map;

///////////////////////////////////////////////////////////////////////////////
//
//
//  BEAJPFForward
//
//
///////////////////////////////////////////////////////////////////////////////

public class BEAJPFForward extends BEAControlContainerMethod {


    ///////////////////////////////////////////
    //
    //  Instance variables 
    //
    ///////////////////////////////////////////

    private static final String LOG_TAG = "BEAJPFForward";



    private String _referentMethodName;
    private String _strutsName;
    private String _strutsPath;



    public BEAJPFForward(String methodName,
                         BEAControlClassInfo classInfo, 
                         BEAControlContainer controlContainer,
                         boolean isBuffered, 
                         String strutsName,
                         String strutsPath) {

        super(methodName, classInfo, controlContainer, isBuffered);



        _referentMethodName = methodName;
        _strutsName = strutsName;
        _strutsPath = strutsPath;


	    Map idMap = new HashMap();
        idMap.put("methodID", _referentMethodName);
        
    	// The entity is created only after the fields are set, because its id map needs the method
    	// name.
    	createThisManagedEntity(idMap, "BEA.Control.Container.JPF.Forward");

	    controlContainer.addContainedManagedEntity(getManagedEntityWrapper());

        addProperty("StrutsName", _strutsName);
        // A null path is recorded as "{nested}", so the StrutsPath property is always present.
        if(_strutsPath != null)
            addProperty("StrutsPath", _strutsPath);
        else
            addProperty("StrutsPath", "{nested}");


        // This logs the finished entity's id map once all the properties are set.
        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
	
    }


   
}
