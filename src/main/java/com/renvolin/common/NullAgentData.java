package com.renvolin.common;

public class NullAgentData extends AgentData
    {

   private static final String LOG_TAG = "NullAgentData";

   public NullAgentData ()
        {
        // No payload; passes code 1, as NullProviderData does to ProviderData.
        super (1);
        }

   /**
   *  get data type
   *
   *   @return short data type description
   *
   */
   
   public String getName()
        {
        return LOG_TAG;
        }

    
   }
