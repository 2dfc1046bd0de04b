/*
 * Signals the beginning or end of a discovery run, with no subject and a caller string that is
 * shown in toString.
 */
package com.renvolin.mip;

public class DiscoveryEvent extends MIPEvent {
  public static final int STATUS_BEGIN = 1;
  public static final int STATUS_END = 2;

  private int _status;
  private String _caller;

  public DiscoveryEvent(MIP source, int status, String caller) {
    super(source, null);
    _status = status;
    _caller = caller;
  }

  public String toString() {
    // Any status other than STATUS_BEGIN prints as END.
    return "DiscoveryEvent: source: " + getSource() + " status: " + ((_status == STATUS_BEGIN) ? "BEGIN" : "END") + " from " + _caller;
  }

  public int getStatus() {
    return _status;
  }

}
