package com.renvolin.common;

import java.util.Map;

/**
 * Provider data that carries a map of configuration IDs.
 */
public class DeployConfig extends ProviderData
   {

   // ===========================================================================================
   /**
   * DeployConfig data
   */

   // ===========================================================================================
   // --- private data

   private static final String LOG_TAG = "DeployConfig";

   // --- configuration IDs metadata
   private final Map configIDs;

   // ===========================================================================================
   /**
   * DeployConfig constructor
   *
   * @param configIDs configuration IDs metadata
   *
   */

   public DeployConfig(Map configIDs)
      {
      // Each ProviderData subclass passes its own code to super: NullProviderData uses 1, this
      // class 4.
      super(PD_DEPLOY_CONFIG);
      // The map is kept by reference, not copied; getConfigIDs hands back this same map, so
      // changes made by either side are visible to both.
      this.configIDs = configIDs;
   }

   // ===========================================================================================
   /**
   * Return simple description of data
   *
   * @return data type
   *
   */

   public String getName()
      {
      return "DeployConfig";
   }

   // ===========================================================================================
   /**
   * Get configuration IDs
   *
   * @return map of configuration IDs
   *
   */

   public Map getConfigIDs()
      {
      return configIDs;
   }

   }
