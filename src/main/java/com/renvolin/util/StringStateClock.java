package com.renvolin.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A StateClock whose states are named by strings (e.g. event types such as
 * "Event.Availability.Up").
 */
public class StringStateClock {

  private final StateClock _clock;
  private final Map _stateIds = new HashMap();

  public StringStateClock() {
    _clock = new StateClock(4);
  }

  public StringStateClock(long clockStartTime) {
    _clock = new StateClock(4, clockStartTime);
  }

  /**
   * Starts timing state, ending the state being timed if it is another one.
   */
  public synchronized void startTime(String state) {
    _clock.startTime(getId(state));
  }

  /**
   * Ends the state being timed.
   */
  public synchronized void endTime() {
    if (_clock.getCurrentState() != -1) {
      _clock.endTime();
    }
  }

  public synchronized boolean isRunning(String state) {
    Integer id = (Integer) _stateIds.get(state);
    return id != null && _clock.isRunning(id.intValue());
  }

  /**
   * @return the milliseconds spent in state so far
   */
  public synchronized long getStateTotal(String state) {
    Integer id = (Integer) _stateIds.get(state);
    return id == null ? 0 : _clock.getStateTotal(id.intValue());
  }

  /**
   * @return the share (0 to 1) of the running time spent in state
   */
  public synchronized float getStatePercent(String state) {
    long running = _clock.getRunningTime();
    if (running <= 0) {
      return isRunning(state) ? 1f : 0f;
    }
    return (float) getStateTotal(state) / (float) running;
  }

  public synchronized long getCurrentStateRunningTime() {
    return _clock.getCurrentStateRunningTime();
  }

  public synchronized long getRunningTime() {
    return _clock.getRunningTime();
  }

  private int getId(String state) {
    Integer id = (Integer) _stateIds.get(state);
    if (id == null) {
      id = new Integer(_stateIds.size());
      _stateIds.put(state, id);
    }
    return id.intValue();
  }
}
