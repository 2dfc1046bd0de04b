/*
 * Loads a class by name for MatchEntryType's type field. It rethrows a missing class as
 * NoClassDefFoundError, so an initializer may call it.
 */
package com.renvolin.ns.modelschema;

class MatchEntryTypeHelper {
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	// Lazily resolved MatchEntryType class, used for its class loader
	static Class matchEntryTypeClass;
}
