/*
 * Represents one indexed call made from a control container method and registers it as its own
 * managed entity under a fixed type name.
 */
package com.renvolin.j2ee;

import com.renvolin.model.meta.MetaSourceIF;

import java.util.HashMap;

public class BEAControlContainerIndexedCall extends J2EEIndexedCall {
   
   private static final String LOG_TAG = "BEAControlContainerIndexedCall";


   public BEAControlContainerIndexedCall(String name,String firstArgument,String calledMethod,
         int lineNumber,BEAControlContainerMethod callingMethod,BEAControlReference reference,boolean callerReturnsVoid,
         MetaSourceIF metaSource) {
      super(name,firstArgument,calledMethod,lineNumber,callingMethod,
            reference,callerReturnsVoid,metaSource);

      // Copies the calling method's property map so this call's IDs start from the caller's
      // identity. The copy is filled before createThisManagedEntity runs on the next line.
      _baseIDMap = new HashMap(callingMethod.getManagedEntity().getPropertyMap());

      createThisManagedEntity("BEA.Control.Container.IndexedCall");
   }

}
