package com.renvolin.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Logging for code that runs inside an application server (the deployer beans): the logs go to
 * a "renvolin" folder in the server's log directory.
 */
public class ServerLogHelper {

  private static final String LOG_TAG = "ServerLogHelper";

  private static final String LOG_SUBDIR = "renvolin";

  private ServerLogHelper() {}

  /**
   * The log directory of the server this JVM runs: jboss.server.log.dir, else
   * catalina.base/logs, else server.root/logs or user.install.root/logs (WebSphere), else the
   * logs folder of the working directory.
   */
  public static String getLogDir() {
    String dir = System.getProperty("jboss.server.log.dir");
    if (dir == null) {
      dir = subdir("catalina.base", "logs");
    }
    if (dir == null) {
      dir = subdir("server.root", "logs");
    }
    if (dir == null) {
      dir = subdir("user.install.root", "logs");
    }
    if (dir == null) {
      dir = System.getProperty("user.dir") + File.separator + "logs";
    }
    return dir;
  }

  /**
   * Starts the Log and Debug files, named after component, unless Log already has a file; the
   * settings are loaded first when nothing in this JVM has loaded them.
   */
  public static synchronized void initLog(String component) {
    if (!PropertyFile.isInitialized()) {
      // no home in a server JVM without the agent: the settings come with the application
      // (config/Renvolin.properties on its class path)
      java.util.Properties settings = new java.util.Properties();
      try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("config/Renvolin.properties")) {
        if (in != null) {
          settings.load(in);
        }
        PropertyFile.init(settings);
      } catch (IOException ex) {
        System.err.println(LOG_TAG + ": " + ex);
      }
    }
    if (Log.isInitialized()) {
      return;
    }
    String logDir = getLogDir();
    try {
      Log.init(logDir, LOG_SUBDIR, component + "-log.csv");
      Debug.init(logDir, LOG_SUBDIR, component + "-debug.csv");
    } catch (IOException ex) {
      Log.recordException(ex, LOG_TAG);
    }
  }

  private static String subdir(String property, String name) {
    String base = System.getProperty(property);
    return base == null ? null : base + File.separator + name;
  }
}
