package com.renvolin.util;

import com.renvolin.common.Constants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/*******************************************************
 ** class PropertyFile provides access to the RENVOLIN properties.
 * 
 * The property file name is given in the renvolin.config system
 * property, or the renvolin.home property is used to derive the
 * property file name.  The property values can be retrieved
 * using the getString, getBoolean, or getInt methods.
 */

public class PropertyFile
    extends Properties
    implements Constants
{

    /** log tag to include in all messages from this class */
    private static final String LOG_TAG = "PropertyFile";

    /** properties directory name */
    private final static String PROP_FILE_DIR = "config";
    /** default property file name */
    private final static String PROP_FILE_NAME = "Renvolin.properties";
    /** property file entry for renvolin home directory */
    private final static String HOME = "renvolin.home";


    /** prefix of system properties that override property file entries */
    private final static String SYS_PROP_PREFIX = "renvolin.";
    /** keys that were looked up but not found */
    private static final Set _notFoundSet = new HashSet();

    /** the loaded properties */
    private static Properties _properties;
    /** the path to the application home directory */
    private static String _renvolinHome;
    /** the path to the configuration file to use */
    private static String _renvolinConfig;

    /** Trace property */
    private static boolean _trace;

    /**
     * Called once at the end of a successful init() with the config path and the loaded
     * properties.
     */
    public interface PostProcessor
    {
        public void processProperties(String renvolinConfig, java.util.Properties properties);
    }

    private PropertyFile(String fileName) throws IOException
    {
        // false loads fileName from the file system rather than the classpath.
        super(fileName, false);
    }

    /**
     * Set fromClasspath to true to load the config from the classpath.
     *
     * @param fileName
     * @param fromClassPath
     * @throws IOException
     */
    private PropertyFile(String fileName, boolean fromClassPath) throws IOException
    {
        super(fileName, fromClassPath);
    }


    /*****************************************************
     ** Initialize the properties from the given config file.
     **
     * @throws IOException
     */

    public static void init(String config) throws IOException
    {
        // don't care if renvolin.config is not set if a config file name is given
        init(config, null, true);
    }

    /*****************************************************
     ** Initialize the properties file.
     **
     * @throws IOException
     */

        public static void init() throws IOException
    {
        init(null, null, true);
    }

    /*****************************************************
     ** Initialize the properties file.
     **
     * @param verbose if set to true, throw an exception when no configuration can be found
     * @throws IOException
     */

    public static void init(boolean verbose) throws IOException
    {
        init(null, null, verbose);
    }

    /*****************************************************
     ** Initialize the properties file.
     **
     * @param postProcessor postProcessor callback to allow application
     * to add Renvolin.Home-relative entries to the properties file
     * @throws IOException
     */

    public static void init(PostProcessor postProcessor) throws IOException
    {
        init(null, postProcessor, true);
    }

    /*****************************************************
     ** Initialize the properties file.
     **
     * @param verbose if set to true, throw an exception when no configuration can be found
     * @param postProcessor postProcessor callback to allow application
     * to add Renvolin.Home-relative entries to the properties file
     * @throws IOException
     */

    public static void init(PostProcessor postProcessor, boolean verbose) throws IOException
    {
        init(null, postProcessor, verbose);
    }

    /*****************************************************
     ** Initialize the properties file.
     **
     * @param config the config file (null ok)
     * @param verbose if set to true, throw an exception when no configuration can be found
     * @param postProcessor postProcessor callback to allow application
     * to add Renvolin.Home-relative entries to the properties file
     * @throws IOException
     */

    public static void init(String config, PostProcessor postProcessor, boolean verbose) throws IOException
    {
        init(config, postProcessor, verbose, false);
    }

    /**
     * Skips the already-initialized check and replaces any loaded properties. A null map gives
     * empty properties; the home is taken only from the renvolin.home entry, or its system property
     * override.
     */
    public static void init(Map propMap) throws IOException
    {
        _properties = new Properties();
        if(propMap != null) {
            _properties.putAll(propMap);
            _renvolinHome = getString(HOME, null, false);
        }
    }

    /*****************************************************
     ** Locate the configuration and initialize the properties
     **
     * @param config the config file (null ok)
     * @param verbose if set to true, throw an exception when no configuration can be found
     * @param postProcessor postProcessor callback to allow application
     * to add Renvolin.Home-relative entries to the properties file
     * @param allowEmptyConfig if set and no config is given, start with empty properties
     * @throws IOException
     */

    public static void init(String config, PostProcessor postProcessor, boolean verbose, boolean allowEmptyConfig) throws IOException
    {
        // Initialization is one-shot: a second call of any init variant except init(Map) only logs
        // and returns, so the first configuration stays in effect. deinit() does not reset this.
        if(_properties != null)
        {
            // init() was already called
            if(Log.err != null)
            {
                Log.err.msg(LOG_TAG, "init() was already called!");
            }
            return;
        }

        String renvolinConfig = config;

        if(renvolinConfig == null)
        {
            // Only applies when no config argument is given. The renvolin.config system property and
            // the home lookup are skipped, so _renvolinConfig and _renvolinHome stay null and
            // getConfig() and getHome() throw.
            if(allowEmptyConfig) {
                _properties = new Properties();
                return;
            }

            // -- check to see if the renvolin.config system property was set
            renvolinConfig= System.getProperty(RENVOLIN_CONFIG_PROPERTY);    // use property entry if there
        }

        if(renvolinConfig != null) //== use renvolinConfig ==
        {
            renvolinConfig = renvolinConfig.trim();
            // An IOException here is not caught, so a bad explicit config path fails init() even
            // when verbose is false.
            _properties = new PropertyFile(renvolinConfig);

            //== renvolinHome is renvolin.home or the parent of renvolinConfig. ==

            _renvolinHome = getString(HOME, null, false);
            // An renvolin.home entry in the file wins. Otherwise the home is derived:
            // "a/b/config/x.properties" gives "a/b".
            if(_renvolinHome == null) // renvolin.home is not defined
            {
                // derive the home path from the config file location
                // by walking the directory path

                File cf = new File(renvolinConfig);
                File dir = cf.getParentFile();

                // if the file is the immediate child of a 'config' directory,
                // use the parent of the config directory as the renvolinHome.

                if(dir != null && PROP_FILE_DIR.equals(dir.getName()))
                {
                    _renvolinHome = dir.getParent();
                }
            }
        }

        //== check to see if the renvolin.home system property was set ==

        if(_renvolinHome == null)
        {
            _renvolinHome = System.getProperty(HOME);
        }

        //== use renvolinHome to get the 'Renvolin.properties' file,

        if(_renvolinHome == null && _properties == null) // neither are defined
        {
            // load the default property file from the classpath
            if(verbose)
            {
                throw new IllegalStateException("RENVOLIN_HOME not set");
            }

            // A classpath resource path, so it always uses "/" and starts at the classpath root;
            // this string also becomes the value returned by getConfig().
            renvolinConfig = new StringBuffer().append("/").
                append(PROP_FILE_DIR).
                append("/")
                .append(PROP_FILE_NAME).toString();
            _properties = new PropertyFile(renvolinConfig, true);

        }
        else if (_properties == null) {

            // load the property file below renvolinHome and set renvolinConfig to its path

            try {
                renvolinConfig = new StringBuffer().append(_renvolinHome).append(File.separator).
                          append(PROP_FILE_DIR).
                          append(File.separator).
                          append(PROP_FILE_NAME).toString();
                _properties = new PropertyFile(renvolinConfig);
            }
            catch(Exception ex) {
                // fall back to the classpath
                renvolinConfig = new StringBuffer().
                          append("/").
                          append(PROP_FILE_DIR).
                          append("/").
                          append(PROP_FILE_NAME).toString();
                _properties = new PropertyFile(renvolinConfig, true);

            }

        }
        if(_properties == null)
        {

            if(verbose)
            {
                throw new IllegalStateException(new StringBuffer().append(renvolinConfig).append(" not found or corrupt").toString());
            }
            _properties = new Properties();
        }

        // _renvolinConfig is set only here, so init(Map) and the empty-config path leave getConfig()
        // throwing.
        _renvolinConfig = renvolinConfig;
        // Must follow the load: getBoolean reads through getString, which dereferences
        // _properties. Lookups made earlier in init() are never traced.
        _trace = getBoolean("PropertyFile.Trace", false);

        if(_trace)
        {
            if(Debug.info != null)
            {
                Debug.info.msg(LOG_TAG, LOG_TAG, ".Trace = true");
            }
            else
            {
                System.out.println(LOG_TAG + " " + LOG_TAG + ".Trace = true");
            }
        }

        // if the user specified a PostProcessor object, let him postProcess the properties
        if(postProcessor != null)
        {
            // Runs last, after _renvolinConfig is set. It gets the live properties object, so
            // entries it adds or changes are seen by every later getter.
            postProcessor.processProperties(_renvolinConfig, _properties);
        }
    }

    /*****************************************************
     ** Deallocate any resources used by PropertyFile.
     **/

    public static void deinit()
    {
    }

    /*****************************************************
     ** Check to see if PropertyFile has been initialized.
     **/

    public static boolean isInitialized()
    {
        // Also true after the empty-config path or init(Map), where getConfig() still throws.
        return _properties != null;
    }

    /*****************************************************
     ** Return the the RENVOLIN home directory.
     */

    public static String getHome()
    {
        // Null after the non-verbose classpath fallback or an empty-config init.
        if(_renvolinHome == null)
        {
            throw new IllegalStateException("RENVOLIN_HOME not set");
        }
        return _renvolinHome;
    }

    /*****************************************************
     * Gets the PropertyFile as a File object
     * @return PropertyFile
     */

    public static File getPropertyFile() {
      return _properties.getFile();
    }

    /** Locates propFileName in the same directory as the renvolinConfig file.
     * and loads that property file.
     * If propFileName does not exist and the 'create' parameter is false,
     * null is returned.
     * If propFileName does not exist and the 'create' parameter is true,
     * the file is created and its empty properties are returned.
     * @param propFileName name of property file.
     * @param create if true, create the specified file if it's not found
     * @return properties loaded from propFileName, or null if the file was not found.
     * @throws IOException if there is a problem locating/reading the file.
     */
    public static Properties loadProperties(String propFileName, boolean create)
        throws IOException
    {
        File propFile = getPropertiesFile(propFileName, create);

        // A FileNotFoundException means no such file and yields null; other IOExceptions propagate
        // to the caller.
        try {
          return new Properties(propFile.getPath());
        }
        catch(FileNotFoundException fnfe) {
          return null;
        }
    }

    public static File getPropertiesFile(String propFileName, boolean create) throws IOException
    {
        // Needs getConfig(), so this throws IllegalStateException when no config path was
        // recorded; the file is resolved as a sibling of the config file.
        String configFilePath = PropertyFile.getConfig();
        File configDir = new File(configFilePath).getParentFile();
        File propFile = new File(configDir, propFileName);

        if (!propFile.exists() && create)
        {
            // create a new, empty file
            Log.info.msg(LOG_TAG, "creating ", propFile.getPath());
            propFile.createNewFile();
        }

        return propFile;
    }

    /*****************************************************
     ** Return the the RENVOLIN configuration file.
     */

    public static String getConfig()
    {
        if(_renvolinConfig == null)
        {
            throw new IllegalStateException("renvolinConfig not set");
        }
        return _renvolinConfig;
    }

    /*****************************************************
     ** Get a string given the key.
     */

    public static String getString(String key)
    {
        return getString(key, null);
    }

    /*****************************************************
     ** Get a string given the key.
     * Specify a default value in case the property is not defined.
     */

    public static String getString(String key, String stringDefault)
    {
        return getString(key, stringDefault, true);
    }

    /*****************************************************
     ** Get a string given the key.
     * Specify a default value in case the property is not defined.
     * Set logWarning to false to suppress 'entry not found' warning entry
     */

    private static String getString(String key, String stringDefault, boolean logWarning)
    {
        if(_trace)
        {
            if(Debug.info != null)
            {
                Debug.info.msg(LOG_TAG, "getString: ", key, " default ", stringDefault);
            }
            else
            {
                System.out.println(LOG_TAG + ",getString: " + key + " default " + stringDefault);
            }
        }
        // Keys with these suffixes are printed whenever found and never warned about when missing.
        boolean isDebugKey = key.endsWith(".debug")
            || key.endsWith(".Debug")
            || key.endsWith(".trace")
            || key.endsWith(".Trace");

        // The override name is "renvolin." plus the lowercased key; for example "PropertyFile.Trace"
        // is overridden by renvolin.propertyfile.trace, and renvolin.home by renvolin.renvolin.home.
        // Override values are trimmed; file values are returned as stored.
        String s = System.getProperty(new StringBuffer().append(SYS_PROP_PREFIX).append(key.toLowerCase()).toString());
        if(s != null)
        {
            if((logWarning || _trace) && (Log.info != null))
            {
                Log.info.msg(LOG_TAG, "System property overrides \"", key, "\"");
            }
            return s.trim();
        }

        s = _properties.getProperty(key);
        if(null != s)
        {
            if(isDebugKey || _trace)
            {
                if(Debug.info != null)
                {
                    Debug.info.msg(LOG_TAG, key, " = ", s);
                }
                else
                {
                    System.out.println(LOG_TAG + "," + key + " = " + s);
                }
            }
            return s;
        }

        // a debug entry that is not found is not an error
        if(!isDebugKey && !_notFoundSet.contains(key) && logWarning && (Log.warn != null))
        {
            Log.warn.msg(LOG_TAG, "Property not found: \"", key, "\"");
        }
        _notFoundSet.add(key);

        return stringDefault;
    }

    /*****************************************************
     ** Set a string given the key.
     * Warn if the key was already set
     */

    public static void setString(String key, String value)
    {
        // While a system property overrides the key, the stored value is left unchanged, since
        // getString would return the override anyway.
        String s = System.getProperty(SYS_PROP_PREFIX + key.toLowerCase());

        if (s != null)
        {
            Log.warn.msg(LOG_TAG, "setString: System property overrides \"", key, "\"");
            return;
        }

        // setProperty returns the previous value, null when the key is new, which selects the log
        // message.
        s = (String)_properties.setProperty(key, value);

        if (s == null)
        {
            Log.info.msg(LOG_TAG, "set ", key, " = \"", value, "\"");
        }
        else
        {
            Log.info.msg(LOG_TAG, "update ", key, " was \"", s, "\" now \"", value, "\"");
        }
    }

    /*****************************************************
     ** Get comma-separated strings given the key.
     * Return null if not found.
     */

    public static String[] getStrings(String key)
    {
        String s = getString(key, null);
        if(s == null)
        {
            return null;
        }

        // StringTokenizer drops empty fields: "a,,b" gives {"a","b"}, but "a, ,b" gives
        // {"a","","b"}, and an empty value gives an empty array, not null.
        StringTokenizer st = new StringTokenizer(s, ",");
        ArrayList list = new ArrayList();
        while(st.hasMoreTokens())
        {
            list.add(st.nextToken().trim());
        }
        return (String[]) list.toArray(new String[list.size()]);
    }

    /*****************************************************
     ** Get an int given the key.  Returns zero if not set.
     */

    public static int getInt(String key)
    {
        return getInt(key, 0);
    }

    /*****************************************************
     ** Get an int given the key.
     * Returns intDefault if not found.
     */

    public static int getInt(String key, int intDefault)
    {
        String s = getString(key, null);
        if(s == null)
        {
            return intDefault;
        }
        // The default applies only to a missing key; a present but non-numeric value is passed to
        // Util.atoi.
        return Util.atoi(s);
    }

    /*****************************************************
     ** Get a boolean given the key.
     *  Returns false if not set.
     */

    public static boolean getBoolean(String key)
    {
        return getBoolean (key, false);
    }

    /*****************************************************
     ** Get a boolean given the key.
     * Returns booleanDefault if not found.
     */

    public static boolean getBoolean(String key, boolean booleanDefault)
    {
        String s = getString(key, null);
        if(s == null)
        {
            return booleanDefault;
        }
        // Only "true" in any case gives true; "yes", "1" or a file value with trailing blanks such
        // as "true " gives false, not booleanDefault.
        return Boolean.valueOf(s);
    }

    /*****************************************************
     * See Properties.getPrefixNames().
     *
     * @param prefix
     * @return List
     */
    public static List getPropertyNames(String prefix)
    {
        return _properties.getPrefixNames(prefix);
    }

    /**
     * See Properties.getPrefixNamesArray().
     *
     * @param prefix
     * @return String[]
     */
    public static String [] getPropertyNamesArray(String prefix){
      return _properties.getPrefixNamesArray(prefix);
    }

    /**
     * See Properties.getPrefixValues()
     *
     * @param prefix
     * @return List
     */
    public static List getProperties(String prefix){
      return _properties.getPrefixValues(prefix);
    }

    /**
     * See Properties.getPrefixValuesArray()
     *
     * @param prefix
     * @return String[]
     */
    public static String [] getPropertiesArray(String prefix) {
      return _properties.getPrefixValuesArray(prefix);
    }

    /**
     * Get the Properties object in the PropertyFile
     *
     * @return Properties
     */
    public static Properties getProperties() {
      // Returns the shared object itself; changes to it are seen by all static getters.
      return _properties;
    }

    /**
     * Get a Map of the Properties
     *
     * @return Map
     */
    public static Map getPropertyMap() {
        return _properties;
    }

    /**
     * Log the System Properties
     *
     * @param logger logger
     */
    public static void logSystemProperties(GenericLog logger) {
    	// Catches Throwable so that a failure while logging system properties is recorded instead
    	// of propagating to the caller.
    	try {
    		Properties.logProperties("SystemProperties", System.getProperties(), logger);
    	}
    	catch (Throwable th) {
    		Util.recordException(th, "PropertyFile: SystemProperties");
    	}
    }

    /**
     * Log the Local Properties
     *
     * @param logger logger
     */
    public static void logLocalProperties(GenericLog logger) {
    _properties.logProperties(logger);
    }

    /**
     * write the current properties to a StringBuffer, formatted key " = " value
     * @return StringBuffer
     */
    public static StringBuffer toStringBuffer() {
      StringBuffer sb = new StringBuffer();
      Enumeration e = _properties.propertyNames();
      while (e.hasMoreElements()) {
        String key = (String) e.nextElement();
        String value = _properties.getProperty(key);
        sb.append(key).
            append(" = ").
            append(value).append("\n");
      }
      return sb;
    }
    
    /**********************************************************
     * Test method.
     * 
     * @param args - command line arguments
     * @throws IOException 
     ***********************************************************/
   
    public static void main(String[] args) throws IOException
    {
    	  init("d:\\workspace1\\JPulse\\config\\acsera.properties");
    	  System.out.println(getConfig());
    	  System.out.println(getHome());
    }
}
/* end of file */
