package com.renvolin.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**

A java.util.Properties whose entries are kept in an insertion-ordered map
instead of the inherited Hashtable.  Properties are loaded either from a
file or from a class path resource; file-based ones can be stored back.

*/
public class Properties extends java.util.Properties {
  private static final String LOG_TAG = "Properties";

  private final String _filePath;
  private final File _propFile;
  private final String _fileName;
  private final boolean _fromClassPath;

  /**
   * All Map and Hashtable accessors below are redirected to this map, and load() stores through
   * put(), so entries keep file order.
   */
  private final Map _propMap = new LinkedHashMap();

  /**
   * Has no file path, so store() throws.
   */
  Properties() {
    _fileName = "no file";
    _filePath = null;
    _propFile = null;
    _fromClassPath = false;
  }

  /**
     Create an instance with the properties read from the file at filePath.
  */
  public Properties(String filePath) 
    throws IOException {
    this(filePath, false);
  }

  /**
    Create an instance with the properties read from the file at filePath,
    or, if fromClassPath is set, from the class path resource of that name
    (such properties can't be stored).
  */
  public Properties(String filePath, boolean fromClassPath) 
    throws IOException {

    _filePath = filePath;
    // Created even for class path resources, so getFile() may return a File that does not exist.
    _propFile = new File(filePath);
    _fileName = _propFile.getName();
    _fromClassPath = fromClassPath;
    InputStream input = null;

    if (!fromClassPath) {
      try {
	// Throws FileNotFound when it can't find the file...
	input = new FileInputStream(_propFile);
      }
      catch (FileNotFoundException fnfe) {
	throw fnfe;
      }
    }
    else {
      // Class.getResourceAsStream resolves a name without a leading "/" relative to this class's
      // package.
      input = Properties.class.getResourceAsStream(filePath);

	// A missing resource gives an unchecked exception, while a missing file gives
	// FileNotFoundException.
	if (input == null) {
	  throw new RuntimeException(new StringBuffer().append("Unable to access resource: ").append(filePath).toString());
	}
    }

    // Throws IOException...
    try {
      super.load(input);
    }
    finally {
      input.close();
    }
  }

  /**
    Nice access to underlying file, particularly useful
    for readable/writable status (being created).
  */
  public File getFile() {
    return _propFile;
  }

  /**
    Write a set of properties to disk.
  */
  public void store(String header)
    throws IOException {
    if (_filePath == null)
      throw new IllegalStateException("No file path for store");

    if (_fromClassPath)
      throw new IllegalStateException("Can't store into class path file");

    // FileOutputStream truncates, so the whole file is rewritten and any prior content not in this
    // object is lost.
    File propFile = new File(_filePath);
    OutputStream output = new FileOutputStream(propFile);
    try {
      super.store(output, header);
    }
    finally {
      output.close();
    }
  }

  /**
    Return a List of String-types where the string begins
    with the prefix provided.
  */
  public List getPrefixNames(String prefix) {
    ArrayList list = new ArrayList();
    Enumeration e = propertyNames();

    while(e.hasMoreElements()) {
      // Keys are cast to String. An empty prefix matches every name. The order is not sorted.
      String key = (String) e.nextElement();
      if (key.startsWith(prefix)) {
	list.add(key);
      }
    }

    return list;
  }

  public String[] getPrefixNamesArray(String prefix) {
    Collection propNameColl = getPrefixNames(prefix);

    // Sorted, unlike getPrefixNames().
    String[] names = (String[]) propNameColl.toArray(new String[propNameColl.size()]);
    Arrays.sort(names);

    return names;
  }

  /**
    Return a List of the values whose names begin
    with the prefix provided.
  */
  public List getPrefixValues(String prefix) {
    ArrayList list = new ArrayList();
    Enumeration e = propertyNames();

    while(e.hasMoreElements()) {
      String key = (String) e.nextElement();
      if (key.startsWith(prefix)) {
	// Values pass through getProperty(), so they are trimmed.
	list.add(getProperty(key));
      }
    }

    return list;
  }

