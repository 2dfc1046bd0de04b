package com.renvolin.mip;

import java.util.Map;

/**
 * One completed event a MIP read (e.g. a process node execution), as an event timeline collects
 * it: its time span, the entity it belongs to and the key its statistics are gathered under.
 */
public interface EventRecord
{
  public long getStartTimeMillis();

  public long getEndTimeMillis();

  public long getDurationMillis();

  public String getStatsKey();

  public void setIntervalID(Long intervalID);

  public Map getEntityKeyMap();

  public void dump();
}
