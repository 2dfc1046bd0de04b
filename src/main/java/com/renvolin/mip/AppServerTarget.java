/*
 * Holds a named deployment target with a numeric type code, an up flag and an admin-server flag,
 * and can join a list of target names into one comma-separated string.
 */
package com.renvolin.mip;

/**
 * Makes up application deployment target.
 */
public class AppServerTarget {
  private static final String LOG_TAG = "AppServerTarget";

  public static final int TARGET_UNKNOWN  = 0x00;
  public static final int TARGET_SERVER   = 0x01;
  public static final int TARGET_CLUSTER  = 0x02;
  public static final int TARGET_HTTP_SERVER = 0x03;
  public static final int TARGET_LOAD_BALANCER = 0x04;
  public static final int TARGET_PROXY_SERVER  = 0x05;


  private String _name;
  private int _type;
  private boolean _isUp;
  private boolean _isAdminServer;

  /**
   * Leaves the name null and the type at 0, which equals TARGET_UNKNOWN, until setValues fills the
   * fields.
   */
  public AppServerTarget() {

  }

  public AppServerTarget(String name, int type, boolean isUp, boolean isAdminServer) {
    _name = name;
    _type = type;
    _isUp = isUp;
    _isAdminServer = isAdminServer;
  }

  public void setValues(String name, int type, boolean isUp, boolean isAdminServer) {
    _name = name;
    _type = type;
    _isUp = isUp;
    _isAdminServer = isAdminServer;
  }

  public String getName() {
    return _name;
  }

  public int  getType() {
    return _type;
  }

  public boolean isServer() {
    return _type == TARGET_SERVER;
  }

  public boolean isCluster() {
    return _type == TARGET_CLUSTER;
  }

  public boolean isUp() {
    return _isUp;
  }

  public boolean isAdminServer() {
    return _isAdminServer;
  }

  /**
   * Equality uses only the name, so two targets with the same name are equal whatever their type
   * or flags.
   */
  public boolean equals(Object obj) {
    AppServerTarget target = (AppServerTarget)obj;
    return getName().equals(target.getName());
  }

  /**
   * Names are joined with a bare comma and no spaces, so targets named a and b give "a,b"; an
   * empty array gives "".
   */
  public static String createTargetList(AppServerTarget[] targets) {
    String targetList = "";
    for (int i = 0; i < targets.length; i++) {
      if (i > 0) targetList = targetList + ",";
      targetList = targetList + targets[i].getName();
    }
    return targetList;
  }



}
