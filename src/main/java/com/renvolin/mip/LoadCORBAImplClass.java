package com.renvolin.mip;

import com.renvolin.util.PropertyFile;

import java.util.Properties;

/**
 * The CORBA/RMI-IIOP implementation classes are JVM-wide system properties, while each app-server
 * client library brings its own. Providers that connect over IIOP set their vendor's classes once
 * (guarded by the loaded flag) and clear the JNDI naming properties before each connect, all under
 * mutex so two providers do not interleave. Switched on with LoadCORBAImplClass.Enabled.
 */
public class LoadCORBAImplClass {

  public static final Object mutex = new Object();

  private static final String ORB_CLASS = "org.omg.CORBA.ORBClass";
  private static final String ORB_SINGLETON_CLASS = "org.omg.CORBA.ORBSingletonClass";
  private static final String UTIL_CLASS = "javax.rmi.CORBA.UtilClass";
  private static final String STUB_CLASS = "javax.rmi.CORBA.StubClass";
  private static final String PRO_CLASS = "javax.rmi.CORBA.PortableRemoteObjectClass";

  private static final String[] NAMING_PROPERTIES = {
    "java.naming.factory.initial",
    "java.naming.factory.url.pkgs",
    "java.naming.provider.url",
    "java.naming.security.principal",
    "java.naming.security.credentials",
  };

  private static boolean _isLoaded;

  public static boolean isEnabled() {
    return PropertyFile.getBoolean("LoadCORBAImplClass.Enabled", false);
  }

  public static boolean getIsLoaded() {
    return _isLoaded;
  }

  public static void setIsLoaded(boolean isLoaded) {
    _isLoaded = isLoaded;
  }

  /**
   * Removes the JNDI naming settings a previous connect left in the system properties.
   */
  public static void unsetNamingSystemProperties() {
    Properties props = System.getProperties();
    for (int i = 0; i < NAMING_PROPERTIES.length; i++) {
      props.remove(NAMING_PROPERTIES[i]);
    }
  }

  public static void setBEAImplClass() {
    setImplClasses("weblogic.corba.orb.ORB", "weblogic.corba.orb.ORB",
                   "weblogic.iiop.UtilDelegateImpl", null,
                   "weblogic.iiop.PortableRemoteObjectDelegateImpl");
  }

  public static void setIBMImplClass() {
    setImplClasses("com.ibm.CORBA.iiop.ORB", "com.ibm.rmi.corba.ORBSingleton",
                   "com.ibm.ws.orb.WSUtilDelegateImpl", "com.ibm.rmi.javax.rmi.CORBA.StubDelegateImpl",
                   "com.ibm.rmi.javax.rmi.PortableRemoteObject");
  }

  public static void setOracleImplClass() {
    setJDKImplClasses();
  }

  public static void setTomcatImplClass() {
    setJDKImplClasses();
  }

  public static void setJBossImplClass() {
    setImplClasses("org.jacorb.orb.ORB", "org.jacorb.orb.ORBSingleton", null, null, null);
  }

  private static void setJDKImplClasses() {
    setImplClasses("com.sun.corba.se.impl.orb.ORBImpl", "com.sun.corba.se.impl.orb.ORBSingleton",
                   "com.sun.corba.se.impl.javax.rmi.CORBA.Util",
                   "com.sun.corba.se.impl.javax.rmi.CORBA.StubDelegateImpl",
                   "com.sun.corba.se.impl.javax.rmi.PortableRemoteObject");
  }

  /**
   * A null class name removes the property, so the JVM default applies.
   */
  private static void setImplClasses(String orb, String orbSingleton, String util, String stub,
                                     String portableRemoteObject) {
    setOrRemove(ORB_CLASS, orb);
    setOrRemove(ORB_SINGLETON_CLASS, orbSingleton);
    setOrRemove(UTIL_CLASS, util);
    setOrRemove(STUB_CLASS, stub);
    setOrRemove(PRO_CLASS, portableRemoteObject);
  }

  private static void setOrRemove(String key, String value) {
    if (value == null) {
      System.getProperties().remove(key);
    } else {
      System.setProperty(key, value);
    }
  }
}
