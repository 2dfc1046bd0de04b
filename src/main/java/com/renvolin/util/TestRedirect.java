/*
 * Prints marker lines to System.out and System.err before, during and after redirecting them to
 * Log.info and Log.err, so the output shows which lines each stream received.
 */
package com.renvolin.util;

public class TestRedirect
   {
   public static void main (String [] argv)
      {
      try
         {
         PropertyFile.init();
         String home = PropertyFile.getHome();
         Log.init (home, "TestLog");
         Debug.init (home, "TestDebug");
         System.out.println ("This line to System.out only");
         System.err.println ("This line to System.err only");
         OutputStreamRedirect.redirectSysOut (Log.info);
         OutputStreamRedirect.redirectSysErr (Log.err);
         System.out.println ("This line to System.out and Log.info");
         System.err.println ("This line to System.err and Log.err");
         System.out.println ("This line to System.out and Log.info");
         System.err.println ("This line to System.err and Log.err");
         System.out.println ("This line to System.out and Log.info");
         System.err.println ("This line to System.err and Log.err");
         // closeAll ends the redirection before the last two lines; Log.deinit comes after it, so
         // the logs stay open while redirected output is written.
         OutputStreamRedirect.closeAll();
         System.out.println ("This line to System.out only");
         System.err.println ("This line to System.err only");
         Log.deinit();
         }
      catch (Exception x)
         {
         Util.recordException ( x, null);
         }
      // Sits outside the try, so the process exits with status 0 even when setup fails.
      System.exit (0);
      }
   }
