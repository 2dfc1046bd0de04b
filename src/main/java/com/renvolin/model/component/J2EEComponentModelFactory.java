/*
 * Creates J2EEComponentModel instances, passing every argument through unchanged; each call
 * returns a new model, and calling init on it is left to the caller.
 */
package com.renvolin.model.component;

import com.renvolin.model.ComponentModel;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;

import java.util.Map;

public class J2EEComponentModelFactory {
   
   public ComponentModel create(String name, String type, 
         InfrastructureModel containingModel,
         ComponentModelManager componentModelManager,
         ManagedEntityWrapper contextEntityWrapper, 
         RepresentativeContainerState containerState,
         Map librariesMap) {
      return new J2EEComponentModel(name, type, containingModel,
      componentModelManager, contextEntityWrapper, containerState, librariesMap);
   }
   
}
