/*
 * Loads classes by name for the PortalViewDefType lookup, rethrowing a missing class as
 * NoClassDefFoundError that keeps the original cause.
 */
package com.renvolin.ui.v1;

// Caches the class whose loader is used to find the schema type system.
class PortalViewDefTypeClassLookup {
	static Class portalViewDefTypeClass;

	static Class loadClass(String typeName) {
		try {
			return Class.forName(typeName);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
		}
	}
}
