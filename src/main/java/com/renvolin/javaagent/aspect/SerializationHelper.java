package com.renvolin.javaagent.aspect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

/**
 * Java serialization to and from byte arrays, used to carry trace contexts in
 * IIOP service contexts.
 */
public class SerializationHelper {

    private SerializationHelper() {}

    /**
     * @throws IllegalStateException when the object cannot be written
     */
    public static byte[] serialize(Serializable obj) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            out.close();
            return bytes.toByteArray();
        } catch (IOException ioe) {
            throw new IllegalStateException("serialize failed", ioe);
        }
    }

    /**
     * @throws IllegalStateException when the bytes cannot be read back, or hold a class that is
     * neither a primitive array nor under java. or com.renvolin.
     */
    public static Object deserialize(byte[] data) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data)) {
                protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!isAcceptedClassName(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Class not accepted in trace context");
                    }
                    return super.resolveClass(desc);
                }
            };
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException ioe) {
            throw new IllegalStateException("deserialize failed", ioe);
        } catch (ClassNotFoundException cnfe) {
            throw new IllegalStateException("deserialize failed", cnfe);
        }
    }

    private static boolean isAcceptedClassName(String name) {
        String element = name;
        boolean isArray = false;
        while (element.startsWith("[")) {
            element = element.substring(1);
            isArray = true;
        }
        if (isArray) {
            if (element.length() == 1) return true;
            if (element.startsWith("L") && element.endsWith(";")) {
                element = element.substring(1, element.length() - 1);
            }
        }
        return element.startsWith("java.") || element.startsWith("com.renvolin.");
    }
}
