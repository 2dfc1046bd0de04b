/*
 * Loads a class by name for MatchPatternType's type field. A missing class becomes
 * NoClassDefFoundError, which an initializer is allowed to throw.
 */
package com.renvolin.ns.modelschema;

class MatchPatternTypeHelper {
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	// Lazily resolved MatchPatternType class, used for its class loader
	static Class matchPatternTypeClass;
}
