package com.renvolin.javaagent.aspect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflective access for aspects to server objects whose classes are not on
 * the agent's compile path: call a method by name, read a (private) field.
 * Unlike com.renvolin.xpath.ReflectionHelper (bean properties through
 * cached descriptors), this one works on any method or field, walks the class
 * hierarchy and opens non-public members. A null target gives null; a missing
 * member or a failing call throws IllegalStateException with the cause.
 */
public class ReflectionHelper {

    private static final Class[] NO_TYPES = new Class[0];
    private static final Object[] NO_ARGS = new Object[0];

    private ReflectionHelper() {}

    public static Object getMethodValue(Object obj, String methodName) {
        return getMethodValue(obj, methodName, NO_TYPES, NO_ARGS);
    }

    public static Object getMethodValue(Object obj, String methodName, Class[] paramTypes, Object[] args) {
        if (obj == null) {
            return null;
        }
        Method method = findMethod(obj.getClass(), methodName, paramTypes);
        if (method == null) {
            throw new IllegalStateException("no method " + methodName + " in " + obj.getClass().getName());
        }
        try {
            return method.invoke(obj, args);
        } catch (InvocationTargetException ite) {
            throw new IllegalStateException(methodName + " failed", ite.getTargetException());
        } catch (IllegalAccessException iae) {
            throw new IllegalStateException(methodName + " not accessible", iae);
        }
    }

    public static Object getFieldValue(Object obj, String fieldName) {
        if (obj == null) {
            return null;
        }
        return getFieldValue(obj, fieldName, obj.getClass());
    }

    /**
     * Reads the field as declared in klass or one of its super classes.
     */
    public static Object getFieldValue(Object obj, String fieldName, Class klass) {
        if (obj == null) {
            return null;
        }
        for (Class c = klass; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(obj);
            } catch (NoSuchFieldException nsfe) {
                // look in the super class
            } catch (IllegalAccessException iae) {
                throw new IllegalStateException(fieldName + " not accessible", iae);
            }
        }
        throw new IllegalStateException("no field " + fieldName + " in " + klass.getName());
    }

    /**
     * Public methods first (they include inherited interface methods), then
     * declared ones up the hierarchy.
     */
    private static Method findMethod(Class klass, String methodName, Class[] paramTypes) {
        try {
            Method method = klass.getMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method;
        } catch (Exception ex) {
            // not public or not accessible: try declared methods
        }
        for (Class c = klass; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(methodName, paramTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException nsme) {
                // look in the super class
            } catch (RuntimeException re) {
                return null;
            }
        }
        return null;
    }
}
