/*
 * Builds a data transformer control method: the superclass sets it up, then it creates its own
 * managed entity, whose wrapper is then added to the owning control description.
 */
package com.renvolin.j2ee;

import java.util.Map;

public class BEADTFMethod extends BEAControlMethod {
    private static final String LOG_TAG = "BEADTFMethod" ;

    public BEADTFMethod(String name, BEAControlClassInfo controlClassInfo, BEAControlDescription controlDescription, Map methodInterfacesByName) {
        super(name, controlClassInfo, controlDescription, methodInterfacesByName) ;
        createThisManagedEntity("BEA.Control.DataTransformer.Method") ;
        controlDescription.addContainedManagedEntity(getManagedEntityWrapper()) ;
    }
}
