package com.renvolin.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Reads objects that come from another process, refusing any class outside the accepted packages:
 * only arrays of primitives, and classes (or arrays of them) whose names start with one of the
 * accepted prefixes, are read.
 */
public class CheckedObjectInputStream extends ObjectInputStream {

  /** The classes of the Java platform and of the product. */
  public static final String[] JAVA_AND_PRODUCT = {"java.", "com.renvolin."};

  private final String[] _acceptedPrefixes;
  private final String _source;

  /**
   * @param acceptedPrefixes the starts of the class names that are read
   * @param source what the stream holds, named in the refusal
   */
  public CheckedObjectInputStream(InputStream in, String[] acceptedPrefixes, String source) throws IOException {
    super(in);
    _acceptedPrefixes = acceptedPrefixes;
    _source = source;
  }

  protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
    if (!isAcceptedClassName(desc.getName())) {
      throw new InvalidClassException(desc.getName(), "Class not accepted in " + _source);
    }
    return super.resolveClass(desc);
  }

  private boolean isAcceptedClassName(String name) {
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
    for (int i = 0; i < _acceptedPrefixes.length; i++) {
      if (element.startsWith(_acceptedPrefixes[i])) return true;
    }
    return false;
  }
}
