/*
 * Provides class$, which resolves a class by name and rethrows ClassNotFoundException as
 * NoClassDefFoundError with the original exception kept as its cause.
 */
package com.renvolin.ui.v1;

class ContextProcessorType$1 {

    static Class class$com$renvolin$ui$v1$ContextProcessorType;

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
