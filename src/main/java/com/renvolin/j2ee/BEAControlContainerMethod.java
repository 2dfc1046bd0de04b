/*
 * Abstract base for methods that belong to a control container. It passes the method name, the
 * class's qualified name, the container and the container web app's meta source up to the
 * instrumentable-method base. It also keeps the class info, the container, a buffering flag and a
 * flag saying whether the control call returns void.
 */
package com.renvolin.j2ee;

import com.renvolin.java.Instrumentable;

public abstract class BEAControlContainerMethod extends J2EEInstrumentableMethod {
   private boolean _isBuffered;
   private BEAControlClassInfo _classInfo;
   private BEAControlContainer _controlContainer;
   private boolean _controlCallReturnsVoid;

   public BEAControlContainerMethod(String aMethodName,
                                    BEAControlClassInfo aClassInfo,
                                    BEAControlContainer aContainer,
                                    boolean isBuffered) {

      super(aMethodName,
            aMethodName,
            aClassInfo.getFullyQualifiedClassName(),
            aContainer,aContainer.getWebAppDescription().getMetaSourceIF());
      
      _classInfo = aClassInfo;
      _controlContainer = aContainer;
      _isBuffered = isBuffered;
   }

   BEAControlClassInfo getClassInfo() {
      return _classInfo;
   }
   
   public BEAControlContainer getControlContainer() {
      return _controlContainer;
   }
   
   /**
    * The containing instrumentable is always the control container passed to the constructor.
    */
   public Instrumentable getContainingInstrumentable() {
      return _controlContainer;
   }
   
   public void setControlCallReturnsVoid(boolean controlCallReturnsVoid) {
      _controlCallReturnsVoid = controlCallReturnsVoid;
   }
   
   public boolean isControlCallReturnsVoid() {
      return _controlCallReturnsVoid;
   }
}
