package com.renvolin.common;

import java.io.InputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Version implements Serializable {
	public static final String BRIEF_COPYRIGHT =
		"Copyright \u00ef\u00bf\u00bd 2008, Oracle. All rights reserved.";

	private static String copyright;

	public static String MGR_COPYRIGHT;
	public static String AGENT_COPYRIGHT;

	static {
		// populate copyright text
		readCopyrightText();
		// Falls back to the brief text when the resource is missing, unreadable or empty.
		MGR_COPYRIGHT = copyright != null ? copyright : BRIEF_COPYRIGHT;
		AGENT_COPYRIGHT = MGR_COPYRIGHT;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Singleton version. Requests for
	 * version may be made from any number of objects.
	 */
	private static Version _version;

	private static final int MAJOR_LEVEL = 11;
	private static final int MINOR_LEVEL = 1;
	private static final String DEFAULT_RELEASE = "development";
	private static final String DEFAULT_OTHER = "N/A";
	private static final String RELEASE = "release";
	private static final String BUILD_ID = "0893";
	private static final String DATE_STAMP = "Mar 03 2010 17:01:37";
	private static final String BUILD_MACHINE ="B-8";
	private static final String BUILDER = "uid=500(Administrator)";

	/**
	 * Construct a Version object that will be returned via getInstance()
	 * subsequently.
	 */
	public static Version getInstance() {
		if (_version == null) {
			_version = new Version();
		}
		return _version;
	}

	/**
	 * Main.
	 *
	 * @param argv  command line arguments
	 */
	public static final void main(String[] argv) {
		Version version = getInstance();
		System.out.println();
		System.out.println("Release level:  " + version.getReleaseLevel());
		System.out.println("Release type:  " + version.getReleaseType());
		System.out.println("Build ID:  " + version.getBuildID());
		System.out.println("Build date:  " + version.getBuildDate());
		System.out.println("Build machine:  " + version.getBuildMachine());
		System.out.println("Builder:  " + version.getBuilder());
		System.out.println();
	}

	// template: level type [buildID] date machine builder

	private final String _versionStr;

	/**
	 * Constructs a Version object.
	 */
	private Version() {
		StringBuffer sb = new StringBuffer();
		sb.append(getReleaseLevel());
		sb.append(' ');
		sb.append(getReleaseType());
		sb.append(' ');
		String buildID = getBuildID();
		if (buildID != null) {
			sb.append(buildID);
			sb.append(' ');
		}
		sb.append(getBuildDate());
		sb.append(' ');
		sb.append(getBuildMachine());
		sb.append(' ');
		sb.append(getBuilder());
		_versionStr = sb.toString();
	}

	private static void readCopyrightText() {
		String copyrightFile = "/COPYRIGHT.txt";
		// The path is absolute from the classpath root. The Class is looked up once and kept in
		// versionClass.
		InputStream copyrightIs = (versionClass == null ? (versionClass = loadClass("com.renvolin.common.Version")) : versionClass).getResourceAsStream(copyrightFile);

		StringBuffer buf = new StringBuffer();
		int ch = -1;
		try {
			while (copyrightIs != null && ((ch = copyrightIs.read()) != -1)) {
				buf.append((char) ch);
			}
		} catch (Throwable t) {
			return;
		} finally {
			if (copyrightIs != null) {
				try {
					copyrightIs.close();
				} catch (Throwable t) {
				}
			}
		}
		String str = buf.toString();
		if (str != null && str.length() > 0) {
			copyright = str;
		}
	}

	/**
	 * Returns the version in a string.
	 *
	 * @return s the version
	 */
	public final String toString() {
		return _versionStr;
	}

	// _major.minor
	// Access: private
	// This attribute stores the major and minor levels.
	//
	private String _level;

	/**
	 * Method getReleaseLevel
	 *
	 * @return the version level
	 */
	public String getReleaseLevel() {
		if (_level == null) {
			// The major and minor levels joined by a dot, built once and cached.
			_level = MAJOR_LEVEL + "." + MINOR_LEVEL;
		}
		return _level;
	}

	/**
	 * Method getMajorLevel
	 *
	 * @return the major level
	 */
	public int getMajorLevel() {
		return MAJOR_LEVEL;
	}

	/**
	 * Method getMinorLevel
	 *
	 * @return the minor level
	 */
	public int getMinorLevel() {
		return MINOR_LEVEL;
	}

	/**
	 * Method getReleaseType
	 *
	 * @return the release type
	 */
	public String getReleaseType() {
		// All the build getters key off BUILD_ID: they return the stamped constants only while it
		// is non-null.
		if (BUILD_ID == null) {
			return DEFAULT_RELEASE;
		}
		return RELEASE;
	}

	/**
	 * Method getBuildID
	 *
	 * @return the build ID
	 */
	public String getBuildID() {
		if (BUILD_ID == null) {
			return DEFAULT_OTHER;
		}
		return BUILD_ID;
	}

	/**
	 * Method getBuildDate
	 *
	 * @return the build date
	 */
	public String getBuildDate() {
		if (BUILD_ID == null) {
			return DEFAULT_OTHER;
		}
		return DATE_STAMP;
	}

	/**
	 * Method getBuildMachine
	 *
	 * @return the build machine
	 */
	public String getBuildMachine() {
		if (BUILD_ID == null) {
			return DEFAULT_OTHER;
		}
		return BUILD_MACHINE;
	}

	/**
	 * Method getBuilder
	 *
	 * @return the builder
	 */
	public String getBuilder() {
		if (BUILD_ID == null) {
			return DEFAULT_OTHER;
		}
		return BUILDER;
	}

	
	/**
	 * Method isManagerLocalHost.
	 *
	 * @return true.
	 */
	public boolean isManagerLocalHost() {
		return true;
	}

	/**
	 * Method isJMXLocalHost.
	 *
	 * @return true.
	 */
	public boolean isJMXLocalHost() {
		return true;
	}
	
	
	static Class versionClass;
	
	private static final String _exprDateString = "01/10/2005";

	/**
	 * Date formatter used to convert _exprDateString to a Date object.
	 */
	private final static SimpleDateFormat _simpleDateFormat =
		new SimpleDateFormat("MM/dd/yyyy");
	
	private static String _expirationDateString = "Evaluation expiration date: " + _exprDateString;
	
	private static Date _expirationDate;

	
	private static String _expirationMsg = "<html><body><h1>Thank you for your interest in using Oracle Enterprise Manager .</h1> <p>Your software needs to be updated. Please go to download center and download the <br>latest version of Oracle Enterprise Manager.</p></body></html>";

	
	static {
		try {
			// A parse failure only prints the stack trace, and getExpirationDate then returns
			// null.
			_expirationDate = _simpleDateFormat.parse(_exprDateString);
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
	}

	public Date getExpirationDate() {
		return _expirationDate;
	}
	
	public String getExpirationDateString() {
		return _expirationDateString;
	}
	
	public String getExpirationMsg() {
		return _expirationMsg;
	}
	
	
	
	static Class loadClass(String className) {

		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrows as an Error that keeps the original exception as its cause, so callers need
			// no checked handler.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
