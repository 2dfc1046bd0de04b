/*
 * Loads a class by name and caches the VirtualKeysType Class for schema-type resolution.
 */
package com.renvolin.ns.modelschema;

class ClassHelper {
	static Class virtualKeysTypeClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
