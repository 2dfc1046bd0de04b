package com.renvolin.rmi;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.OutputStreamRedirect;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * RMI registry helper class.
 * <p> This class shows any matching system properties. These are system properties
 * set on commandline or with -D option as well as the System.setProperty().
 * <p> matching system properties are java.rmi* or sun.rmi*
 * <p> If RMI.Debug is set this class will set properties to enable debug tracing.
 * The debug message will be written to the Debug.info stream.
 * <p> The standard RMI loggers are replaced with loggers that write to the
 * Debug.info stream. The format and names of the debug messages are those specified
 * by Java.
 */
public class RmiRegistryHelper {

    private static final String LOG_TAG = "RmiRegistryHelper";

    // Name of the debug property
    private static final String DEBUG_PROPERTY = "RMI.Debug";

    // True if RMI debugging to be enabled
    private static final boolean RMI_DEBUG = PropertyFile.getBoolean(DEBUG_PROPERTY);

    // Property comparator.  Sort by number of dots then alphabetically
    private static final PropertyComparator PROPERTY_COMPARATOR = new PropertyComparator();

    // Prefixes of properties to be shown
    private static final String[] PROP_PREFIXES = new String[]{
          "java.rmi.",
          "sun.rmi.",
    };

    // Array of (property, value) debug properties
    private static final String[][] DEBUG_PROPERTIES = new String[][]{
          {"java.rmi.server.logCalls", "true"},
          {"sun.rmi.client.logCalls", "true"},
          {"sun.rmi.server.logLevel", "VERBOSE"},
          {"sun.rmi.transport.logLevel", "VERBOSE"},
          {"sun.rmi.transport.tcp.logLevel", "VERBOSE"},
    };

    // Array of named RMI loggers.
    private static final String[] RMI_LOG_NAMES = new String[]{
          "sun.rmi.client.call",
          "sun.rmi.client.ref",
          "sun.rmi.dgc",
          "sun.rmi.loader",
          "sun.rmi.server.call",
          "sun.rmi.server.ref",
          "sun.rmi.transport.misc",
          "sun.rmi.transport.tcp",
          "sun.rmi.transport.tcp.proxy",
    };

    // The singleton instance
    private static RmiRegistryHelper _helper = null;

    // True once init called.
    private static boolean _initDone = false;

    // Handler shared by all helper loggers
    private static Handler _handler = null;

    // The formatter used to format debug logging
    private static Formatter _formatter = null;

    // Strong references to the helper loggers, as the log manager holds them weakly
    private static final List _loggers = new ArrayList();

    /**
     * Return the singleton instance.
     *
     * @return The helper instance
     */
    public static RmiRegistryHelper getInstance() {
        // Created on the first call and reused afterwards.
        if (_helper == null) {
            _helper = new RmiRegistryHelper();
        }
        return _helper;
    }

    /**
     * Show matching system properties and set up RMI debug if enabled via the property file.
     */
    public void checkDebug() {
        // The flag is static, so this runs once per JVM whatever the instance. A second call only
        // warns.
        if (_initDone) {
            Debug.warn.msg(LOG_TAG, "checkDebug() called again");
            return;
        }
        _initDone = true;
        // Listed before the debug properties are set, so the output shows the values from startup.
        showMatchingSystemProperties();
        // The helper loggers are registered under the RMI logger names before the log-level
        // properties are set.
        if (RMI_DEBUG) {
            // Set up for RMI debugging
            initLogging();
            // Set debug properties
            for (int i = 0; i < DEBUG_PROPERTIES.length; i++) {
                String[] keyValuePair = DEBUG_PROPERTIES[i];
                String propName = keyValuePair[0];
                String propValue = keyValuePair[1];
                Log.info.msg(LOG_TAG, "Setting ", propName, " = ", propValue);
                // Overwrites any value given with -D for the same key.
                System.setProperty(propName, propValue);
            }
            if (DEBUG_PROPERTIES.length == 0) {
                Log.info.msg(LOG_TAG, "No debug properties to set");
            }
        } else {
            Log.info.msg(LOG_TAG, DEBUG_PROPERTY, " not set");
        }
    }

