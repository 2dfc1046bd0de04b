package com.renvolin.admin.client;

import java.util.List;

import javax.swing.event.ChangeEvent;

/**
 * Change event of a given type that can carry a list of change-log records.
 * 
 */

public class JPulseChangeEvent extends ChangeEvent {

  public static final int TREE_EVENT = 1;

  public static final int SPECIAL_EVENT = 2;

  /**
   * Kept by reference; the list may be null.
   */
  protected List changeLogRecords;

  /**
   * Meant to be TREE_EVENT or SPECIAL_EVENT, but any int is accepted.
   */
  protected int type;

  /**
   * Constructor saves all data that clients of the event expect to get from
   * it.
   */
  public JPulseChangeEvent(Object source, List changeLogRecords, int type) {
    super(source);
    this.changeLogRecords = changeLogRecords;
    this.type = type;
  }

  /**
   * Attach a list of change-log records.
   */
  public void setChangeLogRecords(List changeLogRecords) {
    this.changeLogRecords = changeLogRecords;
  }

  /**
   * Return a reference to the change-log records collection.
   */
  public List getChangeLogRecords() {
    return this.changeLogRecords;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getType() {
    return this.type;
  }

}
