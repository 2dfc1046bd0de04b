/*
 * A component's resource-ref: a dependency on a resource manager connection factory (data
 * source, mail session, JMS connection factory, URL) named by its ref name and type, with the
 * res-auth and res-sharing-scope values of the descriptor. It resolves to no component: the resource is found
 * later by its JNDI name in the infrastructure model.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

public class J2EEResourceDependency extends J2EEComponentDependency {
	private static final String LOG_TAG = "J2EEResourceDependency";

	private String _auth;
	private String _sharingScope;

	public J2EEResourceDependency(String name, J2EEComponent component) {
	    super(name, component);
	}

	public void setAuth(String auth) {
	    _auth = auth;
	}

	public void setSharingScope(String sharingScope) {
	    _sharingScope = sharingScope;
	}

	public void dump() {
	    AC.recorder().msg(LOG_TAG, "dump begin::");
	    super.dump();
	    AC.recorder().msg(LOG_TAG, "RefName: " + getRefName());
	    AC.recorder().msg(LOG_TAG, "RefType: " + getRefType());
	    AC.recorder().msg(LOG_TAG, "Auth: " + _auth);
	    AC.recorder().msg(LOG_TAG, "SharingScope: " + _sharingScope);
	    AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
