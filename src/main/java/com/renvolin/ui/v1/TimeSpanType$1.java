/*
 * Loads classes by name for callers, turning ClassNotFoundException into NoClassDefFoundError with
 * the cause kept attached.
 */
package com.renvolin.ui.v1;

class TimeSpanType$1 {

    static Class class$com$renvolin$ui$v1$TimeSpanType;

    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
