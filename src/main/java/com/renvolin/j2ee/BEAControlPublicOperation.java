/*
 * A public operation on a control: constructing it creates its managed entity under a fixed type
 * and adds it to the owning control description's contained entities.
 */
package com.renvolin.j2ee;

import java.util.Map;

public class BEAControlPublicOperation extends BEAControlMethod {
   
   public BEAControlPublicOperation(String name,BEAControlClassInfo classInfo,
                                    BEAControlDescription controlDescription,
                                    Map annotationMap)
   {
      super(name,classInfo,controlDescription,annotationMap);

      createThisManagedEntity("BEA.Control.Control.PublicOperation");
      controlDescription.addContainedManagedEntity(getManagedEntityWrapper());
      
   }
   
}
