package com.renvolin.util;

/**
 * A counting semaphore with a name for the logs: acquire waits until a permit is free.
 */
public class Semaphore {

  private final String _name;
  private int _permits;

  public Semaphore(int permits, String name) {
    _permits = permits;
    _name = name;
  }

  /**
   * Takes a permit, waiting as long as none is free.
   */
  public synchronized void acquire() {
    while (_permits <= 0) {
      Util.protectedWait(this);
    }
    _permits--;
  }

  /**
   * Gives a permit back and wakes a waiting thread.
   */
  public synchronized void release() {
    _permits++;
    notify();
  }

  public synchronized int availablePermits() {
    return _permits;
  }

  public String getName() {
    return _name;
  }

  public String toString() {
    return _name + " (" + availablePermits() + " free)";
  }
}
