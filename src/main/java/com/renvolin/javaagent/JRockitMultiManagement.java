/*
 * Starts extra management classes named in numbered system properties multimanagement1,
 * multimanagement2 and so on. The constructor reads them in order up to the first missing number.
 * Each value is a comma-separated list of key=value pairs, and its class and classpath keys pick
 * what to load. Each named class is loaded through a URLClassLoader over that classpath and then
 * instantiated, with failures logged instead of thrown.
 */
package com.renvolin.javaagent;

import com.renvolin.util.Log;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.StringTokenizer;

public class JRockitMultiManagement
{
    private static final String LOG_TAG = "JRockitMultiManagement";
	private final static String DEFAULT_SERVER_CLASS =
		"com.jrockit.management.rmp.RmpSocketListener";

	
	public JRockitMultiManagement() {
		// Stops at the first absent property, so if 1 and 3 are set without 2, property 3 is never
		// read.
		for (int i = 1; parseManagementSettings(i) == true; ){ i++; };
	}

	private void runXmanagement() {
		String cpName = System.getProperty("java.home") + "/lib/managementserver.jar";
		String className = DEFAULT_SERVER_CLASS;
		instantiateManagementClass(cpName,className);
	}
	private boolean parseManagementSettings(int settingNumber) {
		String settings = System.getProperty("multimanagement" + settingNumber);
		String cpName = "";
		String className = null;
		if (settings == null) {
			return false;
		}
		// An empty value is skipped, but the scan still continues with the next number.
		if (settings == null || "".equals(settings)) {
			return true;
		}
		int posStart = 0;
		int posEquals, posComma;
		String key;
		String value;
		// Example: class=a.B,classpath=x.jar yields key class with value a.B, then key classpath
		// with x.jar; other keys are ignored.
		do {
			posEquals = settings.indexOf('=',posStart);
			posComma = settings.indexOf(',',posStart);
			// A pair without '=' ends parsing, but the values already read are still used below.
			if (posEquals == -1 || (posComma != -1 && posComma < posEquals)) {
				String _msg =
					"ERROR: illegal argument: " +
						settings;
				Log.err.msg(LOG_TAG,_msg);
				break;
			}
			key = settings.substring(posStart,posEquals);
			if (posComma == -1) {
				value = settings.substring(posEquals+1);
			}
			else {
				value = settings.substring(posEquals+1,posComma);
			}
			if ( key.equals("class")) {
				className = value;
			}
			else if ( key.equals("classpath")) {
				cpName = value;
			}
			if (posComma == -1) {
				break;
			}
			// We have seen a comma so let's look for further pairs
			posStart = posComma + 1;
		} while ( true );
		// If class name is the generic one then ignore the specified classpath
		// and instantiate the management server from the standard location
		if ( DEFAULT_SERVER_CLASS.equals(className) ) {
				cpName = System.getProperty("java.home") + "/lib/managementserver.jar";
		}

		instantiateManagementClass(cpName,className);

		return true;
	}
	
	private void instantiateManagementClass(String cpName, String className) {
		URLClassLoader cl = null;
		try {
			// if cpName is null then no explicit classpath was specified by caller
			// use the launching classloader as parent.
			if ( cpName != null ) {
				// An empty cpName gives zero URLs, so the loader finds classes only through its
				// default parent.
				StringTokenizer t = new StringTokenizer(cpName,File.pathSeparator);
				URL [] cpElements = new URL[t.countTokens()];
				for (int i=0; i < cpElements.length; i++) {
					String s = t.nextToken();
					cpElements[i] = new File(s).toURL();
				}
				cl = new URLClassLoader(cpElements);
			}
		}
		catch (MalformedURLException e) {
			Log.err.msg(LOG_TAG,
							"Error: Tried to add an invalid URL to the classpath! Message: " +
			e.getMessage());
		}
		try {
			// If cl stayed null after a bad URL, the bootstrap loader is used; a null className
			// ends in the generic Exception branch.
			Class management = Class.forName(className,true,cl);

			management.newInstance();
		}
		catch(ClassNotFoundException se1) {
			Log.err.msg(LOG_TAG,"[JRockit] ERROR: class " + className + " not found.");
		}
		catch(Exception se1) {
			Log.err.msg(LOG_TAG,"[JRockit] ERROR: failed to initialize class " + className + ".");
		}
	}
}
