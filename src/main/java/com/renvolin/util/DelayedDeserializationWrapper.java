package com.renvolin.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Holds an object that travels inside a serialized view but is used on one side only (the
 * manager's own state of a view). It is written as the serialized bytes of the object and only
 * turned back into the object when get() is called, so the side that never calls get() does not
 * need the object's classes.
 */
public class DelayedDeserializationWrapper implements Serializable {

  private transient Object _object;
  private byte[] _bytes;

  public DelayedDeserializationWrapper() {
  }

  public DelayedDeserializationWrapper(Object o) {
    set(o);
  }

  public synchronized void set(Object o) {
    _object = o;
    _bytes = null;
  }

  /**
   * @return the object, deserialized on the first call after the wrapper was read
   * @throws IllegalStateException if the bytes cannot be turned back into the object
   */
  public synchronized Object get() {
    if (_object == null && _bytes != null) {
      try {
        // The bytes come back from the client inside its requests: only the classes of a view's
        // state are read.
        ObjectInputStream in = new CheckedObjectInputStream(new ByteArrayInputStream(_bytes),
            new String[] {"java.", "javax.swing.tree.", "com.renvolin."}, "client request");
        try {
          _object = in.readObject();
        } finally {
          in.close();
        }
      } catch (Exception ex) {
        IllegalStateException ise = new IllegalStateException("Cannot restore wrapped object");
        ise.initCause(ex);
        throw ise;
      }
      _bytes = null;
    }
    return _object;
  }

  private synchronized void writeObject(ObjectOutputStream out) throws IOException {
    byte[] bytes = _bytes;
    if (_object != null) {
      bytes = ByteUtil.getByteFromObject(_object);
    }
    out.writeObject(bytes);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    _bytes = (byte[]) in.readObject();
    _object = null;
  }
}
