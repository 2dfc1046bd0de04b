/*
 * Keeps a process-wide registry of named root objects and hands out JXPath contexts whose root is
 * a read-only view of that registry, so the first step of an XPath selects a registered object by
 * its key. Objects are added with register and removed with unregister, and every context's view
 * reflects both at once.
 */
package com.renvolin.xpath;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathIntrospector;
import org.apache.commons.jxpath.Variables;

public class DataRoot {

    private static Map _root =  Collections.synchronizedMap(
                                                new HashMap());
    /**
     * Contexts get this view, so evaluation can read registrations, but any write through it
     * throws UnsupportedOperationException.
     */
    private static Map _unmodifiableRoot = Collections.unmodifiableMap(_root);    

    static {
        // Lets JXPath navigate JAXB-generated objects through JAXBObjectContextHandler
        JXPathIntrospector.registerDynamicClass(
            getClass("com.sun.xml.bind.unmarshaller.UnmarshallableObject"), 
            getClass("com.renvolin.xpath.JAXBObjectContextHandler"));
    }

    public static JXPathContext getContext(Variables vars) {
        JXPathContext context = JXPathContext.newContext(_unmodifiableRoot);
        if (vars != null) {
            context.setVariables(vars);
        }
        return context;
    }

    /**
     * Will throw an exception when there is attempt to register an object
     * using the same key, without first unregistering
     */
    public static void register(String key, Object value) {
        // A synchronized map uses itself as its lock, so holding it makes the check and the put
        // one step that no other register or unregister can interleave with.
        synchronized (_root) {
             if (_root.containsKey(key)) {
                throw new IllegalStateException(
                          "Attempt to register object \"" + key + "\" again");
             }
             _root.put(key, value);
         }
    }

    public static Object unregister(String key) {
        return _root.remove(key);
    }

    public static String getXPathErrorMsg(String xpath) {
        // Only null and the empty string are rejected; any other text, even whitespace, counts as
        // valid here.
        return (xpath == null) ?
            "Null xpath argument passed" :
            ("".equals(xpath)) ?
            "Empty xpath argument passed" :
            null;
    }

    public static boolean isValidXPath(String xpath) {
        return getXPathErrorMsg(xpath) == null;
    }

    public static void checkXPath(String xpath) {
        String msg = getXPathErrorMsg(xpath);
        if (msg != null) {
            throw new IllegalArgumentException(msg);
        }
    }

    static Class getClass(String className) { // For static init, above
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