    /**
     * Replace handlers of loggers with Helperhandlers
     */
    private void initLogging() {
        if (!RMI_DEBUG) {
            return;
        }
        // One formatter and one handler are shared by every helper logger.
        _formatter = new SimpleFormatter();
        // Output is written via Debug.info
        OutputStreamRedirect os = new OutputStreamRedirect(null, DEBUG_PROPERTY, Debug.info);
        _handler = new HelperHandler(os, _formatter);
        LogManager logManager = LogManager.getLogManager();
        // Add a HelperLogger for each named RMI log
        for (int i = 0; i < RMI_LOG_NAMES.length; i++) {
            String logName = RMI_LOG_NAMES[i];
            Logger logger = new HelperLogger(logName, _handler);
            // LogManager.addLogger returns false when the name is already registered. The existing
            // logger is then kept, so that name's output does not reach Debug.info.
            boolean added = logManager.addLogger(logger);
            _loggers.add(logger);
            if (!added) {
                Debug.err.msg(LOG_TAG, logName, " already exists!");
            }
        }
        if (RMI_LOG_NAMES.length == 0) {
            Log.info.msg(LOG_TAG, "No log handlers to replace");
        }
    }

    /**
     * Show all (matching) system properties
     * Matching system properties are those that start with
     * PROP_PREFIXES[idx].  See above.
     */
    private void showMatchingSystemProperties() {
        List propList = new ArrayList();
        Properties systemProperties = System.getProperties();
        Enumeration e = systemProperties.propertyNames();
        // Get the system property names
        while (e.hasMoreElements()) {
            String propName = (String) e.nextElement();
            if (isMatch(propName)) {
                propList.add(propName);
            }
        }
        if (propList.isEmpty()) {
            // No property list
            Log.info.msg(LOG_TAG, "No matching system properties");
        } else {
            // The list is not empty.  Sort it and display the properties
            Collections.sort(propList, PROPERTY_COMPARATOR);
            Iterator it = propList.iterator();
            while (it.hasNext()) {
                String propName = (String) it.next();
                String propValue = systemProperties.getProperty(propName);
                Log.info.msg(LOG_TAG, propName, " = ", propValue);
            }
        }
    }

    /**
     * Return true if the specified property name matches one of the predefined
     * prefixes.
     *
     * @param propName - Name of property to be tested
     * @return True if property matches prefixes
     */
    private boolean isMatch(String propName) {
        for (int i = 0; i < PROP_PREFIXES.length; i++) {
            // Each prefix ends in a dot, so names like "java.rmi" or "sun.rmix.a" do not match.
            if (propName.startsWith(PROP_PREFIXES[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compare two system property names
     */
    private static class PropertyComparator implements Comparator {

        /**
         * Orders by dot count, then by String.compareTo. For example "sun.rmi.dgc" (2 dots) sorts
         * before "java.rmi.server.logCalls" (3 dots). It returns 0 only for equal strings.
         */
        public int compare(Object fromObj, Object toObj) {
            String fromProp = (String) fromObj;
            String toProp = (String) toObj;
            int fromDots = dots(fromProp);
            int toDots = dots(toProp);
            if (fromDots < toDots) {
                return -1;
            }
            if (fromDots > toDots) {
                return 1;
            }
            return fromProp.compareTo(toProp);
        }

        /**
         * Return the number of dots.
         */
        private int dots(String s) {
            int nDots = 0;
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == '.') {
                    nDots++;
                }
            }
            return nDots;
        }
    }

    /**
     * The helper logger
     */
    private static class HelperLogger extends Logger {

        /**
         * Constructor
         */
        HelperLogger(String name, Handler handler) {
            // No resource bundle, so messages are formatted as given.
            super(name, null);
            // Calls the superclass directly because the override below drops handlers. This makes
            // the given handler the only one attached here.
            super.addHandler(handler);
        }

        /**
         * Ignore any attempt to add a handler.
         */
        public void addHandler(Handler handler) {
            // Any handler added later, such as one from a logging configuration, is discarded with
            // a warning. Records still pass to parent handlers unless useParentHandlers is
            // changed.
            Debug.warn.msg(LOG_TAG, "Logger ", super.getName(), " ignoring handler ",
                  handler.getClass().getName());
        }
    }

    /**
     * HelperLoggerHandler
     */
    private static class HelperHandler extends Handler {

        private final OutputStreamRedirect _stream;
        private final Formatter _formatter;
        private final StringBuffer _sb = new StringBuffer();

        /**
         * Constructor
         */
        HelperHandler(OutputStreamRedirect stream, Formatter formatter) {
            _stream = stream;
            _formatter = formatter;
        }

        /**
         * Flush the underlying stream.
         */
        public void flush() {
            _stream.flush();
        }

        /**
         * Close the underlying stream.
         */
        public void close() {
            // Closes the stream shared by all helper loggers.
            _stream.close();
        }

        /**
         * Format and publish a log record.
         */
        public void publish(LogRecord logRecord) {
            // Each record is formatted, encoded with the platform default charset, and flushed at
            // once so it appears immediately on Debug.info.
            String s = _formatter.format(logRecord);
            _stream.write(s.getBytes());
            _stream.flush();
        }
    }
}
