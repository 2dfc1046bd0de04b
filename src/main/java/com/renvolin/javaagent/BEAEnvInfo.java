/*
 * Recovers the raw class-file bytes that a given class loader would define. readBytes is the entry
 * point. It picks a loader-specific reflective route: the finder, getClassSource, getBytes chain
 * for loaders matched by isBeaLoaderClass, or the ucp, getResource, getBytes chain for
 * URLClassLoader. Failing that, it streams the .class resource. All reflective access goes through
 * getField and the two invokeMethod overloads, which log failures and return null instead of
 * throwing, so every step checks for null.
 */
package com.renvolin.javaagent;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLClassLoader;
import java.util.HashSet;
import java.util.Iterator;

/** Class for BEA specific environment info and scaffolds. */

public class BEAEnvInfo {

    private static final String LOG_TAG = "BEAEnvInfo";

    /**
     * Read once from PropertyFile during class initialisation and shared by all methods here to
     * gate extra diagnostic messages.
     */
    public static boolean _trace = PropertyFile.getBoolean("BEAEnvInfo.Trace");
    // When set, class bytes are not read thru the ucp field of a URLClassLoader.
    private static boolean SUPPRESS_URL_CLASSLOADER = PropertyFile.getBoolean("BEAEnvInfo.SuppressURLClassLoader");

    // weblogic.utils.classloaders uses internal fields and methods.
    // these are accessed thru java reflection.
    // don't change these strings!

    private static final String WL_CLASSLOADER_CLASSNAME_PFX = "weblogic.utils.classloaders.";
    /**
     * Paired with the prefix in isBeaLoaderClass: a loader's class name must both start with the
     * prefix and end with this suffix, so weblogic.utils.classloaders.Annotation would not match.
     */
    private static final String WL_CLASSLOADER_CLASSNAME_SFX = "ClassLoader";

    private static final String WL_CLASSLOADER_METHODNAME = "getAnnotation";

    private static final String WL_ANNOTATION_CLASSNAME = "weblogic.utils.classloaders.Annotation";
    private static final String WL_ANNOTATION_METHODNAME = "getApplicationName";
    private static final String WL_ANNOTATION_MODULENAME = "getModuleName";


    // IBM stuff -- don't change this string!

    private static final String WS_CLASSLOADER_CLASSNAME_PFX = "com.ibm.ws.classloader.";
    /**
     * Used only by isIBMLoaderClass, which decides whether readBytes dumps extra loader details
     * after every read attempt has failed.
     */
    private static final String WS_CLASSLOADER_CLASSNAME_SFX = "ClassLoader";

    // For use in invokeMethod calls.

    private static final Class[] EMPTY_CLASS_ARRAY = new Class[0];
    private static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * Public Singleton.
     */

    private static BEAEnvInfo _envInfo = null;
    /**
     * Creates the instance on the first call and returns that same object afterwards; the class
     * keeps no per-instance state.
     */
    public static BEAEnvInfo getInstance() {
	if (_envInfo == null)
	    _envInfo = new BEAEnvInfo();
	return _envInfo;
    }
    
    private BEAEnvInfo() {
	// not used
    }

    /**
     * Test to see if a class loader class is from this app server 'family'.
     */
    private boolean isBeaLoaderClass(Class loaderClass) {
	// Matching uses the runtime class name only, so a subclass of a matching loader living in
	// another package is not recognised.
	String className = loaderClass.getName();
	return className.startsWith(WL_CLASSLOADER_CLASSNAME_PFX) && className.endsWith(WL_CLASSLOADER_CLASSNAME_SFX);
    }
    private boolean isIBMLoaderClass(Class loaderClass) {
	String className = loaderClass.getName();
	return className.startsWith(WS_CLASSLOADER_CLASSNAME_PFX) && className.endsWith(WS_CLASSLOADER_CLASSNAME_SFX);
    }


