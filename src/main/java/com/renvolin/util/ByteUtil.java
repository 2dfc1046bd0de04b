package com.renvolin.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Java serialization of objects to and from byte arrays, the payload between the web clients
 * and the manager (ByteEncodedServiceData).
 */
public class ByteUtil {

  private ByteUtil() {}

  /**
   * @return the serialized form of o
   * @throws IllegalArgumentException if o cannot be serialized
   */
  public static byte[] getByteFromObject(Object o) {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(o);
      out.close();
      return bytes.toByteArray();
    } catch (IOException ex) {
      IllegalArgumentException iae = new IllegalArgumentException("Cannot serialize " + o.getClass().getName());
      iae.initCause(ex);
      throw iae;
    }
  }

  /**
   * @return the object serialized in bytes; null for null bytes
   * @throws IllegalArgumentException if the bytes do not hold an object of a known class, or hold a
   * class outside java., javax.swing.tree. and com.renvolin.
   */
  public static Object getObjectFromBytes(byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    try {
      // the manager's replies: the product's classes, the platform's and tree nodes
      ObjectInputStream in = new CheckedObjectInputStream(new ByteArrayInputStream(bytes),
          new String[] {"java.", "javax.swing.tree.", "com.renvolin."}, "manager reply");
      try {
        return in.readObject();
      } finally {
        in.close();
      }
    } catch (IOException ex) {
      IllegalArgumentException iae = new IllegalArgumentException("Cannot deserialize " + bytes.length + " bytes");
      iae.initCause(ex);
      throw iae;
    } catch (ClassNotFoundException ex) {
      IllegalArgumentException iae = new IllegalArgumentException("Cannot deserialize: " + ex.getMessage());
      iae.initCause(ex);
      throw iae;
    }
  }
}
