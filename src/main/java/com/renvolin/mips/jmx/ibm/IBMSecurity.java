/*
 * Fills a Properties object with the security entries for a secured AdminClient connection: the
 * security flag, the user credentials, and the keystore and truststore settings. Store file names
 * and passwords come from PropertyFile. Names are resolved to paths under the home's config
 * directory. Any failure is logged without the passwords and reported as false.
 */
package com.renvolin.mips.jmx.ibm;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;
import java.util.Properties;

public class IBMSecurity
{	
	private static final String LOG_TAG = "IBMSSLIdentity";
	public static final String  SSL_KEYSTORE                   = "javax.net.ssl.keyStore";
	public static final String  SSL_KEYSTORE_PASSWORD          = "javax.net.ssl.keyStorePassword";
	public static final String  SSL_KEYSTORE_TYPE              = "javax.net.ssl.keyStoreType";
	public static final String  SSL_TRUSTSTORE                 = "javax.net.ssl.trustStore";
	public static final String  SSL_TRUSTSTORE_PASSWORD        = "javax.net.ssl.trustStorePassword";
	public static final String  SSL_TRUSTSTORE_TYPE            = "javax.net.ssl.trustStoreType";
	public IBMSecurity() { ; }
	// Set AdminClient attributes from username and password 
	public static boolean setIdentity( Properties props, String username, String password ) {
	  String  keyStore               = null;  // keyStore name
	  String  trustStore             = null;
	  String  keyStorePassword       = null;  // keyStore password
	  String  trustStorePassword     = null;
	  String  keyStorePath           = null;  // keyStore path
	  String  trustStorePath         = null;
	  try {
            // Each setting falls back to an empty string when PropertyFile has no value for it.
            keyStore           = PropertyFile.getString( SSL_KEYSTORE, "" );
            trustStore         = PropertyFile.getString( SSL_TRUSTSTORE, "" );
            keyStorePassword   = PropertyFile.getString( SSL_KEYSTORE_PASSWORD, "" );
            trustStorePassword = PropertyFile.getString( SSL_TRUSTSTORE_PASSWORD, "" );
        // With home "/opt/app", keyStore "ks.jks" and '/' as separator, the path is
        // "/opt/app/config/ks.jks". The path stays null when the name is empty.
        if ( !Util.isEmpty( keyStore ) )
            keyStorePath = PropertyFile.getHome() + File.separatorChar  + "config" + File.separatorChar + keyStore;
        if ( !Util.isEmpty( trustStore ) )
            trustStorePath = PropertyFile.getHome() + File.separatorChar  + "config" + File.separatorChar  + trustStore;
		  props.setProperty( "securityEnabled", "true" );
          props.setProperty( "username", username );
		  props.setProperty( "password", password );
		  // A store's path and password are added only when its name is configured, so an unset
		  // store adds no entries for it.
		  if ( keyStorePath != null ) {
		  	props.setProperty( "javax.net.ssl.keyStore", keyStorePath );
		  	props.setProperty( "javax.net.ssl.keyStorePassword", keyStorePassword );
		  }
		  if ( trustStorePath != null ) {
            props.setProperty( "javax.net.ssl.trustStore", trustStorePath );
            props.setProperty( "javax.net.ssl.trustStorePassword", trustStorePassword );
          }
		  return true;
	  } catch (Exception e) {
		  Log.err.msg(LOG_TAG, "Failed to set security identity for WebSphere");
          // passwords are masked in the log
          Log.info.msg( LOG_TAG,
            "username: ["           + username           + "] " +
            "password"              + ": [****] " +
            SSL_KEYSTORE            + ": [" + keyStorePath        + "] " +
            SSL_KEYSTORE_PASSWORD   + ": [****] " +
            SSL_TRUSTSTORE          + ": [" + trustStorePath      + "] " +
            SSL_TRUSTSTORE_PASSWORD + ": [****]"
          );
	  }
	  return false;
	}
}