    /**
     * Special logic for each class loader 'family' to bootstrap reading the
     * original class bytes.  Falls back to the resource stream APIs when
     * the loader specific logic yields nothing.
     */
    byte[] readBytes(ClassLoader loader, String className) {
	// The loader's runtime class picks the strategy; loaderClass is passed down to the helpers
	// only for their log messages.
	Class loaderClass = loader.getClass();
	byte[] bytes = null;
	// Order matters: the isBeaLoaderClass test runs first, so a matching loader that also extends
	// URLClassLoader takes the finder route, not the ucp route.
	if (isBeaLoaderClass(loaderClass)) {
	    bytes = getBEAClassLoaderBytes(loader, loaderClass, className);
        }else if (!SUPPRESS_URL_CLASSLOADER && loader instanceof URLClassLoader) { 
            bytes = getURLClassLoaderBytes(loader, loaderClass, className);
        }
	// Any null from a specific route, including one caused by a missing field or a failed
	// reflective call, falls through to the resource stream; a plain ClassLoader subclass skips
	// both branches and comes straight here.
	if (bytes == null) {
	    bytes = getResourceStreamBytes(loader, loaderClass, className); 
	    if (bytes != null)
		Debug.info.msg(LOG_TAG, "readBytes: getResourceAsStream: ", loaderClass.getName());
	}
	if (bytes == null) {
	    Debug.info.msg(LOG_TAG, "readBytes: null: ", className, " ", loaderClass.getName(), " ", loader.toString());
	    // The IBM-family dump is purely diagnostic: it does not retry the read, and null is still
	    // returned.
	    if (isIBMLoaderClass(loaderClass))
		logIBMLoaderInfo(loader, className);
	}
	return bytes;
    }

    /**
     * Reflection logic to get the class bytes for a BEA class.
     * Leveraging off of what's in the class loader code...
     *
     */
    private byte[] getBEAClassLoaderBytes(ClassLoader loader, Class loaderClass, String className) {
	// getField searches the loader class and its superclasses, and its null covers both an absent
	// field and a field holding null.
	Object finder = getField(loader, "finder", className);
	if (finder == null) {
	    Debug.warn.msg(LOG_TAG, className, " null Finder ", loaderClass.getName());
	    return null;
	}
	if (_trace)
	    Debug.info.msg(LOG_TAG, className, " ", finder.getClass().getName(), " ", finder.toString());
	// look up by class name only in finder
	Object[] finderMethodArgs = { className };
	// The one-argument invokeMethod derives the parameter type from className's runtime class, so
	// this looks up getClassSource(String).
	Object source = invokeMethod(finder, "getClassSource", finderMethodArgs, className);
	if (source == null) {
	    if (_trace) {
		Debug.warn.msg(LOG_TAG, className, " null Source ", loaderClass.getName());
		String finderClassName = finder.getClass().getName();
		// The classpath is fetched only to make the trace message useful when the finder has no
		// source for the class.
		String classPath = (String) invokeMethod(finder, "getClassPath", EMPTY_OBJECT_ARRAY, finderClassName);
	    Debug.info.msg(LOG_TAG, finderClassName, " classpath ", classPath);
	    }
	    return null;
	}
	// A null from getBytes only triggers the optional classpath trace and is then returned, which
	// lets readBytes fall back to the resource stream.
	byte[] bytes = (byte[]) invokeMethod(source, "getBytes", EMPTY_OBJECT_ARRAY, className);
	if (bytes == null) {
	    if (_trace) {
		String finderClassName = finder.getClass().getName();
		String classPath = (String) invokeMethod(finder, "getClassPath", EMPTY_OBJECT_ARRAY, finderClassName);
		Debug.info.msg(LOG_TAG, finderClassName, " classpath ", classPath);
	    }
	}
	return bytes;
    }

    /**
     * Reflection logic to get bytes from a URLClassLoader...
     *
     * Leveraging off of what's in the URLClassLoader code...
     */

    private byte[] getURLClassLoaderBytes(ClassLoader loader, Class loaderClass, String className) {
	
	// getField walks up from the loader's runtime class, so the ucp field declared on
	// URLClassLoader is also found for its subclasses.
	Object ucp = getField(loader, "ucp", className);
	if (ucp == null) {
	    Debug.warn.msg(LOG_TAG, className, " null ucp ", loaderClass.getName());
	    return null;
	}
	if (_trace)
	    Debug.info.msg(LOG_TAG, className, " ", ucp.getClass().getName(), " ", ucp.toString());
	// Turns a dotted binary name into a resource path, e.g. com.x.Foo becomes com/x/Foo.class and
	// com.x.Foo$Bar becomes com/x/Foo$Bar.class.
	String path = className.replace('.','/').concat(".class");
	Object[] ucpMethodArgs = { path , Boolean.FALSE };
	// The types are given explicitly because the second parameter is primitive boolean; the
	// one-argument invokeMethod would derive Boolean.class from Boolean.FALSE, and getMethod would
	// then not find getResource(String, boolean).
	Class[] ucpArgTypes = { path.getClass(), boolean.class };
	Object resource = invokeMethod(ucp, "getResource", ucpMethodArgs, ucpArgTypes, className);
	if (resource == null) {
	    if (_trace)
	    {
		Debug.warn.msg(LOG_TAG, className, " null Resource ", loaderClass.getName());
	    }
	    return null;
	}
	// Any failure here yields null, which readBytes answers by trying the resource stream.
	byte[] bytes = (byte[]) invokeMethod(resource, "getBytes", EMPTY_OBJECT_ARRAY, className);
	return bytes;
    }



