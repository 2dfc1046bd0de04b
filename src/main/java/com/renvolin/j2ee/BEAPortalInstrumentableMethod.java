/*
 * Instrumentable method entry whose constructor uses the method name for both name arguments,
 * creates a BEA.Portal.Instrumentable.Method entity and registers it with the owning
 * instrumentable, so building one has that side effect.
 */
package com.renvolin.j2ee;

import com.renvolin.model.meta.MetaSourceIF;

public class BEAPortalInstrumentableMethod extends J2EEInstrumentableMethod {

    static final String LOG_TAG = "BEAPortalInstrumentableMethod";

    

    BEAPortalInstrumentableMethod(String              methodName,
                                  String              className,
                                  BEAPortalInstrumentable instrumentable,
                                  MetaSourceIF metaSourceIF) {
        super(methodName, methodName, className, instrumentable, metaSourceIF);
        createThisManagedEntity("BEA.Portal.Instrumentable.Method");
        instrumentable.addContainedManagedEntity(getManagedEntityWrapper());
    }
}
