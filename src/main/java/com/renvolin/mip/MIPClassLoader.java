/*
 * A URL class loader that delegates parent-first except for one package prefix, which it resolves
 * from its own URLs first. Tracing of each load is switched on by a property.
 */
package com.renvolin.mip;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.net.URL;
import java.net.URLClassLoader;

public class MIPClassLoader extends URLClassLoader {
  private String LOG_TAG = "MIPClassLoader: " + toString();
  private boolean _trace = PropertyFile.getBoolean("MIP.ClassLoader.Trace", false);

  public MIPClassLoader(URL[] urls, ClassLoader parent) {
    super(urls, parent);
  }

  /**
   * Widens URLClassLoader's protected addURL to public so URLs can be added after construction.
   */
  public void addURL(URL url) {
    super.addURL(url);
  }

  /** Override to provide special way of class loading for certain classes */
  public synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
    if (_trace) Log.info.msg(LOG_TAG, "Loading Class:" + name);

    Class result = null;
    // javax.management classes are looked up in this loader first, before delegating to the parent
    if (name.startsWith("javax.management.")) {
      // Checked first because defining the same class a second time in one loader throws
      // LinkageError.
      result = findLoadedClass(name);

      if (result == null) {
        try {
          result = findClass(name);
        } catch (ClassNotFoundException ex) {
          // Falls back to normal parent-first delegation when this loader's own URLs lack the
          // class.
          result = super.loadClass(name, resolve);
        }
      }
    } else {
      result = super.loadClass(name, resolve);
    }
    if (result != null) {
      if (_trace) Log.info.msg(LOG_TAG, "Loaded class: " + name + " loader: " + result.getClassLoader());
    } else {
      if (_trace) Log.info.msg(LOG_TAG, "Failed to load class: " + name);
    }
    return result;
  }
}
