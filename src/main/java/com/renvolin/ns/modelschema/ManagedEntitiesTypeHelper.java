/*
 * Loads a class by name for ManagedEntitiesType's type field, turning the checked
 * ClassNotFoundException into an unchecked error that an initializer may throw.
 */
package com.renvolin.ns.modelschema;

class ManagedEntitiesTypeHelper {
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	// Lazily resolved ManagedEntitiesType class, used for its class loader
	static Class managedEntitiesTypeClass;
}
