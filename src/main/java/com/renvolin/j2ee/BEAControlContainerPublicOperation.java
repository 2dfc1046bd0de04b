/*
 * A public operation exposed by a control container. Constructing it creates a managed entity of a
 * fixed type and adds that entity to the container's contained entities. The control reference and
 * method names are set later through setters.
 */
package com.renvolin.j2ee;

public class BEAControlContainerPublicOperation extends BEAControlContainerMethod
{
   private String _controlReferenceName;
   private String _controlMethodName;
   
   public BEAControlContainerPublicOperation(String name,
                                             BEAControlClassInfo classInfo,
                                             BEAControlContainer container,
                                             boolean isBuffered) {
      super(name,classInfo,container,isBuffered);
      
      // The entity must exist before its wrapper is handed to the container on the next line.
      createThisManagedEntity("BEA.Control.Container.PublicOperation");
      container.addContainedManagedEntity(getManagedEntityWrapper());
   }

   public void setControlReferenceName(String controlReferenceName) {
      _controlReferenceName = controlReferenceName;
   }
   
   public String getControlReferencename() {
      return _controlReferenceName;
   }
   
   public void setControlMethodName(String controlMethodName) {
      _controlMethodName = controlMethodName;
   }
   
   public String getControlMethodName() {
      return _controlMethodName;
   }
}
