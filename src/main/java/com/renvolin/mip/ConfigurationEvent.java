/*
 * An event whose subject is a managed entity, tagged with a status code saying the entity was
 * discovered, added or removed.
 */
package com.renvolin.mip;

import com.renvolin.model.meta.ManagedEntity;

public class ConfigurationEvent extends MIPEvent {
  public static final int STATUS_DISCOVERED = 1;
  public static final int STATUS_ADDED      = 2;
  public static final int STATUS_REMOVED    = 3;

  private int _status;

  public ConfigurationEvent(MIP source, ManagedEntity subject, int status) {
    super(source, subject);
    _status = status;
  }

  /**
   * A status code outside the three constants falls through to the last branch, so toString still
   * works for unexpected codes.
   */
  private String statusToString() {
    if (_status == STATUS_DISCOVERED) return "Discovered";
    else if (_status == STATUS_ADDED) return "Added";
    else if (_status == STATUS_REMOVED) return "Removed";
    else return "Uknown!!!";
  }

  public String toString() {
    return "ConfigurationEvent: source: " + getSource() + " subject: " + getSubject() + " status: " + statusToString();
  }

  public int getStatus() {
    return _status;
  }

  /**
   * The constructor only takes a ManagedEntity as subject, so this cast matches what was stored.
   */
  public ManagedEntity getSubjectManagedEntity() {
    return (ManagedEntity)getSubject();
  }
}