    /**
     * Non-reflection logic to attempt to read the class file bytes thru
     * the resource stream APIs.
     */

    private byte[] getResourceStreamBytes(ClassLoader loader, Class loaderClass, String className) {
        byte[] bytes = null;
        // look up by class full path (.class) in resources
        String path = className.replace('.','/').concat(".class");
        InputStream inStream = null;
        try {
	    // This URL only feeds the trace message; execution continues to getResourceAsStream even
	    // when it is null.
	    Object pathUrl = loader.getResource(path);
            if (pathUrl == null) {
		if (_trace)
		    Debug.warn.msg(LOG_TAG, "getResourceStreamBytes: no resource for ", path, " ", loaderClass.getName());
	    }
	    inStream = loader.getResourceAsStream(path);
	    if (inStream == null) {
		if (_trace)
		    Debug.warn.msg(LOG_TAG, "getResourceStreamBytes: no stream for ", path, " ", loaderClass.getName());
		return null;
	    }
	    if (_trace)
		Debug.info.msg(LOG_TAG, "getResourceStreamBytes: found stream for ", path, " ", loaderClass.getName());
	    ByteArrayOutputStream  outStream = new ByteArrayOutputStream();
	    // Copies in 4096-byte chunks until read returns -1, so a file of any size is gathered
	    // whole; a 10000-byte class takes reads of 4096, 4096 and 1808 bytes.
	    byte[] buf = new byte[4096];
	    int len = 0;
	    while ((len = inStream.read(buf, 0, buf.length)) != -1) {
		outStream.write(buf,0, len);
	    }
	    bytes = outStream.toByteArray();
	}
	catch (IOException ioe) {
	    // A read failure discards any partial data and returns null, which readBytes treats the
	    // same as a missing class.
	    Log.warn.recordException(ioe, LOG_TAG+": "+className);
	    return null;
	}
	finally {
	    if (inStream != null) {
		try {
		    inStream.close();
		}
		catch (IOException cioe) {
		    // nothing more to do if the close itself fails
		}
	    }
	}
	return bytes; 
    }

    /**
     * A log method to understand the IBM structure better.
     */
    private void logIBMLoaderInfo(ClassLoader loader, String className) {

	Object[] methodArgs = new Object[] {};
	// Calls a public no-argument method with exactly this name; if it is absent, invokeMethod logs
	// a warning and returns null, and the dump stops at the next check.
	Object compoundLoader = invokeMethod(loader, "getCurrentClassLaoder", methodArgs, className);
	if (compoundLoader == null) {
	    Debug.info.msg(LOG_TAG, "IBMLoaderInfo: CurrentClassLoader null");
	    return;
	}
	String compoundClassName = compoundLoader.getClass().getName();
	Debug.info.msg(LOG_TAG, "IBMLoaderInfo: CurrentClassLoader ", compoundClassName);
	Debug.info.splitMsg(LOG_TAG, "IBMLoaderInfo: CurrentClassLoader ", compoundLoader.toString());
	
	// The field value is cast to a String array, and each element is logged with its index.
	Object prefixObj = getField(compoundLoader, "protectedPrefixes", compoundClassName);
	if (prefixObj != null) {
	    String[] prefixes = (String[]) prefixObj;
	    Debug.info.msg(LOG_TAG, "IBMLoaderInfo: prefixes: ", prefixes.length);
	    for (int k = 0; k < prefixes.length; ++ k) {
		Debug.info.msg(LOG_TAG, "IBMLoaderInfo: prefix[ ", k, " ] = ", prefixes[k]);
	    }
	}
	
	Object resourcesObj = getField(compoundLoader, "badResources", compoundClassName);
	if (resourcesObj != null) {
	    // The value must be a HashSet holding Strings for these casts to succeed; a
	    // ClassCastException is not caught in this method.
	    HashSet badResources = (HashSet) resourcesObj;
	    Debug.info.msg(LOG_TAG, "IBMLoaderInfo: badResources: ", badResources.size());
	    Iterator it = badResources.iterator();
	    while (it.hasNext()) {
		String resource = (String) it.next();
		Debug.info.msg(LOG_TAG, "IBMLoaderInfo: badResource: ", resource);
	    }
	}
	
    }
	
