/*
 * Starts ten named threads that each make five recording runs. Each thread uses its own Recorder
 * held in a ThreadLocal, writes 10000 messages per run, stops the recorder and saves the recording
 * under the PropertyFile home directory.
 */
package com.renvolin.util;

public class TestRecorder
   {
   private static final String RECORDER_TAG = "recorder";

   /**
    * initialValue gives each thread its own Recorder on its first get(), so the threads never
    * share recorder state.
    */
   private static final ThreadLocal  _recorder = new ThreadLocal()
      {
      protected Object initialValue ()
         {
         return new Recorder();
         }
      };

   private static Recorder recorder ()
      { return (Recorder) _recorder.get(); }
   
   public static void main (String [] argv)
      {
      try
         {
         PropertyFile.init();
         for (int i = 0; i < 10; i++)
            new TestThread ("TestThread" + i);
         }
      catch (Exception x)
         {
         Util.recordException(x, null);
         }
      }
   
   private static class TestException extends RuntimeException
      {
      }
   
   private static class TestThread implements Runnable
      {
      /**
       * The constructor starts the thread itself, so creating the object is enough; main returns
       * while the threads keep running.
       */
      TestThread(String name)
         {
         Thread t = new Thread(this);
         t.setName(name);
         t.start();
         }
      
      public void run()
         {
         Log.info.msg(RECORDER_TAG, "Starting thread " + Thread.currentThread().getName());
         for(int j = 0;  j < 5 ; j++)
            {
            try
               {
               try
                  {
                  recorder().start(PropertyFile.getHome(), "Recordings",
                                   Thread.currentThread().getName()+j, 3, true);
                  for(int i = 0 ; i < 10000 ; i++)
                     {
                     recorder().msg(RECORDER_TAG, Thread.currentThread().getName()+j, i);
                     // On the fourth run (j == 3) the loop throws at i = 5001, so that run holds
                     // 5001 messages and skips save.
                     if(i > 5000 && j == 3)
                        {
                        throw new TestException();
                        }
                     }
                  }
               finally
                  {
                  // stop runs even when TestException escapes, so every started run is stopped
                  // before the next start.
                  recorder().stop();
                  }
               recorder().save(PropertyFile.getHome(), "Recordings", "Saved" +Thread.currentThread().getName()+j);
               }
            catch(TestException tx)
               {
               }
            catch(Exception x)
               {
               Util.recordException(x, null);
               }
            }
         }
      }
   }
