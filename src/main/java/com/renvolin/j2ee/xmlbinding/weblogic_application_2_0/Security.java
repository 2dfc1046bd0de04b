/*
 * Holds a realm name and a raw List of role assignments with no setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

import java.util.List;

public interface Security{
  List  getSecurityRoleAssignment();
  RealmName  getRealmName();
  void setRealmName(RealmName value);
}