    /**
     * Reflection Handling Methods
     */

    private Object getField(Object obj, String fieldName, String tag) {
	// Searches declared fields of any access level, starting at the runtime class and moving up;
	// e.g. for a URLClassLoader subclass, the lookup of ucp fails on the subclass and then
	// succeeds on URLClassLoader.
	Class objClass = obj.getClass();
	Field field = null;
	// walk up the class hierarchy looking for a declared field
	while (field == null && ! objClass.getName().equals("java.lang.Object")) {
	    try {
		field = objClass.getDeclaredField(fieldName);
	    }
	    catch (NoSuchFieldException nsfe) {
		objClass = objClass.getSuperclass();
	    }
	}
	// The walk stops before java.lang.Object, so a name found nowhere yields null, with a warning
	// carrying the caller's tag.
	if (field == null) {
	    Debug.warn.msg(LOG_TAG, tag, " no such field: ", fieldName);
	    return null;
	}
	Object result;
	try {
	    // getDeclaredField also returns non-public fields, which field.get would refuse to read
	    // without this call; a SecurityException ends the lookup with null.
	    field.setAccessible(true);
	    result = null;
	}
	catch (SecurityException se) {
	    Log.recordException(se, objClass.getName());
	    return null;
	}
	try {
	    // An IllegalAccessException is logged and leaves result null, so callers see the same null
	    // as for a missing field.
	    result = field.get(obj);
	}
	catch (IllegalAccessException iae) {
	    Log.recordException(iae, tag);
	}
	return result;
    }
	
    /**
     * Easy version used when we can assume it's an Object[] of argument params.
     */
    private Object invokeMethod (Object obj, String methodName, Object[] methodArgs, String tag) {
	Class[] argTypes;
	if (methodArgs.length == 0)
	    argTypes = EMPTY_CLASS_ARRAY;
	else {
	// Each parameter type is the argument's runtime class, so a null argument throws
	// NullPointerException and primitive parameters can't be matched; such calls use the
	// explicit-types overload.
	argTypes = new Class[methodArgs.length];
	for (int k = 0; k < methodArgs.length; ++k) {
	    argTypes[k] = methodArgs[k].getClass();
	    }
	}
	return invokeMethod(obj, methodName, methodArgs, argTypes, tag);
    }

    /**
     * Slightly more general version to explicitly specify the method argument types.
     */
    private Object invokeMethod (Object obj, String methodName, Object[] methodArgs, Class[] argTypes, String tag) {
	Class objClass = obj.getClass();
	Method objMethod = null;
	try {
	    // getMethod finds only public methods, declared or inherited, whose parameter types match
	    // exactly; a miss logs a warning and returns null.
	    objMethod =  objClass.getMethod(methodName, argTypes);
	}
	catch (NoSuchMethodException nsme) {
	    Debug.warn.msg(LOG_TAG, objClass.getName(), " no such method: ", methodName);
	    return null;
	}
	Object result;
	try {
	    // setAccessible lets a public method declared on a non-public class be invoked
	    // reflectively.
	    objMethod.setAccessible(true);
	    result = null;
	}
	catch (SecurityException se) {
	    Log.recordException(se, objClass.getName());
	    return null;
	}
	try {
	    // An exception thrown by the target method arrives wrapped in InvocationTargetException;
	    // it is logged and null is returned instead of rethrowing.
	    result = objMethod.invoke(obj, methodArgs);
	    return result;
	}
	catch (IllegalAccessException iae) {
	    Log.recordException(iae, LOG_TAG);
	    Debug.warn.msg(LOG_TAG, objClass.getName(), " invoke failed for ", tag);
	    return null;
	}
	catch (InvocationTargetException ite) {
	    Log.recordException(ite, LOG_TAG);
	    Debug.warn.msg(LOG_TAG, objClass.getName(), " invoke failed for ", tag);
	    return null;
	}
    }
}
