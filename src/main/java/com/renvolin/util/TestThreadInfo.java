/*
 * Times 100000 passes that fetch the current thread's status and stack trace through ThreadInfo,
 * reporting any pass whose trace is null and then the total elapsed milliseconds.
 */
package com.renvolin.util;

public class TestThreadInfo 
   {
   private static final int PASSES = 100000;
   
   public static void main (String [] argv)
      {
      try
         {
         PropertyFile.init();
         Log.init();
         // The timing includes the ThreadInfo.getInstance call made on every pass, not only the
         // two queries.
         long before = System.currentTimeMillis();
         for (int k = 0; k < PASSES; ++k)
            {
            Thread t = Thread.currentThread();
            ThreadInfo ti = ThreadInfo.getInstance();
            ti.getThreadStatus(t);
            CallFrame [] trace = ti.getStackTrace(t);
            if (trace == null)
               System.out.println ("TestThreadInfo: [" + k + "] getStackTrace() returned null");
            }
         long after = System.currentTimeMillis();
         System.out.println (PASSES + " passes, elapsed " + (after-before) + " millis");
         }
      catch (Throwable x)
         {
         Util.recordException (x, "TestThreadInfo");
         }
      }

   }
