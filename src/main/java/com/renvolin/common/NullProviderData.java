/*
 * Supplies a ProviderData with no payload; its only content is the PD_NULL type code passed to the
 * superclass and the name "NullProviderData".
 */
package com.renvolin.common;

public class NullProviderData extends ProviderData
   {

   // ===========================================================================================
   /**
   * NullProviderData data
   */

   // ===========================================================================================
   // --- private data

   private static final String LOG_TAG = "NullProviderData";

   // ===========================================================================================
   /**
   * NullProviderData constructor
   *
   */

   public NullProviderData()
      {
      super(PD_NULL);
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
      // Returns LOG_TAG, so the reported name and the log tag always agree.
      return LOG_TAG;
      }


   }
