/*
 * Runs a DispatchQueue subclass with three worker threads whose dispatch prints each message with
 * the handling thread's name. main enqueues batches of nine numbered strings every three seconds
 * and prints the queue size before and after each pause. An AutoShut thread shuts the queue down
 * after 30 seconds, which ends that loop.
 */
package com.renvolin.util;

import com.renvolin.common.Constants;

//----------------------------------------------------------------------------------------
/**
 * Test our dispatch queue
 * 
 *
 */
//----------------------------------------------------------------------------------------
public class TestDispatchQueue extends DispatchQueue implements Constants
  {
  /** Thread count. */
  private final static int QTHREADS = 3;
  /**
   * Messages per batch; numbering continues across batches, so the second batch runs from Message
   * 9 to Message 17.
   */
  private final static int MSG_BATCH_SIZE = 9;

  private final StringBuffer sb = new StringBuffer();

//----------------------------------------------------------------------------------------
//----------------------------------------------------------------------------------------
public TestDispatchQueue(String queueName, int threadCount)
  {
  super(queueName, 0, 1, threadCount);
  }

//----------------------------------------------------------------------------------------
/**
 * Print the message together with the name of the handling thread.
 */
//----------------------------------------------------------------------------------------
public void dispatch(Object msgObj)
  {         
  synchronized (sb)
    {
    sb.setLength(0);
    // msgObj is cast to String, so enqueuing any other type fails here with ClassCastException.
    sb.append(Thread.currentThread().getName()).append(": \"").append((String) msgObj).append("\"");
    System.out.println(sb.toString());
    }
  }

//----------------------------------------------------------------------------------------
/**
 * Enqueue batches of messages until the queue is shut down.
 */
//----------------------------------------------------------------------------------------
public static void main(String[] args)
  {
  TestDispatchQueue _dispQueue = new TestDispatchQueue("TestDispatchQueue", QTHREADS);
  new AutoShut(_dispQueue, 30);
  int msgnum = 0;
  while (!_dispQueue.isRunning());
  while (_dispQueue.isRunning())
    {
    for (int k = 0; k < MSG_BATCH_SIZE; k++)
      _dispQueue.enqueue("Message "+(msgnum++));

    System.out.println("main: qsize "+_dispQueue.size());
    // With 30 s until shutdown and 3 s per pass, about ten batches, roughly 90 messages, are
    // enqueued.
    Util.protectedSleep(3000);
    System.out.println("main: qsize "+_dispQueue.size());
    }
  _dispQueue.shutdown();
  System.out.println("main: queue not running");
  }

private static class AutoShut implements Runnable
  {
  private long _sleepMillis;
  private DispatchQueue _dispQueue;
  AutoShut(DispatchQueue dq, int sleepSeconds)
    {
    _dispQueue = dq;
    // The long literal keeps the multiplication in long arithmetic, so 30 seconds becomes 30000
    // ms.
    _sleepMillis = sleepSeconds * 1000L;
    // The constructor starts its own thread, so creating an AutoShut is enough to arm the
    // shutdown.
    new Thread(this).start();
    }
  
  public void run()
    {
    Util.protectedSleep(_sleepMillis);
    _dispQueue.shutdown();
    }
  }

//----------------------------------------------------------------------------------------
}
//----------------------------------------------------------------------------------------
