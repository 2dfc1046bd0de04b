/*
 * Stress-tests logging by initializing Log and Debug under the PropertyFile home directory,
 * writing one million numbered lines across six channels and then shutting down the rotating
 * files.
 */
package com.renvolin.util;

//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
public class TestLogs
  {

  public static void main(String [] args)
    {
    try
      {
      PropertyFile.init();
      String renvolinHome = PropertyFile.getHome();
      Log.init(renvolinHome, "Log");
      Debug.init(renvolinHome, "Debug");

      StringBuffer sb = new StringBuffer();

      for (int k = 0; k < 1000000; k++)
        {
        sb.setLength(0);
        sb.append("Foolish consistency is the hobgoblin of small minds: ").append(k);
        // k % 6 spreads the lines almost evenly: since 1,000,000 = 6 × 166,666 + 4, remainders 0
        // to 3 get 166,667 lines each and 4 and 5 get 166,666.
        switch (k % 6)
          {
          case 0:
            Debug.info.msg("Debug", sb.toString());
            break;
          case 1:
            Debug.warn.msg("Debug", sb.toString());
            break;
          case 2:
            Debug.err.msg("Debug", sb.toString());
            break;
          case 3:
            Log.info.msg("Log", sb.toString());
            break;
          case 4:
            Log.warn.msg("Log", sb.toString());
            break;
          case 5:
            Log.err.msg("Log", sb.toString());
            break;
          }
        }
      
      // Runs only if the loop completes; an exception skips it and goes straight to
      // Util.recordException.
      RotatingFileImpl.shutdownAll();
      }
    catch (Exception ex)
      {
      Util.recordException(ex, null);
      }
    }

  }


//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
