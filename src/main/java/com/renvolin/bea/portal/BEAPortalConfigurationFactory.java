/*
 * Picks a PortalConfiguration class from a portal release string and builds it from the
 * application name, the map of web app descriptions and the container. The caller gets one
 * configuration object per call; the factory keeps no state and cannot be instantiated. Release
 * strings map many-to-one onto three configuration classes, and any unrecognized string falls back
 * to the PortalConfiguration81 class after a warning.
 */
package com.renvolin.bea.portal;

import com.renvolin.model.J2EEContainer;
import com.renvolin.util.Log;

import java.util.Map;

/** WLP version dependent factory to return an Object representing the portal configuration.
 *
 */
public class BEAPortalConfigurationFactory {
	
	/** Constant to use for WLP 8.1.2
	 */
	public static final String WLP_VERSION_8_1_2 = "8.1.2";
	
	/** Constant to use for WLP 8.1.3
	 */
	public static final String WLP_VERSION_8_1_3 = "8.1.3";
	
	/** Constant to use for WLP 8.1.4
	 */
	public static final String WLP_VERSION_8_1_4 = "8.1.4";
	
	/** Constant to use for WLP 8.1.5
	 */
	public static final String WLP_VERSION_8_1_5 = "8.1.5";
	
	/** Constant to use for WLP 8.1.6
	 */
	public static final String WLP_VERSION_8_1_6 = "8.1.6";
	
	/** Constant to use for WLP 9.2.0
	 */
	public static final String WLP_VERSION_9_2_0 = "9.2.0";
	
	/** Constant to use for WLP 10.0.0
	 */
	public static final String WLP_VERSION_10_0_0 = "10.0.0";
	
	/** Default value for WLP version
	 */
	public static final String WLP_VERSION_DEFAULT = WLP_VERSION_8_1_3;
	
	/** Log tag
	 */
	private static final String LOG_TAG = "BEAPortalConfigurationFactory";

	/** Constructor (private)
	 */
	private BEAPortalConfigurationFactory() {
		
		// The private constructor leaves the static getInstance method as the only way to use this
		// class.
		super();
	}
	
	/** Get a PortalConfiguration specific to the given version of WLP
	 * @param portalResourceVersion WLP release numeric like '8.1.2', '9.2.0', etc
	 * @param portalAppName the name that will be associated with a portal appliction
	 * @param portalWebAppDescriptionMap map containing all webapps indexed by versionId where versionId includes warName
	 * @param j2eeContainer
	 * @return PortalConfiguration
	 */
	public static PortalConfiguration getInstance(String portalResourceVersion, String portalAppName, Map portalWebAppDescriptionMap, J2EEContainer j2eeContainer) { 
		// Every branch below assigns a new object, so the method never returns null.
		PortalConfiguration portalConfig = null;
		
		// Matching uses exact String.equals with no trimming or prefix match. "8.1.2 " or "8.1"
		// falls through to the default branch, and a null version throws NullPointerException
		// here.
		if (portalResourceVersion.equals(WLP_VERSION_8_1_2)) {
			portalConfig = new PortalConfiguration812(portalAppName, portalWebAppDescriptionMap, j2eeContainer);
		}
		else if (portalResourceVersion.equals(WLP_VERSION_8_1_3)) {
			// The releases 8.1.3 through 8.1.6 all share PortalConfiguration81; only 8.1.2 gets
			// its own class.
			portalConfig = new PortalConfiguration81(portalAppName, portalWebAppDescriptionMap, j2eeContainer);
		}
		else if (portalResourceVersion.equals(WLP_VERSION_8_1_4)) {
			portalConfig = new PortalConfiguration81(portalAppName, portalWebAppDescriptionMap, j2eeContainer);
		}
		else if (portalResourceVersion.equals(WLP_VERSION_8_1_5)) {
			portalConfig = new PortalConfiguration81(portalAppName, portalWebAppDescriptionMap, j2eeContainer);
		}
		else if (portalResourceVersion.equals(WLP_VERSION_8_1_6)) {
			portalConfig = new PortalConfiguration81(portalAppName, portalWebAppDescriptionMap, j2eeContainer);
		}
		else if (portalResourceVersion.equals(WLP_VERSION_9_2_0)) {
			// The releases 9.2.0 and 10.0.0 both use PortalConfiguration92.
			portalConfig = new PortalConfiguration92(portalAppName, portalWebAppDescriptionMap, j2eeContainer);
		}
		else if (portalResourceVersion.equals(WLP_VERSION_10_0_0)) {
			portalConfig = new PortalConfiguration92(portalAppName, portalWebAppDescriptionMap, j2eeContainer);
		}
		else { 
			// The warning lists every accepted string along with the string actually received, so
			// the log shows which input triggered the fallback.
			Log.warn.msg(LOG_TAG, "Unsupported WLP Version [Valid Versions: " + WLP_VERSION_8_1_2 + ", " 
													   + WLP_VERSION_8_1_3 + ", " 
			                                           + WLP_VERSION_8_1_4 + ", " 
			                                           + WLP_VERSION_8_1_5 + ", " 
			                                           + WLP_VERSION_8_1_6 + ", " 
			                                           + WLP_VERSION_9_2_0 + ", " 
			                                           + WLP_VERSION_10_0_0 + "] Found: " + portalResourceVersion + " Defaulting to " + WLP_VERSION_DEFAULT);
			// The fallback creates PortalConfiguration81 directly rather than going through
			// WLP_VERSION_DEFAULT. Changing that constant changes only the warning text, not the
			// class that is built.
			portalConfig = new PortalConfiguration81(portalAppName, portalWebAppDescriptionMap, j2eeContainer); 
		}
		
		return portalConfig;
	}
}