  public String[] getPrefixValuesArray(String prefix) {
    Collection propColl = getPrefixValues(prefix);

    // Not sorted, so positions need not line up with getPrefixNamesArray().
    return (String[]) propColl.toArray(new String[propColl.size()]);
  }

  /**
    Log all properties from this file.
  */
  public void logProperties(GenericLog logger) {
    logger.msg(LOG_TAG, _fileName);

    // Values come from entrySet(), so they are logged untrimmed.
    Iterator it = entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      logger.msg(LOG_TAG, _fileName, ": ", (String) entry.getKey(), " = ", 
	(String) entry.getValue());
    }

    logger.msg(LOG_TAG, _fileName);
  }

  /**
    Log the given properties sorted by name, assuming String keys.
    Without a logger they are printed to System.out.
  */
  public static void logProperties(String tag, java.util.Properties properties,
    GenericLog logger) {
    Set keySet = properties.keySet();

    // Copy to String array, sorting for view:
    String keys[] = (String[]) keySet.toArray(new String[0]);
    Arrays.sort(keys);

    if (logger != null) {
      logger.msg(LOG_TAG, tag);
    }

    for (int k = 0; k < keys.length; k++) {
      String key = keys[k];
      String value = properties.getProperty(key);
      if (logger != null) {
	logger.msg(LOG_TAG, tag, ": ", key, " = ", value);
      }
      else {
	// If no logger, just use System.out:
	System.out.println(new StringBuffer().append(tag).append(": ").append(key).append(" = ").append(value).toString());
      }
    }
    if (logger != null) {
      logger.msg(LOG_TAG, tag);
    }
  }

  /**
    Return the trimmed value, or null if there is none.
  */
  public String getProperty(String key) {
    String s = (String) get(key);
    // Only here are values trimmed. get() returns the raw string, so "  x " reads as "x" here.
    return (s == null ? null : s.trim());
  }

  /**
   * Uses the same map as equals(), so equal objects have equal hash codes.
   */
  public int hashCode() {return _propMap.hashCode();}

  /**
    Equal only to another Properties of this class holding the same entries.
  */
  public boolean equals(Object obj) {
    if (!(obj instanceof Properties)) return false;
    Properties other = (Properties) obj;

    return _propMap.equals(other._propMap);
  }

  /**
    Cloning is not supported.
  */
  public Object clone() {
    throw new UnsupportedOperationException("clone() not supported");
  }

  /**
    Clearing is not supported.
  */
  public void clear() {
    throw new UnsupportedOperationException("clear() not supported");
  }

  public int size() {return _propMap.size();}
  public boolean isEmpty() {return _propMap.isEmpty();}

  public Object get(Object key) {return _propMap.get(key);}
  public Object put(Object key, Object value) {return _propMap.put(key, value);}
  public void putAll(Map map) {_propMap.putAll(map);}
  public Object remove(Object key) {return _propMap.remove(key);}

  public Set entrySet() {return _propMap.entrySet();}
  public Set keySet() {return _propMap.keySet();}
  public Collection values() {return _propMap.values();}

  public boolean containsKey(Object key) {return _propMap.containsKey(key);}
  public boolean containsValue(Object value) {return _propMap.containsValue(value);}
  /**
   * As in Hashtable, contains() tests values, not keys.
   */
  public boolean contains(Object value) {return _propMap.containsValue(value);}

  public Enumeration keys() {
    return new Enumerator(_propMap.keySet().iterator());
  }

  public Enumeration elements() {
    return new Enumerator(_propMap.values().iterator());
  }

  protected void rehash() {
    throw new UnsupportedOperationException("rehash() not supported");
  }

  public String toString() {return _propMap.toString();}

  /**
   * Adapts an Iterator for keys() and elements(). Nothing can be removed through it.
   */
  private static class Enumerator implements Enumeration {
    private final Iterator it;
    Enumerator(Iterator it) {this.it = it;}

    public boolean hasMoreElements() {
      return it.hasNext();
    }

    public Object nextElement() {
      return it.next();
    }
  }
}
