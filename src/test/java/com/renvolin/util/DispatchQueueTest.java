/*
 * Checks DispatchQueue from the outside: a subclass's dispatch records each object it receives,
 * and the test then compares the recorded order. The first test holds the dispatch thread inside
 * dispatch so that later objects pile up, then adds one with prequeue and expects it ahead of
 * those enqueued earlier. The second test throws from dispatch and expects the next object to be
 * handled anyway. Both call shutdown(true) and assert right after, relying on that call to return
 * only after the queued objects have been dispatched.
 */
package com.renvolin.util;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The dispatch thread hands queued objects to dispatch() in order, prequeued ones first.
 */
public class DispatchQueueTest {

  @BeforeClass
  public static void properties() throws IOException {
    PropertyFile.init(new HashMap());
  }

  @Test(timeout = 10000)
  public void prequeuedObjectsGoFirstAndGracefulShutdownDrains() throws Exception {
    final CountDownLatch started = new CountDownLatch(1);
    final CountDownLatch gate = new CountDownLatch(1);
    final List seen = new ArrayList();
    DispatchQueue q = new DispatchQueue("TestQueue", 2) {
      protected void dispatch(Object obj) {
        // "gate" blocks the dispatch thread until the test opens it; started tells the test that
        // the thread is inside dispatch, so a, b, c and first are certain to wait in the queue.
        if ("gate".equals(obj)) {
          started.countDown();
          try {
            gate.await(5, TimeUnit.SECONDS);
          } catch (InterruptedException ex) {
          }
        }
        // seen is written on the dispatch thread and read on the test thread, so both sides lock
        // it.
        synchronized (seen) {
          seen.add(obj);
        }
      }
    };
    q.enqueue("gate");
    started.await(5, TimeUnit.SECONDS);
    q.enqueue("a");
    q.enqueue("b");
    q.enqueue("c");
    // Although it is added after a, b and c, "first" is expected to be dispatched before them.
    q.prequeue("first");
    gate.countDown();
    q.shutdown(true);
    synchronized (seen) {
      assertEquals("[gate, first, a, b, c]", seen.toString());
    }
  }

  @Test(timeout = 10000)
  public void aFailingDispatchDoesNotStopTheQueue() throws Exception {
    final List seen = new ArrayList();
    DispatchQueue q = new DispatchQueue("FailingQueue", 2) {
      protected void dispatch(Object obj) {
        if ("bad".equals(obj)) {
          // The exception leaves dispatch on the queue's thread, and "good", queued after it, is
          // still expected in seen.
          throw new IllegalStateException("bad object");
        }
        synchronized (seen) {
          seen.add(obj);
        }
      }
    };
    q.enqueue("bad");
    q.enqueue("good");
    q.shutdown(true);
    synchronized (seen) {
      assertEquals("[good]", seen.toString());
    }
  }
}
