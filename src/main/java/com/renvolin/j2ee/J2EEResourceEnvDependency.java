/*
 * A component's resource-env-ref (or message-destination-ref): a dependency on an administered
 * object such as a JMS queue or topic, named by its ref name and type. The JNDI name it is bound
 * to may be set directly (from annotations or vendor binding files). Like resource-refs it
 * resolves to no component.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

public class J2EEResourceEnvDependency extends J2EEComponentDependency {
	private static final String LOG_TAG = "J2EEResourceEnvDependency";

	public J2EEResourceEnvDependency(String name, J2EEComponent component) {
	    super(name, component);
	}

	public void dump() {
	    AC.recorder().msg(LOG_TAG, "dump begin::");
	    super.dump();
	    AC.recorder().msg(LOG_TAG, "RefName: " + getRefName());
	    AC.recorder().msg(LOG_TAG, "RefType: " + getRefType());
	    AC.recorder().msg(LOG_TAG, "ReferenceJNDIName: " + getReferenceJNDIName());
	    AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
