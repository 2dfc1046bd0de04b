/*
 * Loads classes by name for the PositionType lookup, wrapping a missing class in
 * NoClassDefFoundError with the original cause kept.
 */
package com.renvolin.ui.v1;

// Caches the class whose loader is used to find the schema type system.
class PositionTypeClassLookup {
	static Class positionTypeClass;

	static Class loadClass(String typeName) {
		try {
			return Class.forName(typeName);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
		}
	}
}
