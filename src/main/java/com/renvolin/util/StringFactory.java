package com.renvolin.util;

import java.util.HashSet;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * StringFactory
 * 
 * A factory class for retrieving messages from a resource bundle.
 * It loads the bundle using java.util.ResourceBundle. By default,
 * the bundle com.renvolin.uiprovider.resource.label is used. 
 * You can specify the base name and the bundle will be loaded from the
 * property file with the specified base name plus the language code. 
 * Unsupported languages fall back to English.
 * 
 */

public class StringFactory {
	private static final String LOG_TAG="StringFactory";
	private static final String BASE_NAME = "com.renvolin.uiprovider.resource.label";
	private static final Set SUPPORTED_LANG = new HashSet();
	static {
		//	Only these languages are supported.  Add other standard languages to
		//  this list when adding new property resource files for them
		SUPPORTED_LANG.add("en"); 
		SUPPORTED_LANG.add("es");  
		SUPPORTED_LANG.add("zh");
	}
	private String _baseName = null;
	private Locale _locale = null;
	private ResourceBundle _bundle = null;
          
	/**
	 * StringFactory
	 * 
	 * @param baseName - base name of the resource bundle
	 * @param locale - java.util.Locale object specifying the locale
	 *
	 */
	public  StringFactory(String baseName, Locale locale) {
		/*
		 * Determine default locale if not set, from the RENVOLIN_LANG and
		 * RENVOLIN_COUNTRY environment variables or the JVM default locale.
		 */
		if (locale == null) {
			String lang = null;
			String country = null;
			// Environment variables are read only when java.version does not start with "1.4";
			// otherwise the JVM default locale is used.
			String jdkVersion = System.getProperty("java.version");
			// getenv() is not used on JDK 1.4
			if (jdkVersion != null && !jdkVersion.startsWith("1.4")) {
				lang = System.getenv("RENVOLIN_LANG");
				country = System.getenv("RENVOLIN_COUNTRY");				
			}
			// An empty country makes the locale language-only.
			if (country == null)  country = ""; // let language dominate
			if (lang == null) {
				locale = Locale.getDefault();
			} else {
				locale = new Locale(lang, country);
			}
		}
		_baseName = baseName;
		// An unsupported language becomes plain English and its country is dropped. Example: fr_FR
		// becomes en. A supported locale keeps its country.
		if (SUPPORTED_LANG.contains(locale.getLanguage())) {
			_locale = locale;
		} else {
			_locale = new Locale("en");	// default to English
		}
		// ResourceBundle.getBundle throws MissingResourceException if no bundle is found for
		// baseName.
		_bundle = ResourceBundle.getBundle(baseName, _locale);
	}

	/**
	 * StringFactory - Constructor
	 * 
	 * Uses the default bundle and the default locale.
	 * 
	 */
	public StringFactory() {
		this (BASE_NAME, null);		
	}

	public StringFactory(String baseName){
		this (baseName,null);
	}
	
	/**
	 * StringFactory - Constructor
	 * 
	 */
	public StringFactory(Locale l) {
		this (BASE_NAME,l);
	}

	/**
	 * getString
	 * 
	 * @param  key to the message map (entry in the property file)
	 * @return message (value)
	 * 
	 */
	public String getString(String key) {
		/*
		 * Message candidate is enclosed in the '%' character to allow message
		 * lookup without overhead of exceptions.  Property values which do not
		 * begin and end with % characters are passed through.
		 */
		if (key == null)  return null;
		int length = key.length();
		// Requires at least one character between the '%' markers. Example: "%title%" looks up
		// "title", while "%%" is returned unchanged.
		if (length > 2 && key.charAt(0) == '%' && key.charAt(length -1) == '%') {
			try {
				return _bundle.getString(key.substring(1, length - 1));
			}
			catch ( MissingResourceException ex) {
				Log.err.msg(LOG_TAG,"Resource bundle has missing key: "+key);
				// On a missing key, the original text with its '%' markers is returned.
				return key;		// The message ID itself will be returned if the key is not found.
			}
		} else {
			return key;
		}
	}
	public ResourceBundle getResourceBundle(){
		return _bundle;
	}
	public Locale getLocale(){
		return _locale;
	}
}
