/*
 * Caches TreeTableGraphicCellType's Class and loads classes by name, rethrowing a failed lookup as
 * NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

class TreeTableGraphicCellTypeHelper {
	static Class classCache;
	
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
