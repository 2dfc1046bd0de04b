package com.renvolin.javaagent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Directory of the classes the agent has seen: each class with its super
 * class and interfaces. Rules with derived patterns ("Base+") ask it whether a
 * class derives from another.
 */
public class ClassDirectory {

    private static final String[] NO_INTERFACES = new String[0];

    private final Map _classes = new HashMap();

    static class ClassInfo {
        final String superClassName;
        final String[] interfaceNames;
        final boolean isInterface;

        ClassInfo(String superClassName, String[] interfaceNames, boolean isInterface) {
            this.superClassName = superClassName;
            this.interfaceNames = (interfaceNames == null) ? NO_INTERFACES : interfaceNames;
            this.isInterface = isInterface;
        }
    }

    /**
     * Records a class. Returns true when the class was not known before; a
     * class already known keeps its first registration.
     */
    public synchronized boolean registerClass(String className, String superClassName,
                                              String[] interfaceNames, boolean isInterface) {
        if (_classes.containsKey(className)) {
            return false;
        }
        _classes.put(className, new ClassInfo(superClassName, interfaceNames, isInterface));
        return true;
    }

    public synchronized boolean isRegistered(String className) {
        return _classes.containsKey(className);
    }

    /**
     * True when className is baseName or, as far as the directory knows, one
     * of its super classes or interfaces (directly or inherited) is baseName.
     */
    public synchronized boolean isDerivedFrom(String className, String baseName) {
        return isDerivedFrom(className, baseName, 0);
    }

    private boolean isDerivedFrom(String className, String baseName, int depth) {
        if (className == null || depth > 64) {
            return false;
        }
        if (className.equals(baseName)) {
            return true;
        }
        ClassInfo info = (ClassInfo) _classes.get(className);
        if (info == null) {
            return false;
        }
        if (isDerivedFrom(info.superClassName, baseName, depth + 1)) {
            return true;
        }
        for (int k = 0; k < info.interfaceNames.length; k++) {
            if (isDerivedFrom(info.interfaceNames[k], baseName, depth + 1)) {
                return true;
            }
        }
        return false;
    }

    public synchronized int size() {
        return _classes.size();
    }

    public synchronized List getClassNames() {
        return new ArrayList(_classes.keySet());
    }
}
