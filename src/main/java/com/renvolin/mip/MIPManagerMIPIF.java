package com.renvolin.mip;

import com.renvolin.model.ModelManagedEntityEvent;

/**
 * What a MIP calls back on the MIP manager that loaded it.
 */
public interface MIPManagerMIPIF {
   public void postMIPEvent(ModelManagedEntityEvent mipEvent);
}
