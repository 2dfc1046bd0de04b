/*
 * Caches a Class reference and loads classes by name, turning a missing class into
 * NoClassDefFoundError.
 */
package com.renvolin.mcconfig.v1;

class TraceType$1 {
    static Class class$com$renvolin$mcconfig$v1$TraceType;

    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
