package com.renvolin.javaagent.aspect;

import com.renvolin.util.CheckedObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
            ObjectInputStream in = new CheckedObjectInputStream(new ByteArrayInputStream(data), CheckedObjectInputStream.JAVA_AND_PRODUCT, "trace context");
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
}
