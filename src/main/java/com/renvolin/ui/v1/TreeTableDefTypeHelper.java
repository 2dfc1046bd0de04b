/*
 * Caches TreeTableDefType's Class and loads classes by name, turning a failed lookup into
 * NoClassDefFoundError.
 */
package com.renvolin.ui.v1;

class TreeTableDefTypeHelper {
	static Class classCache;
	
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
