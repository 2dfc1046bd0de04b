/*
 * Gathers pool settings, each a typed object with a paired getter and setter. XaParams and
 * SizeParams are themselves groups of further settings. The interface ties no property to another,
 * so setting one never changes or checks the rest.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface PoolParams{
  JdbcxaDebugLevel  getJdbcxaDebugLevel();
  void setJdbcxaDebugLevel(JdbcxaDebugLevel value);
  XaParams  getXaParams();
  void setXaParams(XaParams value);
  LeakProfilingEnabled  getLeakProfilingEnabled();
  void setLeakProfilingEnabled(LeakProfilingEnabled value);
  ConnectionCheckParams  getConnectionCheckParams();
  void setConnectionCheckParams(ConnectionCheckParams value);
  SizeParams  getSizeParams();
  void setSizeParams(SizeParams value);
  RemoveInfectedConnectionsEnabled  getRemoveInfectedConnectionsEnabled();
  void setRemoveInfectedConnectionsEnabled(RemoveInfectedConnectionsEnabled value);
  LoginDelaySeconds  getLoginDelaySeconds();
  void setLoginDelaySeconds(LoginDelaySeconds value);
}
