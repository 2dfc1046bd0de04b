/*
 * Models one method of a Spring bean class as a managed entity and registers that entity with the
 * owning SpringBeanInstrumentable, which forwards it to its component.
 */
package com.renvolin.j2ee;

import com.renvolin.model.meta.MetaSourceIF;

import java.util.HashMap;
import java.util.Map;

public class SpringBeanInstrumentableMethod extends J2EEInstrumentableMethod {
    static final String LOG_TAG = "J2EEWebAppInstrumentableMethod";

    SpringBeanInstrumentableMethod(String methodName, String className, SpringBeanInstrumentable instrumentable, MetaSourceIF metaSourceIF, String abstractType) {
        // Uses the class itself as the declaring class and "REAL" as the function type.
        this(methodName, className, className, instrumentable, metaSourceIF, abstractType, "REAL");
    }


    SpringBeanInstrumentableMethod(String methodName, String className, String declaringClassName, SpringBeanInstrumentable instrumentable, MetaSourceIF metaSourceIF, String abstractType, String type) {
        super(methodName, methodName, className,  declaringClassName, instrumentable, metaSourceIF);

        Map customIDMap = new HashMap();
        customIDMap.put("functionID",  type);

        createThisManagedEntity(customIDMap, abstractType);
        // Called after createThisManagedEntity, so the wrapper fetched here belongs to the entity
        // just created for this method.
        instrumentable.addContainedManagedEntity( getManagedEntityWrapper());
    }
}
