/*
 * Loads a class by name through class$, rethrowing a missing class as NoClassDefFoundError with
 * the ClassNotFoundException kept as its cause.
 */
package com.renvolin.ui.v1;

class ContextKeysType$1 {

    static Class class$com$renvolin$ui$v1$ContextKeysType;

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
