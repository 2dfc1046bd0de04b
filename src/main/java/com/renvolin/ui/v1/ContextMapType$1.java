/*
 * Offers class$, which loads a named class and turns ClassNotFoundException into
 * NoClassDefFoundError with the cause attached.
 */
package com.renvolin.ui.v1;

class ContextMapType$1 {

    static Class class$com$renvolin$ui$v1$ContextMapType;

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
