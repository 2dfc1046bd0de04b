/*
 * Chooses which portal-version configuration class to build from a version string, and passes it
 * the same seven connection and model arguments unchanged. Matching is by exact string equality
 * against three known versions. Anything else logs a warning and falls back to the 5.1
 * configuration, so an unrecognized version never leaves the caller without a configuration. The
 * caller receives the common IBMPortalConfiguration type and need not know which version class was
 * chosen, while all version-specific behaviour lives in the constructed class.
 */
package com.renvolin.ibm.portal;

import com.renvolin.ibm.portal50.IBMPortalConfiguration50;
import com.renvolin.ibm.portal51.IBMPortalConfiguration51;
import com.renvolin.ibm.portal6.IBMPortalConfiguration6;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.Log;

import java.util.Map;

public class IBMPortalConfigurationFactory {
   private static final String WPS_VERSION_6_0_0 = "6.0.0";
   private static final String WPS_VERSION_5_1_0 = "5.1.0";
   private static final String WPS_VERSION_5_0_0 = "5.0.0";
   private static final String WPS_VERSION_DEFAULT = WPS_VERSION_5_1_0;
   private static final String LOG_TAG = "IBMPortalConfigurationFactory";
   
   
   /**
    * portalResourceVersion must not be null, because equals is called on it and null throws
    * NullPointerException before any branch runs. Near misses such as "6.0", "5.1" or " 5.0.0"
    * match nothing and take the fallback branch, which yields an IBMPortalConfiguration51.
    */
   public static IBMPortalConfiguration getInstance(String portalResourceVersion
                                                   ,String jndiBasePath
                                                   ,String nodeID
                                                   ,String port
                                                   ,String contextFactoryJdk
                                                   ,String containerID
                                                   ,Map baseIDMap
                                                   ,InfrastructureModel containingModel) {
      
      IBMPortalConfiguration portalConfig = null;
      
      if (portalResourceVersion.equals(WPS_VERSION_5_0_0)){
         portalConfig = new IBMPortalConfiguration50( jndiBasePath
                                                     , nodeID
                                                     , port
                                                     , contextFactoryJdk
                                                     , containerID
                                                     , baseIDMap
                                                     , containingModel);
      } else if (portalResourceVersion.equals(WPS_VERSION_5_1_0)) {
         portalConfig = new IBMPortalConfiguration51(jndiBasePath
                                                   , nodeID
                                                   , port
                                                   , contextFactoryJdk
                                                   , containerID
                                                   , baseIDMap
                                                   , containingModel);
      } else if (portalResourceVersion.equals(WPS_VERSION_6_0_0)) {
         portalConfig = new IBMPortalConfiguration6(jndiBasePath
                                                   , nodeID
                                                   , port
                                                   , contextFactoryJdk
                                                   , containerID
                                                   , baseIDMap
                                                   , containingModel);
         
      } else {
         // The mismatch is logged, not thrown, so work continues with the 5.1 configuration. The
         // Found text in the warning shows which value was rejected.
         Log.warn.msg(LOG_TAG, "Unsupported WPS Version [Valid Versions: "
                               + WPS_VERSION_5_0_0 + " " + WPS_VERSION_5_1_0 + "] Found: " + portalResourceVersion
                               + " Defaulting to " + WPS_VERSION_5_1_0);
         portalConfig = new IBMPortalConfiguration51( jndiBasePath
                                                     , nodeID
                                                     , port
                                                     , contextFactoryJdk
                                                     , containerID
                                                     , baseIDMap
                                                     , containingModel);
      }
      return portalConfig;
   }
}
