/*
 * Loads classes by name for callers, turning ClassNotFoundException into NoClassDefFoundError with
 * the cause kept attached.
 */
package com.renvolin.ui.v1;

class TimeSpanListType$1 {

    static Class class$com$renvolin$ui$v1$TimeSpanListType;

    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
